package cashcollectionstate

import app.ledger.TalbeRenStatus

/** The cash-in-hand status; null until the repository has one, which hides the card. */
data class TalbeRenScreenState(
    val talbeRenStatus: TalbeRenStatus?,
)
