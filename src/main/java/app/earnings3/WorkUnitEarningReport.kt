/*
 * Pairs a work unit with its total earnings and cash and wallet settlement totals; uuid defaults
 * to a fresh id and counts in equality.
 */
package app.earnings3

import app.util.IdGenerator

data class WorkUnitEarningReport(
    val workUnit: WorkUnit2,
    val totalEarnings: Float,
    val totalCashSettlement: Float,
    val totalWalletSettlement: Float,
    val uuid: String = IdGenerator.UuidGenerator.generateUUID()
)
