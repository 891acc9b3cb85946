/*
 * Holds one event record for kotlinx.serialization, with snake_case property names that match the
 * serialized keys as written.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Decoding needs only id, title and timestamp; every other field falls back to its default.
 */
@Serializable
data class EventFull(
    val id: String,
    val title: String,
    val description: String? = null,
    val location: String? = null,
    val timestamp: String,
    val tags: List<String> = emptyList(),
    val max_participants: Int? = null,
    val participant_count: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val club_id: String? = null,
    val created_by: String? = null
)
