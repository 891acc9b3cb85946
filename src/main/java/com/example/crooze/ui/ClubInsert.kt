/*
 * Holds a new club's fields as one serializable record, with coordinates defaulting to null and
 * role labels to an empty map.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Property names become the encoded keys, so the snake_case names appear unchanged in serialized
 * output.
 */
@Serializable
data class ClubInsert(
    val name: String,
    val description: String,
    val tags: List<String>,
    val created_by: String,
    val join_policy: String,
    val is_public: Boolean,
    val location: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val role_labels: Map<String, String> = emptyMap()
)
