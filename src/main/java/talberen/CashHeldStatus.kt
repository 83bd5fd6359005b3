package talberen

import app.ledger.TalbeRenStatus
import cash.analytics.getCashHeldStatus

/** The cash-held label that analytics events carry for this status. */
val TalbeRenStatus.cashHeldStatus: String
    get() = getCashHeldStatus()
