package com.example.crooze.ui

/** A club's join policy (`clubs.join_policy`): join at once, ask to join, or closed. */
enum class AccessMode { OPEN, REQUEST, CLOSED }

/** Whether the event form creates a new event or edits one. */
enum class FormMode { CREATE, EDIT }

/** The key and the row of a LazyColumn filled with a plain list (stateUpdater 6): keyed by position, shown as text. */
val listItemKey: ((Any?) -> Any)? = null
val listItemContent: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Any?) -> Unit =
    { androidx.compose.material3.Text(it.toString()) }
