package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
private data class MemberRow(
    val role: String? = null,
    val notifications_enabled: Boolean? = null,
)
