package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Decoding fails without id and email; any other missing field falls back to null.
 */
@Serializable
data class UserProfile2(
    val id: String,
    val email: String,
    val full_name: String? = null,
    val avatar_url: String? = null,
    val university: String? = null
)
