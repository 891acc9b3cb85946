/*
 * Renders one piece of club screen UI chosen by an integer index, packaged as a (Composer, Int)
 * function object. invoke hands a block to emit on the given composer. That block branches on
 * screenIndex to delegate to an EventsScreen section, build a notice row, or show a single label
 * or icon. Two vector icons are built lazily and kept in file-level nullable caches, so later
 * calls from any instance reuse the first built ImageVector.
 */
package com.example.crooze.ui

import X.emit
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
// Icons are built once and then reused.
private var infoIconCache: ImageVector? = null
/**
 * Top-level, so every ClubScreenContent instance shares it; it stays null until addIcon runs the
 * first time.
 */
private var addIconCache: ImageVector? = null

/**
 * Because it implements the two-argument function type, an instance can be passed where a
 * (Composer, Int) -> Unit lambda is expected.
 */
class ClubScreenContent(val screenIndex: Int) : (Composer, Int) -> Unit {

    /**
     * Discards its first argument, so ClubScreenContent(x, 3) behaves exactly like
     * ClubScreenContent(3).
     */
    constructor(ignored: Int, screenIndex: Int) : this(screenIndex)

    override fun invoke(composer: Composer, changed: Int) {
        composer.emit {
        // Indices 0 to 28 each have a branch, and any other value, for example 29 or -1, reaches
        // else and shows "Mitglied". Indices 5, 15, 19 and 25 all render the same back-arrow icon.
        when (screenIndex) {
            0 -> { EventsScreen.ClubDetailsSection() }
            1 -> { EventsScreen.ClubEditSection() }
            // Lays out the info icon, an 8 dp gap and the notice text in one row with 12 dp
            // padding, centred vertically.
            2 -> {
                Row(
                    modifier = Modifier.padding(12.dp), // space around the row
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = infoIcon(),
                        contentDescription = null
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Du hast keine Admin-Rechte. Einige Einstellungen sind ausgeblendet.",
                        style = MaterialTheme.typography.k
                    )
                }
            }
            3 -> { EventsScreen.ClubMembersSection() }
            4 -> { Text("Club") }
            5 -> { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück") }
            6 -> { Text("Warum möchtest du beitreten?") }
            7 -> { Text("Club-Events durchsuchen…") }
            8 -> { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
            9 -> { Icon(addIcon(), contentDescription = "Neu") }
            10 -> { Text("Was gibt\u2019s Neues?") }
            11 -> { Text("Beitrittsanfrage") }
            12 -> { Text("Mitglieder durchsuchen…") }
            13 -> { Text("Beschreibung") }
            14 -> { Text("Clubraum") }
            15 -> { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück") }
            16 -> { Text("Club-Event erstellen") }
            17 -> { Text("Uhrzeit") }
            18 -> { Text("Teilnehmer") }
            19 -> { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück") }
            20 -> { Text("Titel") }
            21 -> { Text("Beschreibung") }
            22 -> { Text("Ort (frei wählbar)") }
            23 -> { Text("Datum") }
            24 -> { Text("Club erstellen") }
            25 -> { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück") }
            26 -> { Text("Name des Clubs") }
            27 -> { Text("Beschreibung") }
            28 -> { Text("Ort (frei wählbarer Name)") }
            else -> { Text("Mitglied") }
        }
        }
    }

    /**
     * Returns the cached icon when it is set. Otherwise it builds a 24 dp icon on a 24 by 24
     * viewport and stores it. The also call runs only on the build path, because the whole builder
     * chain is the right operand of the elvis.
     */
    private fun infoIcon(): ImageVector = infoIconCache ?: ImageVector.Builder(
        name = "Filled.Info",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Black)
        ) {
            // Four curves trace a circle centred at (12,12) with radius 10.
            moveTo(12f, 2f)
            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            close()
            // Draws a bar from x 11 to 13 and y 11 to 17, ending back at (13,17).
            moveTo(13f, 17f)
            horizontalLineToRelative(-2f)
            verticalLineToRelative(-6f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(6f)
            close()
            // Draws a 2 by 2 square from (11,7) to (13,9) above the bar.
            moveTo(13f, 9f)
            horizontalLineToRelative(-2f)
            lineTo(11f, 7f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(2f)
            close()
        }
    }.build().also { infoIconCache = it }

    /**
     * Follows the same caching pattern as infoIcon, but writes addIconCache.
     */
    private fun addIcon(): ImageVector = addIconCache ?: ImageVector.Builder(
        name = "Filled.Add",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            // Traced from (19,13) around twelve edges, the outline is a plus centred at (12,12)
            // whose arms span 5 to 19 and are 2 units thick.
            moveTo(19f, 13f)
            horizontalLineToRelative(-6f)
            verticalLineToRelative(6f)
            horizontalLineToRelative(-2f)
            verticalLineToRelative(-6f)
            horizontalLineTo(5f)
            verticalLineToRelative(-2f)
            horizontalLineToRelative(6f)
            verticalLineTo(5f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(6f)
            horizontalLineToRelative(6f)
            verticalLineToRelative(2f)
            close()
        }
    }.build().also { addIconCache = it }
}
