package app.restriction

import app.data.Html

/**
 * What the order-restriction card shows: the risk explanation's title and description, or nothing.
 */
sealed class RestrictionState {
    data class Show(val title: Html, val description: Html) : RestrictionState()

    object Hidden : RestrictionState()
}
