package z

// Glue: the minified lazy-list scope type.

typealias f = androidx.compose.foundation.lazy.LazyListScope
