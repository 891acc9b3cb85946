package functions

// Glue: the placeholder names of Kotlin's function types.

typealias TwoArgFunction = (Any?, Any?) -> Any?
