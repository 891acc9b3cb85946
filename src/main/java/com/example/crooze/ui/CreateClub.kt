/*
 * Builds the create-club screen. CreateClub remembers one state per form field and passes the form
 * their current values plus setter lambdas. It hands the same state objects to the two save paths,
 * ClubLoadLambda and the top-bar action, so the form, the save and the reset after it all read and
 * write one set of states. CreateClubForm keeps no field state of its own: it draws from the
 * values it gets and reports each edit through its callbacks. ClubFormState supplies the category
 * labels and joinPolicies the join-policy codes.
 */
package com.example.crooze.ui

import X.asComposable
import X.lowered
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.category.eventCategories
import app.ui.category.label
import com.example.crooze.supabase
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import java.util.Locale
import kotlinx.coroutines.Dispatchers

// Create a club (route club/new): the form, its top bar and the save.

/** The id the clubs list opens for a new club: AppNavigation's route `club/new` is the create-club form. */
const val NEW_CLUB_ID = "new"

/** A club's category (create club); [message] is its label. The club keeps it as its first tag. */
enum class ClubFormState(val message: String) {
    /**
     * The message strings are the labels CreateClubCoroutine puts in front of the club's tags, so
     * a renamed label changes what is saved.
     */
    Fachschaft("Fachschaft"), Hochschulgruppe("Hochschulgruppe"), Sportgruppe("Sportgruppe"), Kulturgruppe("Kulturgruppe"),
    Initiative("Initiative"), Sonstiges("Sonstiges")
}

/**
 * The create-club screen: the top bar ("Club erstellen", back, the save action [MapTopBarContent]) and the form
 * ([EventsScreenKt.ClubScreen]); its button saves too ([ClubLoadLambda] kind 0), and says so when the name is
 * missing. After saving, [onNavigateBack] returns to the clubs list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun CreateClub(onNavigateBack: () -> Unit) {
    // A save launched in this scope is cancelled when CreateClub leaves composition;
    // CreateClubCoroutine rethrows that CancellationException instead of showing it in message.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The map starts over Düsseldorf, as the event form's.
    val center = remember { LatLng(51.2277, 6.7735) }
    // Remembered so the marker keeps its position across recompositions; after a save
    // CreateClubCoroutine sets it back to this same center.
    val markerState = remember { MarkerState(center) }
    // The same CameraPositionInit(center, 2) runs again on cameraState after a successful save, so
    // the camera returns to where the screen opened.
    val cameraState = rememberCameraPositionState { CameraPositionInit(center, 2)(this) }
    val name = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val location = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    // Null means no category chosen; the save's listOfNotNull then adds no category label to the
    // tags.
    val category = remember { mutableStateOf<ClubFormState?>(null) }
    val tags = remember { mutableStateOf(emptyList<String>()) }
    // Starts at "open", one of the codes in joinPolicies, so one join chip is selected from the
    // first frame.
    val joinPolicy = remember { mutableStateOf("open") }
    val isPublic = remember { mutableStateOf(true) }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // Kept apart from latitude/longitude: the save sends coordinates only while this is true, so
    // coordinates left in the states after the point is hidden are not written.
    val hasPoint = remember { mutableStateOf(false) }
    val moderatorLabel = remember { mutableStateOf("") }
    val tagInput = remember { mutableStateOf("") }
    // Built once, but it holds the state objects rather than their values, so each invoke reads
    // what the fields contain at that moment.
    val save = remember {
        ClubLoadLambda(
            busy, name, scope, supabase, message, onNavigateBack, location, description, category, tags, joinPolicy,
            isPublic, latitude, longitude, hasPoint, moderatorLabel, markerState, center, cameraState, 0
        )
    }
    // The top-bar action gets the same state objects, viewed as MutableState<Any?>, so a save from
    // there clears and fills the same fields the form shows.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ClubScreenContent(24).lowered() },
                navigationIcon = { IconButton(onNavigateBack) { ClubScreenContent(25).lowered() } },
                actions = {
                    MapTopBarContent(
                        scope, supabase, name, message as MutableState<Any?>, busy, location as MutableState<Any?>,
                        description as MutableState<Any?>, category as MutableState<Any?>, tags as MutableState<Any?>,
                        joinPolicy as MutableState<Any?>, isPublic as MutableState<Any?>, latitude as MutableState<Any?>,
                        longitude as MutableState<Any?>, hasPoint as MutableState<Any?>, moderatorLabel as MutableState<Any?>,
                        onNavigateBack, center, cameraState, markerState
                    ).lowered(this)
                }
            )
        }
    ) { padding ->
        EventsScreenKt.ClubScreen(
            Modifier.padding(padding), name.value, { name.value = it }, description.value, { description.value = it },
            location.value, { location.value = it }, eventCategories.map { it.label }, { tags.value = it }, tags.value,
            category.value, { category.value = it }, isPublic.value, { isPublic.value = it }, latitude.value, longitude.value,
            { point ->
                latitude.value = point.latitude
                longitude.value = point.longitude
                // The marker is moved here as well as the coordinates, because the map draws the
                // marker from markerState, not from latitude/longitude.
                markerState.position = point
                hasPoint.value = true
            },
            hasPoint.value,
            { shown ->
                hasPoint.value = shown
                // Hiding the point also clears the coordinates; showing it again keeps whatever
                // coordinates are already set.
                if (!shown) {
                    latitude.value = null
                    longitude.value = null
                }
            },
            cameraState, markerState, joinPolicy.value, { joinPolicy.value = it }, tagInput.value, { tagInput.value = it },
            moderatorLabel.value, { moderatorLabel.value = it }, busy.value, message.value,
            {
                // isBlank treats a name of only spaces as missing, matching the save, which trims
                // the name.
                if (name.value.isBlank()) message.value = "Bitte gib dem Club einen Namen." else save.invoke()
            },
            currentComposer, 0, 0
        )
    }
}

/** The join policies the form offers (`clubs.join_policy`) and their labels. */
private val joinPolicies = listOf("open" to "Offen f\u00fcr alle", "request" to "Auf Anfrage", "closed" to "Geschlossen")

