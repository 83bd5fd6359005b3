/*
 * Carries the TalbeRenStatus passed to the interactor through the builder.
 */
package garriria

import app.ledger.TalbeRenStatus

data class TalbeRenParams(
    val talbeRenStatus: TalbeRenStatus
)
