/*
 * Declares the click callbacks the delivery note screen's view raises, plus a status-logging hook;
 * the suspend ones must be called from a coroutine.
 */
package deliverynote2

import `in`.porter.driverapp.shared.location.Location

interface DeliveryNoteActions {
    fun goBackClick()
    fun markAsDeliveredClick()
    suspend fun navigationClick()
    suspend fun pendingItemClick(crnNumber: String)
    suspend fun individualPendingItemClick(crnNumber: String)
    suspend fun pendingItemListClick()
    fun confirmDeliveryClick(location: Location?, crnNumber: String)
    suspend fun customerCallClick()
    fun customerCareCallClick(location: Location?)
    /**
     * Records the outcome of a delivery status update, with an optional message and a nullable
     * location.
     */
    fun logUpdateStatus(
        crnNumber: String,
        location: Location?,
        isSuccess: Boolean,
        message: String?
    )
}
