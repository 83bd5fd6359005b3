/*
 * Computes the next go-online BlockState from the current BlockState and a newly received
 * AccountStatus. Callers pick an entry point by the current state's type: resolveIfGoOnlineAllowed
 * for Unblocked, and resolveIfMelroTor for Blocked. resolveIfMelroTor then dispatches on the block
 * reason to one private helper per reason. Nothing is stored, so each result depends only on the
 * two arguments.
 */
package app.homefooter

import app.online.block.BlockState
import suspension2.AccountStatus

/**
 * Merges the current go-online block state with a new account status. Suspension overrides every
 * state except melverex.
 */
object GoOnlineStatusResolver {
    private fun resolveSuspended(newSuspensionState: AccountStatus): BlockState {
        // A previous suspension is fully replaced by the new status, so Active yields Unblocked
        // instead of restoring any block that existed before the suspension.
        return when (newSuspensionState) {
            is AccountStatus.Suspended -> {
                val blockReason = BlockState.Blocked.BlockReason.SuspendedReason(newSuspensionState)
                BlockState.Blocked(blockReason)
            }

            is AccountStatus.Active -> BlockState.Unblocked
        }
    }

    private fun toSuspendedReason(newSuspensionState: AccountStatus.Suspended): BlockState.Blocked.BlockReason {
        return BlockState.Blocked.BlockReason.SuspendedReason(newSuspensionState)
    }

    private fun resolveGenericBlocked(
        blockedByGeneric: BlockState.Blocked.BlockReason.GenericReason,
        newSuspensionState: AccountStatus
    ): BlockState {
        // Active keeps the same generic reason object. Suspended replaces it, and a later Active
        // then goes through resolveSuspended and becomes Unblocked, so the generic reason is not
        // brought back.
        return when (newSuspensionState) {
            is AccountStatus.Suspended -> {
                val blockReason = toSuspendedReason(newSuspensionState)
                BlockState.Blocked(blockReason)
            }

            is AccountStatus.Active -> BlockState.Blocked(blockedByGeneric)
        }
    }

    /**
     * Melverex wins over both statuses: the waitlisted block stays whether the account is
     * suspended or active.
     */
    private fun resolveWaitlisted(
        blockedByMelverex: BlockState.Blocked.BlockReason.WaitlistedReason,
        newSuspensionState: AccountStatus
    ): BlockState {
        // Both branches give the same result, but listing each subtype keeps the when exhaustive.
        // Adding an AccountStatus subtype therefore forces a decision here at compile time.
        return when (newSuspensionState) {
            is AccountStatus.Suspended, is AccountStatus.Active -> {
                BlockState.Blocked(blockedByMelverex)
            }
        }
    }

    fun resolveIfGoOnlineAllowed(
        goOnlineStatus: BlockState.Unblocked,
        newSuspensionState: AccountStatus
    ): BlockState {
        // Active returns the caller's Unblocked instance unchanged. Suspended wraps the account
        // status in a SuspendedReason.
        return when (newSuspensionState) {
            is AccountStatus.Suspended -> {
                val blockReason = toSuspendedReason(newSuspensionState)
                BlockState.Blocked(blockReason)
            }

            is AccountStatus.Active -> goOnlineStatus
        }
    }

    fun resolveIfMelroTor(
        melroTor: BlockState.Blocked,
        newSuspensionState: AccountStatus
    ): BlockState {
        // with makes the reason the receiver, so each is-branch smart-casts this to the concrete
        // reason type the helper needs.
        return with(melroTor.reason) {
            when (this) {
                is BlockState.Blocked.BlockReason.SuspendedReason -> {
                    resolveSuspended(newSuspensionState)
                }

                is BlockState.Blocked.BlockReason.WaitlistedReason -> {
                    resolveWaitlisted(this, newSuspensionState)
                }

                is BlockState.Blocked.BlockReason.GenericReason -> {
                    resolveGenericBlocked(this, newSuspensionState)
                }
            }
        }
    }
}
