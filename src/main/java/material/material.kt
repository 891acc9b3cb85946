/*
 * Gives Java-callable entry points for material3's Text, Icon and TopAppBar and for the
 * colour-scheme composition local, each forwarding its arguments to the matching U glue call. Text
 * and Icon each have two overloads. One takes the colour as a packed Long. The other takes a
 * Color, converts it and delegates to the first, so both end in the same call. The changed and
 * default ints are passed through untouched.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

// Glue: the placeholder names of material3's colour scheme and of lowered calls of its composables
// (they hand on to the lowered glue of the minified names, U.P3_2 Text, U.Y0_2 Icon, U.w_2 TopAppBar).


object ColorSchemeProvider {
    /** LocalColorScheme */
    @JvmField val LOCAL = U.n0_2.a
}

/** material3 Text, lowered */
object TextLabel {
    /**
     * The colour arrives already packed as a Long, and every argument goes to U.P3_2.b in the same
     * order.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = U.P3_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, default
    )

    /**
     * Converts color to its packed bits with value.toLong() and calls the Long overload, so both
     * overloads share one path.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = render(
        text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default
    )
}

/** material3 Icon(imageVector, contentDescription, modifier, tint), lowered */
object IconElement {
    @JvmStatic
    fun draw(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        U.Y0_2.a(icon, contentDescription, modifier, tint, composer, changed, default)

    /**
     * Uses the same conversion as Text: the Color tint becomes its packed Long and goes to the
     * Long overload above.
     */
    @JvmStatic
    fun draw(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        draw(icon, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}

/** material3 TopAppBar(title, …), lowered (its placeholder name says card) */
object CardComponent {
    /**
     * The title and slot arguments are typed Any, so nothing is checked here, and U.w_2.c receives
     * them exactly as given.
     */
    @JvmStatic
    fun show(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: Composer, changed: Int, default: Int
    ) = U.w_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)
}
