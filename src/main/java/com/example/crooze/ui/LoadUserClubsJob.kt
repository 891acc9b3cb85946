/*
 * Runs a two-step Supabase load as a resumable coroutine body. It fetches the signed-in user's row
 * from users and writes the first match into profileState. It then fetches that user's
 * club_members rows, with the nested club id and name, into membershipsState. label records which
 * request is awaited, and the locals needed after a suspension are stored in fields before each
 * request and read back on resume. loadingState stays true from the first run until the body
 * finishes, and a thrown failure ends as text in errorState.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import io.ktor.http.HeadersBuilder
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlin.coroutines.Continuation
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Loads the signed-in user's profile and club memberships
class LoadUserClubsJob(
    @JvmField val client: SupabaseClient,
    completion: Continuation<Any?>?,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val profileState: MutableState<Any?>,
    @JvmField val membershipsState: MutableState<Any?>,
) : R4.j_2(
        2,
        completion,
    ),
    (Any?, Any?) -> Any? {
    // Values kept across suspension points
    @JvmField var spilledClient: SupabaseClient? = null
    @JvmField var spilledMemberships: MutableState<Any?>? = null
    @JvmField var spilledValue: Any? = null
    @JvmField var spilledProfile: MutableState<Any?>? = null
    @JvmField var spilledFlag: Int = 0
    /**
     * 0 before the first run, 1 while the users request is awaited, 2 while the club_members
     * request is awaited.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the argument passed to create and is set back to null before each request.
     */
    @JvmField var scopeArg: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Each create builds a fresh job sharing the same client and state holders, so invoke
        // always starts from label 0.
        val job = LoadUserClubsJob(client, completion as Continuation<Any?>, loadingState, errorState, profileState, membershipsState)
        job.scopeArg = value
        return job
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope?, completion as Continuation<Any?>) as LoadUserClubsJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value as the state machine reads it: the value, or the boxed failure.
        val result: Any? = resumed.fold({ it }, { c7.l_2.j(it) })
        val suspended = COROUTINE_SUSPENDED
        val executor = U3.c_2.a
        val emptyList = emptyList<Nothing>()
        // Only the first run resets the flags; resumes at label 1 or 2 leave them as they are.
        if (label == 0) {
            c7.l_2.H(result)
            loadingState.value = true
            errorState.value = null
        } else if (label != 1 && label != 2) {
            // This check sits before the try, so such a failure skips errorState and leaves
            // loadingState true.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val outcome: Any? = try {
            val client: SupabaseClient
            val profile: MutableState<Any?>
            val memberships: MutableState<Any?>
            val userId: String
            val flag: Int
            val membersResponse: Any?
            if (label == 2) {
                memberships = spilledValue as MutableState<Any?>
                c7.l_2.H(result)
                membersResponse = result
            } else {
                val usersResponse: Any?
                if (label == 0) {
                    client = this.client
                    profile = profileState
                    memberships = membershipsState
                    // A missing session throws here, and the catch below turns it into errorState
                    // text instead of letting it escape.
                    userId = client.auth.j()?.id ?: throw IllegalStateException("Nicht eingeloggt")
                    val users = client.from("users")
                    val postgrest = users.a
                    val query = LinkedHashMap<String, List<String>>()
                    val headers = HeadersBuilder(0)
                    val existing = query.toMap()["id"]
                    // The map is new, so existing is always null and the entry becomes a single
                    // filter; for userId abc the list is [eq.abc].
                    query["id"] = (existing ?: emptyList) + listOf("eq.$userId")
                    query["limit"] = listOf(1L.toString())
                    query["select"] = listOf("*")
                    val request = Y3.c_2(S3.g_2.a(query), users.c, headers.O0())
                    val table = users.b
                    scopeArg = null
                    // Everything read after the resume is stored before label moves to 1, because
                    // a suspended call returns out of this method and its locals are lost.
                    spilledClient = client
                    spilledMemberships = memberships
                    spilledValue = userId
                    spilledProfile = profile
                    flag = 0
                    spilledFlag = 0
                    label = 1
                    usersResponse = executor.a(postgrest, table, request, this)
                    // When the request suspends, the method returns here and loadingState stays
                    // true until a later resume reaches the end.
                    if (usersResponse === suspended) {
                        return suspended
                    }
                } else {
                    flag = spilledFlag
                    profile = spilledProfile as MutableState<Any?>
                    userId = spilledValue as String
                    memberships = spilledMemberships as MutableState<Any?>
                    client = spilledClient as SupabaseClient
                    c7.l_2.H(result)
                    usersResponse = result
                }
                val usersResult = usersResponse as PostgrestResult
                val usersJson = (usersResult.b as Postgrest).g
                // The body is decoded as a List<OwnProfile> and reduced to a single nullable
                // profile.
                profile.value = (usersJson.a(X.F_2.c(List::class.java,
                    Y2.c_2.J(X.F_2.b(OwnProfile::class.java))), usersResult.a) as List<*>).firstOrNull() as OwnProfile?
                val clubMembers = client.from("club_members")
                // profileState is already updated at this point, so a failure in the club_members
                // request leaves the new profile in place with the old membership list.
                val membersPostgrest = clubMembers.a
                val columns = c7.d_2.C("id, role, clubs(id, name)")
                val membersQuery = LinkedHashMap<String, List<String>>()
                val membersHeaders = HeadersBuilder()
                val existingUser = membersQuery.toMap()["user_id"]
                // Same filter shape as the users query: user_id becomes [eq.<userId>], and select
                // names the role plus the nested clubs columns.
                membersQuery["user_id"] = (existingUser ?: emptyList) + listOf("eq.$userId")
                membersQuery["select"] = listOf(columns)
                val membersRequest = Y3.c_2(S3.g_2.a(membersQuery), clubMembers.c, u4.v_2(membersHeaders))
                val membersTable = clubMembers.b
                // Only memberships is needed after this request, so the other stored fields are
                // cleared and memberships goes into spilledValue.
                scopeArg = null
                spilledClient = null
                spilledMemberships = null
                spilledValue = memberships
                spilledProfile = null
                spilledFlag = flag
                label = 2
                membersResponse = executor.a(membersPostgrest, membersTable, membersRequest, this)
                if (membersResponse === suspended) {
                    return suspended
                }
            }
            val membersResult = membersResponse as PostgrestResult
            val membersJson = (membersResult.b as Postgrest).g
            // The body is decoded as a List<ClubMembership> and stored whole, so an empty result
            // gives an empty list.
            memberships.value = membersJson.a(X.F_2.c(List::class.java,
                Y2.c_2.J(X.F_2.b(ClubMembership::class.java))), membersResult.a) as List<*>
            Unit
        } catch (e: Throwable) {
            c7.l_2.j(e)
        }
        val failure = L4.n_2.a(outcome)
        if (failure != null) {
            errorState.value = failure.message ?: "Unbekannter Fehler"
        }
        // Runs after both success and a caught failure, but only once the body completes, never at
        // a suspension.
        loadingState.value = false
        return Unit
    }
}
