/*
 * Carries the data for a new event as one serializable value.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class; latitude and longitude may be
 * omitted and then default to null.
 */
@Serializable
data class EventInsert(
    val title: String,
    val description: String,
    val location: String,
    val timestamp: String,
    val max_participants: Int,
    val tags: List<String>,
    val created_by: String,
    val latitude: Double? = null,
    val longitude: Double? = null
)
