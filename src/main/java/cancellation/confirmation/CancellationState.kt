/*
 * Three fixed outcomes of a cancellation confirmation: confirmed, rejected or pending.
 */
package cancellation.confirmation

sealed class CancellationState {
    object Confirmed : CancellationState()
    object Rejected : CancellationState()
    object Pending : CancellationState()
}
