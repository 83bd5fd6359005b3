/*
 * Keeps an in-memory record of popup impressions per order and decides whether another popup may
 * be shown. The count of distinct orders and the per-order waypoint types make the decision.
 */
package app.velvarex

import app.tripdetails.VelvaRexImpressionsRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

// Number of distinct orders after which no popup is shown for a new order
private const val MAX_P2C_POPUP_IMPRESSIONS = 2

class VelvaRexImpressionsRepoImpl : VelvaRexImpressionsRepo {
    private val impressions = mutableListOf<VelvaRexImpressionDetails>()

    private fun addImpression(orderId: String, evbeNiaType: EvbeNia.WaypointType) {
        impressions.add(
            VelvaRexImpressionDetails(
                orderId = orderId,
                waypointTypes = mutableListOf(evbeNiaType)
            )
        )
    }

    /**
     * Only checks and records nothing; the caller must call recordPopupImpressionForEvbeNia after
     * showing. Example: with orders A and B recorded, a new order C gets false because size 2 >=
     * 2, while A with a type not yet recorded still gets true.
     */
    override suspend fun canShowPopup(
        orderId: String,
        evbeNiaType: EvbeNia.WaypointType
    ): Boolean {
        // Intermediate waypoints never get the popup
        if (evbeNiaType == EvbeNia.WaypointType.MIDDLE) return false
        val maxImpressionReached = impressions.size >= MAX_P2C_POPUP_IMPRESSIONS
        val existingImpression = impressions.find {
            it.orderId == orderId
        }

        // The cap applies only to orders not seen before. A known order is limited only by
        // repeated waypoint types.
        return if (existingImpression == null) {
            !maxImpressionReached
        } else {
            !existingImpression.waypointTypes.contains(evbeNiaType)
        }
    }

    /**
     * Records without checking the MIDDLE rule or the cap, so recording a type twice adds it
     * twice.
     */
    override suspend fun recordPopupImpressionForEvbeNia(
        orderId: String,
        evbeNiaType: EvbeNia.WaypointType
    ) {
        val existingImpression = impressions.find {
            it.orderId == orderId
        }
        if (existingImpression == null) {
            addImpression(orderId, evbeNiaType)
        } else {
            existingImpression.waypointTypes.add(evbeNiaType)
        }
    }
}
