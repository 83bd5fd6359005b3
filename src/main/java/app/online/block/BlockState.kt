/*
 * Models whether going online is blocked and why, as a sealed hierarchy: Unblocked, or Blocked
 * with a reason that is a suspension, a titled generic message, or a waitlist state.
 */
package app.online.block

import suspension2.AccountStatus

sealed class BlockState(
    val blocked: Boolean,
) {

    object Unblocked : BlockState(blocked = false)

    data class Blocked(
        val reason: BlockReason,
    ) : BlockState(blocked = true) {

        sealed class BlockReason {

            data class SuspendedReason(
                val suspension: AccountStatus,
            ) : BlockReason()

            data class GenericReason(
                val title: String,
                val reason: String,
            ) : BlockReason()

            data class WaitlistedReason(
                val reason: MelverexState,
            ) : BlockReason() {
                /**
                 * Waitlist states: the two FeeState objects say whether a registration fee
                 * applies, and LimitReached stands apart from fees.
                 */
                sealed class MelverexState {

                    sealed class FeeState : MelverexState() {
                        object FeeRequired : FeeState()

                        object FeeWaived : FeeState()
                    }

                    object LimitReached : MelverexState()
                }
            }
        }
    }
}
