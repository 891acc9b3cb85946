package J0

// Glue: minified compose-ui platform types.

typealias U0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias y0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias h0_2 = androidx.compose.ui.platform.UriHandler
