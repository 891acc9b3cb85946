package com.example.crooze.ui

import X.emit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.navigation.delayedFlagSetter
import app.navigation.showLogoAnimation
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.callbacks.MultiCaseLambda
import X.emit
import X.lowered

/** Screens and loaders shared by the lowered UI code, which calls them as statics. */
object ActionBarComponent {

    /** The splash: title and subtitle grow in over [duration] ms once per start, then [onFinished]. */
    @JvmStatic
    @Composable
    fun SplashScreen(title: String, subtitle: String, duration: Long, onFinished: () -> Unit) {
        val scale = remember { Animatable(if (showLogoAnimation.value) 0.6f else 1f) }
        LaunchedEffect(Unit) {
            launch { scale.animateTo(1f, tween(duration.toInt())) }
            delayedFlagSetter(showLogoAnimation)
            onFinished()
        }
        Column(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primaryContainer),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, Modifier.scale(scale.value), style = MaterialTheme.typography.displayMedium)
            Text(subtitle, style = MaterialTheme.typography.titleMedium)
        }
    }

    /**
     * The main screen: the tabs' navigation host (tab/home first) above the bottom bar (MultiCaseLambda
     * branch 9). The callbacks open an event, a club, an event's edit form and one of the user's clubs;
     * [onSignOut] runs once the user has signed out or deleted the account.
     */
    @JvmStatic
    @Composable
    fun MainScreen(
        onOpenEvent: (Any?) -> Any?,
        onOpenClub: (Any?) -> Any?,
        onEditEvent: (Any?) -> Any?,
        onOpenMyClub: (Any?) -> Any?,
        onSignOut: () -> Any?
    ) {
        val navController = rememberNavController()
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route ?: "tab/home"
        val tabs = remember {
            listOf(
                TabItem("tab/home", "Entdecken", Icons.Filled.Home, Icons.Outlined.Home),
                TabItem("tab/create", "Erstellen", Icons.Filled.AddCircle, Icons.Outlined.AddCircle),
                TabItem("tab/myevents", "Meine Events", Icons.Filled.Event, Icons.Outlined.Event),
                TabItem("tab/profile", "Profil", Icons.Filled.Person, Icons.Outlined.Person)
            )
        }
        Scaffold(bottomBar = { MultiCaseLambda(tabs, currentRoute, navController, 9).lowered() }) { padding ->
            MainTabsContent(padding, navController, { onOpenEvent(it) }, { onOpenClub(it) }, { onEditEvent(it) }, { onOpenMyClub(it) }, { onSignOut() })
        }
    }

    /** The profile's header (lowered): the user's name, or "Profil" without one, and e-mail address. */
    @JvmStatic
    fun ProfileHeader(profile: OwnProfile?, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(16.dp)) {
            Text(
                profile?.full_name?.takeIf { it.isNotBlank() } ?: "Profil",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold
            )
            if (profile != null) {
                Text(profile.email, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** One labelled value of the profile's account card (lowered). */
    @JvmStatic
    fun ProfileField(label: String, value: String, composer: Composer, changed: Int) = composer.emit {
        Column {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** A loading spinner in place of content (lowered). */
    @JvmStatic
    fun LoadingPlaceholder(changed: Int, composer: Composer) = composer.emit {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /**
     * The search field (the home tab's search row): [value] with [hint] as its label; each edit goes to
     * [onValueChange].
     */
    @JvmStatic
    @Composable
    fun SearchField(value: String, onValueChange: (String) -> Unit, hint: String, modifier: Modifier) =
        SearchTextField(value, onValueChange, hint, modifier)

    /**
     * The event list's one page loader: page [page] of [pageSize] public events, in time order, narrowed
     * by the search term [query] (title, description or location), the categories [tags] (any of them)
     * and the [date] filter. The callbacks: [onStart] and [onLoadingStart] run as the load starts,
     * [onResult] gets the page and whether a next page may follow (a full page), [onFailure] runs if
     * the load fails, and [onPageLoaded] runs when it ends either way.
     */
    @JvmStatic
    suspend fun fetchEvents(
        page: Int,
        pageSize: Int,
        repo: io.github.jan.supabase.SupabaseClient,
        query: String,
        tags: List<*>,
        date: filters.DateFilter?,
        onFailure: () -> Any?,
        onStart: () -> Any?,
        onLoadingStart: () -> Any?,
        onPageLoaded: () -> Any?,
        onResult: (Any?, Any?) -> Any?
    ) {
        loadPage("EventsQuery", page, pageSize, onFailure, onStart, onLoadingStart, onPageLoaded, onResult) {
            selectEventsPage(repo, page, pageSize, query, tags.map { it.toString() }, date)
        }
    }

    /**
     * The clubs list's one page loader: page [page] of [pageSize] public clubs by name, narrowed by the
     * search term [query] (name or description). The callbacks as in [fetchEvents]: [onStart] and
     * [onLoadingStart] run as the load starts, [onResult] gets the page and whether a next page may follow (a
     * full page), [onFailure] runs if the load fails, [onPageLoaded] when it ends either way.
     */
    @JvmStatic
    suspend fun fetchClubs(
        page: Int,
        pageSize: Int,
        repo: io.github.jan.supabase.SupabaseClient,
        query: String,
        onFailure: () -> Any?,
        onStart: () -> Any?,
        onLoadingStart: () -> Any?,
        onPageLoaded: () -> Any?,
        onResult: (Any?, Any?) -> Any?
    ) {
        loadPage("ClubsQuery", page, pageSize, onFailure, onStart, onLoadingStart, onPageLoaded, onResult) {
            selectClubsPage(repo, page, pageSize, query)
        }
    }

    /** The callbacks around one page's [select], shared by [fetchEvents] and [fetchClubs]. */
    private suspend fun loadPage(
        tag: String, page: Int, pageSize: Int, onFailure: () -> Any?, onStart: () -> Any?,
        onLoadingStart: () -> Any?, onPageLoaded: () -> Any?, onResult: (Any?, Any?) -> Any?, select: suspend () -> List<*>
    ) {
        onStart()
        onLoadingStart()
        try {
            val items = select()
            onResult(items, items.size == pageSize)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            android.util.Log.w(tag, "Page " + page + " failed", e)
            onFailure()
        } finally {
            onPageLoaded()
        }
    }

    /** The clubs list (lowered, as ClubListCallback calls it): hands on to the home tab's ClubListContent. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ClubListContent(
        clubs: List<*>, loading: Boolean, error: Boolean, hasMore: Boolean,
        onLoadMore: () -> Any?, onClubClick: (Any?) -> Any?, composer: Composer, changed: Int
    ) = composer.emit {
        com.example.crooze.ui.ClubListContent(
            clubs as List<com.example.crooze.model.Club>, loading, error, hasMore, { onLoadMore() }, { onClubClick(it) }
        )
    }

    /** The event list (lowered, as ClubListCallback calls it): hands on to the home tab's EventListContent. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EventListContent(
        events: List<*>, loading: Boolean, loadingMore: Boolean, error: Boolean,
        onLoadMore: () -> Any?, onEventClick: (Any?) -> Any?, composer: Composer, changed: Int
    ) = composer.emit {
        com.example.crooze.ui.EventListContent(
            events as List<com.example.crooze.model.Event>, loading, loadingMore, error, { onLoadMore() }, { onEventClick(it) }
        )
    }

    /** Writes [value] into [state] (StateSetAction variants 12, 13 and above 17). */
    @JvmStatic
    fun setBooleanState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
