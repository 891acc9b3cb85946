package layout

// Glue: the placeholder name of ui's MeasurePolicy.

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
