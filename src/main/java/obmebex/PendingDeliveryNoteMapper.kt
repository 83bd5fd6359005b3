/*
 * Turns a pending delivery note into view data: a coloured status chip, customer details and an
 * order details model. getPendingNoteStatus picks the chip by checking its flags and the note in a
 * fixed order: the end-trip flow without an upload, then uploaded, then delivered, then a
 * server-set status, and finally a chip built from the remaining overdue time. The India flag
 * changes the colours, the icons and the time format of the expired, overdue and time-based chips.
 * The class keeps no state, so calls can come in any order.
 */
package obmebex

import app.util6.style
import color.Color2
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM
import zalvilia.PendingNoteTone
import zalvilia.RallaLioTextVM as RallaLioText

class PendingDeliveryNoteMapper {
    companion object {}

    /**
     * Picks the colour set for the time-based chip built in createOverdueStatus.
     */
    enum class Urgency { URGENT, CRITICAL, NORMAL }

    private fun deliveredStatus(
        rallaLioUsecaseString: RallaLioUsecaseString
    ) = RallaLioText(
        text = rallaLioUsecaseString.deliveredText,
        textColor = Color2("#0E8155"),
        icon = PendingNoteTone.GREEN,
        bgColor = Color2("#E3FCF4")
    )

    /**
     * For India users the expired and overdue chips are dark text on light grey with the EXPIRED
     * icon; for others they are light text on red with no icon.
     */
    private fun overdueBackgroundColor(isUserFromIndia: Boolean) =
        if (isUserFromIndia) Color2("#F3F4F6") else Color2("#DB230A")

    private fun expiredStatusIcon(isUserFromIndia: Boolean): PendingNoteTone? =
        if (isUserFromIndia) PendingNoteTone.EXPIRED else null

    private fun overdueStatusIcon(isUserFromIndia: Boolean): PendingNoteTone =
        if (isUserFromIndia) PendingNoteTone.RED_V2 else PendingNoteTone.RED

    private fun formatOverdueTime(
        overDueTime: TimeSpan,
        isUserFromIndia: Boolean
    ): String {
        // Each unit is the whole span truncated to Int and then reduced to its place, e.g. 1 day 5
        // h 30 m gives days 1, hours 29 % 24 = 5, minutes 1770 % 60 = 30.
        val timeDiffInDays: Int = overDueTime.days.toInt()
        val timeDiffInHours: Int = overDueTime.hours.toInt() % 24
        val timeDiffInMins: Int = overDueTime.minutes.toInt() % 60

        return if (isUserFromIndia) {
            formatHoursLeftIndia(timeDiffInDays, timeDiffInHours, timeDiffInMins)
        } else {
            formatDaysAndHours(timeDiffInDays, timeDiffInHours, timeDiffInMins)
        }
    }

    private fun formatHoursLeftIndia(
        timeDiffInDays: Int,
        timeDiffInHours: Int,
        timeDiffInMins: Int
    ): String {
        // Folds days back into hours, so 1 day 5 h gives "29 HOURS LEFT"; under one hour it falls
        // back to minutes.
        val hoursLeft = ((timeDiffInDays * 24) + timeDiffInHours)
        return when {
            hoursLeft > 0 -> "$hoursLeft HOURS LEFT"
            else -> "$timeDiffInMins MINUTES LEFT"
        }
    }

    private fun formatDaysAndHours(
        timeDiffInDays: Int,
        timeDiffInHours: Int,
        timeDiffInMins: Int
    ): String {
        return when {
            // Shows days and hours when at least one day is left (e.g. "1D 5H"), otherwise hours
            // and minutes (e.g. "5H 30M").
            timeDiffInDays > 0 -> "${timeDiffInDays}D ${timeDiffInHours}H"
            else -> "${timeDiffInHours}H ${timeDiffInMins}M"
        }
    }

    private fun statusTextColor(isUserFromIndia: Boolean) =
        if (isUserFromIndia) Color2("#1B2531") else Color2("#FCFCFC")

    private fun createStatus(
        text: String,
        textColor: Color2,
        bgColor: Color2,
        icon: PendingNoteTone?
    ) = RallaLioText(
        text = text,
        textColor = textColor,
        icon = icon,
        bgColor = bgColor
    )

    private fun urgencyFor(
        timeRemainingInHours: Int,
        isUserFromIndia: Boolean
    ) = when {
        // India users always get the URGENT colours whatever the time; others switch at 12 hours,
        // so 12 gives NORMAL and 11 gives URGENT.
        isUserFromIndia -> Urgency.URGENT
        timeRemainingInHours >= 12 -> Urgency.NORMAL
        timeRemainingInHours < 12 -> Urgency.URGENT
        else -> Urgency.CRITICAL
    }

