/*
 * Describes one order as it is exchanged in JSON through kotlinx.serialization, binding each
 * snake_case key to a Kotlin property, while nested values are decoded by the order entity types
 * and the context card model. Keys without a default must be present when decoding, while keys
 * with a default may be left out.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryInstructions
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.BrivoLixInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.data.models.DraviFenAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, a missing required key such as crn_id makes decoding fail, a missing
 * key with a default takes that default, and default values are left out when encoding. Some
 * property names differ from their keys: for example, fare_info fills brivoLixInfo, and
 * is_driver_app_cancellation_allowed fills cancellable, which falls back to false.
 * shouldCallDODAfterAccept becomes false when its key is absent, but becomes null when the JSON
 * holds an explicit null.
 */
@Serializable
data class OrderAM(
    @SerialName("crn_id")
    val id: String,
    @SerialName("brand")
    val brand: Order.Brand,
    @SerialName("contact")
    val contact: Order.Contact,
    @SerialName("allocation_strategy")
    val allocationStrategy: AllocationStrategy = AllocationStrategy.parallel,
    @SerialName("customer_care")
    val customerCareNumber: String,
    @SerialName("vehicle")
    val vehicle: Order.Vehicle? = null,
    @SerialName("waypoint_info")
    val waypointInfo: Order.WayPointInfo,
    @SerialName("payment_mode")
    val paymentMode: Order.PaymentMode,
    @SerialName("context_cards")
    val contextCards: List<DraviFenAM>,
    @SerialName("order_status")
    val status: Order.Status,
    @SerialName("fare_info")
    val brivoLixInfo: BrivoLixInfo,
    @SerialName("survey_questions")
    val surveyQuestions: SurveyQuestions? = null,
    @SerialName("delivery_instructions")
    val deliveryInstructions: DeliveryInstructions? = null,
    @SerialName("delivery_note")
    val deliveryNote: DeliveryNote? = null,
    @SerialName("is_driver_app_cancellation_allowed")
    val cancellable: Boolean = false,
    @SerialName("sub_status")
    val subStatus: SubStatus? = null,
    @SerialName("client_order_id")
    val clientOrderId: String = "",
    @SerialName("is_chained_order")
    val isMideTia: IsMideTiaAM = IsMideTiaAM.No,
    @SerialName("chained_order_info")
    val mideTiaInfo: MideTiaInfoAM? = null,
    @SerialName("should_call_dod_after_accept")
    val shouldCallDODAfterAccept: Boolean? = false,
)
