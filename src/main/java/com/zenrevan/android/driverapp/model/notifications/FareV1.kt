package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.porter.kmputils.commons.Money
import `in`.porter.kmputils.commons.localization.Locale

/**
 * Class representing fare information sent by the backend
 * @param cashPayable - amount to be collected by the driver as cash. sent by backend as cash_payable
 * @param originalTripFareAmount - original fare amount of the trip
 * @param updatedTripFareAmount - updated fare amount of the trip
 * @param paymentMode - payment mode (Cash | Online) for the trip
 * @param onlinePaymentInfoText - descriptive text related to online payment
 * @param fareSplitList - list of fare splits - wait time, inaccurate location, waypoint charges etc
 * @param totalTollAmountText - total toll amount text
 * @param surveyQuestions - dataclass bean containing survey questions and locale
 * @param onlinePaymentAmount - online payment amount. sent by backend as online_payment_amount
 * @param customerDuesAmount - amount the customer owes
 * @param customerDuesText - text describing the amount the customer owes
 * @param vasInfo - value add service info having amount text and type
 * @param waitTimeComponent - wait time component carrying wait time breakdowns, show-details flag
 * and show-details button text
 */
data class FareV1(
    @field:JsonProperty("cash_payable") val cashPayable: Float,
    @field:JsonProperty("online_payment_text") val onlinePaymentInfoText: String?,
    @field:JsonProperty("customer_dues_text") val customerDuesText: String?,
    @field:JsonProperty("original_trip_fare_amount") val originalTripFareAmount: Float,
    @field:JsonProperty("updated_trip_fare_amount") val updatedTripFareAmount: Float,
    @field:JsonProperty("payment_mode") val paymentMode: PaymentMode,
    @field:JsonProperty("fare_details") val fareSplitList: List<FareSplit>?,
    @field:JsonProperty("total_toll_amount_text") val totalTollAmountText: String?,
    @field:JsonProperty("survey_questions") val surveyQuestions: SurveyQuestions?,
    @field:JsonProperty("online_payment_amount")
    @field:JsonDeserialize(using = MoneyJsonDeserializer::class)
    @field:JsonSerialize(using = MoneyJsonSerializer::class)
    val onlinePaymentAmount: Money,
    @field:JsonProperty("customer_dues_amount")
    @field:JsonDeserialize(using = MoneyJsonDeserializer::class)
    @field:JsonSerialize(using = MoneyJsonSerializer::class)
    val customerDuesAmount: Money,
    @field:JsonProperty("vas_info") val vasInfo: VasInfo?,
    @field:JsonProperty("order_fare_wait_time_details") val waitTimeComponent: WaitTimeComponent
) {

    /**
     * Jackson builds instances through this constructor and binds each argument by its JSON name,
     * so argument order here does not matter. It then forwards the values in the primary
     * constructor's order. The parameter types must stay in a different order from the primary
     * constructor, or the two signatures would clash.
     */
    @JsonCreator
    constructor(
        @JsonProperty("cash_payable") cashPayable: Float,
        @JsonProperty("original_trip_fare_amount") originalTripFareAmount: Float,
        @JsonProperty("updated_trip_fare_amount") updatedTripFareAmount: Float,
        @JsonProperty("payment_mode") paymentMode: PaymentMode,
        @JsonProperty("online_payment_amount") onlinePaymentAmount: Money,
        @JsonProperty("customer_dues_amount") customerDuesAmount: Money,
        @JsonProperty("online_payment_text") onlinePaymentInfoText: String?,
        @JsonProperty("customer_dues_text") customerDuesText: String?,
        @JsonProperty("fare_details") fareSplitList: List<FareSplit>?,
        @JsonProperty("total_toll_amount_text") totalTollAmountText: String?,
        @JsonProperty("survey_questions") surveyQuestions: SurveyQuestions?,
        @JsonProperty("vas_info") vasInfo: VasInfo?,
        @JsonProperty("order_fare_wait_time_details") waitTimeComponent: WaitTimeComponent
    ) : this(
        cashPayable,
        onlinePaymentInfoText,
        customerDuesText,
        originalTripFareAmount,
        updatedTripFareAmount,
        paymentMode,
        fareSplitList,
        totalTollAmountText,
        surveyQuestions,
        onlinePaymentAmount,
        customerDuesAmount,
        vasInfo,
        waitTimeComponent
    )

    /**
     * Jackson fills these fields after construction, and the private setters keep them read-only
     * for other code. If the JSON has no title, reading it throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString all read it.
     */
    class FareSplit {
        @JsonProperty("title") lateinit var title: String
            private set

        @JsonProperty("amount") var amount: Float? = null
            private set

        @JsonProperty("fare_component_type") var fareComponentType: FareComponentType? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FareSplit) return false
            if (title != other.title) return false
            // compared as objects, not as IEEE floats
            if ((amount as Any?) != (other.amount as Any?)) return false
            return fareComponentType == other.fareComponentType
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // The boxed Float hash agrees with the boxed comparison in equals. NaN matches NaN,
            // while 0.0 and -0.0 stay distinct, so equal splits always hash alike.
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (fareComponentType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "FareSplit(title=$title, amount=$amount, fareComponentType=$fareComponentType)"
    }

    /**
     * Deserialization goes through fromValue, which matches the constant name ignoring case:
     * "Cash" gives CASH. Any other string gives null rather than an error.
     */
    enum class PaymentMode {
        @JsonProperty("cash") CASH,
        @JsonProperty("online") ONLINE;

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromValue(value: String): PaymentMode? = values().firstOrNull { it.name.equals(value, true) }
        }
    }

    /**
     * The lang field is read and written only through the paired custom deserializer and
     * serializer, not Jackson's default Locale handling.
     */
    data class SurveyQuestions
    @JsonCreator constructor(
        @param:JsonProperty("questions") val questions: List<Question>,
        @param:JsonDeserialize(using = LocaleShortCodeDeserializer::class)
        @param:JsonSerialize(using = LocaleShortCodeSerializer2::class)
        @param:JsonProperty("lang") val locale: Locale
    ) {
        data class Question(
            @param:JsonProperty("uuid") val uuid: String,
            @param:JsonProperty("title") val title: String
        )
    }

    enum class YesOrNo {
        @JsonProperty("YES") Yes,
        @JsonProperty("NO") No
    }

    /**
     * fromValue never returns null. A string that matches neither a constant name (ignoring case)
     * nor a constant's JSON name falls back to Unknown, so new backend fare types do not fail parsing.
     */
    enum class FareComponentType {
        @JsonProperty("wait_time_fare") WaitTimeFare,
        @JsonProperty("inaccurate_location_fare") InaccurateLocationFare,
        @JsonProperty("waypoint_trip_fare") WaypointTripFare,
        @JsonEnumDefaultValue Unknown;

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromValue(value: String): FareComponentType = values().firstOrNull {
                it.name.equals(value, true) ||
                    FareComponentType::class.java.getField(it.name).getAnnotation(JsonProperty::class.java)?.value == value
            } ?: Unknown
        }
    }

    data class VasInfo
    @JsonCreator constructor(
        @param:JsonProperty("amount_text") val amountText: String,
        @param:JsonProperty("type") val type: Type
    ) {
        enum class Type {
            @JsonProperty("helper") Helper,
            @JsonProperty("helper_plus_labour") HelperLabour;

            /**
             * As with PaymentMode, an unmatched string gives null rather than a default constant.
             */
            companion object {
                @JvmStatic
                @JsonCreator
                fun fromValue(value: String): Type? = values().firstOrNull {
                    it.name.equals(value, true) ||
                        Type::class.java.getField(it.name).getAnnotation(JsonProperty::class.java)?.value == value
                }
            }
        }
    }

    /**
     * All three fields are non-null Kotlin types, and FareV1 requires this component, so fare JSON
     * without a usable wait-time block cannot be turned into a FareV1.
     */
    data class WaitTimeComponent
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES) constructor(
        @param:JsonProperty("order_wait_time_details") val waitTimeDetails: List<WaitTimeDetail>,
        @param:JsonProperty("show_details_button") val showDetails: Boolean,
        @param:JsonProperty("details_button_text") val detailsText: String
    )

    data class WaitTimeDetail
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES) constructor(
        @param:JsonProperty("message") val message: String,
        @param:JsonProperty("value") val value: Int,
        @param:JsonProperty("unit") val unit: String
    )
}
