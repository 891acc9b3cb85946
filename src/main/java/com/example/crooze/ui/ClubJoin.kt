package com.example.crooze.ui

import X.lowered
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Whether the signed-in user is a member of the club: the flag that the club page's join button reads. */
fun isMemberState(isMember: MutableState<*>): Boolean = isMember.value as Boolean

/**
 * The content of [ClubJoinButton]'s bar, in the form that call uses: the join button with [buttonText]
 * ([EventListContent], whose click is [ActionLambda] kind 0) and, for members, the club-space button that
 * passes [clubId] to [onJoinClick]. The button is off while a join request is pending.
 * The states keep [ClubJoinButton]'s names; [ActionLambda] kind 0 uses [joinError] as the request message
 * (cleared) and [joinSuccess] as the request sheet's visibility (shown) when the club takes requests.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClubJoinButtonContent(
    enabled: Boolean,
    scope: CoroutineScope,
    client: SupabaseClient,
    clubId: String,
    joinPolicy: String,
    onJoinClick: (Any?) -> Unit,
    hasPendingRequest: MutableState<Boolean>,
    isMember: MutableState<Boolean>,
    isJoining: MutableState<Boolean>,
    isLeaving: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    joinError: MutableState<String>,
    joinSuccess: MutableState<Boolean>,
    buttonText: String
) {
    EventListContent(
        enabled, scope, client, clubId, joinPolicy, onJoinClick, hasPendingRequest,
        isMember as MutableState<Any?>, isJoining as MutableState<Any?>, isLeaving as MutableState<Any?>,
        showDialog as MutableState<Any?>, joinError as MutableState<Any?>, joinSuccess as MutableState<Any?>, buttonText
    ).lowered()
}

/**
 * The join/leave task that [ActionLambda] kind 0 launches, in the form that call uses (a coroutine block;
 * the trailing continuation of the call is not used): a member leaves the club (the `club_members` row
 * is deleted), anyone else joins it at once (a `club_members` row, role "member"), which also ends a
 * pending join request. [failed] turns true when the backend refuses.
 */
class JoinTask(
    private val client: SupabaseClient,
    private val hasPendingRequest: MutableState<Any?>,
    private val clubId: String?,
    private val isMember: MutableState<Any?>,
    private val isJoining: MutableState<Any?>,
    private val isLeaving: MutableState<Any?>,
    @Suppress("unused") private val scope: CoroutineScope,
    private val failed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    private val block: suspend () -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)

    private suspend fun run() {
        val userId = client.auth.currentUserOrNull()?.id ?: return
        val leave = isMember.value as Boolean
        val busy = if (leave) isLeaving else isJoining
        busy.value = true
        failed.value = false
        try {
            if (leave) {
                client.from("club_members").delete {
                    filter {
                        eq("club_id", clubId.orEmpty())
                        eq("user_id", userId)
                    }
                }
            } else {
                client.from("club_members").insert(buildJsonObject {
                    put("club_id", clubId)
                    put("user_id", userId)
                    put("role", "member")
                })
                hasPendingRequest.value = false
            }
            isMember.value = !leave
        } catch (e: Throwable) {
            failed.value = true
        } finally {
            busy.value = false
        }
    }
}

/**
 * The form submit that [ActionLambda] kind 1 launches, in the form that call uses. A placeholder: nothing
 * builds that kind yet.
 */
class SubmitTask(
    client: SupabaseClient, focus: HapticFeedback, keyboard: SoftwareKeyboardController, userState: MutableState<Any?>, titleState: MutableState<Any?>,
    contentState: MutableState<Any?>, errorState: MutableState<Any?>, loadingState: MutableState<Any?>, textState: MutableState<Any?>, flagState: MutableState<Any?>,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/**
 * The form submit that [ActionLambda] kind 2 launches, in the form that call uses. A placeholder: nothing
 * builds that kind yet.
 */
class StateSubmitTask(
    client: SupabaseClient, focus: HapticFeedback, userState: MutableState<Any?>, titleState: MutableState<Any?>, contentState: MutableState<Any?>,
    errorState: MutableState<Any?>, loadingState: MutableState<Any?>, textState: MutableState<Any?>, flagState: MutableState<Any?>, extra: MutableState<Any?>,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
