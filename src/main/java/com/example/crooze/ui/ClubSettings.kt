package com.example.crooze.ui

import androidx.activity.compose.BackHandler
import X.lowered
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.crooze.supabase
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** This state as the untyped state that Java callers and lowered code take. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.untyped() = this as MutableState<Any?>

/** Whether a club with this join policy is public (`clubs.is_public`): only open clubs are ([syncClubSettings]). */
val AccessMode.isPublic: Boolean get() = this == AccessMode.OPEN

/** The join policy as `clubs.join_policy` stores it: "open", "request" or "closed". */
val AccessMode.joinPolicy: String get() = name.lowercase()

/** The storage bucket of the club logos. */
const val CLUB_LOGO_BUCKET = "club-logos"

/** Reads the picked image [uri] in full ([ReadUriBytes]), off the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun readUriBytes(context: Context, uri: Uri): ByteArray =
    withContext(Dispatchers.IO, ReadUriBytes(context, uri, null) as suspend CoroutineScope.() -> ByteArray)

/**
 * Uploads the picked image [uri] as the logo of the club [clubId] ([EventsScreenKt.uploadImage], bucket
 * [CLUB_LOGO_BUCKET]), stores its URL in `clubs.logo_url` ([EventsScreenKt.updateClub]) and hands it to
 * [onSuccess]; a file that cannot be read or uploaded goes to [onFailure].
 */
suspend fun uploadClubLogo(
    context: Context,
    client: SupabaseClient,
    clubId: String,
    uri: Uri,
    onSuccess: (String) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    var url: String? = null
    runCatching { readUriBytes(context, uri) }.fold({ bytes ->
        EventsScreenKt.uploadImage(client, CLUB_LOGO_BUCKET, bytes, "$clubId/logo", { _, publicUrl -> url = publicUrl as String }, onFailure as (Any?) -> Any?)
    }, onFailure)
    val uploaded = url ?: return
    runCatching { EventsScreenKt.updateClub(client, clubId, uploaded, null, null, null) }.fold({ onSuccess(uploaded) }, onFailure)
}

/**
 * The club settings of the club space; for its moderators and admins: the logo ([ClubSettingsScreen]; picked with
 * Android's GetContent ([LauncherAction]), uploaded by [ImagePickLambda], shown from [StorageViewModel]), the join
 * policy with the public flag ([ScreenContentLambda] kind 2), tags, description (kind 3), saved by
 * [EventCreateLambda] ([SaveSettingsCoroutine]), and the user's own notifications switch ([NotificationToggleAction]).
 * All of it is loaded by [ClubLoadCoroutine]. A plain member sees only [ClubScreenContent] kind 2 ("keine
 * Admin-Rechte") and the notifications switch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubSettings(clubId: String, viewModel: ClubViewModel, onClose: () -> Unit) {
    val storage: StorageViewModel = viewModel()
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val context = LocalContext.current
    // The settings stand in the club space's route: Android's back closes them, as their back arrow does.
    BackHandler(onBack = onClose)
    val title = remember { mutableStateOf("Club-Einstellungen") }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val role = remember { mutableStateOf<String?>(null) }
    val notifications = remember { mutableStateOf<Boolean?>(true) }
    val notificationsStatus = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf<List<String>>(emptyList()) }
    val tagsText = remember { mutableStateOf("") }
    val access = remember { mutableStateOf(AccessMode.OPEN) }
    val message = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    LaunchedEffect(clubId) {
        ClubLoadCoroutine(
            loading, error, supabase, clubId, role, notifications, description, tags, storage.logoUrl, access,
            viewModel.memberLabel, viewModel.adminLabel, viewModel.moderatorLabel
        )
        tagsText.value = tags.value.joinToString(", ")
    }
    val pick = remember { ImagePickLambda(scope, context, supabase, clubId, storage.logoUrl, storage.isUploading, storage.uploadError) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            storage.startUpload()
            scope.launch { storage.loadPreview(context, uri) }
        }
        pick.invoke(uri)
    }
    @Suppress("UNCHECKED_CAST")
    val save = EventCreateLambda(
        scope, role.value == "moderator" || role.value == "admin", message.untyped(), saving.untyped(),
        true, false, supabase, access.untyped(), tags.untyped(), description.untyped(),
        storage.logoUrl.untyped(), clubId, viewModel.memberLabel.untyped(),
        viewModel.adminLabel.untyped(), viewModel.moderatorLabel.untyped(),
        notifications.untyped()
    )
    // The user's own notifications switch and its save button (ClubDetailContent kind 1, NotificationToggleAction).
    @Suppress("UNCHECKED_CAST")
    val notificationsSwitch: @Composable () -> Unit = {
        // Shown once the stored value is loaded, so a tap is not overwritten by it.
        if (!loading.value) ClubDetailContent(scope, supabase, notifications as MutableState<Boolean>, notificationsStatus, clubId)(null)
        if (notificationsStatus.value.isNotEmpty()) Text(notificationsStatus.value)
    }

    Column {
        TopAppBar(
            title = { Text(title.value) },
            navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück") } }
        )
        if (!viewModel.isModerator.value) return@Column Column(Modifier.padding(16.dp)) {
            ClubScreenContent(2).lowered()
            notificationsSwitch()
        }
        @Suppress("UNCHECKED_CAST")
        ClubSettingsScreen(
            title, storage.logoUrl, storage.uploadError, storage.isUploading,
            onPickLogo = LauncherAction(0, launcher) as () -> Unit,
            onRemoveLogo = { storage.logoUrl.value = null; storage.logoPreview.value = null }
        ) {
            storage.logoPreview.value?.let { Image(it.asImageBitmap(), "Logo-Vorschau", Modifier.size(96.dp)) }
            storage.logoStatus()?.let { Text(it) }
            error.value?.let { Text(it) }
            ScreenContentLambda(2, access.untyped()).lowered(this)
            OutlinedTextField(
                tagsText.value,
                {
                    tagsText.value = it
                    tags.value = it.split(",").map(String::trim).filter(String::isNotEmpty)
                },
                Modifier.fillMaxWidth(),
                label = { Text("Tags (durch Komma getrennt)") },
                singleLine = true
            )
            ScreenContentLambda(3, description.untyped()).lowered(this)
            Button(onClick = { save.invoke() }, enabled = !saving.value && !loading.value) {
                ScreenContentLambda(4, saving.untyped()).lowered(this)
            }
            message.value?.let { Text(it) }
            notificationsSwitch()
        }
    }
}
