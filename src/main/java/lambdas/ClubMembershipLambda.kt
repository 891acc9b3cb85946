package lambdas

import com.example.crooze.ui.ClubMembership

/**
 * A tap on a membership row (EventListItemContent's membership variant): hands the club's id to
 * [onClick]; [kind] is the merged lambda's variant, as the caller passes it.
 */
class ClubMembershipLambda(
    private val onClick: (Any?) -> Any?,
    private val kind: Int,
    private val membership: ClubMembership
) : () -> Any? {
    override fun invoke(): Any? = onClick(membership.club.id)
}
