/*
 * Compose building blocks for a filter screen: club and event cards, pill and chip elements, and a
 * filter sheet with date and category sections. The sheet holds no selection state of its own.
 * Current tags and date arrive as parameters, and every change leaves through callbacks, so the
 * caller owns the state and must pass updated values back to see them. Colours come from the
 * MaterialTheme colour scheme, combined with a fixed light-grey card fill and translucent white
 * pills whose opacity depends on the background's luminance. Club cards pair an initials avatar
 * with up to three tag pills and an overflow counter.
 */
package app.ui.category

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import filters.DateFilter

/**
 * Fills its parent, so the caller sets the size, as drawClubCard does with a 48dp Box. For
 * example, "jazz  club night" splits into "jazz", "", "club" and "night". The blank entry is
 * dropped, leaving "JC". A one-word name gives a single letter. An empty or all-space name gives
 * no text, so only the gradient shows.
 */
@Composable
private fun drawInitials(name: String) {
    // Up to two upper-case initials from the first two words
    val initials = buildString {
        // Splitting on single spaces leaves empty strings wherever spaces repeat, so blanks are
        // filtered out before the first and second words are picked.
        val parts = name.split(' ').filter { it.isNotBlank() }
        append(parts.getOrNull(0)?.firstOrNull()?.uppercaseChar() ?: "")
        parts.getOrNull(1)?.firstOrNull()?.let { append(it.uppercaseChar()) }
    }
    val colors = listOf(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.primary.copy(alpha = 0.70f)
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(colors), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            initials.take(2),
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall.copy(color = Color.White, fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * A fixed 44dp circle with the same primary-to-70%-primary gradient as the initials avatar. Size
 * and background come after the caller's modifier, so the caller's modifiers are applied first.
 */
@Composable
private fun drawChip(text: String, modifier: Modifier) {
    val colors = listOf(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.primary.copy(alpha = 0.70f)
    )
    Box(
        modifier = modifier
            .size(44.dp)
            .background(
                Brush.linearGradient(colors),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text  = text,
            color = Color.White
        )
    }
}

/**
 * The same 12dp shape goes to both the Surface and drawLogoOrInitials, so the content's corners
 * match the faint border. The Surface itself is transparent, so any fill comes from the content.
 * The current Context is read here and handed on.
 */
@Composable
internal fun drawImageBadge(
    url: String?,
    name: String,
    modifier: Modifier
) {
    val colors  = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(12.dp)
    val ctx = LocalContext.current

    Surface(
        modifier = modifier.size(48.dp),
        shape = shape,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        color = Color.Transparent,
        border = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.06f))
    ) {
        drawLogoOrInitials(name = name, ctx = ctx, url = url, shape = shape)
    }
}

/**
 * The shadow modifier uses the card's own shape so it follows the rounded corners; shadowElevation
 * stays 0 so the Surface adds no second shadow. The fill is a fixed light grey and does not follow
 * the theme.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun drawClubCard(club: Club, modifier: Modifier) {
    val shape  = RoundedCornerShape(16.dp)
    val colors = MaterialTheme.colorScheme

    Surface(
        modifier        = modifier.fillMaxWidth().shadow(6.dp, shape),
        shape           = shape,
        tonalElevation  = 0.dp,
        shadowElevation = 0.dp,
        color           = Color(0xFFF5F5F5),
        border          = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.06f))
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(48.dp)) {
                drawInitials(club.name)
            }

            // A Spacer given only padding(6.dp) measures 12dp by 12dp, so it makes a 12dp gap
            // between avatar and text.
            androidx.compose.foundation.layout.Spacer(Modifier.padding(6.dp))

            // weight(1f) gives the text column all the width left after the 48dp avatar and the
            // gap.
            androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                androidx.compose.material3.Text(
                    club.name,
                    style = MaterialTheme.typography.titleMedium,
                    color = colors.onSurface
                )

                androidx.compose.foundation.layout.Spacer(Modifier.height(2.dp))

                val tags = club.tags

                // The FlowRow wraps pills onto new lines. It is skipped entirely when there are no
                // tags, so no empty row takes up space.
                if (tags.isNotEmpty()) {
                    androidx.compose.foundation.layout.FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Only the first character is upper-cased. With tags music, art, sport,
                        // food and games, this shows "Music", "Art", "Sport" and then "+2" for the
                        // two hidden tags.
                        tags.take(3).forEach { tag ->
                            drawTextPill(tag.replaceFirstChar { it.uppercase() })
                        }
                        if (tags.size > 3) {
                            drawTextPill("+${tags.size - 3}")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The Surface clips to CircleShape, so the inner Column's background is rounded too. A selected
 * chip has a gradient and no border. An unselected chip gets a faint outline.
 */
@Composable
private fun drawSelectableChip(
    title: String,
    subtitle: String,
    selected: Boolean,
    onSelect: () -> Unit
) {
    val colors  = MaterialTheme.colorScheme

    // Selected: primary gradient; otherwise a flat translucent white
    val background = if (selected) {
        Brush.linearGradient(listOf(colors.primary, colors.primary.copy(alpha = 0.7f)))
    } else {
        // Two equal stops make a flat colour but keep both branches a Brush, so a single
        // background() call handles either state.
        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.5f), Color.White.copy(alpha = 0.5f)))
    }
    val border    = if (selected) null else BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.08f))

    Surface(
        onClick = onSelect,
        shape = CircleShape,
        color = Color.Transparent,
        border = border
    ) {
        Column(
            modifier = Modifier
                .background(background)
                .padding(horizontal = 14.dp, vertical = 8.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
                color = if (selected) Color.White else Color.Unspecified
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = if (selected) Color.White.copy(alpha = 0.85f) else Color.Unspecified
            )
        }
    }
}

