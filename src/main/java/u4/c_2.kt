package u4

import io.ktor.http.ContentType

/**
 * Glue: a ktor-http content type constant that the upload options of ItemSelectorLambda (selector 3) set.
 * Which image type it was cannot be read from the tree; PNG is a guess (the logo upload's job decides).
 */
object c_2 {
    @JvmField val a: ContentType = ContentType.Image.PNG
}
