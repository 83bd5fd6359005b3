/*
 * Holds the total earnings and the cash and wallet settlement totals for one work unit, decoded
 * from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The workUnit field goes through WorkUnitSerializer, which picks its concrete subtype.
 */
@Serializable
data class WorkUnitEarningReportApiModel(
    @SerialName("work_unit") @Serializable(with = WorkUnitSerializer::class) val workUnit: WorkUnitApiModel,
    @SerialName("total_earnings") val totalEarnings: Float,
    @SerialName("total_cash_settlement") val totalCashSettlement: Float,
    @SerialName("total_wallet_settlement") val totalWalletSettlement: Float
)
