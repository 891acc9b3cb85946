package com.example.crooze.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.category.drawFilterSheet
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import com.example.crooze.supabase
import filters.DateFilter
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import X.asComposable

// The home tab (tab/home): the event list with search, filters and paging, and the pieces SearchContent calls.

/**
 * The home tab: SearchContent over the list of public events. Each change of the list switch, the
 * search term or the filters runs the first page again (TabQueryCoroutine, the search after a short pause
 * while typing); scrolling to the end loads the next (loadEvents). The filter sheet (drawFilterSheet) sets
 * the categories and the date. A tap on an event opens it with [onOpenEvent], on a club with [onOpenClub];
 * on the clubs list, "Club erstellen" opens a new one ([NEW_CLUB_ID], the create-club form).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ExploreScreen(onOpenEvent: (String) -> Unit, onOpenClub: (String) -> Unit) {
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The list switch, the search term and the filters outlast a visit to an event.
    val tab = rememberSaveable { mutableStateOf("events") }
    val search = rememberSaveable { mutableStateOf("") }
    val query = rememberSaveable { mutableStateOf("") }
    val showFilterSheet = remember { mutableStateOf(false) }
    val date = rememberSaveable { mutableStateOf<DateFilter?>(DateFilter.ANY_DATE) }
    val tags = rememberSaveable { mutableStateOf<List<String>>(emptyList()) }
    val events = remember { mutableStateOf<List<Event>>(emptyList()) }
    val page = remember { mutableStateOf(0) }
    val hasMore = remember { mutableStateOf(true) }
    val request = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(true) }
    val loadingMore = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val empty = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Event?>(null) }
    val clubs = remember { mutableStateOf<List<Club>>(emptyList()) }
    val clubsPage = remember { mutableStateOf(0) }
    val clubsHasMore = remember { mutableStateOf(true) }
    val clubsRequest = remember { mutableStateOf("") }
    val clubsLoading = remember { mutableStateOf(false) }
    val clubsError = remember { mutableStateOf(false) }
    val clubsEmpty = remember { mutableStateOf(false) }
    val clubsSelected = remember { mutableStateOf<Club?>(null) }

    // The typed search reaches the query after a short pause (DelayedCopyCoroutine), so typing loads once.
    LaunchedEffect(search.value) { DelayedCopyCoroutine(search, query) }
    // The first page loads on the main thread, as the other screens' loads do.
    LaunchedEffect(tab.value, query.value, tags.value, date.value) {
        withContext(Dispatchers.Main) {
            TabQueryCoroutine(
                supabase, tab, page, hasMore, request, query, date, tags as MutableState<List<*>>,
                error as MutableState<Any?>, events as MutableState<List<*>>, loading as MutableState<Any?>,
                clubsPage, clubsHasMore, clubsRequest, clubsError as MutableState<Any?>, clubs as MutableState<List<*>>,
                clubsLoading as MutableState<Any?>
            )
        }
    }

    SearchContent(
        tags.value.isNotEmpty() || date.value != DateFilter.ANY_DATE,
        scope,
        supabase,
        { onOpenEvent(it.id) },
        { onOpenClub(it.id) },
        tab,
        search,
        showFilterSheet,
        date as MutableState<DateFilter>,
        tags,
        events,
        loading,
        loadingMore,
        error,
        hasMore,
        empty,
        selected,
        clubs,
        clubsLoading,
        clubsError,
        clubsHasMore,
        clubsEmpty,
        clubsSelected,
        PaddingValues(0.dp),
        page,
        request,
        clubsPage,
        clubsRequest
    )

    // On the clubs list: a new club (route club/new).
    if (tab.value == "clubs") {
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
            ExtendedFloatingActionButton(
                text = { Text("Club erstellen") },
                icon = { Icon(Icons.Filled.Add, null) },
                onClick = { onOpenClub(NEW_CLUB_ID) }
            )
        }
    }

    if (showFilterSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showFilterSheet.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            drawFilterSheet(
                tags.value,
                { tag -> tags.value = if (tag in tags.value) tags.value - tag else tags.value + tag },
                date.value ?: DateFilter.ANY_DATE,
                { date.value = it },
                { ResetStateAction(tags, date, 1).invoke() },
                { showFilterSheet.value = false }
            )
        }
    }
}

/**
 * The event list: skeleton cards while the first page loads, the empty state when nothing matches,
 * otherwise a card per event (EventListItemContent); reaching the end of the list asks for the next
 * page with [onLoadMore], with a spinner while it loads ([loadingMore]).
 */
