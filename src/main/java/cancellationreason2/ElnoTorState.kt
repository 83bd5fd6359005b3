/*
 * Snapshot of the chosen cancellation reason; null until one is picked.
 */
package cancellationreason2

import cancellation.CancellationReason

data class ElnoTorState(val selectedCancellationReason: CancellationReason?)
