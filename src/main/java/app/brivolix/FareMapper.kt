/*
 * Converts a fare from the driver-app notifications model into the shared order-flow FareV1 by
 * copying plain fields and handing each nested part to its own toMP extension in this file. Those
 * parts are the payment mode, fare splits, survey questions, value-added-service info and
 * wait-time details. Nullable parts such as the split list, survey questions, VAS info and a
 * split's component type stay null through safe calls. The payment mode and the wait-time
 * component are always converted. The enum-like conversions are exhaustive when expressions, so a
 * new source case will not compile until it is mapped here.
 */
package app.brivolix

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.VasInfo

fun com.zenrevan.android.driverapp.model.notifications.FareV1.toMP(): FareV1 {
    // Amounts and texts pass through unchanged, and a null split list yields a null list rather
    // than an empty one.
    return FareV1(
        cashPayable = cashPayable,
        onlinePaymentInfoText = onlinePaymentInfoText,
        customerDuesText = customerDuesText,
        originalTripFareAmount = originalTripFareAmount,
        updatedTripFareAmount = updatedTripFareAmount,
        paymentMode = paymentMode.toMPForEndTripNotification(),
        fareSplitList = fareSplitList?.map { it.toMP() },
        totalTollAmountText = totalTollAmountText,
        surveyQuestions = surveyQuestions?.toMP(),
        onlinePaymentAmount = onlinePaymentAmount,
        customerDuesAmount = customerDuesAmount,
        vasInfo = vasInfo?.toMP(),
        waitTimeComponent = waitTimeComponent.toMP()
    )
}

/**
 * The target is Order.PaymentMode from the shared order entity, not a type nested in the shared
 * FareV1, so the shared fare reuses the order's enum.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.PaymentMode.toMPForEndTripNotification() =
    when (this) {
        com.zenrevan.android.driverapp.model.notifications.FareV1.PaymentMode.CASH -> Order.PaymentMode.cash
        com.zenrevan.android.driverapp.model.notifications.FareV1.PaymentMode.ONLINE -> Order.PaymentMode.online
    }

/**
 * A split with no component type keeps a null fareComponentType instead of being dropped.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.FareSplit.toMP() =
    FareV1.FareSplit(
        title = title,
        amount = amount,
        fareComponentType = fareComponentType?.toMP()
    )

/**
 * Unknown maps to Unknown, so unrecognised components survive conversion rather than throwing.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.FareComponentType.toMP() =
    when (this) {
        com.zenrevan.android.driverapp.model.notifications.FareV1.FareComponentType.WaitTimeFare ->
            FareV1.FareComponentType.WaitTimeFare
        com.zenrevan.android.driverapp.model.notifications.FareV1.FareComponentType.InaccurateLocationFare ->
            FareV1.FareComponentType.InaccurateLocationFare
        com.zenrevan.android.driverapp.model.notifications.FareV1.FareComponentType.WaypointTripFare ->
            FareV1.FareComponentType.WaypointTripFare
        com.zenrevan.android.driverapp.model.notifications.FareV1.FareComponentType.Unknown ->
            FareV1.FareComponentType.Unknown
    }

/**
 * Questions keep their order, and an empty question list gives an empty shared list.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.SurveyQuestions.toMP() =
    SurveyQuestions(questions.map { it.toMP() }, locale)

/**
 * Arguments are positional, so uuid and title must stay in the shared constructor's order.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.SurveyQuestions.Question.toMP() =
    SurveyQuestions.Question(uuid, title)

fun com.zenrevan.android.driverapp.model.notifications.FareV1.VasInfo.toMP() =
    VasInfo(amountText, type.toMP())

/**
 * Source Type constants map onto the shared VasInfo.Type of the same names.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.VasInfo.Type.toMP() =
    when (this) {
        com.zenrevan.android.driverapp.model.notifications.FareV1.VasInfo.Type.Helper -> VasInfo.Type.Helper
        com.zenrevan.android.driverapp.model.notifications.FareV1.VasInfo.Type.HelperLabour -> VasInfo.Type.HelperLabour
    }

/**
 * Each wait-time detail is converted in order, while showDetails and detailsText are copied as
 * they are.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.WaitTimeComponent.toMP() =
    FareV1.WaitTimeComponent(
        waitTimeDetails = waitTimeDetails.map { it.toMP() },
        showDetails = showDetails,
        detailsText = detailsText
    )

/**
 * Positional arguments rely on the constructor order message, value, unit.
 */
fun com.zenrevan.android.driverapp.model.notifications.FareV1.WaitTimeDetail.toMP() =
    FareV1.WaitTimeDetail(message, value, unit)
