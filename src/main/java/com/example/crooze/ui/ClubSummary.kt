/*
 * Pairs a club id with its name; both are required when decoding.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class ClubSummary(val id: String, val name: String)
