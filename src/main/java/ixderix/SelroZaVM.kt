/*
 * Pairs the order details view model with the delay timer view model.
 */
package ixderix

import orders.details.SequentialAllocOrderDetailsVM

data class SelroZaVM(
    val sequentialAllocOrderDetailsVM: SequentialAllocOrderDetailsVM,
    val nonPremiumDelayTimerVM: NonPremiumDelayTimerVM,
)
