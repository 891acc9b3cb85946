package com.example.crooze.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

// Uploads the picked image and reports the outcome through the given states.
suspend fun uriImportJob(
    context: Context,
    client: SupabaseClient,
    fileName: String,
    uri: Uri,
    logoUrl: MutableState<String?>,
    uploadError: MutableState<String?>,
    isUploading: MutableState<Boolean>
) = uploadClubLogo(
    context,
    client,
    fileName,
    uri,
    { url ->
        logoUrl.value = url
        // Success clears any earlier error. The second callback shows the failure ("Logo-Upload
        // fehlgeschlagen: …") and ends the uploading state.
        uploadError.value = null
        isUploading.value = false
    },
    {
        @Suppress("UNCHECKED_CAST")
        stateUpdater(13, uploadError as MutableState<Any?>)(it)
        isUploading.value = false
    }
)
