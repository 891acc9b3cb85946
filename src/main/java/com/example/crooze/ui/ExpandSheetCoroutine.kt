/*
 * Suspends while the given sheet animates open, opting in to the experimental API.
 */
package com.example.crooze.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandSheet(sheetState: SheetState) {
    sheetState.expand()
}
