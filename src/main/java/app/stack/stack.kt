package app.stack

// Glue: the placeholder name of a ComposeUiNode setter's type (ComposeUiNode is internal to Kotlin callers).

typealias NodeSetter = (Nothing, Int) -> Unit
