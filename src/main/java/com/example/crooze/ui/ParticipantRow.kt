/*
 * Serializable participant row in which every field defaults to null, so absent fields still
 * decode.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantRow(
    val user_id: String? = null,
    val users: UserEmail? = null
) {
    @Serializable
    data class UserEmail(val email: String? = null)
}
