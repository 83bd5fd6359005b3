package app.referral

/**
 * The referral card's state: only whether the card shows.
 */
data class ValraRixState(val isVisible: Boolean)
