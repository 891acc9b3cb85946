package z3

// Glue: the minified maps-compose marker state.

typealias b0_2 = com.google.maps.android.compose.MarkerState

/** The minified maps-compose camera state. */
typealias g_2 = com.google.maps.android.compose.CameraPositionState
