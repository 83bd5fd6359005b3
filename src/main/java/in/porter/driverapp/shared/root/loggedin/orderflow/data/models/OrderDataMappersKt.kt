/*
 * Extension functions turn API-model order data into the domain types Order, OrderDetails,
 * NewOrderConfig and DisplayConfig. OrderDetailsAM.toDM is the widest entry point: it converts the
 * required order and passes each optional config through its own mapper, so a missing config stays
 * null. Enum values are matched case by case into their domain enums. Durations that arrive as
 * plain millisecond counts become klock TimeSpan values.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.data.models.toDM
import orderdetails2.DisplayConfig
import orderdetails2.NewOrderConfig
import orderdetails2.OrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM

/**
 * Only the Yes case carries a flag, and its dryRun value becomes the dryRun field of
 * ChainedWithDryRun.
 */
private fun IsMideTiaAM.toMideTiaStateDM(): Order.MideTiaState = when (this) {
    is IsMideTiaAM.No -> Order.MideTiaState.NotChained
    is IsMideTiaAM.Yes -> Order.MideTiaState.ChainedWithDryRun(
        dryRun = this.dryRun
    )
}

private fun MideTiaInfoAM.toMideTiaInfoDM(): Order.MideTiaInfo {
    return Order.MideTiaInfo(
        mideTiaId = mideTiaId
    )
}

/**
 * A blank clientOrderId, such as "" or "  ", becomes null, so the domain order never holds an
 * empty id. A missing subStatus or mideTiaInfo stays null.
 */
fun OrderAM.toDM(): Order = Order(
    id = id,
    brand = brand,
    allocationStrategy = allocationStrategy.toDM(),
    contact = contact,
    customerCareNumber = customerCareNumber,
    vehicle = vehicle,
    waypointInfo = waypointInfo,
    paymentMode = paymentMode,
    contextCards = contextCards.map { it.toDM() },
    status = status,
    brivoLixInfo = brivoLixInfo,
    surveyQuestions = surveyQuestions,
    deliveryInstructions = deliveryInstructions,
    deliveryNote = deliveryNote,
    isCancellable = cancellable,
    subStatus = subStatus?.toDM(),
    clientOrderId = clientOrderId.ifBlank { null },
    isMideTia = isMideTia.toMideTiaStateDM(),
    mideTiaInfo = this.mideTiaInfo?.toMideTiaInfoDM(),
    shouldCallDODAfterAccept = shouldCallDODAfterAccept
)

/**
 * The when lists every constant with no else branch, so adding an AllocationStrategy constant
 * stops compilation until it is mapped here.
 */
fun AllocationStrategy.toDM(): Order.AllocationStrategy =
    when (this) {
        AllocationStrategy.sequential -> Order.AllocationStrategy.sequential
        AllocationStrategy.parallel -> Order.AllocationStrategy.parallel
    }

/**
 * TimeSpan takes milliseconds as a Double, so a durationInMillis of 1500 becomes a span of 1.5
 * seconds.
 */
private fun NewOrderConfigAM.SyncBufferAM.toSyncBufferDM(): NewOrderConfig.SyncBuffer =
    NewOrderConfig.SyncBuffer(duration = TimeSpan(durationInMillis.toDouble()))

private fun NewOrderConfigAM.DalviZaAM.toDalviZaDM(): NewOrderConfig.DalviZa =
    NewOrderConfig.DalviZa(
        duration = TimeSpan(durationInMillis.toDouble()),
        title = title
    )

private fun NewOrderConfigAM.CytaNiaAM.toCytaNiaDM(): NewOrderConfig.CytaNia =
    NewOrderConfig.CytaNia(
        duration = TimeSpan(durationInMillis.toDouble()),
        title = title,
        subTitle = subTitle,
        backgroundColor = backgroundColor
    )

/**
 * All three delay parts are converted with non-safe calls, so each must be present on the API
 * model.
 */
fun NewOrderConfigAM.DelayConfigAM.toDM(): NewOrderConfig.DelayConfig =
    NewOrderConfig.DelayConfig(
        syncBuffer = syncBuffer.toSyncBufferDM(),
        dalviZa = dalviZa.toDalviZaDM(),
        cytaNia = cytaNia.toCytaNiaDM()
    )

/**
 * notifDurationInMillis goes through the same millisecond-to-TimeSpan conversion as the delay
 * parts, so a value of 3000 gives a three-second notification duration.
 */
fun NewOrderConfigAM.toDM(): NewOrderConfig =
    NewOrderConfig(
        shouldCountAsMissedOrder = shouldCountAsMissedOrder,
        delayConfig = delayConfig.toDM(),
        notifDuration = TimeSpan(notifDurationInMillis.toDouble())
    )

/**
 * The serial names PICKUP and DROP only affect JSON, so the match is on constant names alone.
 */
fun SubStatus.toDM(): Order.SubStatus =
    when (this) {
        SubStatus.ARRIVED_AT_PICKUP -> Order.SubStatus.ARRIVED_AT_PICKUP
        SubStatus.ARRIVED_AT_DROP -> Order.SubStatus.ARRIVED_AT_DROP
    }

/**
 * Only order is required; newOrderConfig, scheduleOrderDetails and displayConfig map to null when
 * they are absent.
 */
fun OrderDetailsAM.toDM(): OrderDetails {
    return OrderDetails(
        order = order.toDM(),
        newOrderConfig = newOrderConfig?.toDM(),
        scheduleOrderDetails = scheduleOrderDetails?.toDM(),
        displayConfig = displayConfig?.toDM()
    )
}

/**
 * Each nudge is converted in order, so an empty list gives a DisplayConfig with no nudges.
 */
fun DisplayConfigAM.toDM(): DisplayConfig =
    DisplayConfig(
        nudges = nudges.map { it.toDM() }
    )
