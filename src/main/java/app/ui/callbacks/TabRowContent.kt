package app.ui.callbacks

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import X.emit

/**
 * Stands in for com.example.crooze.ui.ContentLambda2 kind 7 (one Tab per label, [source] holding the
 * selected index), the content of MultiCaseLambda's TabRow, while ContentLambda2.kt is not yet in the
 * build. The issue that brings ContentLambda2 in deletes this and restores MultiCaseLambda's import.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContentLambda2(value: Any?, kind: Int, source: Any?): (Any?, Any?) -> Any? = { composer, _ ->
    val selected = source as MutableState<Any?>
    (composer as Composer).emit {
        (value as List<*>).forEachIndexed { index, label ->
            Tab(
                selected = (selected.value as Number).toInt() == index,
                onClick = { selected.value = index },
                text = { Text(label as String) }
            )
        }
    }
}
