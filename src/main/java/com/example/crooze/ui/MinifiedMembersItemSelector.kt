package com.example.crooze.ui

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.http.ContentType
import X.asComposable

// Glue: minified members that ItemSelectorLambda calls on library types.

/** UploadOptionBuilder.upsert */
var UploadOptionBuilder.a: Boolean
    get() = upsert
    set(value) { upsert = value }

/** UploadOptionBuilder.contentType */
var UploadOptionBuilder.b: ContentType?
    get() = contentType
    set(value) { contentType = value }

/** CameraPositionState.position = [position] */
fun CameraPositionState.f(position: CameraPosition) {
    this.position = position
}

/** LazyListScope.items(count, key, contentType, itemContent), as TouchAndListLambda kind 2 calls it. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.b(count: Int, key: Any?, contentType: Any, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent.asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>()
    )
