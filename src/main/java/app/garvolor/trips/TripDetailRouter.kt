/*
 * Suspending hooks that attach a trip detail for an msisdn and order id, and detach it.
 */
package app.garvolor.trips

interface TripDetailRouter {
    suspend fun attachTripDetail(msisdn: String, orderId: String)
    suspend fun detachTripDetail()
}
