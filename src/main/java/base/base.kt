package base

// Glue: the placeholder name of kotlin.Unit in recovered files.

object UnitValue {
    @JvmField val INSTANCE = Unit
    @JvmField val value = Unit
}
