/*
 * Carries a flash card's start and end dates, completed order count and payout configs as decoded
 * from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys are required since none has a default, and the dates are read as Long numbers.
 */
@Serializable
internal data class FlashCardSummaryAM(
    @SerialName("start_date")
    val startDate: Long,
    @SerialName("end_date")
    val endDate: Long,
    @SerialName("completed_order_count")
    val completedOrders: Int,
    @SerialName("payout_config")
    val payoutConfigs: List<PayoutConfigAM>
)
