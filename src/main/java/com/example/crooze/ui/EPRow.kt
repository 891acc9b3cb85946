/*
 * Serializable row pairing an event id with an optional user id.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class EPRow(
    val event_id: String,
    val user_id: String? = null
)
