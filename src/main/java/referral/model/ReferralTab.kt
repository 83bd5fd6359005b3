package referral.model

/**
 * As a data class, tabs with equal text and flag compare equal.
 */
internal data class ReferralTab(
    val tabText: String,
    val isNewTab: Boolean
)
