package app.ui.category

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import filters.DateFilter

// The pieces of FilterComposables' filter sheet and club badge, declared in the form its calls use. Only
// the date filter's label is written here; the event filter's and the clubs list's issues write the rest.

/** A date filter's label, as the filter sheet's summary names it. */
val DateFilter.label: String
    get() = when (this) {
        DateFilter.ANY_DATE -> "Beliebiges Datum"
        DateFilter.TODAY -> "Heute"
        DateFilter.TOMORROW -> "Morgen"
        DateFilter.THIS_WEEK -> "Diese Woche"
        DateFilter.THIS_WEEKEND -> "Dieses Wochenende"
    }

/** An event category of the filter sheet (G2.k_2, which the event filter's issue fills in), and its label. */
typealias Category = G2.k_2

val Category.label: String get() = a

/** A club's logo from [url], else its initials (placeholder). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun drawInitialsFallback(name: String, ctx: Context, url: String?, shape: Shape) {}

/** The filter sheet's date choice (placeholder). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun drawTagPillRow(selectedDate: DateFilter, onSelectDate: (DateFilter) -> Unit) {}

/** The filter sheet's category choice (placeholder). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun drawCategoryPills(colors: ColorScheme, selectedTags: List<String>, onToggleTag: (String) -> Unit) {}
