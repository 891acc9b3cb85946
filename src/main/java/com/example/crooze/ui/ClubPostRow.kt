/*
 * Serializable club post record; content, created_at, is_joinrequest and users have defaults, so
 * input lacking those keys still decodes.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class ClubPostRow(
    val id: String,
    val club_id: String,
    val auth_id: String,
    val content: String? = "",
    val created_at: String? = null,
    val is_joinrequest: Boolean? = false,
    val users: UserProfile? = null
)
