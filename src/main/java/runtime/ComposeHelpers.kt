package runtime

/** Glue: the placeholder name of the Compose runtime's updateChangedFlags (a restart lambda's `$changed`). */
object ComposeHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = X.c_2.C(flags)
}
