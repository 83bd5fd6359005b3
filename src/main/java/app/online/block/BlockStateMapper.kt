package app.online.block

import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM
import app.online.block.toAM

/**
 * This `when` has no else branch, so adding a BlockState subtype breaks compilation here until it
 * is mapped.
 */
fun BlockState.toAM(): GoOnlineStatusAM {
    return when (this) {
        is BlockState.Unblocked -> GoOnlineStatusAM.AllowedStatus

        is BlockState.Blocked -> GoOnlineStatusAM.Blocked(reason.toAM())
    }
}

/**
 * Waitlisted results are built from two fields. melverexReason comes from the state's kind, and
 * isFeeCollectionRequired comes from the fee flag.
 */
private fun BlockState.Blocked.BlockReason.toAM(): GoOnlineStatusAM.Blocked.Reason {
    return when (this) {
        is BlockState.Blocked.BlockReason.Suspended ->
            GoOnlineStatusAM.Blocked.Reason.Suspended(suspension.toAM())

        is BlockState.Blocked.BlockReason.Generic ->
            GoOnlineStatusAM.Blocked.Reason.Generic(title, reason)

        is BlockState.Blocked.BlockReason.Waitlisted ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted(
                reason = GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex(
                    melverexReason = reason.toAM(),
                    isFeeCollectionRequired = reason.toFeeFlag(),
                ),
            )
    }
}

// Fee collection flag: true when the fee is required, false when waived, null when not applicable
private fun BlockState.Blocked.BlockReason.Waitlisted.MelverexState.toFeeFlag(): Boolean? {
    return when (this) {
        BlockState.Blocked.BlockReason.Waitlisted.MelverexState.FeeState.FeeRequired -> true
        BlockState.Blocked.BlockReason.Waitlisted.MelverexState.FeeState.FeeWaived -> false
        // LimitReached has no fee, so the flag is null rather than false.
        BlockState.Blocked.BlockReason.Waitlisted.MelverexState.LimitReached -> null
    }
}

fun BlockState.Blocked.BlockReason.Waitlisted.MelverexState.toAM(): GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason {
    // Both fee states collapse to CollectRegistrationFee. Whether the fee is required or waived
    // survives only in isFeeCollectionRequired.
    return when (this) {
        is BlockState.Blocked.BlockReason.Waitlisted.MelverexState.FeeState ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.CollectRegistrationFee

        BlockState.Blocked.BlockReason.Waitlisted.MelverexState.LimitReached ->
            GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.OnboardingLimitReached
    }
}
