/*
 * Turns an accepted-order notification payload into the app's order model and its new-order timer
 * settings, run on the default dispatcher by map. map builds the order first, through private
 * extension helpers for waypoints, fare text and delivery note, then the timer config, which reads
 * the current clock against the notification's send time. Fields the payload lacks are filled with
 * fixed placeholders such as blank contacts, zero coordinates and zero payments.
 */
package driver.mapper

import com.soywiz.klock.seconds
import app.dispatchers.DispatcherProvider
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.model.notifications.AcceptOrderDetails
import com.zenrevan.android.driverapp.model.notifications.Address
import com.zenrevan.android.driverapp.model.notifications.Addresses
import com.zenrevan.android.driverapp.model.notifications.DriverFare
import com.zenrevan.android.driverapp.model.notifications.FareValue
import com.zenrevan.android.driverapp.model.notifications.OrderCategory
import com.zenrevan.android.driverapp.model.notifications.Vas
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.AllocationStrategy
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DisplayConfigAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.IsMideTiaAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderConfigAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.OrderEstimatedFare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.OrderEstimatedPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.BrivoLixInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.kmputils.commons.Money
import kotlinx.coroutines.withContext

class AcceptOrderDetailToOrderAMMapper {

    companion object {}

    /**
     * Splits the time left into two parts. sentTs is compared in seconds (scaled to milliseconds
     * against now), and elapsed is truncated to whole seconds. The first value is the sync time
     * left, floored at 0. The second is the total alert time left minus that sync time. Example:
     * durationSec 30, syncDurationSec 10, 4 s elapsed gives alert 26 and sync 6, so the result is
     * (6, 20). Once 30 s or more have passed, both values are 0.
     */
    private suspend fun AcceptOrderDetails.computeBufferDurations(sentTs: Long): Pair<Long, Long> {
        val now = DateTime.now().unixMillisLong
        val elapsed = (now - (sentTs * 1000L)) / 1000
        val alertTimerValue = (notifInfo.durationSec - elapsed).coerceAtLeast(0L).toInt()
        val nonPremiumTimerValue = maxOf((notifInfo.syncDurationSec - elapsed.toInt()).toLong(), 0L)
        return (nonPremiumTimerValue to (alertTimerValue - nonPremiumTimerValue))
    }

    /**
     * Only RENTAL orders get a package line, built from rentalInfo's hours and kilometres. Every
     * other category yields null.
     */
    private fun AcceptOrderDetails.buildRentalText() = when (category) {
        OrderCategory.RENTAL -> {
            "${rentalInfo?.timeHr} Hours ${rentalInfo?.distanceKm} km"
        }
        else -> null
    }

    /**
     * Scans the Vas type strings "pod", "pod_soft" and "pod_hard". When none of them occurs, the
     * result is null rather than an unrequested note.
     */
    private suspend fun List<Vas>.toDeliveryNote(): DeliveryNote? {
        val hasTypePod = any { it.type == "pod" }
        val hasTypePodSoft = any { it.type == "pod_soft" }
        val hasTypePodHard = any { it.type == "pod_hard" }

        // Branch order sets precedence: soft plus hard gives Both; pod or soft gives TelvaNex,
        // even when hard is also present with pod; hard alone gives HardCopy.
        val deliveryDetails = when {
            hasTypePodSoft && hasTypePodHard -> listOf(DeliveryNoteDetails.Both(null))
            hasTypePod || hasTypePodSoft -> listOf(
                DeliveryNoteDetails.TelvaNex(
                    status = DeliveryNoteStatus.REQUESTED
                )
            )
            hasTypePodHard -> listOf(
                DeliveryNoteDetails.HardCopy(
                    status = DeliveryNoteStatus.REQUESTED
                )
            )
            else -> emptyList()
        }
        // Any non-empty detail list marks the note as requested.
        return if (deliveryDetails.isNotEmpty()) DeliveryNote(
            isRequested = true,
            details = deliveryDetails
        ) else null
    }

    /**
     * Keeps route order: pickup first, then the optional intermediate waypoints in their given
     * order, then the drop if present. With no waypoints and no drop, the list holds only the
     * pickup.
     */
    private suspend fun Addresses.toListOfWayPoint(): List<EvbeNia> {
        val startWayPoint = listOfNotNull(
            pickUp.toWayPoint(type = EvbeNia.WaypointType.START)
        )
        val middleWaypoint = waypoints
            ?.map { waypoint ->
                waypoint.toWayPoint(type = EvbeNia.WaypointType.MIDDLE)
            } ?: emptyList()

        val endWayPoint = drop
            ?.let { dropAdress -> dropAdress.toWayPoint(type = EvbeNia.WaypointType.END) }
            ?.let { listOf(it) } ?: emptyList()

        return startWayPoint + middleWaypoint + endWayPoint
    }

    /**
     * The payload carries only a full address string, so it fills both address fields. The contact
     * stays blank and the coordinates are set to (0.0, 0.0).
     */
    private suspend fun Address.toLocationDetails(): EvbeNia.LocationDetails {
        return EvbeNia.LocationDetails(
            contact = EvbeNia.Contact(
                "",
                ""
            ),
            place = EvbeNia.Place(
                localityAddress = fullAddress,
                fullAddress = fullAddress,
                null,
                location = Location(0.0, 0.0)
            )
        )
    }

