/*
 * Turns a ledger status into a cash-held label, checking suspension first and then each threshold
 * in order.
 */
package cash.analytics

import app.ledger.TalbeRenStatus

internal fun TalbeRenStatus.getCashHeldStatus(): String {
    return when {
        suspended -> "Suspended"
        cashInHand >= preSuspensionWarningThreshold -> "SuspensionWarning"
        cashInHand in depositThreshold..suspensionWarningThreshold -> "DepositWarning"
        else -> "BelowThreshold"
    }
}
