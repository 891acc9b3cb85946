/*
 * Either writes one state from another or fills an Email.Config, depending on caseId. Case 0
 * stores the id of the first Fachschaft whose name matches, or null when none does. The other
 * cases copy email and password into the config, and only the last one trims the email.
 */
package com.example.crooze.ui

import io.github.jan.supabase.auth.providers.builtin.Email
import androidx.compose.runtime.MutableState

class EmailConfigUpdater(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val caseId: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val name = value as String
                secondState.value = (firstState.value as List<Fachschaft>).firstOrNull { it.name == name }?.id
            }
            1 -> {
                val config = value as Email.Config
                config.email = firstState.value as String
                config.password = secondState.value as String
            }
            else -> {
                val config = value as Email.Config
                config.email = (firstState.value as String).trim()
                config.password = secondState.value as String
            }
        }
    }
}
