package a5

// Glue: the minified Kotlin function types.

typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?
typealias o_2 = (Any?, Any?, Any?) -> Any?
