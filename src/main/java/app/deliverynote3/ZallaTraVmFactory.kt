/*
 * Builds fixed sample view models for the delivery-note upload screen, and each call creates fresh
 * objects. createContentVM combines the customer, order and upload-section pieces into one screen
 * model.
 */
package app.deliverynote3

import app.rallalio.RemainingTimePreviews
import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM
import orderflow.zallatra.ZallaTraProgressSectionVM
import orderflow.zallatra.ZallaTraVM

internal object ZallaTraVmFactory {

    private fun createCustomerInfo() = CustomerDetails(
        customerName = "John Doe",
        address = "12 Example Street, Sample Town,"
    )

    private fun createDeliveryNoteInfo() = OrderDetailsVM(
        crnNumber = "CRN12429249",
        dateAndTimeTxt = "Aug 10, 2023 . 12:35 AM",
        pendingNoteStatus = RemainingTimePreviews.remainingTimeTextVM(),
        deliveryNoteTypeTxt = "Delivery Note • Hard Copy"
    )
    /**
     * Starts with the dismiss and end-trip flags off; the upload section comes from
     * toUploadScreen, so edits there change this model too.
     */
    fun createContentVM() = ZallaTraVM(
        isEndTripFlow = false,
        orderDetails = createDeliveryNoteInfo(),
        customerDetails = createCustomerInfo(),
        uploadSection = toUploadScreen(),
        shouldDismiss = false
    )

    /**
     * Public so the upload section can be built on its own; the loading text holds a newline, so
     * it spans two lines when drawn as-is.
     */
    fun toUploadScreen() = ZallaTraProgressSectionVM(
        progress = 0.5f,
        isInProgress = false,
        loadingText = "UPLOADING,\nPLEASE WAIT...",
        errorMessage = "An error occurred while uploading, please try again later through your ‘Pending Items’",
        isUploadLater = false,
        buttonText = "Scan & Upload",
        customerSupportText = "Call Porter Support",
        isSuccess = false
    )
}
