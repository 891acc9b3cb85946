/*
 * Carries the fields of a new club event as a serializable record, whose property names serve
 * unchanged as the encoded keys.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class ClubEventInsert(
    val title: String,
    val description: String,
    val location: String,
    val timestamp: String,
    val max_participants: Int,
    val tags: List<String>,
    val created_by: String,
    val club_id: String,
    val is_public: Boolean,
    val latitude: Double? = null,
    val longitude: Double? = null
)
