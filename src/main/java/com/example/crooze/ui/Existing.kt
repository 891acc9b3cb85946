/*
 * Wraps a single string id in a kotlinx-serializable value.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
data class Existing(val id: String)
