/*
 * ClubSpaceScreen shows one club's space as three tabs: posts with a composer bar, members and
 * events. Loading starts once per clubId through the view model. The post states (posts, postPage,
 * hasMorePosts) live in the view model and are shared by the post list and the submit action. A
 * settings flag swaps the whole screen for ClubSettings until it is closed. The members tab
 * reloads its list on entry and after each moderator toggle; moderators can also edit and save the
 * club's role labels there.
 */
package com.example.crooze.ui

import X.lowered
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.crooze.supabase
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The club space's tabs. */
private val clubSpaceTabs = listOf("Beiträge", "Mitglieder", "Events")

/**
 * The club space (`clubspace/{clubId}`), for the club's members: the posts ([PostListContent]; join requests with
 * approve and deny for moderators) with the composer below ([ContentLambda], [LaunchIfValidAction]), and the members
 * ([ClubMemberItemLambda]) with the moderator toggle and the role labels for moderators, and the club's events
 * ([ClubEventsTab]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubSpaceScreen(
    clubId: String,
    viewModel: ClubViewModel,
    onNavigateBack: () -> Unit,
    onNavigateEvent: (String) -> Unit = {}
) {
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The tab index is kept as Any? so ContentLambda2 can take the state; 426 casts it back to
    // Int. 0 is posts, 1 is members, and any other value is events.
    val tab = remember { mutableStateOf<Any?>(0) }
    val content = remember { mutableStateOf("") }
    val posting = remember { mutableStateOf(false) }
    val postError = remember { mutableStateOf("") }
    // Launched in the screen's scope rather than the effect's own, so a running load is not
    // cancelled when clubId changes; it stops only when the screen leaves the composition.
    LaunchedEffect(clubId) { scope.launch { viewModel.loadClubSpace(clubId) } }
    // The club settings (the admin parts for moderators and admins only) take the club space's place until they are closed.
    val settings = remember { mutableStateOf(false) }
    // Everything remembered above this return stays in the composition while the settings show, so
    // the chosen tab and an unsent draft are still there after closing. State remembered further
    // down, such as submit, is built again.
    if (settings.value) return ClubSettings(clubId, viewModel) { settings.value = false }

    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = { ClubScreenContent(14).lowered() },
                    navigationIcon = { IconButton(onClick = onNavigateBack) { ClubScreenContent(15).lowered() } },
                    actions = {
                        if (viewModel.myRole.value != null) IconButton(onClick = { settings.value = true }) {
                            // The settings icon shows only when myRole is set. Icon is written in
                            // full because this file does not import it.
                            androidx.compose.material3.Icon(Icons.Filled.Settings, "Club-Einstellungen")
                        }
                    }
                )
                // The cast assumes the tab state only ever holds an Int, which the initial 0
                // satisfies.
                TabRow(selectedTabIndex = tab.value as Int) { ContentLambda2(clubSpaceTabs, 7, tab).lowered() }
            }
        },
        bottomBar = {
            if (tab.value == 0) {
                Column {
                    if (postError.value.isNotEmpty()) {
                        Text(postError.value, Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colorScheme.error)
                    }
                    // Built again only for a new clubId. The action holds the states themselves,
                    // so it reads their current values when it runs.
                    val submit = remember(clubId) {
                        LaunchIfValidAction(
                            scope, supabase, content, posting, postError, viewModel.posts, viewModel.postPage,
                            viewModel.hasMorePosts, clubId
                        )
                    }
                    // Each keystroke writes content, the submit callback runs the action above,
                    // and posting tells the bar it is busy.
                    ContentLambda.first(content.value, { content.value = it }, { submit.invoke() }, posting.value)()
                }
            }
        }
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        if (tab.value == 0) {
            // The view model's states are passed untyped, so the list and the submit action read
            // and write the same page, list and has-more flags.
            PostListContent(
                scope, supabase, clubId, viewModel.postsLoading as MutableState<Any?>, viewModel.posts as MutableState<Any?>, viewModel.isModerator as MutableState<Any?>,
                viewModel.hasMorePosts as MutableState<Any?>, viewModel.loadingMorePosts as MutableState<Any?>, viewModel.postPage as MutableState<Any?>,
                viewModel.lastPostPageSize as MutableState<Any?>
            ).lowered(padding)
        } else if (tab.value == 1) {
            ClubMembersTab(padding, clubId, viewModel, scope)
        } else {
            ClubEventsTab(padding, clubId, scope, onNavigateEvent)
        }
    }
}

/**
 * The members tab: the members ([ClubMemberItemLambda] kind 0), for moderators with a toggle that makes a member a
 * moderator or a moderator a member again ([EventsScreenKt.toggleModerator]), and the club's role labels
 * ([syncClubRoleLabels]).
 */
