/*
 * Carries a trip's fare and payment data, decoded by kotlinx.serialization from JSON with
 * snake_case keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fareDetailsList and surveyQuestions may be absent, defaulting to empty and null; message,
 * lacking SerialName, uses the key message.
 */
@Serializable
data class BrivoLix(

    // get the expected cash payable amount for this
    @SerialName("cash_payable")
    val cashPayable: Float,

    @SerialName("updated_trip_fare_amount")
    val updatedTripFareAmount: Float,

    @SerialName("payment_mode")
    val paymentMode: PaymentMode,

    @SerialName("fare_details_list")
    val fareDetailsList: List<FareDetails> = emptyList(),

    @SerialName("survey_questions")
    val surveyQuestions: SurveyQuestions? = null,

    @SerialName("show_message")
    private val showMessage: Boolean,

    private val message: String,

    @SerialName("lottie_animation")
    val lottieAnimationUrls: LottieAnimationUrls
)
