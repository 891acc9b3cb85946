/*
 * Loads the signed-in user's membership and the club's settings from two Supabase tables and
 * writes them into Compose states. The loading flag brackets the work, and any earlier error is
 * cleared first. Membership is queried only when a user is signed in. Club fields are applied only
 * when a club row exists, so otherwise those states keep their earlier values. Failures other than
 * cancellation become an error message.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException

suspend fun ClubLoadCoroutine(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    client: SupabaseClient,
    clubId: String,
    roleState: MutableState<String?>,
    notificationsState: MutableState<Boolean?>,
    descriptionState: MutableState<String>,
    tagsState: MutableState<List<String>>,
    logoUrlState: MutableState<String?>,
    joinPolicyState: MutableState<AccessMode>,
    memberLabelState: MutableState<String>,
    adminLabelState: MutableState<String>,
    moderatorLabelState: MutableState<String>

) {
    isLoading.value = true
    errorMessage.value = null
    try {
        // Without a signed-in user the membership query is skipped, and roleState and
        // notificationsState keep their previous values.
        val uid = client.auth.currentUserOrNull()?.id
        if (uid != null) {
            val rows = client.postgrest["club_members"]
                .select {
                    filter {
                        eq("club_id", clubId)
                        eq("user_id", uid)
                    }
                    limit(1)
                }
                .decodeList<MemberRow>()
            val membership = rows.firstOrNull()
            // A null role means no membership row matched this user and club. The notification
            // flag is overwritten only when the row carries a non-null value.
            roleState.value = membership?.role
            if (membership?.notifications_enabled != null) {
                notificationsState.value = membership.notifications_enabled
            }
        }

        val clubRows = client.postgrest["clubs"]
            .select {
                filter {
                    eq("id", clubId)
                }
                limit(1)
            }
            .decodeList<ClubRow>()
        val clubRow = clubRows.firstOrNull()
        if (clubRow != null) {
            descriptionState.value = clubRow.description ?: ""
            tagsState.value = clubRow.tags ?: emptyList()
            logoUrlState.value = clubRow.logo_url
            val isPublic = clubRow.is_public
            val policy = clubRow.join_policy ?: "request"
            // is_public takes precedence, so a public club with "closed" yields OPEN; an "open" policy
            // is OPEN whatever the flag; a missing or unrecognised policy yields REQUEST.
            joinPolicyState.value = when {
                isPublic == true || policy == "open" -> AccessMode.OPEN
                policy == "closed" -> AccessMode.CLOSED
                else -> AccessMode.REQUEST
            }

            val labels = clubRow.role_labels
            if (labels != null) {
                // Each label falls back to the state's current value. A map holding only "admin"
                // renames admins and leaves the member and moderator labels as they were.
                memberLabelState.value = labels["member"] ?: memberLabelState.value
                adminLabelState.value = labels["admin"] ?: adminLabelState.value
                moderatorLabelState.value = labels["moderator"] ?: moderatorLabelState.value
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a load
        // error.
        if (e is CancellationException) throw e
        errorMessage.value = "Fehler beim Laden: ${e.message}"
    }
    isLoading.value = false
}
