/*
 * Serializable row whose role and notifications_enabled fields are both optional and default to
 * null.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
internal data class MemberRow(
    val role: String? = null,
    val notifications_enabled: Boolean? = null,
)
