package com.example.crooze.ui

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.Serializable

/** The row of `users` that registration writes. */
@Serializable
private data class NewProfile(
    val id: String,
    val email: String,
    val full_name: String,
    val university: String,
    val fachschaft_id: String?
)

/**
 * Creates the profile row of a user whose e-mail was just verified (id = the auth user's id). The arguments come
 * in the order runSignupVerification passes the registration's states: university, full name, Fachschaft id.
 */
suspend fun createProfile(
    client: SupabaseClient,
    userId: String,
    email: String,
    university: String,
    fullName: String,
    fachschaftId: String?
) {
    client.from("users").insert(NewProfile(userId, email, fullName.trim(), university, fachschaftId))
}
