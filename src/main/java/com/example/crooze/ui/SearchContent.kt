/*
 * Renders the search screen: a tab switch between events and clubs, a search field, an optional
 * row of filter chips, and the list for the active tab. The caller owns all state as MutableState
 * holders, so each tap or keystroke here writes straight into that shared state and the next
 * recomposition shows the change. The list components get a callback that runs loadEvents or
 * loadClubs with the scope, the client and the paging holders, so paging happens in those
 * functions and not in this composable. The tab is keyed by the strings "events" and "clubs", and
 * any other value falls through to the clubs list with neither chip selected.
 */
package com.example.crooze.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import filters.DateFilter
import com.example.crooze.model.Club
import com.example.crooze.model.Event

@Composable
fun SearchContent(
    filtersEnabled: Boolean,
    scope: CoroutineScope,
    supabase: SupabaseClient,
    onEventClick: (Event) -> Unit,
    onClubClick: (Club) -> Unit,
    selectedTab: MutableState<String>,
    searchQuery: MutableState<String>,
    showFilterSheet: MutableState<Boolean>,
    filterMode: MutableState<DateFilter>,
    selectedFilters: MutableState<List<String>>,
    events: MutableState<List<Event>>,
    eventsLoading: MutableState<Boolean>,
    eventsLoadingMore: MutableState<Boolean>,
    eventsError: MutableState<Boolean>,
    eventsHasMore: MutableState<Boolean>,
    eventsEmpty: MutableState<Boolean>,
    eventsSelected: MutableState<Event?>,
    clubs: MutableState<List<Club>>,
    clubsLoading: MutableState<Boolean>,
    clubsError: MutableState<Boolean>,
    clubsHasMore: MutableState<Boolean>,
    clubsEmpty: MutableState<Boolean>,
    clubsSelected: MutableState<Club?>,
    padding: PaddingValues,
    eventsPage: MutableState<Int>,
    eventsRequest: MutableState<String>,
    clubsPage: MutableState<Int>,
    clubsRequest: MutableState<String>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
    ) {
        // Read once per recomposition, and only used for the first chip's selected state.
        val isEvents = selectedTab.value == "events"

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping a chip only writes the tab string, and the list branch further down follows
            // on the next recomposition.
            FilterChip(
                selected = isEvents,
                onClick = { selectedTab.value = "events" },
                label = { Text("Events") },
            )
            Spacer(modifier = Modifier.width(8.dp))
            FilterChip(
                selected = selectedTab.value == "clubs",
                onClick = { selectedTab.value = "clubs" },
                label = { Text("Clubs") },
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field is controlled: it shows searchQuery and writes every edit back to it. The
            // placeholder follows the tab, and weight(1f) gives the field whatever width the
            // filter button leaves free.
            ActionBarComponent.SearchField(
                searchQuery.value,
                { searchQuery.value = it },
                if (selectedTab.value == "events") "Events suchen…" else "Clubs suchen…",
                modifier = Modifier.weight(1f, fill = true),
            )

            // The filter button appears only on the events tab. On the clubs tab the search field
            // fills the whole row.
            if (selectedTab.value == "events") {
                Spacer(modifier = Modifier.width(10.dp))
                FilterButton(
                    filtersEnabled,
                    onClick = { showFilterSheet.value = true },
                )
            }
        }

        // This row depends only on filtersEnabled and not on the tab, so with filters enabled it
        // also shows on the clubs tab. horizontalScroll lets a long chip list run past the screen
        // edge.
        if (filtersEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the date filter's German label and opens the same sheet as the filter button.
                AssistChip(
                    onClick = { showFilterSheet.value = true },
                    label = { DateFilterLabel(filterMode) },
                    leadingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Each selected filter becomes a chip, and tapping it builds a new list without
                // that value. List minus drops only the first match, so for ["A", "A"] one tap
                // leaves ["A"].
                for (filter in selectedFilters.value) {
                    AssistChip(
                        onClick = { selectedFilters.value = selectedFilters.value - filter },
                        label = { Text(filter) },
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                // Reset is only offered while some filter is active
                if (!(selectedFilters.value.isEmpty() && filterMode.value == DateFilter.ANY_DATE)) {
                    // Clearing both the list and the date mode makes the condition above false, so
                    // the button hides itself on the next recomposition.
                    TextButton(
                        onClick = {
                            selectedFilters.value = emptyList()
                            filterMode.value = DateFilter.ANY_DATE
                        },
                    ) {
                        Text("Zurücksetzen")
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
        }

        // Only plain values are passed to the list, read at composition time, together with a
        // callback for loading more.
        if (selectedTab.value == "events") {
            EventListContent(
                events.value,
                eventsLoading.value,
                eventsLoadingMore.value,
                eventsError.value,
                {
                    // The lambda captures the MutableState holders themselves, not their current
                    // values, so loadEvents works with the filters, query and page at the moment
                    // it runs.
                    loadEvents(
                        scope,
                        eventsLoadingMore,
                        eventsError,
                        supabase,
                        eventsHasMore,
                        eventsEmpty,
                        eventsSelected,
                        selectedFilters,
                        filterMode,
                        events,
                        searchQuery,
                        eventsPage,
                        eventsRequest,
                    )
                },
                onEventClick,
            )
        } else {
            // The clubs list receives clubsHasMore where the events list receives its loading-more
            // flag.
            ClubListContent(
                clubs.value,
                clubsLoading.value,
                clubsError.value,
                clubsHasMore.value,
                {
                    // Besides the club holders, loadClubs is also handed eventsSelected and the
                    // same searchQuery that the events tab uses.
                    loadClubs(
                        scope,
                        clubsError,
                        clubsHasMore,
                        supabase,
                        clubsEmpty,
                        clubsSelected,
                        eventsSelected,
                        clubs,
                        clubsPage,
                        clubsRequest,
                        searchQuery,
                        clubsLoading,
                    )
                },
                onClubClick,
            )
        }
    }
}
