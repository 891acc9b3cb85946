package D5

/** The click on a list card (as ClubEventListRenderer builds it): hands [item] to [handler]; [kind] picks nothing more. */
class ClickAction(private val handler: (Any?) -> Any?, private val kind: Int, private val item: Any?) : () -> Any? {
    override fun invoke(): Any? = handler(item)
}
