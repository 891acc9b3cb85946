/*
 * Describes one event as a data class that kotlinx.serialization can encode and decode.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Only id, title and timestamp lack defaults, so decoding requires them; absent coordinates stay
 * null.
 */
@Serializable
data class EventRow(
    val id: String,
    val title: String,
    val description: String = "",
    val location: String = "",
    val timestamp: String,
    val max_participants: Int = 99999,
    val tags: List<String> = emptyList(),
    val latitude: Double? = null,
    val longitude: Double? = null
)
