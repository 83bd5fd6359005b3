/*
 * Converts the go-online status API model into the BlockState domain model. toDM maps an allowed
 * status to Unblocked and a blocked one to Blocked. The blocked reason goes through
 * mapBlockedReason, which sends the waitlisted Melverex reason through mapMelverexReason together
 * with its orderSuccess flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels

import app.online.block.BlockState
import app.suspension.mapping.toDM

/**
 * Only CollectRegistrationFee reads orderSuccess; OnboardingLimitReached ignores it.
 */
private fun GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.mapMelverexReason(
    orderSuccess: Boolean?,
): BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState = when (this) {
    GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.OnboardingLimitReached ->
        BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.LimitReached

    GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.MelverexReason.CollectRegistrationFee -> {
        // Only an explicit true yields FeeRequired; false and null both fall to FeeWaived, so
        // orderSuccess = null gives FeeWaived.
        when (orderSuccess) {
            true -> BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.FeeState.FeeRequired

            else -> BlockState.Blocked.BlockReason.WaitlistedReason.MelverexState.FeeState.FeeWaived
        }
    }
}

/**
 * Suspended hands its suspension to the imported toDM, while Generic copies title and reason
 * unchanged.
 */
private fun GoOnlineStatusAM.Blocked.Reason.mapBlockedReason(): BlockState.Blocked.BlockReason =
    when (this) {
        is GoOnlineStatusAM.Blocked.Reason.Suspended -> BlockState.Blocked.BlockReason.SuspendedReason(
            suspension = suspension.toDM(),
        )

        is GoOnlineStatusAM.Blocked.Reason.Generic -> BlockState.Blocked.BlockReason.GenericReason(
            title = title,
            reason = reason,
        )

        is GoOnlineStatusAM.Blocked.Reason.Waitlisted -> BlockState.Blocked.BlockReason.WaitlistedReason(
            reason = melverex.reason.mapMelverexReason(melverex.orderSuccess)
        )
    }

fun GoOnlineStatusAM.toDM(): BlockState = when (this) {
    is GoOnlineStatusAM.AllowedStatus -> BlockState.Unblocked
    is GoOnlineStatusAM.Blocked -> BlockState.Blocked(reason.mapBlockedReason())
}
