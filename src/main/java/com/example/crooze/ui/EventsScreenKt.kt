package com.example.crooze.ui

import X.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.ui.unit.dp
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.CancellationException
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.example.crooze.supabase
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The file facade of the app's shared screen pieces, as the lowered code names it: composable
 * contents (fields) and composables in their lowered form (explicit composer and `$changed`).
 * Pieces whose body is empty here are declared in the form their callers use.
 */
object EventsScreenKt {
    /** The delete-account dialog's confirm label ("Endgültig löschen", in the error colour). */
    @JvmField
    val ClubFormContent: @Composable RowScope.() -> Unit = { Text("Endgültig löschen", color = MaterialTheme.colorScheme.error) }

    /** The profile's general section: the privacy row ("Datenschutz", "Einsehen der Datenschutzerklärung"). */
    @JvmField val K0: Any = StaticTextContent(7, 0)
    @JvmField val L0: Any = StaticTextContent(8, 0)

    /** The profile's general section: the support row ("Support & Kontakt", its address). */
    @JvmField val M0: Any = StaticTextContent(9, 0)
    @JvmField val N0: Any = StaticTextContent(10, 0)

    /** The close icon of a close button. */
    @JvmField val y0: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Schließen") }

    /** The label of the club settings' description field. */
    @JvmField val r: @Composable () -> Unit = { Text("Beschreibung") }

    /** The title of MultiCaseLambda's header bar (branch 6). */
    @JvmField val topBarTitle: @Composable () -> Unit = {}

    /** A dialog's two buttons (ScreenContentLambda kind 0). */
    @JvmStatic fun C(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {}

    /** The club settings' join policy choice (ScreenContentLambda kind 2). */
    @JvmStatic fun H(accessMode: AccessMode, onSelect: (AccessMode) -> Unit, composer: Composer, changed: Int) = composer.emit {
        @Suppress("UNCHECKED_CAST")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AccessMode.entries.forEach { mode ->
                FilterChip(
                    selected = mode == accessMode,
                    onClick = AccessModeAction(onSelect as (Any?) -> Any?, mode.ordinal) as () -> Unit,
                    label = { Text(accessModeLabels[mode.ordinal]) }
                )
            }
        }
    }

