package m4

import androidx.compose.runtime.Composer
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import X.emit

// Glue: maps-compose's Marker, lowered.

object e_2 {
    /** Marker(state, …, title, …); the title is the real parameter 11, its `$default` bit leaves it out */
    @JvmStatic
    fun a(
        state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, infoWindowAnchor: Long,
        title: String?, draggable: Boolean, icon: Any?, snippet: String?, tag: Any?, onClick: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = composer.emit { Marker(state, if (default and (1 shl 11) != 0) null else title) }
}
