package b6

/** A plain action (as ClubEventListRenderer builds it): runs [action]; [kind] picks nothing more. */
class ActionWrapper(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
