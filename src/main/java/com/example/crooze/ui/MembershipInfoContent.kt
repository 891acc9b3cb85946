/*
 * Renders one `Text` for a club membership: kind 0 shows the club name, and any other kind shows
 * the role with its first letter uppercased, or a fixed fallback when the role is null.
 */
package com.example.crooze.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.util.Locale

class MembershipInfoContent(
    val membership: ClubMembership,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(text = membership.club.name)
            }

            else -> {
                var role = membership.role
                // Capitalizes the first letter of the role, "Mitglied" when no role is set
                val displayText = if (role != null) {
                    // An empty role skips capitalization and is shown as an empty string.
                    if (role.isNotEmpty()) {
                        val sb = StringBuilder()
                        // `Locale.ROOT` keeps the uppercasing independent of the device language,
                        // e.g. "admin" becomes "Admin".
                        sb.append(role.substring(0, 1).uppercase(Locale.ROOT))
                        role = role.substring(1)
                        sb.append(role)
                        role = sb.toString()
                    }
                    role
                } else "Mitglied"
                Text(text = displayText)
            }
        }
    }
}
