/*
 * Models a serializable club record; its snake_case property names are used as the serialized
 * keys.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Only id is required; any other key left out of the input decodes to null.
 */
@Serializable
internal data class ClubRow(
    val id: String,
    val is_public: Boolean? = null,
    val join_policy: String? = null,
    val tags: List<String>? = null,
    val logo_url: String? = null,
    val description: String? = null,
    val role_labels: Map<String, String>? = null
)