@Composable
private fun ClubMembersTab(padding: PaddingValues, clubId: String, viewModel: ClubViewModel, scope: CoroutineScope) {
    val members = viewModel.members.value
    // A null id (no signed-in user) hides the toggle from no row; the check at 485 then compares
    // against null.
    val me = supabase.auth.currentUserOrNull()?.id
    val canModerate = viewModel.isModerator.value
    val labelsSaved = remember { mutableStateOf<String?>(null) }
    // Built again on each recomposition from the current members snapshot, so index lookups match
    // the rows below.
    val memberItem = ClubMemberItemLambda(0, members)
    // The tab shows the members as they are now, an approved join request's author included.
    LaunchedEffect(clubId) { scope.launch { viewModel.reloadMembers(clubId) } }
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp, 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // rememberUpdatedState keeps one State object whose value follows members.size across
        // recompositions.
        item { MemberCountHeader(rememberUpdatedState(members.size)) }
        // Keying rows by member id keeps each row's state with its member when a reload reorders
        // the list.
        items(members.size, key = { members[it].id }) { index ->
            val member = members[index]
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { memberItem.invokeItem(this@items, index, currentComposer) }
                // The toggle is only for moderators, never on an admin's row or the user's own.
                // For example, a moderator sees "Zum Moderator machen" on a member's row.
                if (canModerate && member.role != "admin" && member.user.id != me) {
                    TextButton(onClick = {
                        scope.launch {
                            // A failed toggle is swallowed, but the reload below still runs, so
                            // the row shows the stored role either way.
                            runCatching { EventsScreenKt.toggleModerator(member, clubId) }
                            viewModel.reloadMembers(clubId)
                        }
                    }) { Text(if (member.role == "moderator") "Moderator entfernen" else "Zum Moderator machen") }
                }
            }
        }
        // The role label editor appears only for moderators.
        if (canModerate) {
            item {
                Column(Modifier.fillMaxWidth().padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Rollenbezeichnungen", style = MaterialTheme.typography.titleMedium)
                    // Each field writes its view model state directly. Edits stay local until the
                    // button below saves them.
                    RoleLabelField(viewModel.memberLabel) { ClubScreenContent(-1).lowered() }
                    RoleLabelField(viewModel.moderatorLabel) { NavigationItemContent(1).lowered() }
                    RoleLabelField(viewModel.adminLabel) { NavigationItemContent(0).lowered() }
                    Button(onClick = {
                        labelsSaved.value = null
                        scope.launch {
                            // The old message is cleared on click, so after a repeated save only
                            // the new result shows. fold turns success or the exception's message
                            // into that text.
                            labelsSaved.value = runCatching {
                                syncClubRoleLabels(supabase, viewModel.memberLabel, viewModel.adminLabel, viewModel.moderatorLabel, clubId)
                            }.fold({ "Bezeichnungen gespeichert" }, { "Speichern fehlgeschlagen: ${it.message}" })
                        }
                    }) { ButtonContent(16).lowered(this) }
                    labelsSaved.value?.let { Text(it) }
                }
            }
        }
    }
}

/** One role label, [label] names the role. */
@Composable
private fun RoleLabelField(value: MutableState<String>, label: @Composable () -> Unit) {
    // Single-line field bound both ways to value; label draws the role's name.
    OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = label, singleLine = true)
}

/** Draws item [index] of this lowered item content (`LazyItemScope.(Int) -> Unit`) in [scope]. */
private fun ClubMemberItemLambda.invokeItem(scope: LazyItemScope, index: Int, composer: Composer) {
    // Passes 0 as the changed flags, so the lowered item content gets no stability hints and
    // compares its inputs itself.
    invoke(scope, index, composer, 0)
}
