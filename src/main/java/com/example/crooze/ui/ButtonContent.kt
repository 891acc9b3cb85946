/*
 * Maps an integer variant to a fixed piece of composable UI, so one class can act as the content
 * lambda for many buttons, lazy list rows and an async image slot. The caller creates it with a
 * variant number and later invokes it with the receiver scope, the Composer and the flags. invoke
 * casts the scope to the type that variant expects and passes a body to composer.emit. Most
 * variants render a single German label, while a few render spinners, spacers, list headers or an
 * icon-plus-text row.
 */
package com.example.crooze.ui

import X.emit
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shared content lambdas for buttons, list items and image slots, selected by variant.
class ButtonContent(val variant: Int) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, flags: Int) = composer.emit {
        // Each variant fixes the scope it expects: RowScope for button labels, LazyItemScope for
        // list rows and SubcomposeAsyncImageScope for the image slot; passing any other scope
        // makes the as-cast throw ClassCastException before anything is drawn.
        when (variant) {
            // Starts from the theme's titleSmall style and overrides only the weight to SemiBold,
            // so size and color still follow the theme.
            0 -> {
                val s = scope as RowScope
                Text(
                    "Kein Account? Jetzt registrieren",
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            1 -> {
                val s = scope as RowScope
                Text("Clubraum betreten")
            }
            2 -> {
                val s = scope as RowScope
                Text("Navigation starten")
            }
            3 -> {
                val s = scope as LazyItemScope
                // fillMaxWidth together with center alignment centers the spinner across the whole
                // list row instead of placing it at the row's start.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            4 -> {
                val s = scope as RowScope
                Text("Ablehnen")
            }
            5 -> {
                val s = scope as RowScope
                Text("Annehmen")
            }
            6 -> {
                val s = scope as SubcomposeAsyncImageScope
                // Spinner while loading, placeholder on error, otherwise the loaded image
                when (s.painter.state) {
                    is AsyncImagePainter.State.Loading -> {
                        // The 8dp padding insets the spinner from the image slot's edges, and the
                        // 2dp stroke is thinner than the default indicator stroke.
                        CircularProgressIndicator(Modifier.padding(8.dp), strokeWidth = 2.dp)
                    }
                    is AsyncImagePainter.State.Error -> {
                        // Error is matched before the else branch, so a failed load never reaches
                        // SubcomposeAsyncImageContent.
                        ImageErrorPlaceholder()
                    }
                    else -> {
                        // Reached for the Success and Empty states; draws the painter's current
                        // result inside the subcomposition.
                        s.SubcomposeAsyncImageContent()
                    }
                }
            }
            7 -> {
                val s = scope as RowScope
                Text("Benachrichtigungen speichern")
            }
            8 -> {
                val s = scope as RowScope
                // A null contentDescription makes accessibility services skip the icon and read
                // the label that follows; the 8dp spacer separates the icon from the text within
                // the row.
                Icon(imageVector = Icons.Filled.Upload, contentDescription = null)
                Spacer(Modifier.size(8.dp))
                Text("Neues Logo wählen")
            }
            9 -> {
                val s = scope as RowScope
                Text("Entfernen")
            }
            10 -> {
                val s = scope as RowScope
                Text("Datum wählen")
            }
            11 -> {
                val s = scope as RowScope
                Text("Uhrzeit wählen")
            }
            12 -> {
                val s = scope as RowScope
                Text("Abbrechen")
            }
            13 -> {
                val s = scope as RowScope
                Text("Erstellen")
            }
            14 -> {
                val s = scope as RowScope
                Text("Erstellen")
            }
            15 -> {
                val s = scope as RowScope
                Text("Speichern")
            }
            16 -> {
                val s = scope as RowScope
                Text("Speichern")
            }
            17 -> {
                val s = scope as RowScope
                Text("Navigation starten")
            }
            18 -> {
                val s = scope as RowScope
                Text("Zurücksetzen")
            }
            19 -> {
                val s = scope as LazyItemScope
                // Variants 19 and 20 both produce the same 6dp vertical gap between list items.
                Spacer(Modifier.height(6.dp))
            }
            20 -> {
                val s = scope as LazyItemScope
                Spacer(Modifier.height(6.dp))
            }
            21 -> {
                val s = scope as RowScope
                Text("⋯")
            }
            22 -> {
                val s = scope as LazyItemScope
                Text(
                    "Mitgliedschaften",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            23 -> {
                val s = scope as LazyItemScope
                Text(
                    "Keine Club-Mitgliedschaften gefunden.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            24 -> {
                val s = scope as RowScope
                Text("Code erneut senden")
            }
            25 -> {
                val s = scope as RowScope
                Text("Zum Login")
            }
            26 -> {
                val s = scope as RowScope
                Text("Konto löschen")
            }
            27 -> {
                val s = scope as RowScope
                // The theme's error color marks this confirmation label for final deletion.
                Text("Endgültig löschen", color = MaterialTheme.colorScheme.error)
            }
            28 -> {
                val s = scope as RowScope
                Text("Abbrechen")
            }
            else -> {
                // Any variant not matched above, whether negative or greater than 28, renders the
                // "Fertig" label and requires a RowScope.
                val s = scope as RowScope
                Text("Fertig")
            }
        }
    }
}
