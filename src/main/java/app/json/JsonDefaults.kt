/*
 * Creates a Json instance once, when the object first loads, using the builder settings of
 * dispatcher case 0.
 */
package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Suppress("UNCHECKED_CAST")
object JsonDefaults {
    const val DEFAULT_MODE = 0

    init {
        Json(
            builderAction = JsonLambdaDispatcher(DEFAULT_MODE) as JsonBuilder.() -> Unit
        )
    }
}
