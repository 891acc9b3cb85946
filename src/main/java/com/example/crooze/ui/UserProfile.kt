package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * full_name and avatar_url default to null, so rows without them still decode.
 */
@Serializable
data class UserProfile(
    val id: String,
    val full_name: String? = null,
    val avatar_url: String? = null
)
