/*
 * Small stateless composables that wrap Material 3 components. Each one reads a State or
 * MutableState passed in by the caller, so reading .value inside the composable ties recomposition
 * to that holder. Writes from click handlers flow back into the caller's state. Shown text is
 * German, except for the English variant of the privacy policy.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import filters.DateFilter

// Header line with the number of club members.
@Composable
fun MemberCountHeader(memberCount: State<Int>) {
    Column(Modifier.padding(16.dp)) {
        // The singular form is used only for exactly 1; 0 and every other count, negatives
        // included, get the plural form.
        Text(
            text = if (memberCount.value == 1) "1 Mitglied" else "${memberCount.value} Mitglieder",
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * The opt-in is needed because ExposedDropdownMenuDefaults is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownTrailingIcon(expanded: State<Boolean>) {
    // Reading expanded.value here makes the arrow flip whenever the holder changes.
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}

@Composable
fun DateFilterLabel(dateFilter: State<DateFilter>) {
    // This when is used as an expression with no else branch, so it must cover every DateFilter
    // value. A new value needs a label here before the code compiles.
    Text(
        when (dateFilter.value) {
            DateFilter.ANY_DATE -> "Beliebiges Datum"
            DateFilter.TODAY -> "Heute"
            DateFilter.TOMORROW -> "Morgen"
            DateFilter.THIS_WEEK -> "Diese Woche"
            DateFilter.THIS_WEEKEND -> "Dieses Wochenende"
        }
    )
}

// Two tabs; selectedTab holds the index (0 or 1) of the selected one.
@Composable
fun TwoTabs(
    selectedTab: MutableState<Int>,
    firstTabText: @Composable () -> Unit,
    secondTabText: @Composable () -> Unit
) {
    // Only the tab index is stored, and 0 and 1 are hard-coded, so any other value leaves both
    // tabs unselected.
    Tab(
        selected = selectedTab.value == 0,
        onClick = { selectedTab.value = 0 },
        text = firstTabText
    )
    Tab(
        selected = selectedTab.value == 1,
        onClick = { selectedTab.value = 1 },
        text = secondTabText
    )
}

/**
 * TopAppBar is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // The title and actions slots are passed through unchanged; colors and scroll behavior stay at
    // the TopAppBar defaults.
    TopAppBar(title = title, actions = actions)
}

@Composable
fun DialogTextButton(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Content is passed through unchanged, so the caller supplies the button's label and any icon.
    TextButton(onClick = onClick, content = content)
}

// Language switch (DE / EN) above the scrollable privacy policy in the selected language.
@Composable
fun PrivacyPolicyContent(
    selectedLanguage: MutableState<String>,
    germanButtonContent: @Composable RowScope.() -> Unit,
    englishButtonContent: @Composable RowScope.() -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each button is disabled while its language is already selected, so only one of the
            // two is clickable when the value is DE or EN. Any other value enables both buttons
            // and shows the English text.
            OutlinedButton(
                onClick = { selectedLanguage.value = "DE" },
                enabled = selectedLanguage.value != "DE",
                content = germanButtonContent
            )
            OutlinedButton(
                onClick = { selectedLanguage.value = "EN" },
                enabled = selectedLanguage.value != "EN",
                content = englishButtonContent
            )
        }

        // Height is clamped to between 200 and 420 dp and the box scrolls, so the long policy text
        // stays inside a bounded area instead of growing without limit.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp, max = 420.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Only the exact string DE selects German; everything else, including lowercase de,
            // falls back to English.
            Text(
                text = if (selectedLanguage.value == "DE")
                    "Datenschutzerkl\u00e4rung\n\nDiese Datenschutzerkl\u00e4rung gilt f\u00fcr die Nutzung der App \u201ecrooze\u201c.\n\n1. Verantwortlicher\nMax Mustermann \u2013 info@beispiel.example\n\n2. Welche Daten werden verarbeitet?\n- E-Mail-Adresse und Passwort\n- Profildaten (z. B. Name)\n- Informationen \u00fcber die Teilnahme an Events\n\n3. Zweck der Verarbeitung\nBereitstellung der Kernfunktionen der App:\n- Kontoverwaltung\n- Events anzeigen & verwalten\n- Teilnahme an Events\n\n4. Speicherung und Weitergabe\n- Speicherung in Supabase\n- Keine Weitergabe an Dritte au\u00dfer Hosting\n\n5. Rechte der Nutzer\n- Auskunft, Berichtigung, L\u00f6schung\n- Konto jederzeit l\u00f6schen\n\n6. Sicherheit\nTLS/SSL-Verschl\u00fcsselung, Passw\u00f6rter gehasht.\n\n7. \u00c4nderungen\nAktuelle Version jederzeit in der App abrufbar."
                else
                    "Privacy Policy\n\nThis Privacy Policy applies to the use of the app \u201ccrooze\u201d.\n\n1. Controller\nMax Mustermann \u2013 info@beispiel.example\n\n2. Data We Process\n- Email address & password\n- Profile info\n- Event participation\n\n3. Purpose\nProvide app core functionality only.\n\n4. Storage & Disclosure\n- Stored in Supabase\n- No 3rd-party sharing except hosting\n\n5. User Rights\n- Access, rectification, deletion\n- Delete account anytime\n\n6. Security\nTLS/SSL encryption, hashed passwords.\n\n7. Changes\nAlways available in the app.",
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
