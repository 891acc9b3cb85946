/*
 * Builds the app's navigation from two parts: a splash overlay driven by the shared showSplash
 * flag, and a NavHost whose start route, gate, waits for the splash to end and then sends the user
 * to auth or main. The splash callback and the gate effect both clear the back stack, so the user
 * cannot go back to the entry screens. Main gives its tabs callbacks that push detail routes
 * carrying a string id. Each detail route gets its view models with viewModel(), so they are
 * scoped to that back stack entry and live as long as it does.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.crooze.supabase
import com.example.crooze.ui.ClubModal
import com.example.crooze.ui.ClubSpace
import com.example.crooze.ui.ClubViewModel
import com.example.crooze.ui.ConditionalActionSuspend
import com.example.crooze.ui.CreateEvent
import com.example.crooze.ui.CreateClub
import com.example.crooze.ui.NEW_CLUB_ID
import com.example.crooze.ui.EventModal
import com.example.crooze.ui.EventViewModel
import com.example.crooze.ui.LoginScreen
import com.example.crooze.ui.MainScreenContent
import com.example.crooze.ui.ProfileViewModel
import com.example.crooze.ui.StorageViewModel
import kotlinx.coroutines.CoroutineScope
import X.lowered

/*
 * Hauptnavigation mit Splash + Auth + App
 */
@Composable
fun AppNavigation() {
    val navController = rememberNavController()

    // Reading showSplash.value here subscribes AppNavigation to the flag, so clearing it
    // recomposes this function and removes the splash.
    if (showSplash.value) {
        // The flag is cleared before navigating, so the gate route, if chosen, sees false and
        // starts its session check; when toGate is false the check is skipped and login opens
        // directly.
        SplashScreen { toGate ->
            showSplash.value = false

            if (toGate) {
                navController.navigate("gate") {
                    // Clearing the existing back stack, together with launchSingleTop, leaves only
                    // the chosen screen, so back does not return to an earlier entry.
                    popUpTo(0)
                    launchSingleTop = true
                }
            } else {
                navController.navigate("auth") {
                    popUpTo(0)
                    launchSingleTop = true
                }
            }
        }
    }

    // gate is composed at once underneath the splash, but its body does nothing while showSplash
    // is true.
    NavHost(navController = navController, startDestination = "gate") {

        composable("gate") {
            // Once the splash is gone, the session check leads to main when signed in, else to auth.
            if (!showSplash.value) {
                // Popping gate inclusively removes it, so back from auth or main leaves the graph
                // instead of rerunning the check.
                val leave: (String) -> Unit = { route -> navController.navigate(route) { popUpTo("gate") { inclusive = true } } }
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(Unit, ConditionalActionSuspend(supabase, { leave("auth") }, { leave("main") }, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        composable("auth") {
            // auth is popped on success, so back from main does not reopen login.
            LoginScreen(onLoginSuccess = { navController.navigate("main") { popUpTo("auth") { inclusive = true } } })
        }

        composable("main") {
            // The tabs; their callbacks open the detail routes, and sign out or a deleted account
            // returns to auth without a way back.
            MainScreenContent(
                { id -> navController.navigate("event/$id") },
                { id -> navController.navigate("club/$id") },
                { id -> navController.navigate("event/$id/edit") },
                { id -> navController.navigate("club/$id") },
                { navController.navigate("auth") { popUpTo("main") { inclusive = true } } },
                0
            ).lowered()
        }

        composable(
            "event/{eventId}",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType })
        ) {
            val eventViewModel: EventViewModel = viewModel()
            val storageViewModel: StorageViewModel = viewModel()
            // A missing argument falls back to an empty id; on delete, the event is removed
            // through the view model and the screen pops right after, without waiting for a
            // result.
            EventModal(
                eventId = it.arguments?.getString("eventId") ?: "",
                viewModel = eventViewModel,
                storageViewModel = storageViewModel,
                onNavigateClub = { clubId ->
                    navController.navigate("club/$clubId")
                },
                onNavigateClubspace = { clubId ->
                    navController.navigate("clubspace/$clubId")
                },
                onNavigateBack = { navController.popBackStack() },
                onDeleteEvent = {
                    eventViewModel.deleteEvent(it)
                    navController.popBackStack()
                },
                onNavigateEditEvent = { eventId ->
                    navController.navigate("event/$eventId/edit")
                }
            )
        }

        composable(
            "event/{eventId}/edit",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType })
        ) {
            val eventViewModel: EventViewModel = viewModel()
            val clubViewModel: ClubViewModel = viewModel()
            val storageViewModel: StorageViewModel = viewModel()
            val profileViewModel: ProfileViewModel = viewModel()
            // Unlike the other detail routes, the id is passed as a nullable value with no
            // empty-string fallback.
            CreateEvent(
                eventId = it.arguments?.getString("eventId"),
                eventViewModel = eventViewModel,
                clubViewModel = clubViewModel,
                storageViewModel = storageViewModel,
                profileViewModel = profileViewModel,
                onNavigateBack = { navController.popBackStack() }
            )
        }

        composable(
            "club/{clubId}",
            arguments = listOf(navArgument("clubId") { type = NavType.StringType })
        ) {
            val clubViewModel: ClubViewModel = viewModel()
            // Both callbacks push new entries, so club and event screens can stack repeatedly;
            // back pops them one at a time.
            ClubModal(
                clubId = it.arguments?.getString("clubId") ?: "",
                viewModel = clubViewModel,
                onNavigateEvent = { eventId ->
                    navController.navigate("event/$eventId")
                },
                onNavigateClubSpace = { clubId ->
                    navController.navigate("clubspace/$clubId")
                },
                onNavigateBack = { navController.popBackStack() }
            )
        }

        composable(
            "clubspace/{clubId}",
            arguments = listOf(navArgument("clubId") { type = NavType.StringType })
        ) {
            val clubViewModel: ClubViewModel = viewModel()
            val eventViewModel: EventViewModel = viewModel()
            // Uses the same argument name as club/{clubId}, but this entry gets its own view model
            // instances.
            ClubSpace(
                clubId = it.arguments?.getString("clubId") ?: "",
                clubViewModel = clubViewModel,
                eventViewModel = eventViewModel,
                onNavigateBack = { navController.popBackStack() },
                onNavigateEvent = { eventId ->
                    navController.navigate("event/$eventId")
                }
            )
        }

        // A new club (the clubs list opens it as club/new): the create-club form; after saving, back to the list.
        composable("club/$NEW_CLUB_ID") {
            CreateClub(onNavigateBack = { navController.popBackStack() })
        }
    }
}
