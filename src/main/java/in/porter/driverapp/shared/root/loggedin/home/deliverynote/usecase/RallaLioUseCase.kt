/*
 * Turns a DeliveryNote into the UI pieces shown for a pending delivery note: a formatted trip
 * start date, a customer block and a colored status badge. getPendingNoteStatus first picks the
 * badge from the caller's hidden, delivered and uploaded flags, and then from the note's server
 * status. Only when that status is null does it use how long the note is overdue, which getUrgency
 * maps to a color scheme. toOrderDetailsVM combines these for one order row. The class holds no
 * state, so its methods can be called in any order.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.usecase

import com.soywiz.klock.DateTime
import notesview.PendingNoteIconType
import notesview.PendingNoteStatusUiModel
import notesconfig.RallaLioStrings
import colors.ColorHex
import notesmodel.DeliveryNote
import notesmodel.DeliveryNoteResponse
import datetime.DateFormats
import datetime.DateTimeUtils
import notesvm.CustomerDetails
import notesvm.OrderDetailsVM
import formatting.DateTimeStyler

internal class RallaLioUseCase() {

    /**
     * Bucket returned by getUrgency; getOverdueStatus picks the text color, background and icon
     * for each value.
     */
    enum class UrgencyLevel {
        URGENT, CRITICAL, NORMAL
    }

    companion object

    /**
     * Builds a klock DateTime from the epoch milliseconds in tripStartTime, converts it to local
     * time and formats it with the pattern "MMM dd, yyyy • hh:mm a".
     */
    fun dateAndTimeTxt(tripStartTime: DateTimeUtils): String {

        val tripStartTimeFormat = DateFormats("MMM dd, yyyy • hh:mm a")

        return DateTimeStyler.style(
            DateTime(tripStartTime.millis).local,
            tripStartTimeFormat,
            true
        )
    }

    /**
     * The order of the branches sets the precedence. A hidden note that is not uploaded gets no
     * badge (null). Uploaded wins even when the note is hidden or delivered, and delivered comes
     * next. After that, a non-null server status gives the expired or overdue text; otherwise the
     * overdue duration is shown. Example: isHidden=true with isUploaded=true returns the uploaded
     * badge.
     */
    fun getPendingNoteStatus(
        pendingDeliveryNote: DeliveryNote,
        isHidden: Boolean = false,
        isDelivered: Boolean = false,
        isUploaded: Boolean = false,
        rallaLioUsecaseString: RallaLioStrings
    ): PendingNoteStatusUiModel? = when {
        isHidden && !isUploaded -> null
        isUploaded -> getUploadedStatus(rallaLioUsecaseString)
        isDelivered -> getDeliveredStatus(rallaLioUsecaseString)
        pendingDeliveryNote.status != null -> getExpiredOrOverdueStatus(pendingDeliveryNote,rallaLioUsecaseString)
        else -> getOverdueStatus(pendingDeliveryNote)
    }

    fun getOverdueStatus(deliveryNote: DeliveryNote): PendingNoteStatusUiModel? {
        if (deliveryNote.status != null) return null

        // The modulos treat days, hours and minutes as totals of one span. So 26 h 30 m gives
        // days=1, hours=26%24=2 and minutes=1590%60=30, which yields the text "1D 2H". A span of 5
        // h 20 m gives days=0 and the text "5H 20M".
        val overdueTime = deliveryNote.overdueTime
        val days = overdueTime.days.toInt()
        val hours = overdueTime.hours.toInt() % 24
        val minutes = overdueTime.minutes.toInt() % 60
        // Urgency uses the unwrapped total hours, so 26 h counts as 26, not 2.
        val overdueHours = overdueTime.hours.toInt()

        val text = if (days > 0) "${days}D ${hours}H" else "${hours}H ${minutes}M"

        return when (getUrgency(overdueHours)) {
            UrgencyLevel.URGENT -> createStatus(
                text,
                ColorHex("#DB230A"),
                ColorHex("#FFF4F0"),
                PendingNoteIconType.RED
            )
            UrgencyLevel.CRITICAL -> createStatus(
                text,
                ColorHex("#FCFCFC"),
                ColorHex("#DB230A"),
                null
            )
            UrgencyLevel.NORMAL -> createStatus(
                text,
                ColorHex("#AB550A"),
                ColorHex("#FFEECC"),
                PendingNoteIconType.WARNING
            )
        }
    }

    /**
     * Applies only when the server has set a status. EXPIRED shows expiredText and any other
     * status shows overdueText, both with the same fixed colors and no icon. Returns null for a
     * null status, which is the case getOverdueStatus handles.
     */
    fun getExpiredOrOverdueStatus(
        deliveryNote: DeliveryNote,
        rallaLioStrings: RallaLioStrings
    ): PendingNoteStatusUiModel? {
        if (deliveryNote.status == null) return null

        val text = if (deliveryNote.status == DeliveryNoteResponse.DeliveryNoteStatus.EXPIRED) {
            rallaLioStrings.expiredText
        } else {
            rallaLioStrings.overdueText
        }

        return PendingNoteStatusUiModel(
            text = text,
            textColor = ColorHex("#FCFCFC"),
            icon = null,
            backgroundColor = ColorHex("#DB230A")
        )
    }

    /**
     * The uploaded and delivered badges share colors and the GREEN icon; they differ only in the
     * text taken from RallaLioStrings.
     */
    fun getUploadedStatus(rallaLioStrings: RallaLioStrings): PendingNoteStatusUiModel {
        return createStatus(
            rallaLioStrings.uploadedText,
            ColorHex("#0E8155"),
            ColorHex("#E3FCF4"),
            PendingNoteIconType.GREEN
        )
    }

    fun getDeliveredStatus(rallaLioStrings: RallaLioStrings): PendingNoteStatusUiModel {
        return createStatus(
            rallaLioStrings.deliveredText,
            ColorHex("#0E8155"),
            ColorHex("#E3FCF4"),
            PendingNoteIconType.GREEN
        )
    }

    // Helper function to create a status object
    fun createStatus(
        text: String,
        textColor: ColorHex,
        backgroundColor: ColorHex,
        icon: PendingNoteIconType?
    ) = PendingNoteStatusUiModel(
        text = text,
        textColor = textColor,
        icon = icon,
        backgroundColor = backgroundColor
    )

    /**
     * The threshold is 12 total hours: 5 maps to URGENT, while 12 or 30 maps to NORMAL.
     */
    fun getUrgency(overdueHours: Int): UrgencyLevel = when {
        overdueHours >= 12 -> UrgencyLevel.NORMAL
        overdueHours < 12 -> UrgencyLevel.URGENT
        else -> UrgencyLevel.CRITICAL
    }

    /**
     * A null contact name becomes an empty string; the locality address is passed through as is.
     */
    fun toCustomerDetails(pendingDeliveryNote: DeliveryNote): CustomerDetails {
        return CustomerDetails(
            customerName = pendingDeliveryNote.dropOff.contact.name ?: "",
            locationAddress = pendingDeliveryNote.dropOff.place.localityAddress
        )
    }

    /**
     * isDelivered is fixed to false here, so a row built this way shows the hidden, uploaded,
     * server-status or overdue badge but never the delivered one. deliveryNoteStatus is null for a
     * hidden note that is not uploaded, and status is copied through unchanged.
     */
    fun toOrderDetailsVM(
        pendingDeliveryNote: DeliveryNote,
        status: String,
        isHidden: Boolean = false,
        isUploaded: Boolean = false,
        rallaLioUsecaseString: RallaLioStrings
    ): OrderDetailsVM {
        return OrderDetailsVM(
            orderReferenceNo = pendingDeliveryNote.crnNumber,
            dateAndTime = dateAndTimeTxt(pendingDeliveryNote.tripStartTime),
            deliveryNoteStatus = getPendingNoteStatus(
                pendingDeliveryNote,
                isHidden,
                isDelivered = false,
                isUploaded,
                rallaLioUsecaseString
            ),
            status = status
        )
    }
}
