package p

// Glue: the minified animation scope type.

typealias i_2 = androidx.compose.animation.AnimatedContentScope
