/*
 * Serializable row with a single string id field.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
internal data class IdRow(val id: String)
