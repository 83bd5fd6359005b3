/*
 * Converts the blocking model into the GoOnlineStatusAM API model from the top down: the state
 * picks allowed or blocked, the reason picks its API kind, and a waitlist state splits into a
 * reason and a fee flag. Each when covers a sealed type exhaustively, so a new case fails
 * compilation until it is mapped here.
 */
package app.online.block

import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM
import app.suspension.mapping.toAM

fun BlockState.toAM(): GoOnlineStatusAM {
    return when (this) {
        is BlockState.Unblocked -> GoOnlineStatusAM.AllowedStatus

        is BlockState.Blocked -> GoOnlineStatusAM.Blocked(reason.toAM())
    }
}

/**
 * Waitlisted results are built from two fields. reason comes from the state's kind, and
 * orderSuccess comes from the fee flag.
 */
private fun BlockState.Blocked.BlockReason.toAM(): GoOnlineStatusAM.Blocked.Reason {
    // Suspensions are converted by the toAM imported from app.suspension.mapping; a generic title
    // and text pass through unchanged.
    return when (this) {
        is BlockState.Blocked.BlockReason.SuspendedReason ->
            GoOnlineStatusAM.Blocked.Reason.Suspended(suspension.toAM())

        is BlockState.Blocked.BlockReason.GenericReason ->
            GoOnlineStatusAM.Blocked.Reason.Generic(title, reason)

        is BlockState.Blocked.BlockReason.WaitlistedReason ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted(
                melverex = GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex(
                    reason = reason.toAM(),
                    orderSuccess = reason.toFeeFlag(),
                ),
            )
    }
}

// Fee collection flag: true when the fee is required, false when waived, null when not applicable
private fun BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.toFeeFlag(): Boolean? {
    return when (this) {
        BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.FeeState.FeeRequired -> true
        BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.FeeState.FeeWaived -> false
        BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.LimitReached -> null
    }
}

/**
 * Both fee states collapse to CollectRegistrationFee, so required versus waived survives only in
 * orderSuccess; for example FeeWaived yields CollectRegistrationFee with orderSuccess false, and
 * LimitReached yields OnboardingLimitReached with null.
 */
fun BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.toAM(): GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason {
    return when (this) {
        is BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.FeeState ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.CollectRegistrationFee

        BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.LimitReached ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.OnboardingLimitReached
    }
}
