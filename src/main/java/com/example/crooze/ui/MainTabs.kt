package com.example.crooze.ui

import androidx.navigation.NavGraphBuilder

/**
 * The tab destinations of [MainTabsContent]'s nested NavHost, in the form that call uses. A placeholder:
 * nothing calls MainTabsContent yet, and its tab routes come with the job that does.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.mainTabs(
    onOpenEvent: (String) -> Unit,
    onOpenClub: (String) -> Unit,
    onOpenUser: (String) -> Unit,
    onOpenChat: (String) -> Unit,
    onSignOut: () -> Unit
) {}
