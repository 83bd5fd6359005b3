/*
 * Converts order entities and new-order configuration into their AM counterparts, mostly field by
 * field. OrderDetails.toAM maps the order through Order.toAM and maps each optional section only
 * when present, otherwise leaving it null. Order.toAM hands allocation strategy, chaining state,
 * chain info and context cards to their own mappers. The config mappers nest from NewOrderConfig
 * to DelayConfig to its three timed sections.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.data.models.toAM
import orderdetails2.NewOrderConfig
import orderdetails2.OrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM

private fun Order.MideTiaInfo.toAM(): MideTiaInfoAM =
    MideTiaInfoAM(mideTiaId = mideTiaId)

/**
 * A NotChained order maps to No and a ChainedWithDryRun order to Yes carrying its dryRun flag; any
 * other state also falls through to No.
 */
private fun Order.MideTiaState.toAM(): IsMideTiaAM =
    when (this) {
        Order.MideTiaState.NotChained -> IsMideTiaAM.No
        is Order.MideTiaState.ChainedWithDryRun -> IsMideTiaAM.Yes(dryRun = dryRun)
        else -> IsMideTiaAM.No
    }

/**
 * Each timed section keeps its text fields unchanged and turns its duration into a Long number of
 * milliseconds.
 */
private fun NewOrderConfig.DalviZa.toAM(): NewOrderConfigAM.DalviZaAM =
    NewOrderConfigAM.DalviZaAM(
        durationInMillis = duration.millisecondsLong,
        title = title
    )

private fun NewOrderConfig.CytaNia.toAM(): NewOrderConfigAM.CytaNiaAM =
    NewOrderConfigAM.CytaNiaAM(
        durationInMillis = duration.millisecondsLong,
        title = title,
        subTitle = subTitle,
        backgroundColor = backgroundColor
    )

private fun NewOrderConfig.SyncBuffer.toAM(): NewOrderConfigAM.SyncBufferAM =
    NewOrderConfigAM.SyncBufferAM(
        durationInMillis = duration.millisecondsLong,
    )

fun OrderDetails.toAM(): OrderDetailsAM = OrderDetailsAM(
    order = order.toAM(),
    newOrderConfig = newOrderConfig?.toAM(),
    scheduleOrderDetails = scheduleOrderDetails?.toAM(),
    displayConfig = displayConfig?.toAM()
)

/**
 * A null clientOrderId becomes an empty string, and subStatus is matched to the SubStatus constant
 * of the same name, so valueOf throws IllegalArgumentException when no such constant exists.
 */
fun Order.toAM(): OrderAM = OrderAM(
    id = id,
    brand = brand,
    contact = contact,
    allocationStrategy = allocationStrategy.toAM(),
    customerCareNumber = customerCareNumber,
    vehicle = vehicle,
    waypointInfo = waypointInfo,
    paymentMode = paymentMode,
    contextCards = contextCards.map {
        it.toAM()
    },
    status = status,
    brivoLixInfo = brivoLixInfo,
    surveyQuestions = surveyQuestions,
    deliveryInstructions = deliveryInstructions,
    deliveryNote = deliveryNote,
    cancellable = isCancellable,
    subStatus = subStatus?.let { SubStatus.valueOf(it.name) },
    clientOrderId = clientOrderId.orEmpty(),
    isMideTia = isMideTia.toAM(),
    mideTiaInfo = mideTiaInfo?.toAM(),
    shouldCallDODAfterAccept = shouldCallDODAfterAccept
)

/**
 * The when has no else branch, so a new Order.AllocationStrategy constant stops this compiling
 * until it gets a mapping here.
 */
fun Order.AllocationStrategy.toAM(): AllocationStrategy = when(this) {
    Order.AllocationStrategy.sequential -> AllocationStrategy.sequential
    Order.AllocationStrategy.parallel -> AllocationStrategy.parallel
}

/**
 * notifDuration is passed on as notifDurationInMillis.
 */
fun NewOrderConfig.toAM(): NewOrderConfigAM = NewOrderConfigAM(
    shouldCountAsMissedOrder = shouldCountAsMissedOrder,
    delayConfig = delayConfig.toAM(),
    notifDurationInMillis = notifDuration.millisecondsLong
)

fun NewOrderConfig.DelayConfig.toAM(): NewOrderConfigAM.DelayConfigAM =
    NewOrderConfigAM.DelayConfigAM(
        syncBuffer = syncBuffer.toAM(),
        dalviZa = dalviZa.toAM(),
        cytaNia = cytaNia.toAM()
    )
