/*
 * Wraps one serialized record's id as its only property.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventIdRow(val id: String)
