package com.example.crooze.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.crooze.model.Event
import com.example.crooze.supabase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

// The view models that AppNavigation's routes ask for; their bodies come with the routes' jobs.

class EventViewModel : ViewModel() {
    /** The outcome of the last [deleteEvent]: "Event gelöscht" or the error. */
    val message = mutableStateOf<String?>(null)

    /** Deletes the event ([DeleteEventCoroutine]). */
    fun deleteEvent(eventId: String) {
        // The route leaves the screen right after this call, which clears this view model: the delete must not
        // be cancelled with it.
        viewModelScope.launch(NonCancellable) {
            DeleteEventCoroutine(supabase, mutableStateOf(emptyList()), Event(eventId), message).delete()
        }
    }
}

class ClubViewModel : ViewModel()

class StorageViewModel : ViewModel()

class ProfileViewModel : ViewModel()
