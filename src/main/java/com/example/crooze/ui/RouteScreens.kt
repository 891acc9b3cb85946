package com.example.crooze.ui

import androidx.compose.runtime.Composable

// The screens of AppNavigation's detail routes, in the form it calls them; their bodies come with the routes' jobs.

@Composable
fun CreateEvent(
    eventId: String?,
    eventViewModel: EventViewModel,
    clubViewModel: ClubViewModel,
    storageViewModel: StorageViewModel,
    profileViewModel: ProfileViewModel,
    onNavigateBack: () -> Unit
) {}

@Composable
fun ClubSpace(
    clubId: String,
    clubViewModel: ClubViewModel,
    eventViewModel: EventViewModel,
    onNavigateBack: () -> Unit,
    onNavigateEvent: (String) -> Unit
) = ClubSpaceScreen(clubId, clubViewModel, onNavigateBack)