@Composable
fun EventListContent(
    events: List<Event>,
    loading: Boolean,
    loadingMore: Boolean,
    error: Boolean,
    onLoadMore: () -> Unit,
    onEventClick: (Event) -> Unit
) {
    // The cards hand on the event's id (EventIdAction).
    val onOpen: (Any?) -> Any? = remember(events, onEventClick) {
        { id -> events.firstOrNull { it.id == id }?.let(onEventClick) }
    }
    // The list that TouchAndListLambda lays out as the items.
    val eventList = remember(events) { mutableStateOf<Any?>(events) }
    val listState = rememberLazyListState()
    val busy by rememberUpdatedState(loading)
    val loadMore by rememberUpdatedState(onLoadMore)
    // Once the last item (the footer) is in view, and again after each page while it stays there.
    LaunchedEffect(listState, events) {
        snapshotFlow {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }.collect { atEnd -> if (atEnd && !busy && events.isNotEmpty()) loadMore() }
    }
    Column(Modifier.fillMaxSize()) {
        if (loading && events.isNotEmpty()) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(
            Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            when {
                error -> item {
                    Text("Die Events konnten nicht geladen werden.", color = MaterialTheme.colorScheme.error)
                }
                events.isEmpty() && loading -> items(3) { ItemPlaceholderRenderer(0)(null, null) }
                events.isEmpty() -> item { ItemPlaceholderRenderer(2)(null, null) }
                else -> {
                    TouchAndListLambda(eventList, onOpen)(this)
                    item(key = "more") {
                        if (loadingMore) ActionBarComponent.LoadingPlaceholder(0, currentComposer)
                    }
                }
            }
        }
    }
}

/**
 * The event list's next page, in the form SearchContent calls it (its search term, page and request id
 * appended): ClubLoadEffect launches LoadMoreEventsJob unless a page is loading or the last one has come.
 * [error], [empty] and [selected] are the list's other states, which the next page leaves as they are.
 */
fun loadEvents(
    scope: CoroutineScope,
    loadingMore: MutableState<Boolean>,
    error: MutableState<Boolean>,
    client: SupabaseClient,
    hasMore: MutableState<Boolean>,
    empty: MutableState<Boolean>,
    selected: MutableState<Event?>,
    tags: MutableState<List<String>>,
    date: MutableState<DateFilter>,
    events: MutableState<List<Event>>,
    query: MutableState<String>,
    page: MutableState<Int>,
    request: MutableState<String>
) {
    ClubLoadEffect(scope, loadingMore, hasMore, client, page, request, query, tags, date, events).invoke()
}

/** The search row's text field: [value] labelled [hint], with a search icon. */
@Composable
fun SearchTextField(value: String, onValueChange: (String) -> Unit, hint: String, modifier: Modifier) {
    OutlinedTextField(
        value,
        onValueChange,
        modifier,
        label = { Text(hint) },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        singleLine = true
    )
}

/** The button that opens the filter sheet; a badge shows while a filter is set. */
@Composable
fun FilterButton(filtersEnabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        BadgedBox(badge = { if (filtersEnabled) Badge() }) { Icon(Icons.Filled.FilterList, "Filter") }
    }
}

/** A grey card of [height] dp standing for a card that is still loading. */
@Composable
fun LoadingPlaceholder(height: Int) {
    Box(
        Modifier.fillMaxWidth().height(height.dp)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RoundedCornerShape(16.dp))
    )
}

