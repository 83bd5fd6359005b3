/*
 * Pairs the order details view model with the accept timer view model for a single render.
 */
package app.acceptorder5

import orders.details.SequentialAllocOrderDetailsVM

data class SequentialAcceptOrderVM(
    val sequentialAllocOrderDetailsVM: SequentialAllocOrderDetailsVM,
    val acceptOrderTimerVM: AcceptOrderTimerVM,
)
