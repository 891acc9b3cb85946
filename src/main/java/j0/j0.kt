package j0

// Glue: the minified Modifier type.

typealias q_2 = androidx.compose.ui.Modifier