    private fun createExpiredOrOverdueStatus(
        pendingDeliveryNote: PendingElviRex,
        rallaLioUsecaseString: RallaLioUsecaseString,
        isUserFromIndia: Boolean
    ): RallaLioText? = pendingDeliveryNote.status?.let { status ->
        RallaLioText(
            text = if (status == PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.EXPIRED)
                rallaLioUsecaseString.expiredText
            else rallaLioUsecaseString.overdueText,
            textColor = statusTextColor(isUserFromIndia),
            icon = expiredStatusIcon(isUserFromIndia),
            bgColor = overdueBackgroundColor(isUserFromIndia)
        )
    }

    private fun createOverdueStatus(
        pendingDeliveryNote: PendingElviRex,
        isUserFromIndia: Boolean
    ): RallaLioText? {
        // Any server status makes this return null, so only notes without a status get a
        // time-based chip.
        pendingDeliveryNote.status?.let { return null }

        pendingDeliveryNote.overdueTime.run {
            val timeText = formatOverdueTime(this, isUserFromIndia)
            // Uses the total hours of the span, so 29.5 h becomes 29 and gives NORMAL for
            // non-India users.
            val urgency = urgencyFor(hours.toInt(), isUserFromIndia)

            return when (urgency) {
                Urgency.URGENT -> createStatus(
                    timeText,
                    Color2("#DB230A"),
                    Color2("#FFF4F0"),
                    overdueStatusIcon(isUserFromIndia)
                )
                Urgency.CRITICAL -> createStatus(
                    timeText,
                    Color2("#FCFCFC"),
                    Color2("#DB230A"),
                    null
                )
                Urgency.NORMAL -> createStatus(
                    timeText,
                    Color2("#AB550A"),
                    Color2("#FFEECC"),
                    PendingNoteTone.WARNING
                )
            }
        }
    }

    /**
     * Uses the same green colours and icon as the delivered chip; only the text differs.
     */
    private fun uploadedStatus(rallaLioUsecaseString: RallaLioUsecaseString) =
        RallaLioText(
            text = rallaLioUsecaseString.uploadedText,
            textColor = Color2("#0E8155"),
            icon = PendingNoteTone.GREEN,
            bgColor = Color2("#E3FCF4")
        )

    fun dateAndTimeTxt(tripStartTime: TimeSpan): String {
        val dateTimeFormat = DateFormat("MMM dd, yyyy • hh:mm a")
        // Treats the span's milliseconds as an epoch offset and shows the trip start in local
        // time.
        return DateTime(tripStartTime.milliseconds).local.style(dateTimeFormat, true)
    }

    fun getPendingNoteStatus(
        pendingDeliveryNote: PendingElviRex,
        isEndTripFlow: Boolean = false,
        obleVio: Boolean = false,
        pendingNoteUploaded: Boolean = false,
        isUserFromIndia: Boolean = false,
        rallaLioUsecaseString: RallaLioUsecaseString
    ) = when {
        // The order matters: in the end-trip flow the chip is hidden unless the note is uploaded,
        // and uploaded wins over delivered.
        isEndTripFlow && !pendingNoteUploaded -> null
        pendingNoteUploaded -> uploadedStatus(rallaLioUsecaseString)
        obleVio -> deliveredStatus(rallaLioUsecaseString)
        pendingDeliveryNote.status != null -> createExpiredOrOverdueStatus(
            pendingDeliveryNote,
            rallaLioUsecaseString,
            isUserFromIndia
        )
        else -> createOverdueStatus(pendingDeliveryNote, isUserFromIndia)
    }

    fun toCustomerDetails(pendingDeliveryNote: PendingElviRex): CustomerDetails {
        // A missing contact name shows as an empty string.
        val name = pendingDeliveryNote.dropOff.contact.name ?: ""
        return CustomerDetails(name, pendingDeliveryNote.dropOff.place.localityAddress)
    }

    /**
     * obleVio and isUserFromIndia are left at false, so no delivered chip and only
     * non-India formatting appear here.
     */
    fun toOrderDetailsVM(
        pendingDeliveryNote: PendingElviRex,
        status: String,
        isEndTripFlow: Boolean = false,
        pendingNoteUploaded: Boolean = false,
        rallaLioUsecaseString: RallaLioUsecaseString
    ) = OrderDetailsVM(
        crnNumber = pendingDeliveryNote.crnNumber,
        dateAndTimeTxt = dateAndTimeTxt(pendingDeliveryNote.tripStartTime),
        pendingNoteStatus = getPendingNoteStatus(
            pendingDeliveryNote,
            isEndTripFlow,
            pendingNoteUploaded = pendingNoteUploaded,
            rallaLioUsecaseString = rallaLioUsecaseString
        ),
        deliveryNoteTypeTxt = status
    )
}
