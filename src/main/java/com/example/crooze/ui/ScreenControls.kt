package com.example.crooze.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The event list's controls in their lowered form (MultiCaseLambda branches 10, 11 and 15), declared
 * in the form their caller uses; they draw nothing.
 */
object ScreenControls {
    @JvmStatic fun FilterRow(modifier: Modifier, onCategory: Function1<*, *>, onDate: Function1<*, *>, composer: Composer, changed: Int) {}

    @JvmStatic fun SearchRow(onQuery: Function1<*, *>, onSearch: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) {}

    @JvmStatic fun ActionRow(first: Function0<*>, second: Function0<*>, third: Function0<*>, composer: Composer, changed: Int) {}
}
