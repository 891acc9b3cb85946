package com.example.crooze.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar row content taking RowScope, composer and change flags; its single action starts a load
 * built from the given states.
 */
class MapTopBarContent(
    val mapState: CoroutineScope,
    val mapController: D3.d_2,
    val queryState: MutableState<String>,
    val searchState: MutableState<Any?>,
    val filterVisibleState: MutableState<Boolean>,
    val tagsState: MutableState<Any?>,
    val dateState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val countState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val topBarState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val onBack: () -> Unit,
    val center: LatLng,
    val cameraPositionState: CameraPositionState,
    val cameraState: z3.b0_2,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as RowScope
        val composer = p2 as X.t_2
        val changed = p3 as Int
        // The low bit and the 0x11 mask of changed are both passed to S; when it returns false, V
        // runs instead of the body.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Only these six values are keys; the many MutableState arguments are captured but
            // never trigger a rebuild.
            val keysChanged = composer.i(mapState) or composer.i(mapController) or composer.i(cameraState) or
                composer.i(center) or composer.i(cameraPositionState) or composer.g(onBack)
            // The click handler is cached and rebuilt only when one of its keys changes
            var onClick = composer.P()
            if (keysChanged || onClick === X.o_2.a) {
                // Each state is bound by the parameter name it is written against, even where the
                // names differ, e.g. queryState feeds searchTabState and filterVisibleState feeds
                // reqIdState.
                val created = ClubLoadLambda(
                    mapState,
                    mapController,
                    queryState,
                    searchState,
                    filterVisibleState,
                    tagsState,
                    dateState,
                    sortState,
                    pageState,
                    countState,
                    loadingState,
                    errorState,
                    selectionState,
                    topBarState,
                    titleState,
                    onBack,
                    center,
                    cameraPositionState,
                    cameraState
                )
                composer.l0(created)
                onClick = created
            }
            // The action is enabled only while filterVisibleState is false and the query has a
            // non-whitespace character; a query of spaces disables it.
            @Suppress("UNCHECKED_CAST")
            U.I2_2.i(
                onClick as () -> Unit,
                null,
                !filterVisibleState.value && queryState.value.isNotBlank(),
                null,
                null,
                null,
                IconResources.topBarActionContent,
                composer,
                805306368,
                506
            )
        } else {
            composer.V()
        }
        return Unit
    }
}