    /**
     * Converts the second-based durations to milliseconds through klock's seconds extension.
     * Because the buffer durations use the current time, the config depends on when mapping
     * happens. notifDurationInMillis uses the full durationSec with no elapsed-time adjustment.
     */
    private suspend fun AcceptOrderDetails.toNewOrderConfigAM(sentTs: Long): NewOrderConfigAM {
        val (syncbufferDuration, dalvizaDuration) = computeBufferDurations(sentTs)
        return NewOrderConfigAM(
            shouldCountAsMissedOrder = shouldCountAsMissedOrder ?: false,
            delayConfig = NewOrderConfigAM.DelayConfigAM(
                syncBuffer = NewOrderConfigAM.SyncBufferAM(
                    durationInMillis = syncbufferDuration.seconds.millisecondsLong
                ),
                dalviZa = NewOrderConfigAM.DalviZaAM(
                    durationInMillis = (dalvizaDuration.seconds.millisecondsLong),
                    title = "Getting Order Details"
                ),
                cytaNia = NewOrderConfigAM.CytaNiaAM(
                    durationInMillis = delayInfo.durationSec?.let { it.seconds.millisecondsLong } ?: 0L,
                    subTitle = "Button will be enabled in \${timerValue} secs",
                    title = "Become Acme Plus Partner to get instant accept",
                    backgroundColor = "#FFDCE6"
                )
            ),
            notifDurationInMillis = notifInfo.durationSec.seconds.millisecondsLong
        )
    }

    /**
     * Builds the order with placeholder contact, cash payment and NOT_STARTED status. The delivery
     * note is null when vas is null or has no pod types.
     */
    private suspend fun AcceptOrderDetails.toOrderDetailAM(): OrderAM {
        return OrderAM(
            id = orderId,
            brand = Order.Brand.porter,
            contact = Order.Contact(
                name = "",
                number = ""
            ),
            allocationStrategy = if (notifInfo.syncDurationSec == 0) AllocationStrategy.sequential else AllocationStrategy.parallel,
            customerCareNumber = "+910000000000",
            waypointInfo = toWayPointInfoAM(),
            paymentMode = Order.PaymentMode.cash,
            contextCards = emptyList(),
            status = Order.Status.NOT_STARTED,
            brivoLixInfo = toBrivoLixInfoAM(),
            deliveryNote = vas?.toDeliveryNote(),
            isMideTia = IsMideTiaAM.No
        )
    }

    /**
     * The formatted total fare fills both the range text and the estimated amount. Trip,
     * customer-dues and payment amounts are fixed at zero.
     */
    private suspend fun AcceptOrderDetails.toBrivoLixInfoAM(): BrivoLixInfo {
        return BrivoLixInfo(
            surgeApplicable = false,
            estimatedFareRange = driverFare.formatTotalFare(),
            packageDescription = buildRentalText(),
            estimatedFare = OrderEstimatedFare(
                amount = driverFare.formatTotalFare(),
                breakUpDetails = OrderEstimatedFare.BreakUpDetails(
                    tripFareAmount = "0",
                    customerDuesAmount = Money(0)
                )
            ),
            estimatedPayment = OrderEstimatedPayment(
                amount = "0",
                breakUpDetails = OrderEstimatedPayment.BreakUpDetails(
                    cashAmount = "0",
                    onlineAmount = null
                )
            )
        )
    }

    /**
     * The when expression has no else branch, so FareValue must be sealed with exactly these two
     * subtypes. The explicit casts repeat the type test on totalFare. A range shows only its
     * minimum, such as symbol plus minValue.
     */
    private suspend fun DriverFare.formatTotalFare(): String {
        return when (totalFare) {
            is FareValue.Fixed -> currencySymbol + (totalFare as FareValue.Fixed).value
            is FareValue.Range -> currencySymbol + (totalFare as FareValue.Range).minValue
        }
    }

    /**
     * Every waypoint gets id 0 and the same not-started state. No payment, signature,
     * acknowledgement or distance check is set.
     */
    private suspend fun Address.toWayPoint(
        type: EvbeNia.WaypointType
    ): EvbeNia {
        return EvbeNia(
            id = 0,
            type = type,
            status = EvbeNia.Status.NOT_STARTED,
            locationDetails = this.toLocationDetails(),
            collectPayment = false,
            collectSignature = false,
            collectAcknowledgement = false,
            inactiveSeconds = 0L,
            checkDistance = false,
            maxDistance = 0
        )
    }

    /**
     * Tracking starts at the first waypoint, the pickup, with no later edits flagged.
     */
    private suspend fun AcceptOrderDetails.toWayPointInfoAM(): Order.WayPointInfo {
        return Order.WayPointInfo(
            waypoints = addresses.toListOfWayPoint(),
            currentWaypointIndex = 0,
            waypointAddedLater = false,
            waypointUpdatedLater = false
        )
    }

    /**
     * Entry point. It switches to the default dispatcher, then maps the order before the timer
     * config. It returns a display config with no entries.
     */
    suspend fun map(acceptOrderDetails: AcceptOrderDetails, sentTs: Long): OrderDetailsAM {
        return withContext(DispatcherProvider.defaultDispatcher) {
            return@withContext OrderDetailsAM(
                order = acceptOrderDetails.toOrderDetailAM(),
                newOrderConfig = acceptOrderDetails.toNewOrderConfigAM(sentTs),
                displayConfig = DisplayConfigAM(emptyList())
            )
        }
    }
}
