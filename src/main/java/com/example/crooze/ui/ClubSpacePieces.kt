package com.example.crooze.ui

import X.emit
import X.lowered
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// App pieces that the club space's files call, declared in the form
// their callers use (lowered ones take the composer and the `$changed` flags). Pieces of other screens that the
// same files reach (ContentLambda2's kinds 3, 6, 8–10 and else, ClubScreenContent's 0 and 1) have the plainest body.

/** The avatars, timestamps and slots of the screens' lists (ContentLambda2, ClubPostRowContent). */
object ScreenComposables {
    /** A round avatar of [size] dp: the picture at [url], else a person icon ([ContentLambda2] kind 4). */
    @JvmStatic
    fun UserAvatar(url: String?, size: Int, composer: Composer, changed: Int) = composer.emit {
        Box(Modifier.size(size.dp).clip(CircleShape)) { ContentLambda2(url, 4, CircleShape).lowered() }
    }

    /** An ISO-8601 timestamp as local date and time ("01.05.2025 18:00"); other text as it is, without the 'T'. */
    @JvmStatic
    fun formatTimestamp(value: String): String = runCatching {
        OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
    }.getOrElse { value.replace('T', ' ').take(16) }

    /** The avatar while it loads or fails, and the picture once loaded (SubcomposeAsyncImage's content). */
    @JvmField val avatarPlaceholder: Any = ButtonContent(6)

    /** The avatar of a user without a picture: a person icon on the avatar's background. */
    @JvmStatic
    fun AvatarFallback(changed: Int, composer: Composer) = composer.emit {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Person, null)
        }
    }

    /** The clear icon of a search field (ContentLambda2 kind 3). */
    @JvmField val clearButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "Leeren") }

    /** The second icon of a search field, its filter (ContentLambda2 kind 3). */
    @JvmField val secondaryButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.FilterList, "Filter") }

    /** The label of ContentLambda2's text button (its else kind). */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text("OK") }

    /** One feed item as a card; a tap hands on its id (restarted by ContentLambda2 kind 6). */
    @JvmStatic
    fun FeedItemCard(item: FeedItem, onClick: (Any?) -> Any?, composer: Composer, changed: Int) = composer.emit {
        Card(onClick = { onClick(item.id) }) { Text(item.title) }
    }

    /** A text field labelled [label] that hands every change on (restarted by ContentLambda2 kind 10). */
    @JvmStatic
    fun LabeledInput(label: String, onChange: (Any?) -> Any?, composer: Composer, changed: Int) = composer.emit {
        val text = remember { mutableStateOf("") }
        OutlinedTextField(text.value, { text.value = it; onChange(it) }, label = { Text(label) })
    }
}

/** One entry of a feed ([ScreenComposables.FeedItemCard]). */
data class FeedItem(val id: String, val title: String)

/** The form pieces that ContentLambda2 kinds 8 and 9 restart. */
object FormComposables {
    /** A top bar with [title] and a back arrow. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun TitleBar(title: String, onBack: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        TopAppBar(title = { Text(title) }, navigationIcon = { IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück") } })
    }

    /** Two text fields that hand their changes on. */
    @JvmStatic
    fun InputFields(onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, composer: Composer, changed: Int) = composer.emit {
        val first = remember { mutableStateOf("") }
        val second = remember { mutableStateOf("") }
        OutlinedTextField(first.value, { first.value = it; onFirst(it) })
        OutlinedTextField(second.value, { second.value = it; onSecond(it) })
    }
}

/** The join request card's pieces ([ClubPostRowContent]). */
object ClubComponents {
    /** The request's chip: "Beitrittsanfrage". */
    @JvmField val postMenuIconContent: Any = ClubScreenContent(11)

    /** "Annehmen" */
    @JvmField val acceptButtonContent: Any = ButtonContent(5)

    /** "Ablehnen" */
    @JvmField val declineButtonContent: Any = ButtonContent(4)
}

/** The post composer's pieces ([ContentLambda]). */
object IconResources {
    /** The placeholder of the post field: "Was gibt’s Neues?". */
    @JvmField val inputPlaceholder: @Composable () -> Unit = { ClubScreenContent(10).lowered() }

    /** ContentLambda's second kind: the same input bar as its first. */
    @Composable
    fun InputBar(text: String, onTextChange: (String) -> Unit, busy: Boolean, onClick: () -> Unit) =
        ContentLambda.first(text, onTextChange, onClick, busy)()

    /** The title of NavigationItemContent's top bar (variant 17): "Meine Events". */
    @JvmField val cardContent: Any = NavigationItemContent(16)

    /** The label of the create-club top bar's action (MapTopBarContent): "Erstellen". */
    @JvmField val topBarActionContent: Any = ButtonContent(14)
}

/** The section headings of the club screens (ClubScreenContent 0, 1 and 3). */
object EventsScreen {
    @Composable
    fun ClubDetailsSection() = Text("Details", style = MaterialTheme.typography.titleMedium)

    @Composable
    fun ClubEditSection() = Text("Bearbeiten", style = MaterialTheme.typography.titleMedium)

    @Composable
    fun ClubMembersSection() = Text("Mitglieder", style = MaterialTheme.typography.titleMedium)
}

/** A click that does nothing (kind 10: the chips of the member and join request rows only show their label). */
class UiAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** Sets a state from a search field's icons: kind 7 clears the query, any other kind switches its flag on. */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 7) "" else true
    }
}

/** Closes what [state] shows (a dialog, a menu), then runs [callback]. */
class ClickAction(private val callback: () -> Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
        callback()
    }
}

/** A tab's label (ContentLambda2 kind 7). */
class LabelContent(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { Text(label) }
}