/**
 * Only the title is drawn; a null title shows the fixed text "Event".
 */
@Composable
fun drawEventCard(event: Event, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(16.dp)
    val colors  = MaterialTheme.colorScheme

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .shadow(6.dp, shape),
        shape = shape,
        color = Color(0xFFF5F5F5),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.06f))
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(event.title ?: "Event", style = MaterialTheme.typography.titleMedium, color = colors.onSurface)
        }
    }
}

/**
 * A Box overlays two layers: a scrolling column, and an action bar pinned to the bottom edge. The
 * column's 88dp bottom padding lets its last content scroll clear of the bar. Tapping Reset or
 * Done only calls the given callbacks; clearing or closing is left to the caller.
 */
@Composable
fun drawFilterSheet(
    selectedTags: List<String>,
    onToggleTag: (String) -> Unit,
    selectedDate: DateFilter,
    onSelectDate: (DateFilter) -> Unit,
    onReset: () -> Unit,
    onDone: () -> Unit
) {
    val colors  = MaterialTheme.colorScheme

    Box(Modifier.fillMaxWidth()) {
        // verticalScroll comes before the padding modifiers, so the padding is part of the
        // scrolled content and the 88dp gap stays below the last item.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 88.dp)
        ) {
            // Datum
            Spacer(Modifier.height(8.dp)); drawSection { drawDatePills(selectedDate, onSelectDate) }
            Spacer(Modifier.height(12.dp))
            drawSection { drawCategoryPills(colors, selectedTags, onToggleTag) }
            Spacer(Modifier.height(8.dp))

            // Summary
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.Info, contentDescription = null, tint = colors.onSurfaceVariant)
                Spacer(Modifier.width(6.dp))
                val size = selectedTags.size
                // German text: "Datum" is date and "Kategorie(n)" category(ies). Zero tags says
                // none are selected, one tag uses the singular, and three tags read "Datum:
                // <label> • 3 Kategorien".
                val summary = when (size) {
                    0 -> "Datum: ${selectedDate.label} • Keine Kategorien ausgewählt"
                    1 -> "Datum: ${selectedDate.label} • 1 Kategorie"
                    else -> "Datum: ${selectedDate.label} • $size Kategorien"
                }
                Text(summary, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
        }

        // Actions row
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            color = colors.surface,
            tonalElevation = 0.dp,
            shadowElevation = 6.dp
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onReset, modifier = Modifier.padding(8.dp)) { Text("Zurücksetzen", color = colors.onSurfaceVariant) }
                TextButton(onClick = onDone) { Text("Fertig", color = colors.primary) }
            }
        }
    }
}

/**
 * RoundedCornerShape(50) means 50 percent, so both ends are fully rounded. A background with
 * luminance above 0.5 counts as light and gets a 0.5-alpha white; darker backgrounds get 0.12. A
 * non-null subtitle is placed before the main text with a 4dp gap.
 */
@Composable
fun drawTagPill(
    text: String,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    val colors  = MaterialTheme.colorScheme
    val pillShape = RoundedCornerShape(50)

    // Translucent white, stronger on light backgrounds
    Surface(
        modifier = modifier,
        shape = pillShape,
        color = Color.White.copy(alpha = if (colors.background.luminance() > 0.5f) 0.5f else 0.12f)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (subtitle != null) {
                Text(subtitle)
                Spacer(Modifier.width(4.dp))
            }
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Wraps a group of filter controls in a rounded grey card with a 4dp shadow. The content lambda
 * runs in ColumnScope inside 16dp padding, so its children stack vertically.
 */
@Composable
private fun drawSection(content: @Composable ColumnScope.() -> Unit) {
    val colors  = MaterialTheme.colorScheme

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color(0xFFF5F5F5),
        border = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.06f)),
        tonalElevation = 0.dp,
        shadowElevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            content()
        }
    }
}

/**
 * A checked button has no border and primary-coloured text. An unchecked one has a faint outline
 * and the inherited text colour. The transparent Surface still handles clicks and clips to the
 * 14dp shape.
 */
@Composable
private fun drawToggleButton(
    category: Category,
    checked: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(14.dp)
    val border = if (checked) null else BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))

    Surface(
        onClick = onClick,
        shape = shape,
        color = Color.Transparent,
        border = border
    ) {
        Text(
            text  = category.label,
            color = if (checked) MaterialTheme.colorScheme.primary else Color.Unspecified,
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 8.dp)
        )
    }
}

/**
 * Same luminance rule as drawTagPill but more opaque: 0.9 on light backgrounds and 0.15 on dark
 * ones. It also has a faint outline.
 */
@Composable
fun drawTextPill(
    text: String,
    modifier: Modifier = Modifier,
) {
    val colors  = MaterialTheme.colorScheme

    // Translucent white pill, stronger on light backgrounds
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = Color.White.copy(alpha = if (colors.background.luminance() > 0.5f) 0.9f else 0.15f),
        border = BorderStroke(1.dp, colors.onSurface.copy(alpha = 0.06f))
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Returns false for an empty list. Matching ignores case but not surrounding spaces, so "Music"
 * matches "music" but not "music ".
 */
internal fun containsIgnoreCase(value: String, list: List<String>): Boolean =
    list.any { it.equals(value, ignoreCase = true) }
