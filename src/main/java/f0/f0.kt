package f0

// Glue: the minified composable-lambda type.

typealias d_2 = androidx.compose.runtime.internal.ComposableLambda
