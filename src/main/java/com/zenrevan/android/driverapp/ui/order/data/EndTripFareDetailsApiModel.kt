package com.zenrevan.android.driverapp.ui.order.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.ui.order.survey_questions.data.EndTripSurveyQuestionsApiModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

/**
 * The fare_details of a fare update push, with the keys of the end-trip fare (FareV1).
 */
data class EndTripFareDetailsApiModel @JsonCreator constructor(
  @JsonProperty("cash_payable") val cashPayable: Float,
  @JsonProperty("online_payment_text") val onlinePaymentInfoText: String?,
  @JsonProperty("customer_dues_text") val customerDuesTextOpt: HtmlText?,
  @JsonProperty("original_trip_fare_amount") val originalTripFareAmount: Float,
  @JsonProperty("updated_trip_fare_amount") val updatedTripFareAmount: Float,
  @JsonProperty("payment_mode") val paymentMode: Order.PaymentMode,
  @JsonProperty("fare_details") val fareSplitListOpt: List<FareSplit>?,
  @JsonProperty("total_toll_amount_text") val totalTollAmountTextOpt: HtmlText?,
  @JsonProperty("survey_questions") val surveyQuestionsOpt: EndTripSurveyQuestionsApiModel?,
  @JsonProperty("online_payment_amount") val onlinePaymentAmount: Float,
  @JsonProperty("customer_dues_amount") val customerDuesAmount: Float,
  @JsonProperty("vas_info") val vasInfoOpt: VasInfo?,
  @JsonProperty("order_fare_wait_time_details") val waitTimeComponent: WaitTimeComponent
) {

  data class HtmlText @JsonCreator constructor(@JsonProperty("html_actual") val htmlActual: String)

  data class FareSplit @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("amount") val amount: Float?
  )

  data class VasInfo @JsonCreator constructor(
    @JsonProperty("amount_text") val amountText: String,
    @JsonProperty("type") val type: Type
  ) {
    enum class Type {
      @JsonProperty("helper") Helper,
      @JsonProperty("helper_plus_labour") HelperLabour
    }
  }

  data class WaitTimeComponent @JsonCreator constructor(
    @JsonProperty("order_wait_time_details") val waitTimeDetails: List<WaitTimeDetail>,
    @JsonProperty("show_details_button") val showDetails: Boolean,
    @JsonProperty("details_button_text") val detailsText: String
  ) {
    data class WaitTimeDetail @JsonCreator constructor(
      @JsonProperty("message") val message: String,
      @JsonProperty("value") val value: Int,
      @JsonProperty("unit") val unit: String
    )
  }
}
