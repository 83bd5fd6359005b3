/*
 * Converts account status between the shared AccountStatus model and the API SuspensionApiModel,
 * in both directions. The public toAP and toMP choose the active or suspended branch. The
 * suspended branch copies the text, action and colour fields unchanged and maps the reason and
 * action-type fields member by member through private helpers. Each when is an expression with no
 * else, so a member added on either side stops compilation until a matching branch exists.
 */
package suspension.mapping

import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import suspension2.AccountStatus

/**
 * Maps by matching name, for example PAY_EWI_DUES to the API's PAY_EWI_DUES; UNKNOWN maps to
 * UNKNOWN and is not dropped.
 */
private fun AccountStatus.Suspended.SuspendedActionType.toApiActionType(): SuspensionApiModel.Suspended.ActionType {
    return when (this) {
        AccountStatus.Suspended.SuspendedActionType.PAY_EWI_DUES -> SuspensionApiModel.Suspended.ActionType.PAY_EWI_DUES
        AccountStatus.Suspended.SuspendedActionType.NONE -> SuspensionApiModel.Suspended.ActionType.NONE
        AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS -> SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS
        AccountStatus.Suspended.SuspendedActionType.UNKNOWN -> SuspensionApiModel.Suspended.ActionType.UNKNOWN
    }
}

private fun AccountStatus.Suspended.SuspensionReason.toApiReasonCode(): SuspensionApiModel.Suspended.SuspensionReasonCode {
    return when (this) {
        AccountStatus.Suspended.SuspensionReason.Unknown ->
            SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown
        AccountStatus.Suspended.SuspensionReason.LowWalletBalance ->
            SuspensionApiModel.Suspended.SuspensionReasonCode.LowWalletBalance
    }
}

/**
 * The return type is the base SuspensionApiModel so that toAP can return it directly; heading,
 * reason, action, secondaryAction and bannerColor pass through as they are.
 */
private fun AccountStatus.Suspended.toApiSuspended(): SuspensionApiModel {
    return SuspensionApiModel.Suspended(
        heading = heading,
        reason = reason,
        action = action,
        suspensionReasonCode = suspensionReason.toApiReasonCode(),
        secondaryAction = secondaryAction,
        bannerColor = bannerColor,
        actionType = actionType.toApiActionType()
    )
}

private fun SuspensionApiModel.Suspended.ActionType.toMpActionType(): AccountStatus.Suspended.SuspendedActionType {
    return when (this) {
        SuspensionApiModel.Suspended.ActionType.PAY_EWI_DUES -> AccountStatus.Suspended.SuspendedActionType.PAY_EWI_DUES
        SuspensionApiModel.Suspended.ActionType.NONE -> AccountStatus.Suspended.SuspendedActionType.NONE
        SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS -> AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS
        SuspensionApiModel.Suspended.ActionType.UNKNOWN -> AccountStatus.Suspended.SuspendedActionType.UNKNOWN
    }
}

private fun SuspensionApiModel.Suspended.SuspensionReasonCode.toMpReasonCode(): AccountStatus.Suspended.SuspensionReason {
    return when (this) {
        SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown -> AccountStatus.Suspended.SuspensionReason.Unknown
        SuspensionApiModel.Suspended.SuspensionReasonCode.LowWalletBalance -> AccountStatus.Suspended.SuspensionReason.LowWalletBalance
    }
}

/**
 * Mirrors toApiSuspended field for field, with the two enum-like fields mapped back through the
 * toMp helpers.
 */
private fun SuspensionApiModel.Suspended.toMpSuspended(): AccountStatus.Suspended {
    return AccountStatus.Suspended(
        heading = heading,
        reason = reason,
        action = action,
        suspensionReason = suspensionReasonCode.toMpReasonCode(),
        secondaryAction = secondaryAction,
        bannerColor = bannerColor,
        actionType = actionType.toMpActionType()
    )
}

/**
 * Active becomes NotSuspended, and every Suspended, whatever its reason, goes through
 * toApiSuspended.
 */
fun AccountStatus.toAP(): SuspensionApiModel {
    return when (this) {
        AccountStatus.Active -> SuspensionApiModel.NotSuspended
        is AccountStatus.Suspended -> this.toApiSuspended()
    }
}

/**
 * Inverse of toAP: NotSuspended becomes Active, and Suspended is rebuilt through toMpSuspended.
 */
fun SuspensionApiModel.toMP(): AccountStatus {
    return when (this) {
        is SuspensionApiModel.NotSuspended -> AccountStatus.Active
        is SuspensionApiModel.Suspended -> this.toMpSuspended()
    }
}
