package U

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import X.emit
import X.lowered

// Glue: more lowered calls of material3 composables (the main screen's bars, the profile's cards and lists).
// A parameter whose bit is set in the `$default` mask takes the composable's own default.

private fun Int.bit(bit: Int) = this and (1 shl bit) != 0

/** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content); 0 colours take the defaults */
object q2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Int, windowInsets: WindowInsets,
        content: Any, composer: Composer, changed: Int
    ) = composer.emit {
        NavigationBar(modifier ?: Modifier, windowInsets = windowInsets) { content.lowered(this) }
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
@OptIn(ExperimentalMaterial3Api::class)
object w_2 {
    @JvmStatic
    fun c(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        TopAppBar(
            title = { title.lowered() },
            modifier = modifier ?: Modifier,
            navigationIcon = { if (!default.bit(2) && navigationIcon != null) navigationIcon.lowered() },
            actions = { if (!default.bit(3) && actions != null) actions.lowered(this) }
        )
    }
}

/** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); null and 0 take the defaults */
object A3_2 {
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
        divider: Any?, tabs: Any, composer: Composer, changed: Int
    ) = composer.emit { TabRow(selectedTabIndex, modifier ?: Modifier) { tabs.lowered() } }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
object G2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        CircularProgressIndicator(
            modifier ?: Modifier,
            strokeWidth = if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp
        )
    }
}

/** OutlinedTextField(value, onValueChange, modifier, …, label, …); R8 dropped parameters, so only these are handed on (and the minimum line count) */
object z2_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = composer.emit {
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier,
            label = label?.let { { it.lowered() } },
            minLines = if (minLines > 0) minLines else 1
        )
    }

    /** The same with the named arguments of a read-only field (the participant-limit picker's), as a composable */
    @Composable
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier, readOnly: Boolean, label: Any?,
        trailingIcon: @Composable () -> Unit
    ) = OutlinedTextField(
        value, { onValueChange(it) }, modifier, readOnly = readOnly,
        label = label?.let { { it.lowered() } }, trailingIcon = trailingIcon
    )
}

/** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation); R8 dropped the overline */
object h1_2 {
    @JvmStatic
    fun a(
        headline: Any, modifier: Modifier?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
        tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        ListItem(
            headlineContent = { headline.lowered() },
            modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
            supportingContent = if (default.bit(3) || supporting == null) null else { { supporting.lowered() } },
            leadingContent = if (default.bit(4) || leading == null) null else { { leading.lowered() } },
            trailingContent = if (default.bit(5) || trailing == null) null else { { trailing.lowered() } }
        )
    }
}
