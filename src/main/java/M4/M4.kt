package M4

// Glue: the minified kotlin.collections empty list.

object x_2 {
    @JvmField val g: List<Nothing> = emptyList()
}
