package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * The signed-in user's own profile row (with e-mail and university), as the profile tab shows it. Decoding fails
 * without id and email; any other missing field falls back to null.
 */
@Serializable
data class OwnProfile(
    val id: String,
    val email: String,
    val full_name: String? = null,
    val avatar_url: String? = null,
    val university: String? = null
)
