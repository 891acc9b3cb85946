package com.example.crooze.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.example.crooze.supabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import X.lowered

// The main screen's tabs (the graph NavScreenHandler builds) and the profile tab.

/** The create tab's content: the event form for a new event ([CreateEvent]); the tab has no way back. */
val createTabContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CreateEvent(null, viewModel(), viewModel(), viewModel(), viewModel(), onNavigateBack = {})
}

/** The main screen's tabs: tab/home, tab/create, tab/myevents and tab/profile. */
fun NavGraphBuilder.mainTabs(
    onOpenEvent: (String) -> Unit,
    onOpenClub: (String) -> Unit,
    onEditEvent: (String) -> Unit,
    onOpenMyClub: (String) -> Unit,
    onSignOut: () -> Unit
) = NavScreenHandler(onOpenEvent, onOpenClub, onEditEvent, onOpenMyClub, onSignOut, 2).invoke(this)

/**
 * The profile tab: the user's profile (`users`) and clubs (`club_members` with `clubs(id, name)`),
 * the general section (privacy policy, support) and the account card (sign out, delete account).
 * A tap on a club opens it with [onOpenClub]; sign out and a deleted account end in [onLogoutSuccess].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileActions(onOpenClub: (String) -> Unit, onLogoutSuccess: () -> Unit, modifier: Modifier?) {
    // Sign out navigates away at once, which would cancel a scope of this screen before the session is
    // cleared; so the account card's actions run in a scope of their own (resuming on the main thread).
    val scope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    val profile = remember { mutableStateOf<Any?>(null) }
    val memberships = remember { mutableStateOf<Any?>(emptyList<ClubMembership>()) }
    val showPrivacy = remember { mutableStateOf<Any?>(false) }
    val privacyLanguage = remember { mutableStateOf("DE") }
    val deleting = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val accountError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit, LoadUserClubsJob(supabase, null, loading, error, profile, memberships) as suspend CoroutineScope.() -> Unit)

    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        item { ScreenContentLambda(7, profile).lowered(this) }
        item { ScreenContentLambda(8, profile).lowered(this) }
        item {
            Text(
                "Mitgliedschaften",
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
        }
        val clubs = memberships.value as List<ClubMembership>
        items(clubs, key = { it.id }) { membership ->
            ListItem(
                headlineContent = { MembershipInfoContent(membership, 0)() },
                modifier = Modifier.fillMaxWidth().clickable { onOpenClub(membership.club.id) },
                supportingContent = { MembershipInfoContent(membership, 1)() }
            )
            HorizontalDivider()
        }
        if (loading.value == true) {
            item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        } else if (clubs.isEmpty()) {
            item { Text("Keine Club-Mitgliedschaften gefunden.", Modifier.padding(16.dp)) }
        }
        (error.value as String?)?.let { message ->
            item { Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
        item { ScreenContentLambda(14, showPrivacy).lowered(this) }
        item { Column { RequestPanelContent(scope, supabase, deleting, showDeleteDialog, accountError, onLogoutSuccess, {})(this) } }
    }

    if (showPrivacy.value == true) {
        AlertDialog(
            onDismissRequest = { showPrivacy.value = false },
            confirmButton = { DialogTextButton({ showPrivacy.value = false }) { DialogButtonContent(0).lowered(this) } },
            title = { StaticTextContent(4, 0).lowered() },
            text = {
                PrivacyPolicyContent(privacyLanguage, { DialogButtonContent(1).lowered(this) }, { DialogButtonContent(2).lowered(this) })
            }
        )
    }

    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = { ClubFormCallback(scope, supabase, deleting, accountError, showDeleteDialog, onLogoutSuccess, {}).lowered() },
            dismissButton = { TextButton({ showDeleteDialog.value = false }) { Text("Abbrechen") } },
            title = { StaticTextContent(5, 0).lowered() },
            text = { StaticTextContent(6, 0).lowered() }
        )
    }
}
