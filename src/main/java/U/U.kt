/*
 * Lets Java callers reach material3 composables through static methods whose arguments arrive as
 * packed Longs, nullable modifiers and an int mask. Each method runs the real composable in the
 * given Composer via emit, turning packed values into Color, TextUnit or Dp and a null modifier
 * into the empty Modifier. When a mask bit is set, the argument in that slot is ignored and the
 * composable's own default or a theme value is used. Slot content arrives as untyped composable
 * lambdas and is run through lowered, with a receiver scope where the composable supplies one.
 */
package U

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import X.emit
import X.lowered

// Glue: minified material3 types and lowered calls of its composables. Each call hands on to the real
// composable; a parameter whose bit is set in the `$default` mask takes the composable's own default.


private fun Int.has(bit: Int) = this and (1 shl bit) != 0

/**
 * Reinterprets the Long as Color's packed ULong without changing bits, so a value from
 * Color.value.toLong(), as in n0_2.s and the Color overload of P3_2.b, round-trips.
 */
private fun color(value: Long) = Color(value.toULong())

/** A TextUnit from its packed value (type in the high bits, the float in the low 32). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // Tag 1 in bits 32 to 39 means sp, and the low 32 bits are the float's bits: 0x141800000 gives
    // 16.0f.sp.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    // Tag 2 means em; any other tag, including 0, gives Unspecified.
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** LocalColorScheme, and the ColorScheme colours that Java code reads (as packed values). */
object n0_2 {
    /**
     * Returns onSurfaceVariant's packed bits as a Long, the form color() turns back into a Color.
     */
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** LocalColorScheme */
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<ColorScheme> = ColorSchemeLocal.get()
}

/** material3 Text */
object P3_2 {
    /**
     * Mask bits 2, 3, 7, 8, 10, 11, 12, 13, 14 and 16 select the defaults of color, fontSize,
     * letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines and style;
     * default = 8196 sets bits 2 and 13, so the text gets Color.Unspecified and Int.MAX_VALUE
     * lines while the other arguments are used.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = composer.emit {
        // A null modifier becomes the empty Modifier, and a null style falls back to
        // LocalTextStyle.current even when bit 16 is clear.
        Text(
            text,
            modifier ?: Modifier,
            color = if (default.has(2)) Color.Unspecified else color(color),
            fontSize = if (default.has(3)) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (default.has(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (default.has(8)) null else textDecoration,
            lineHeight = if (default.has(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default.has(11)) TextOverflow.Clip else when (overflow) {
                // Overflow code 2 is Ellipsis and 3 is Visible; any other value, or bit 11 set,
                // gives Clip.
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = default.has(12) || softWrap,
            maxLines = if (default.has(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.has(14)) 1 else minLines,
            style = if (default.has(16) || style == null) LocalTextStyle.current else style
        )
    }

    /**
     * Takes the colour as a Color, repacks it to its Long bits and hands every argument to the
     * other b, so both overloads behave the same.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default
    )
}

/** material3 Icon */
object Y0_2 {
    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        // With bit 3 set the tint is LocalContentColor.current; otherwise the packed tint is used
        // as given.
        Icon(imageVector, contentDescription, modifier ?: Modifier, if (default.has(3)) LocalContentColor.current else color(tint))
    }
}

/** The material3 buttons. */
object I2_2 {
    /** TextButton(onClick, modifier, enabled, …, content) */
    @JvmStatic
    fun i(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        // onClick is wrapped so its result is dropped; bit 2 forces enabled to true, and content
        // runs with the button's RowScope as receiver.
        TextButton({ onClick() }, modifier ?: Modifier, enabled = default.has(2) || enabled) { content.lowered(this) }
    }

    /** IconButton(onClick, modifier, …, content); R8 left a constant false in the third slot, the button is enabled */
    @JvmStatic
    fun f(onClick: () -> Any?, modifier: Modifier?, unused: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int) =
        composer.emit { IconButton({ onClick() }, modifier ?: Modifier) { content.lowered() } }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); the call passes no interactionSource */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        // Same pattern as TextButton: bit 2 forces enabled to true and content gets the RowScope.
        androidx.compose.material3.Button({ onClick() }, modifier ?: Modifier, enabled = default.has(2) || enabled) { content.lowered(this) }
    }
    /** Card(modifier, shape, colors, elevation, content); R8 dropped the border parameter */
    @JvmStatic
    fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.emit { androidx.compose.material3.Card(modifier ?: Modifier) { content.lowered(this) } }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            // thickness is a raw dp value wrapped in Dp; bits 1 and 2 take DividerDefaults'
            // thickness and colour instead.
            androidx.compose.material3.HorizontalDivider(
                modifier ?: Modifier,
                if (default.has(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                if (default.has(2)) androidx.compose.material3.DividerDefaults.color else color(color)
            )
        }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); the call passes no contentPadding, interactionSource */
    @JvmStatic
    fun h(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        // Same pattern as Button, with bit 2 forcing enabled to true.
        androidx.compose.material3.OutlinedButton({ onClick() }, modifier ?: Modifier, enabled = default.has(2) || enabled) { content.lowered(this) }
    }
}

/** The material3 modal bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
object c2_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) */
    @JvmStatic
    fun f(composer: Composer, changed: Int, default: Int): SheetState {
        // The state is captured from inside emit, which runs its content at once in this composer,
        // so it is assigned before the non-null check on return.
        var state: SheetState? = null
        composer.emit { state = rememberModalBottomSheetState() }
        return state!!
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, …, content) */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        // With bit 2 set or a null sheetState, a fresh state is remembered inside this call.
        ModalBottomSheet(
            { onDismissRequest() },
            modifier ?: Modifier,
            sheetState = if (default.has(2) || sheetState == null) rememberModalBottomSheetState() else sheetState
        ) { content.lowered(this) }
    }
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
object i3_2 {
    /**
     * Mask bits 1 to 6 select the defaults of shape, color, contentColor, tonalElevation,
     * shadowElevation and border; a null shape also gives RectangleShape.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int,
        default: Int
    ) = composer.emit {
        // Resolved first because, with bit 3 set, the content colour is derived from it by
        // contentColorFor.
        val surfaceColor = if (default.has(2)) MaterialTheme.colorScheme.surface else color(color)
        // Elevations arrive as raw dp floats and become 0 dp when their bits are set; content runs
        // without a receiver scope.
        androidx.compose.material3.Surface(
            modifier ?: Modifier,
            if (default.has(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            surfaceColor,
            if (default.has(3)) androidx.compose.material3.contentColorFor(surfaceColor) else color(contentColor),
            androidx.compose.ui.unit.Dp(if (default.has(4)) 0f else tonalElevation),
            androidx.compose.ui.unit.Dp(if (default.has(5)) 0f else shadowElevation),
            if (default.has(6)) null else border
        ) { content.lowered() }
    }
}