/** The empty state of a list: nothing matches the search or the filters. */
@Composable
fun EmptyStateMessage() {
    Column(Modifier.fillMaxWidth().padding(vertical = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Nichts gefunden", style = MaterialTheme.typography.titleMedium)
        Text(
            "Versuche einen anderen Suchbegriff oder andere Filter.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/** A no-op callback in the form LoadMoreEventsJob passes it (the next page neither clears nor flags the list). */
class PageCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * The clubs list: skeleton cards while the first page loads, the empty state when nothing matches,
 * otherwise a card per club (ClubEventListRenderer kind 0, drawClubCard); once the last card shows and
 * [hasMore] holds, it asks for the next page with [onLoadMore], with a spinner while a page loads.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClubListContent(
    clubs: List<Club>,
    loading: Boolean,
    error: Boolean,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    onClubClick: (Club) -> Unit
) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        when {
            error -> item {
                Text("Die Clubs konnten nicht geladen werden.", color = MaterialTheme.colorScheme.error)
            }
            clubs.isEmpty() && loading -> items(3) { ItemPlaceholderRenderer(0)(null, null) }
            clubs.isEmpty() -> item { ItemPlaceholderRenderer(2)(null, null) }
            else -> {
                items(
                    clubs.size,
                    key = { clubs[it].id },
                    itemContent = ClubEventListRenderer(clubs, onClubClick, clubs, hasMore, loading, onLoadMore, 0).asComposable()
                )
                item(key = "more") {
                    if (loading) ActionBarComponent.LoadingPlaceholder(0, currentComposer)
                }
            }
        }
    }
}

/**
 * The clubs list's next page, in the form SearchContent calls it (its page, request id, search term and
 * page-loading flag appended): LaunchOnConditionLambda launches ClubsMoreLoader unless a page is loading
 * or the last one has come. [error], [empty], [selected] and [eventsSelected] are left as they are.
 */
fun loadClubs(
    scope: CoroutineScope,
    error: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    client: SupabaseClient,
    empty: MutableState<Boolean>,
    selected: MutableState<Club?>,
    eventsSelected: MutableState<Event?>,
    clubs: MutableState<List<Club>>,
    page: MutableState<Int>,
    request: MutableState<String>,
    query: MutableState<String>,
    loading: MutableState<Boolean>
) {
    LaunchOnConditionLambda(scope, loading, hasMore, client, page, request, query, clubs).invoke()
}

/**
 * One page of public events for [ActionBarComponent.fetchEvents]: rows [page] × [pageSize] on, ordered
 * by time (then id), narrowed by [query], [tags] and [date].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun selectEventsPage(
    client: SupabaseClient,
    page: Int,
    pageSize: Int,
    query: String,
    tags: List<String>,
    date: DateFilter?
): List<Event> {
    val range = dateRange(date, ZonedDateTime.now())
    val from = page.toLong() * pageSize
    return client.from("events").select {
        filter {
            eq("is_public", true)
            if (query.isNotBlank()) {
                // As the club's event search does: commas would split the or-filter.
                val term = query.trim().replace(",", " ")
                or {
                    ilike("title", "%$term%")
                    ilike("description", "%$term%")
                    ilike("location", "%$term%")
                }
            }
            if (tags.isNotEmpty()) overlaps("tags", tags)
            if (range != null) {
                // One and-group: the client sends only the first filter of a column.
                and {
                    gte("timestamp", range.first.toString())
                    lt("timestamp", range.second.toString())
                }
            }
        }
        order("timestamp", Order.ASCENDING)
        order("id", Order.ASCENDING)
        range(from, from + pageSize - 1)
    }.decodeList<Event>().sortedWith(EventTimestampComparator(0) as Comparator<Event>)
}

/** The start and end of [date]'s days in [now]'s zone; null for any date. The week ends on Sunday. */
private fun dateRange(date: DateFilter?, now: ZonedDateTime): Pair<Instant, Instant>? {
    val today = now.toLocalDate()
    fun start(day: LocalDate) = day.atStartOfDay(now.zone).toInstant()
    val nextMonday = today.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
    return when (date) {
        null, DateFilter.ANY_DATE -> null
        DateFilter.TODAY -> start(today) to start(today.plusDays(1))
        DateFilter.TOMORROW -> start(today.plusDays(1)) to start(today.plusDays(2))
        DateFilter.THIS_WEEK -> start(today) to start(nextMonday)
        DateFilter.THIS_WEEKEND -> start(maxOf(today, nextMonday.minusDays(2))) to start(nextMonday)
    }
}

/** One page of public clubs for [ActionBarComponent.fetchClubs]: rows [page] × [pageSize] on, by name (then id). */
internal suspend fun selectClubsPage(client: SupabaseClient, page: Int, pageSize: Int, query: String): List<Club> {
    val from = page.toLong() * pageSize
    return client.from("clubs").select {
        filter {
            eq("is_public", true)
            if (query.isNotBlank()) {
                val term = query.trim().replace(",", " ")
                or {
                    ilike("name", "%$term%")
                    ilike("description", "%$term%")
                }
            }
        }
        order("name", Order.ASCENDING)
        order("id", Order.ASCENDING)
        range(from, from + pageSize - 1)
    }.decodeList<Club>()
}
