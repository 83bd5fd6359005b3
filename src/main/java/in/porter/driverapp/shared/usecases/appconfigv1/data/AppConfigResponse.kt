/*
 * Holds the Boolean feature switches decoded from the app config JSON response.
 */
package `in`.porter.driverapp.shared.usecases.appconfigv1.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first five flags have no default, so decoding fails when their keys are missing, while the
 * last three fall back to false. enablePaymentRefresh has no SerialName, so its JSON key is the
 * property name itself.
 */
@Serializable
data class AppConfigResponse(
    val enablePaymentRefresh: Boolean,
    @SerialName("cash_collection_enabled") val talbeRenEnabled: Boolean,
    @SerialName("earnings_transparency_enabled") val earningsTransparencyEnabled: Boolean,
    @SerialName("enable_daily_stats") val enableDailyStats: Boolean,
    @SerialName("enable_delivery_note") val enableDeliveryNote: Boolean,
    @SerialName("show_pod_ui") val showPodUi: Boolean = false,
    @SerialName("enable_weekly_payout_card") val enableWeeklyPayout: Boolean = false,
    @SerialName("enable_turkey_invoice") val enableTurkeyInvoice: Boolean = false,
)
