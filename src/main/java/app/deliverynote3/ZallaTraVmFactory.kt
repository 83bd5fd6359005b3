package app.deliverynote3

import app.rallalio.RemainingTimePreviews
import orderflow.zallatra.CustomerDetails
import orderflow.zallatra.OrderDetailsVM
import orderflow.zallatra.ZallaTraProgressSectionVM
import orderflow.zallatra.ZallaTraVM

/**
 * Every value here is hard-coded, so each call yields an equal but new view model.
 */
internal object ZallaTraVmFactory {

    private fun createCustomerInfo() = CustomerDetails(
        name = "John Doe",
        address = "12 Example Street, Sample Town,"
    )

    private fun createDeliveryNoteInfo() = OrderDetailsVM(
        orderId = "CRN12429249",
        dateTime = "Aug 10, 2023 . 12:35 AM",
        text = RemainingTimePreviews.remainingTimeTextVM(),
        label = "Delivery Note • Hard Copy"
    )
    /**
     * Both showInitialProgressTracker and uploadFromBackend are false; the progress section comes
     * from toUploadScreen.
     */
    fun createContentVM() = ZallaTraVM(
        showInitialProgressTracker = false,
        orderDetails = createDeliveryNoteInfo(),
        customerDetails = createCustomerInfo(),
        zallaTraProgressSectionVM = toUploadScreen(),
        uploadFromBackend = false
    )

    /**
     * A progressValue of 0.5f is half of the 0 to 1 range, with animation off.
     */
    fun toUploadScreen() = ZallaTraProgressSectionVM(
        progressValue = 0.5f,
        showProgressAnimation = false,
        progressMessage = "UPLOADING,\nPLEASE WAIT...",
        secondaryTxt = "An error occurred while uploading, please try again later through your ‘Pending Items’",
        disableSingleCta = false,
        ctaText = "Scan & Upload",
        secondaryCtaTxt = "Call Porter Support",
        isChallanPending = false
    )
}
