package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Only id is required here; email, unlike in OwnProfile, may be absent.
 */
@Serializable
data class UserSummary(
    val id: String,
    val full_name: String? = null,
    val avatar_url: String? = null,
    val email: String? = null,
    val university: String? = null
)
