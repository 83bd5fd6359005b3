/*
 * Holds an order's fare breakdown as decoded from JSON by kotlinx.serialization, with each
 * property bound to a snake_case key. Required totals and payment mode sit beside optional texts
 * and fare lines, and the two Money amounts go through MoneySerializer while the other amounts
 * stay as Float.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.kmputils.commons.Money
import `in`.porter.kmputils.commons.money.MoneySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs every property that has no default; a missing wait-time key gives an empty,
 * hidden component.
 */
@Serializable
data class FareV1(
    @SerialName("cash_payable")
    val cashPayable: Float,
    @SerialName("online_payment_text")
    val onlinePaymentInfoText: String? = null,
    @SerialName("customer_dues_text")
    val customerDuesText: String? = null,
    @SerialName("original_trip_fare_amount")
    val originalTripFareAmount: Float,
    @SerialName("updated_trip_fare_amount")
    val updatedTripFareAmount: Float,
    @SerialName("payment_mode")
    val paymentMode: Order.PaymentMode,
    @SerialName("fare_details")
    val fareSplitList: List<FareSplit>? = null,
    @SerialName("total_toll_amount_text")
    val totalTollAmountText: String? = null,
    @SerialName("survey_questions")
    val surveyQuestions: SurveyQuestions? = null,
    @SerialName("online_payment_amount")
    val onlinePaymentAmount: @Serializable(with = MoneySerializer::class) Money,
    @SerialName("customer_dues_amount")
    val customerDuesAmount: @Serializable(with = MoneySerializer::class) Money,
    @SerialName("vas_info")
    val vasInfo: VasInfo? = null,
    @SerialName("order_fare_wait_time_details")
    val waitTimeComponent: WaitTimeComponent = WaitTimeComponent(
        waitTimeDetails = emptyList(),
        showDetails = false,
        detailsText = "Details"
    )
) {

    /**
     * Title and amount use their property names as keys; an absent component type becomes Unknown.
     */
    @Serializable
    data class FareSplit(

        val title: String,
        val amount: Float?,
        @SerialName("fare_component_type")
        val fareComponentType: FareComponentType? = FareComponentType.Unknown
    )

    /**
     * Unknown has no SerialName, so its serial name is the constant name itself.
     */
    @Serializable
    enum class FareComponentType {
        @SerialName("wait_time_fare")
        WaitTimeFare,

        @SerialName("inaccurate_location_fare")
        InaccurateLocationFare,

        @SerialName("waypoint_trip_fare")
        WaypointTripFare,

        Unknown
    }

    /**
     * Its default applies only when the whole key is absent, since all three fields here are
     * required.
     */
    @Serializable
    data class WaitTimeComponent(
        @SerialName("order_wait_time_details")
        val waitTimeDetails: List<WaitTimeDetail>,

        @SerialName("show_details_button")
        val showDetails: Boolean,

        @SerialName("details_button_text")
        val detailsText: String
    )

    /**
     * The number in value is read together with the unit string.
     */
    @Serializable
    data class WaitTimeDetail(
        val message: String,
        val value: Int,
        val unit: String
    )
}