/**
 * The create-club form: name, description, place (ClubScreenContent 26–28), category, tags (the suggested
 * [tagSuggestions] and own ones), public flag, join policy, the moderators' label and a point on the map (a tap
 * picks it, [ClubMapLambda] marks it); [message] under it, and the button that runs [onSubmit].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreateClubForm(
    modifier: Modifier, name: String, onNameChange: (String) -> Unit, description: String, onDescriptionChange: (String) -> Unit,
    location: String, onLocationChange: (String) -> Unit, tagSuggestions: List<String>, onTagsChange: (List<String>) -> Unit,
    tags: List<String>, category: ClubFormState?, onCategoryChange: (ClubFormState?) -> Unit, isPublic: Boolean,
    onPublicChange: (Boolean) -> Unit, latitude: Double?, longitude: Double?, onPointChange: (LatLng) -> Unit,
    hasPoint: Boolean, onHasPointChange: (Boolean) -> Unit, cameraState: CameraPositionState, markerState: MarkerState,
    joinPolicy: String, onJoinPolicyChange: (String) -> Unit, tagInput: String, onTagInputChange: (String) -> Unit,
    moderatorLabel: String, onModeratorLabelChange: (String) -> Unit, busy: Boolean, message: String?, onSubmit: () -> Unit
) {
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content instead of
    // staying fixed.
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Red only once a message exists while the name is blank, for example after a submit with
        // an empty name; a blank field before any submit shows no error.
        OutlinedTextField(
            name, onNameChange, Modifier.fillMaxWidth(), label = { ClubScreenContent(26).lowered() },
            isError = message != null && name.isBlank(), singleLine = true
        )
        OutlinedTextField(description, onDescriptionChange, Modifier.fillMaxWidth(), label = { ClubScreenContent(27).lowered() })
        OutlinedTextField(location, onLocationChange, Modifier.fillMaxWidth(), label = { ClubScreenContent(28).lowered() }, singleLine = true)

        Text("Kategorie", style = MaterialTheme.typography.titleSmall)
        // One chip per category (CardContentRenderer case 2).
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { CardContentRenderer(category, 2, onCategoryChange)(null) }

        Text("Tags", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Suggestions and own tags are merged and distinct, so a typed tag equal to a
            // suggestion shows as one chip; own tags follow the suggestions and stay tappable to
            // remove them.
            for (tag in (tagSuggestions + tags).distinct()) {
                // The chip toggles membership: with tags ["A"], tapping "A" sends [], tapping "B"
                // sends ["A", "B"].
                FilterChip(tag in tags, { onTagsChange(if (tag in tags) tags - tag else tags + tag) }, { Text(tag) })
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(tagInput, onTagInputChange, Modifier.weight(1f), label = { Text("Tag") }, singleLine = true)
            TextButton({
                // Input is trimmed; an empty or already present tag is ignored, and the field is
                // cleared in every case.
                val tag = tagInput.trim()
                if (tag.isNotEmpty() && tag !in tags) onTagsChange(tags + tag)
                onTagInputChange("")
            }) { Text("Hinzuf\u00fcgen") }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u00d6ffentlich sichtbar", Modifier.weight(1f))
            Switch(isPublic, onPublicChange)
        }

        Text("Beitritt", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Exactly one chip is selected when joinPolicy is one of the three codes; any other
            // value selects none.
            for ((policy, label) in joinPolicies) {
                FilterChip(joinPolicy == policy, { onJoinPolicyChange(policy) }, { Text(label) })
            }
        }

        OutlinedTextField(
            moderatorLabel, onModeratorLabelChange, Modifier.fillMaxWidth(),
            label = { Text("Bezeichnung f\u00fcr Moderatoren (optional)") }, singleLine = true
        )

        Text("Standort", style = MaterialTheme.typography.titleSmall)
        // A tap goes straight to onPointChange; in CreateClub that sets the coordinates, moves the
        // marker and marks the point as chosen.
        GoogleMap(
            Modifier.fillMaxWidth().height(220.dp),
            cameraPositionState = cameraState,
            onMapClick = onPointChange,
            content = { ClubMapLambda(hasPoint, latitude, longitude, markerState).lowered() }
        )
        // All three are checked because hasPoint and the coordinates are separate states; the null
        // checks also let latitude and longitude be formatted as plain Doubles.
        if (hasPoint && latitude != null && longitude != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Locale.ROOT keeps a dot as the decimal separator on every device; %.5f turns
                // 51.2277 into 51.22770.
                Text(String.format(Locale.ROOT, "Gew\u00e4hlter Standort: %.5f, %.5f", latitude, longitude), Modifier.weight(1f))
                // In CreateClub this callback also nulls the coordinates, so removing the point
                // drops it from the next save.
                TextButton({ onHasPointChange(false) }) { Text("Entfernen") }
            }
        } else {
            Text("Kein Standort", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }

        // The same slot shows both the missing-name notice and a failed save's error.
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(Modifier.height(4.dp))
        // Disabled while busy, so a second save cannot start while one is running.
        Button(onSubmit, Modifier.fillMaxWidth(), enabled = !busy, content = ActionButtonContent(2, busy).asComposable())
    }
}
