package U

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Tab
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import X.emit
import X.lowered

// Glue: more minified material3 names and lowered calls (the club space: chips, tabs, shapes).

private fun Int.flag(bit: Int) = this and (1 shl bit) != 0


/** AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation); R8 dropped border and interactionSource */
object k0_2 {
    @JvmStatic
    fun a(
        onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, elevation: Any?, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        AssistChip({ onClick() }, { label.lowered() }, if (default.flag(2) || modifier == null) Modifier else modifier, enabled = default.flag(3) || enabled)
    }
}

/** Tab(selected, onClick, …, text, …): the lowered call passes the flags first, then the colours, onClick, the text, the icon and selected */
object s3_2 {
    @JvmStatic
    fun b(
        changed: Int, selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, onClick: () -> Any?,
        text: Any?, icon: Any?, selected: Boolean, unused: Boolean
    ) = composer.emit {
        Tab(selected, { onClick() }, text = text?.let { { it.lowered() } }, icon = icon?.let { { it.lowered() } })
    }
}
