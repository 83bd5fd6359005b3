/*
 * Maps account suspension status both ways between the domain AccountStatus and the API model
 * SuspensionAM. toAM flattens Active or Suspended into one model with an isSuspended flag. toDM
 * rebuilds the domain value from that flag and the nullable fields beside it. Private helpers
 * translate the action type and reason enums one to one by matching names.
 */
package app.suspension.mapping

import `in`.porter.driverapp.shared.root.loggedin.home.suspension.data.apimodels.SuspensionAM
import suspension2.AccountStatus

/**
 * Each constant maps to the constant of the same name, and because these when expressions list
 * every case, a constant added on either side will not compile until it is mapped here.
 */
private fun AccountStatus.Suspended.SuspendedActionType.actionTypeToAM(): SuspensionAM.ActionType {
    return when(this) {
        AccountStatus.Suspended.SuspendedActionType.NONE -> SuspensionAM.ActionType.NONE
        AccountStatus.Suspended.SuspendedActionType.PAY_EWI_DUES -> SuspensionAM.ActionType.PAY_EWI_DUES
        AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS -> SuspensionAM.ActionType.VIEW_LOAN_DETAILS
        AccountStatus.Suspended.SuspendedActionType.UNKNOWN -> SuspensionAM.ActionType.UNKNOWN
    }
}

private fun AccountStatus.Suspended.SuspensionReason.suspensionReasonToAM(): SuspensionAM.SuspensionReasonCode {
    return when(this) {
        AccountStatus.Suspended.SuspensionReason.LowWalletBalance -> SuspensionAM.SuspensionReasonCode.LowWalletBalance
        AccountStatus.Suspended.SuspensionReason.Unknown -> SuspensionAM.SuspensionReasonCode.Unknown
    }
}

private fun SuspensionAM.ActionType.actionTypeToDM(): AccountStatus.Suspended.SuspendedActionType {
    return when(this) {
        SuspensionAM.ActionType.NONE -> AccountStatus.Suspended.SuspendedActionType.NONE
        SuspensionAM.ActionType.PAY_EWI_DUES -> AccountStatus.Suspended.SuspendedActionType.PAY_EWI_DUES
        SuspensionAM.ActionType.VIEW_LOAN_DETAILS -> AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS
        SuspensionAM.ActionType.UNKNOWN -> AccountStatus.Suspended.SuspendedActionType.UNKNOWN

    }
}

private fun SuspensionAM.SuspensionReasonCode.suspensionReasonToDM(): AccountStatus.Suspended.SuspensionReason {
    return when(this) {
        SuspensionAM.SuspensionReasonCode.LowWalletBalance -> AccountStatus.Suspended.SuspensionReason.LowWalletBalance
        SuspensionAM.SuspensionReasonCode.Unknown -> AccountStatus.Suspended.SuspensionReason.Unknown
    }
}

fun AccountStatus.toAM(): SuspensionAM {
    return when(this) {
        // Active sends only isSuspended false and leaves every other field to SuspensionAM's own
        // defaults.
        AccountStatus.Active -> SuspensionAM(
            isSuspended = false
        )
        is AccountStatus.Suspended -> SuspensionAM(
            isSuspended = true,
            reason = reason,
            action = action,
            secondaryAction = secondaryAction,
            suspensionReasonCode = suspensionReason.suspensionReasonToAM(),
            heading = heading,
            bannerColor = bannerColor,
            actionType = actionType.actionTypeToAM(),
        )
    }
}

fun SuspensionAM.toDM(): AccountStatus {
    // When isSuspended is true, reason, action, secondaryAction and suspensionReasonCode must all
    // be present, or the !! throws NullPointerException. A missing heading becomes empty and a
    // missing action type becomes UNKNOWN. When isSuspended is false, every other field is ignored
    // and the result is Active.
    return if(this.isSuspended) {
        AccountStatus.Suspended(
            reason = reason!!,
            action = action!!,
            secondaryAction = secondaryAction!!,
            suspensionReason = suspensionReasonCode!!.suspensionReasonToDM(),
            heading = heading?: "",
            // Falls back to the default red banner when no colour is sent
            bannerColor = bannerColor?: "#EB5757",
            actionType = actionType?.actionTypeToDM()?: AccountStatus.Suspended.SuspendedActionType.UNKNOWN
        )
    } else AccountStatus.Active
}
