package X

// Glue: the minified Compose State type.

typealias Y0_2<T> = androidx.compose.runtime.State<T>