    /** The event form's pieces (MultiCaseLambda branches 2, 3, 4, 12, 13). */
    @JvmStatic fun TextEntry(label: String, onChange: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {}

    @JvmStatic fun Section(title: String, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {}

    @JvmStatic fun LabeledField(label: String, value: String, onChange: Function1<*, *>, composer: Composer, changed: Int) {}

    @JvmStatic fun DropdownField(options: ArrayList<*>, selected: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) {}

    @JvmStatic fun ChoiceField(options: List<*>, selected: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) {}

    /** A confirm dialog with [text] (MultiCaseLambda branch 8). */
    @JvmStatic fun ConfirmDialog(text: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {}

    /** The leading and trailing content of a club membership row (EventListItemContent's membership variant): none. */
    @JvmField val membershipLeadingContent: @Composable () -> Unit = {}
    @JvmField val membershipTrailingContent: @Composable () -> Unit = {}
    /**
     * One member of the club space's member list (ClubMemberItemLambda kind 0; ClubMemberRowContent kind 1 restarts
     * it): the member's row with avatar, name, role and e-mail (ClubMemberRowContent kind 0).
     */
    @JvmStatic
    fun ClubMemberItem(row: ClubMemberRow, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1184723452)
        ClubMemberRowContent(row, 0, 0.toByte()).invoke(composer, changed)
        composer.endReplaceGroup()
    }

    /**
     * Makes [member] a moderator of the club [clubId], or a moderator a plain member again (`club_members.role`),
     * and returns the new role. Admins keep their role. ToggleModeratorContinuation is the continuation of its
     * state machine.
     */
    @JvmStatic
    suspend fun toggleModerator(member: ClubMemberRow?, clubId: String?): String {
        val current = member!!.role ?: "member"
        if (current == "admin") return current
        val role = if (current == "moderator") "member" else "moderator"
        supabase.from("club_members").update(buildJsonObject { put("role", role) }) {
            filter {
                eq("id", member.id)
                eq("club_id", clubId!!)
            }
        }
        return role
    }

    /** The join policy chips' labels, in AccessMode's order. */
    private val accessModeLabels = listOf("Offen", "Auf Anfrage", "Geschlossen")

    /**
     * Uploads [bytes] to [path] in the storage bucket [bucket] (replacing an object already there) and hands
     * [onSuccess] the path and the object's public URL, or [onFailure] the failure. LoadContinuation2 is the
     * continuation of its state machine.
     */
    @JvmStatic
    suspend fun uploadImage(
        client: SupabaseClient?, bucket: String?, bytes: ByteArray?, path: String?,
        onSuccess: ((Any?, Any?) -> Any?)?, onFailure: ((Any?) -> Any?)?
    ): Any? = try {
        val storage = client!!.storage.from(bucket!!)
        storage.upload(path!!, bytes!!) { upsert = true }
        onSuccess!!(path, storage.publicUrl(path))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onFailure!!(e)
    }

    /**
     * Writes the given columns of the club [clubId] (`clubs`); a null leaves its column as it is.
     * UpdateClubContinuation is the continuation of its state machine.
     */
    @JvmStatic
    suspend fun updateClub(
        client: SupabaseClient?, clubId: String?, logoUrl: String?, name: String?, description: String?, location: String?
    ) {
        client!!.from("clubs").update(buildJsonObject {
            logoUrl?.let { put("logo_url", it) }
            name?.let { put("name", it) }
            description?.let { put("description", it) }
            location?.let { put("location", it) }
        }) { filter { eq("id", clubId!!) } }
    }

    /**
     * The new club event's form in its lowered form ([ClubEventsButton] calls it): [ClubEventForm] for [clubId];
     * [onDismiss] leaves it, [onCreated] runs after the insert. No modifier is passed.
     */
    @JvmStatic
    fun ActionButton(clubId: String, onDismiss: Function0<*>, onCreated: Function0<*>, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        composer.emitClubEventForm(clubId, onDismiss, onCreated)

    /** A post card of the club space in the lowered form ClubMapLambda variant 0 calls it ([ClubPostCard]). */
    @JvmStatic
    fun ClubPostItem(row: ClubPostRow, showDialog: Boolean, onSend: () -> Any?, onWithdraw: () -> Any?, composer: Composer, changed: Int) =
        composer.emit { ClubPostCard(row, showDialog, onSend, onWithdraw) }

    /**
     * The create-club form ([CreateClubForm]) in its lowered form; ClubScreenLambda restarts it. A set bit 0 of
     * [default] leaves [modifier] at its default.
     */
    @JvmStatic
    fun ClubScreen(
        modifier: androidx.compose.ui.Modifier?, name: String, onNameChange: (String) -> Unit, description: String,
        onDescriptionChange: (String) -> Unit, location: String, onLocationChange: (String) -> Unit, tagSuggestions: List<String>,
        onTagsChange: (List<String>) -> Unit, tags: List<String>, category: ClubFormState?, onCategoryChange: (ClubFormState?) -> Unit,
        isPublic: Boolean, onPublicChange: (Boolean) -> Unit, latitude: Double?, longitude: Double?,
        onPointChange: (com.google.android.gms.maps.model.LatLng) -> Unit, hasPoint: Boolean, onHasPointChange: (Boolean) -> Unit,
        cameraState: com.google.maps.android.compose.CameraPositionState, markerState: com.google.maps.android.compose.MarkerState,
        joinPolicy: String, onJoinPolicyChange: (String) -> Unit, tagInput: String, onTagInputChange: (String) -> Unit,
        moderatorLabel: String, onModeratorLabelChange: (String) -> Unit, busy: Boolean, message: String?, onSubmit: () -> Unit,
        composer: Composer, changed: Int, default: Int
    ) {
        val restart = composer.startRestartGroup(-1048131705)
        restart.emit {
            CreateClubForm(
                if (default and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                name, onNameChange, description, onDescriptionChange, location, onLocationChange, tagSuggestions, onTagsChange,
                tags, category, onCategoryChange, isPublic, onPublicChange, latitude, longitude, onPointChange, hasPoint,
                onHasPointChange, cameraState, markerState, joinPolicy, onJoinPolicyChange, tagInput, onTagInputChange,
                moderatorLabel, onModeratorLabelChange, busy, message, onSubmit
            )
        }
        restart.endRestartGroup()?.updateScope { c, _ ->
            ClubScreenLambda(
                modifier, name, onNameChange, description, onDescriptionChange, location, onLocationChange, tagSuggestions,
                onTagsChange, tags, category, onCategoryChange, isPublic, onPublicChange, latitude, longitude, onPointChange,
                hasPoint, onHasPointChange, cameraState, markerState, joinPolicy, onJoinPolicyChange, tagInput, onTagInputChange,
                moderatorLabel, onModeratorLabelChange, busy, message, onSubmit, changed, default
            ).invoke(c, 0)
        }
    }

    /**
     * Inserts the club [insert] (`clubs`) and the creator's membership with [role] (`club_members`: the backend
     * leaves that row to the app) and returns the new club's id. SaveClubContinuation is
     * the continuation of its state machine.
     */
    @JvmStatic
    suspend fun saveClub(client: io.github.jan.supabase.SupabaseClient?, insert: ClubInsert?, role: String?): String {
        val id = client!!.from("clubs").insert(insert!!) { select(io.github.jan.supabase.postgrest.query.Columns.raw("id")) }
            .decodeSingle<IdRow>().id
        client.from("club_members").insert(buildJsonObject {
            put("club_id", id)
            put("user_id", insert.created_by)
            put("role", role ?: "member")
        })
        return id
    }
}
