package com.example.crooze.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

// Members of library types under the short names the event form's code calls them by.

/** MarkerState.position's setter */
fun MarkerState.b(position: LatLng) {
    this.position = position
}

/** Modifier.menuAnchor() of a read-only field in an ExposedDropdownMenuBox */
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.b(): Modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
