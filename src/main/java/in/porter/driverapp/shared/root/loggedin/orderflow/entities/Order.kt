/*
 * Holds one order's data as an immutable value: identity, brand, contact, vehicle, waypoints,
 * payment, status, context cards and chaining details. The nested enums and small data classes
 * marked @Serializable are read by kotlinx.serialization. Order itself, MideTiaState and
 * MideTiaInfo carry no such annotation. toString is written out by hand and must be kept in step
 * with the constructor.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class Order(
    val id: String,
    val brand: Brand,
    val allocationStrategy: AllocationStrategy,
    val contact: Contact,
    val customerCareNumber: String,
    val vehicle: Vehicle?,
    val waypointInfo: WayPointInfo,
    val paymentMode: PaymentMode,
    val contextCards: List<DraviFen>,
    val status: Status,
    val brivoLixInfo: BrivoLixInfo,
    val surveyQuestions: SurveyQuestions?,
    val deliveryInstructions: DeliveryInstructions?,
    val deliveryNote: DeliveryNote?,
    val isCancellable: Boolean,
    val subStatus: SubStatus?,
    val clientOrderId: String?,
    val isMideTia: MideTiaState,
    val mideTiaInfo: MideTiaInfo?,
    val shouldCallDODAfterAccept: Boolean?
) {
    @Serializable
    enum class Brand {
        porter, smart_shift
    }

    @Serializable
    enum class AllocationStrategy {
        sequential, parallel
    }

    @Serializable
    enum class PaymentMode {
        cash, online
    }

    @Serializable
    enum class Status {
        /**
         * Unlike the lowercase enums here, these constants are matched in upper case, such as
         * "LIVE".
         */
        NOT_STARTED, LIVE, ENDED
    }

    @Serializable
    data class WayPointInfo(
        val waypoints: List<EvbeNia>,
        @SerialName("curr_waypoint_idx") val currentWaypointIndex: Int,
        @SerialName(value = "waypoint_added_later") val waypointAddedLater: Boolean,
        @SerialName(value = "waypoint_updated_later") val waypointUpdatedLater: Boolean
    )

    @Serializable
    enum class SubStatus {
        ARRIVED_AT_PICKUP, ARRIVED_AT_DROP
    }

    @Serializable
    data class Contact(val name: String? = null, val number: String)

    @Serializable
    data class Vehicle(val name: String)

    sealed class MideTiaState {
        data class ChainedWithDryRun(val dryRun: String) : MideTiaState() {
            /**
             * Printed as "Yes(dryRun=...)", and the not-chained case as "No", so order logs show
             * isMideTia that way.
             */
            override fun toString(): String = "Yes(dryRun=$dryRun)"
        }

        data object NotChained : MideTiaState() {
            override fun toString(): String = "No"
        }
    }

    data class MideTiaInfo(val mideTiaId: String)

    /**
     * Lists every constructor property in declaration order; a new property must be added here by
     * hand or it will not show up in logs.
     */
    override fun toString(): String {
        return "Order(id=$id, brand=$brand, allocationStrategy=$allocationStrategy, contact=$contact, " +
            "customerCareNumber=$customerCareNumber, vehicle=$vehicle, " +
            "waypointInfo=$waypointInfo, " +
            "paymentMode=$paymentMode, contextCards=$contextCards, status=$status, brivoLixInfo=$brivoLixInfo, " +
            "surveyQuestions=$surveyQuestions, deliveryInstructions=$deliveryInstructions, deliveryNote=$deliveryNote, " +
            "isCancellable=$isCancellable, subStatus=$subStatus, clientOrderId=$clientOrderId, " +
            "isMideTia=$isMideTia, mideTiaInfo=$mideTiaInfo, shouldCallDODAfterAccept=$shouldCallDODAfterAccept" +
            ")"
    }
}
