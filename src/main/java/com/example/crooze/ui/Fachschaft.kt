package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Serializable for decoding rows; private, so it is visible only within this file.
 */
@Serializable
private data class Fachschaft(
    val id: String,
    val name: String
)
