package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Glue: minified foundation modifiers.

object a_2 {
    /** Modifier.background(brush, shape) */
    @JvmStatic fun a(modifier: Modifier, brush: q0.z_2, shape: Shape): Modifier = modifier.background(brush.brush, shape)

    /** Modifier.clickable(onClick = onClick), the other parameters at their defaults */
    @JvmStatic fun d(modifier: Modifier, interactionSource: Any?, onClick: () -> Any?, default: Int): Modifier =
        modifier.clickable { onClick() }

    /** Modifier.background(color, shape) */
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
