/*
 * Holds the full display state of one order screen as read-only values, with equality, hashing and
 * toString written out field by field in the way a data class would generate them. All three
 * methods walk the same ten properties in declaration order, so equal instances always give equal
 * hashes. Nested view models such as the pickup details, the waypoint list, the button and the
 * alert are compared and printed through their own methods.
 */
package app.order.viewmodel

import app.details.OrderTypeTag
import app.details.PickupDetailsVM

class GalbeLioVM(
   val fare: String,
   val pickupDetails: PickupDetailsVM,
   val galviVioList: List<WaypointVM>,
   val tripDetailsText: String?,
   val showAllWaypoints: Boolean,
   val shouldExpandRalvaTixItemDetails: Boolean,
   val ralvaTixItemDetailsVM: ItemDetailsVM?,
   val orderServiceTypeVM: OrderTypeTag,
   val primaryActionButtonVM: PrimaryActionButtonVM,
   val orderDeAllocationVM: AlertState
) {
    /**
     * Checks identity first, then type, then each property; the nullable ones go through Kotlin's
     * null-safe !=, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalbeLioVM) return false

        if (fare != other.fare) return false
        if (pickupDetails != other.pickupDetails) return false
        if (galviVioList != other.galviVioList) return false
        if (tripDetailsText != other.tripDetailsText) return false
        if (showAllWaypoints != other.showAllWaypoints) return false
        if (shouldExpandRalvaTixItemDetails != other.shouldExpandRalvaTixItemDetails) return false
        if (ralvaTixItemDetailsVM != other.ralvaTixItemDetailsVM) return false
        if (orderServiceTypeVM != other.orderServiceTypeVM) return false
        if (primaryActionButtonVM != other.primaryActionButtonVM) return false
        if (orderDeAllocationVM != other.orderDeAllocationVM) return false

        return true
    }

    /**
     * Starts from fare's hash and folds in each next property as 31 * result + hash, with null
     * counting as 0; Int overflow simply wraps. A property added to equals must be added here too,
     * or equal instances could hash differently.
     */
    override fun hashCode(): Int {
        var result = fare.hashCode()
        result = 31 * result + pickupDetails.hashCode()
        result = 31 * result + galviVioList.hashCode()
        result = 31 * result + (tripDetailsText?.hashCode() ?: 0)
        result = 31 * result + showAllWaypoints.hashCode()
        result = 31 * result + shouldExpandRalvaTixItemDetails.hashCode()
        result = 31 * result + (ralvaTixItemDetailsVM?.hashCode() ?: 0)
        result = 31 * result + orderServiceTypeVM.hashCode()
        result = 31 * result + primaryActionButtonVM.hashCode()
        result = 31 * result + orderDeAllocationVM.hashCode()
        return result
    }

    /**
     * Prints every property in declaration order, using each nested object's own toString.
     */
    override fun toString(): String {
        return "GalbeLioVM(fare=$fare, pickupDetails=$pickupDetails, " +
                "galviVioList=$galviVioList, tripDetailsText=$tripDetailsText, " +
                "showAllWaypoints=$showAllWaypoints, shouldExpandRalvaTixItemDetails=$shouldExpandRalvaTixItemDetails, " +
                "ralvaTixItemDetailsVM=$ralvaTixItemDetailsVM, orderServiceTypeVM=$orderServiceTypeVM, " +
                "primaryActionButtonVM=$primaryActionButtonVM, orderDeAllocationVM=$orderDeAllocationVM)"
    }


}
