package com.example.crooze.model

import kotlinx.serialization.Serializable

/** A row of `events`; property names are the columns. */
@Serializable
data class Event(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val timestamp: String? = null,
    val tags: List<String> = emptyList(),
    val max_participants: Int? = null,
    val participant_count: Int = 0,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val club_id: String? = null,
    val is_public: Boolean = true,
    val created_by: String? = null
)
