/*
 * Decodes one row holding a nullable role; the SerialName renames the class descriptor, not its
 * field keys.
 */
package com.example.crooze.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.crooze.ui.loadIsModerator.RoleRow")
data class RoleRow(
    val role: String?
)
