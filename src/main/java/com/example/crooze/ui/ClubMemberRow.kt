/*
 * Serializable member record whose nested user is read from the JSON key "users"; a missing role
 * becomes null.
 */
package com.example.crooze.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubMemberRow(
    val id: String,
    val role: String? = null,
    @SerialName("users") val user: UserSummary,
)
