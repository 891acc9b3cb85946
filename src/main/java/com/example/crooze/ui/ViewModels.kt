package com.example.crooze.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import com.example.crooze.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The view models that AppNavigation's routes ask for.

class EventViewModel : ViewModel() {
    /** The outcome of the last [deleteEvent]: "Event gelöscht" or the error. */
    val message = mutableStateOf<String?>(null)

    /** Deletes the event ([DeleteEventCoroutine]). */
    fun deleteEvent(eventId: String) {
        // The route leaves the screen right after this call, which clears this view model: the delete must not
        // be cancelled with it.
        viewModelScope.launch(NonCancellable) {
            DeleteEventCoroutine(supabase, mutableStateOf(emptyList()), Event(eventId), message).delete()
        }
    }
}

/** The club page's state (`club/{clubId}`): the club, its members and next events, the user's membership and join request. */
class ClubViewModel : ViewModel() {
    val club = mutableStateOf<Club?>(null)
    val memberCount = mutableStateOf(0)
    val isMember = mutableStateOf(false)
    val events = mutableStateOf<List<Event>>(emptyList())
    val members = mutableStateOf<List<ClubMemberRow>>(emptyList())
    val loading = mutableStateOf(true)
    val error = mutableStateOf("")
    val hasPendingRequest = mutableStateOf(false)
    private val membersLoading = mutableStateOf(false)
    private val membersError = mutableStateOf<String?>(null)

    /**
     * Loads the club, the membership and the next three events ([ClubLoader]), whether the user's join request
     * is pending, and the members.
     */
    suspend fun loadClub(clubId: String) {
        @Suppress("UNCHECKED_CAST")
        ClubLoader(supabase, loading, club, memberCount, isMember, events, error as MutableState<String?>, clubId).load()
        hasPendingRequest.value = hasPendingJoinRequest(clubId)
        reloadMembers(clubId)
    }

    /** After joining or leaving: the events the user may now see ([loadEvents]: public only for non-members) and the members. */
    suspend fun reloadAfterMembershipChange(clubId: String) {
        runCatching { loadEvents(supabase, clubId, mutableStateOf(!isMember.value), events) }
        reloadMembers(clubId)
    }

    /** Whether the signed-in user has a join request post in the club (`club_posts.is_joinrequest`). */
    private suspend fun hasPendingJoinRequest(clubId: String): Boolean {
        val userId = supabase.auth.currentUserOrNull()?.id ?: return false
        return runCatching {
            supabase.from("club_posts").select(Columns.raw("id")) {
                filter {
                    eq("club_id", clubId)
                    eq("auth_id", userId)
                    eq("is_joinrequest", true)
                }
                limit(1)
            }.decodeList<Existing>().isNotEmpty()
        }.getOrDefault(false)
    }

    // The club space (`clubspace/{clubId}`): the posts with their paging, the user's role, the role labels.
    val posts = mutableStateOf<List<ClubPostRow>>(emptyList())
    val postsLoading = mutableStateOf(true)
    val hasMorePosts = mutableStateOf(false)
    val loadingMorePosts = mutableStateOf(false)
    val postPage = mutableStateOf(0)
    val lastPostPageSize = mutableStateOf(0)
    val myRole = mutableStateOf<String?>(null)
    val memberLabel = mutableStateOf("Mitglied")
    val moderatorLabel = mutableStateOf("Moderator")
    val adminLabel = mutableStateOf("Admin")

    /** Whether the user moderates the club: moderators and admins approve join requests and manage members. */
    val isModerator = mutableStateOf(false)

    /** Loads the club space: the user's role, the first page of posts, the members and the role labels. */
    suspend fun loadClubSpace(clubId: String) {
        myRole.value = loadMyRole(clubId)
        isModerator.value = myRole.value == "moderator" || myRole.value == "admin"
        loadFirstPosts(clubId)
        reloadMembers(clubId)
        runCatching {
            supabase.from("clubs").select(Columns.raw("id, role_labels")) { filter { eq("id", clubId) } }
                .decodeList<ClubRow>().firstOrNull()?.role_labels
        }.getOrNull()?.let { labels ->
            labels["member"]?.let { memberLabel.value = it }
            labels["moderator"]?.let { moderatorLabel.value = it }
            labels["admin"]?.let { adminLabel.value = it }
        }
    }

    /** The newest page of posts (page 0). */
    suspend fun loadFirstPosts(clubId: String) {
        postsLoading.value = true
        runCatching { loadClubPosts(supabase, clubId, 0, 20) }.onSuccess {
            posts.value = it
            postPage.value = 0
            lastPostPageSize.value = it.size
            hasMorePosts.value = it.size == 20
        }
        postsLoading.value = false
    }

    /** The club's members (with their profiles), loaded anew. */
    suspend fun reloadMembers(clubId: String) = loadClubMembers(supabase, clubId, members, membersLoading, membersError)

    /** The user's role in the club (`club_members.role`), null for a non-member. */
    private suspend fun loadMyRole(clubId: String): String? {
        val userId = supabase.auth.currentUserOrNull()?.id ?: return null
        return runCatching {
            supabase.from("club_members").select(Columns.raw("role")) {
                filter {
                    eq("club_id", clubId)
                    eq("user_id", userId)
                }
                limit(1)
            }.decodeList<RoleRow>().firstOrNull()?.role
        }.getOrNull()
    }
}

/**
 * The club logo of the club settings: its URL (`clubs.logo_url`), the upload's progress and error ([ImagePickLambda],
 * [uriImportJob]) and the picked image's preview.
 */
class StorageViewModel : ViewModel() {
    val logoUrl = mutableStateOf<String?>(null)
    val uploadError = mutableStateOf<String?>(null)
    val isUploading = mutableStateOf(false)
    val logoPreview = mutableStateOf<Bitmap?>(null)
    private val picked = mutableStateOf(false)

    /** A picked image is being uploaded. */
    fun startUpload() {
        picked.value = true
        isUploading.value = true
        uploadError.value = null
    }

    /** "Logo aktualisiert." once a picked image is uploaded and stored. */
    fun logoStatus(): String? = if (picked.value && !isUploading.value && uploadError.value == null) "Logo aktualisiert." else null

    /** Decodes the picked image [uri] for the preview ([readUriBytes], [DecodeBitmapSuspend]); null if it cannot be read. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPreview(context: Context, uri: Uri) {
        logoPreview.value = runCatching {
            withContext(Dispatchers.Default, DecodeBitmapSuspend(readUriBytes(context, uri), null) as suspend CoroutineScope.() -> Bitmap?)
        }.getOrNull()
    }
}

class ProfileViewModel : ViewModel()
