/*
 * Shows one club's page: a top bar with a back button, the club details from the view model, and a
 * bottom bar with status texts above the join bar. The view model holds the club data and the
 * membership and pending-request flags, which the join bar also receives. The local states cover
 * one join or leave attempt and the join request sheet. requestMessage is passed to both the join
 * bar and the sheet, and a non-null requestSent closes the sheet and marks the request as pending.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.example.crooze.supabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.drop

/**
 * The `club/{clubId}` route: the club's details, members and next events ([ClubDetailContent], loaded by
 * [ClubViewModel.loadClub]) with the join bar ([ClubJoinButton]): open clubs are joined at once, request clubs
 * open the join request sheet ([RequestPanelContent] variant 0), members leave or go on to the club space.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubModal(
    clubId: String,
    viewModel: ClubViewModel,
    onNavigateEvent: (String) -> Unit,
    onNavigateClubSpace: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    // The join bar and the request sheet get this scope, so work launched in it runs on the main
    // thread and is cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val uriHandler = LocalUriHandler.current
    // The busy and failure flags of one join or leave go to ClubJoinButton. joinFailed also shows
    // the error line in the bottom bar.
    val isJoining = remember { mutableStateOf(false) }
    val isLeaving = remember { mutableStateOf(false) }
    val joinFailed = remember { mutableStateOf(false) }
    val requestMessage = remember { mutableStateOf("") }
    val showRequestSheet = remember { mutableStateOf(false) }
    val sendingRequest = remember { mutableStateOf(false) }
    // Both stay null until the sheet's send sets them; a non-null requestSent triggers the effect
    // below.
    val requestError = remember { mutableStateOf<String?>(null) }
    val requestSent = remember { mutableStateOf<String?>(null) }

    // The loads run on the main thread, as the other screens' loads do.
    LaunchedEffect(clubId) {
        // drop(1) in the watcher skips the value snapshotFlow emits when collection starts, so
        // only later changes of isMember call reloadAfterMembershipChange.
        withContext(Dispatchers.Main) {
            // Joining or leaving changes what the user may see (watched from the start, so no change is missed).
            launch { snapshotFlow { viewModel.isMember.value }.drop(1).collect { viewModel.reloadAfterMembershipChange(clubId) } }
            // The watcher and this load are children of the same effect, so a new clubId cancels
            // both and starts them again for the new club.
            viewModel.loadClub(clubId)
        }
    }
    // A sent request closes the sheet and is pending from then on.
    LaunchedEffect(requestSent.value) {
        // The effect is keyed by the value, so setting the same non-null value again does not
        // rerun it.
        if (requestSent.value != null) {
            // Makes the pending-request text in the bottom bar appear, as long as the user is not
            // a member.
            viewModel.hasPendingRequest.value = true
            showRequestSheet.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Club") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück") }
                }
            )
        },
        bottomBar = {
            Column {
                // Both conditions must hold, so a member never sees the pending text even if the
                // flag is still set.
                if (viewModel.hasPendingRequest.value && !viewModel.isMember.value) {
                    Text("Beitrittsanfrage ausstehend", Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colorScheme.primary)
                }
                if (joinFailed.value) {
                    Text("Das hat nicht geklappt. Bitte versuche es erneut.", Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colorScheme.error)
                }
                // Receives the view model's isMember holder itself, so any change written there is
                // picked up by the watcher above and reloads the club.
                ClubJoinButton(
                    viewModel.club, viewModel.isMember, scope, supabase, clubId, { id -> onNavigateClubSpace(id as String) },
                    viewModel.hasPendingRequest, isJoining, isLeaving, joinFailed, requestMessage, showRequestSheet
                )
            }
        }
    ) { padding ->
        ClubDetailContent(padding, viewModel.loading, viewModel.club, viewModel.error, uriHandler, viewModel.members, viewModel.events, onNavigateEvent)
    }

    if (showRequestSheet.value) {
        // Dismissing only hides the sheet; requestMessage keeps its text for the next time the
        // sheet opens.
        ModalBottomSheet(onDismissRequest = { showRequestSheet.value = false }) {
            // RequestPanelContent returns a function that is applied to the sheet's column scope
            // (this).
            RequestPanelContent(scope, supabase, requestMessage, clubId, sendingRequest, requestError, requestSent)(this)
            // Shown under the panel only while requestError holds a message.
            requestError.value?.let {
                Text(it, Modifier.fillMaxWidth().padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
