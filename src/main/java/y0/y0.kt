package y0

// Glue: the minified haptic feedback type.

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
