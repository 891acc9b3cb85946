package com.example.crooze.ui

import androidx.lifecycle.ViewModel

// The view models that AppNavigation's routes ask for; their bodies come with the routes' jobs.

class EventViewModel : ViewModel() {
    fun deleteEvent(eventId: String) {}
}

class ClubViewModel : ViewModel()

class StorageViewModel : ViewModel()

class ProfileViewModel : ViewModel()
