/*
 * Holds one club record for kotlinx serialization; when decoding, id, name and created_at must be
 * present, while any other missing field takes its default.
 */
package com.example.crooze.model

import kotlinx.serialization.Serializable

@Serializable
data class Club(
    val id: String,
    val name: String,
    val description: String? = null,
    val tags: List<String> = emptyList(),
    val created_by: String? = null,
    val created_at: String,
    val location: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val is_public: Boolean = true,
    val join_policy: String = "open",
    val logo_url: String? = null,
    val member_count: Int = 0,
    val role_labels: Map<String, String>? = null,
    val is_verified: Boolean = false   // verified flag
)
