/*
 * Serializable membership record whose club is read from the JSON key "clubs"; a missing role
 * becomes null.
 */
package com.example.crooze.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubMembership(
    val id: String,
    val role: String? = null,
    @SerialName("clubs") val club: ClubSummary,
)
