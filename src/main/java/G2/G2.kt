package G2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.callbacks.PillOrTabIconLambda
import com.example.crooze.ui.ClubActionLambda
import com.example.crooze.ui.TabItem
import X.emit
import X.lowered

// The app's components package, as the lowered code names it.

/**
 * The bottom bar's items (the NavigationBar content of MultiCaseLambda branch 9): one item per tab,
 * selected when its route is [currentRoute]; a click navigates to the tab's route (ClubActionLambda kind 1, with the
 * navigate options of SwitchedLambda: pop up to the start, keep and restore the tab's state, single top).
 */
class h(private val tabs: List<*>, private val currentRoute: String, private val navController: NavHostController) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit {
            for (item in tabs) {
                val tab = item as TabItem
                val selected = tab.route == currentRoute
                (scope as RowScope).NavigationBarItem(
                    selected = selected,
                    onClick = { ClubActionLambda(navController, 1, tab).invoke() },
                    icon = { PillOrTabIconLambda(2, tab, selected).lowered() },
                    label = { Text(tab.label) }
                )
            }
        }
        return Unit
    }
}

/** drawInfoRow(text, icon, modifier), in the lowered form MultiCaseLambda branch 1 calls it. */
object c_2 {
    @JvmStatic
    fun c(text: String, icon: String, modifier: Modifier, composer: Composer, changed: Int) =
        composer.emit { app.ui.category.drawInfoRow(text, icon, modifier) }
}

/** A category (label [a], emoji [b], background [c]), as PillOrTabIconLambda's category pill reads it; the event filter's issue fills it in. */
class k_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: q0.z_2)
