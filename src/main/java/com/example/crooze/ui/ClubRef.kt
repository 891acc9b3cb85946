/*
 * Serializable holder for a nullable club_id, visible only within this file because it is private.
 */
package com.example.crooze.ui

import kotlinx.serialization.Serializable

@Serializable
private data class ClubRef(val club_id: String?)
