/*
 * Carries an event's fields as one kotlinx-serializable value, with keys matching property names
 * such as max_participants.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventUpdate(
    val title: String,
    val description: String,
    val location: String,
    val timestamp: String,
    val max_participants: Int,
    val tags: List<String>,
    val latitude: Double? = null,
    val longitude: Double? = null
)
