package com.example.crooze.ui

import kotlinx.serialization.Serializable

/**
 * Serializable for decoding rows of `fachschaften`; RegistrationScreen and its loader use it.
 */
@Serializable
data class Fachschaft(
    val id: String,
    val name: String
)
