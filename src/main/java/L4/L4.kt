package L4

// Glue: the minified kotlin.Function type.

typealias f = kotlin.Function<*>
