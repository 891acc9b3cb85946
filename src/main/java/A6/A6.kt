package A6

// Glue: minified kotlinx.coroutines types.

typealias C_2 = kotlinx.coroutines.CoroutineScope
