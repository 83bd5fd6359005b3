/*
 * Turns the end-trip fare API model into a Fare domain entity that carries only a FareV1. The
 * public toMP builds FareV1 field by field and hands each nested API type to a private converter:
 * fare splits, survey questions, VAS info and the wait time component. Absent fields ending in Opt
 * become null in the result rather than empty values. The wait time component has no such fallback
 * and is always mapped.
 */
package app.brivolix

import app.locale.toLocale
import com.zenrevan.android.driverapp.ui.order.data.EndTripFareDetailsApiModel
import com.zenrevan.android.driverapp.ui.order.survey_questions.data.EndTripSurveyQuestionsApiModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.VasInfo
import `in`.porter.kmputils.commons.Money

/**
 * Converts [EndTripFareDetailsApiModel] to [Fare] domain entity
 */
fun EndTripFareDetailsApiModel.toMP(): Fare {
  // The online and dues amounts are wrapped in Money, and optional HTML texts use htmlActual or
  // stay null.
  val fareV1 = FareV1(
    cashPayable = cashPayable,
    onlinePaymentInfoText = onlinePaymentInfoText,
    customerDuesText = customerDuesTextOpt?.htmlActual,
    originalTripFareAmount = originalTripFareAmount,
    updatedTripFareAmount = updatedTripFareAmount,
    paymentMode = paymentMode,
    fareSplitList = toFareSplits(),
    totalTollAmountText = totalTollAmountTextOpt?.htmlActual,
    surveyQuestions = toSurveyQuestions(),
    onlinePaymentAmount = Money(onlinePaymentAmount),
    customerDuesAmount = Money(customerDuesAmount),
    vasInfo = vasInfoOpt?.toVasInfo(),
    waitTimeComponent = waitTimeComponent.toWaitTimeComponent()
  )
  // Only fareV1 is passed, so fareV2 takes whatever default the Fare constructor gives it.
  return Fare(fareV1 = fareV1)
}

/**
 * Returns null when the split list is absent, but an empty list when it is present and empty, so
 * callers can tell the two apart.
 */
private fun EndTripFareDetailsApiModel.toFareSplits(): List<FareV1.FareSplit>? {
  return fareSplitListOpt?.map { it.toFareSplit() }
}

/**
 * Returns null when the API sent no survey questions, and otherwise the converted question set.
 */
private fun EndTripFareDetailsApiModel.toSurveyQuestions(): SurveyQuestions? {
  return surveyQuestionsOpt?.toSurveyQuestionList()
}

/**
 * Passes title and amount by position, so they must stay in the order of the FareV1.FareSplit
 * constructor.
 */
private fun EndTripFareDetailsApiModel.FareSplit.toFareSplit(): FareV1.FareSplit {
  return FareV1.FareSplit(title, amount)
}

/**
 * Maps the details in their original order and passes all three values by position in constructor
 * order.
 */
private fun EndTripFareDetailsApiModel.WaitTimeComponent.toWaitTimeComponent(): FareV1.WaitTimeComponent {
  return FareV1.WaitTimeComponent(
    waitTimeDetails.map { it.toWaitTimeDetail() },
    showDetails,
    detailsText
  )
}

private fun EndTripFareDetailsApiModel.WaitTimeComponent.WaitTimeDetail.toWaitTimeDetail(): FareV1.WaitTimeDetail {
  return FareV1.WaitTimeDetail(message, value, unit)
}

/**
 * Each question keeps only its uuid and title, in the original order. The language string is
 * turned into the locale stored with the set.
 */
private fun EndTripSurveyQuestionsApiModel.toSurveyQuestionList(): SurveyQuestions {
  return SurveyQuestions(questions = questions.map {
    SurveyQuestions.Question(it.uuid, it.title)
  }, locale = language.toLocale())
}

private fun EndTripFareDetailsApiModel.VasInfo.toVasInfo(): VasInfo {
  return VasInfo(
    amountText = amountText,
    type = type.toVasType()
  )
}

/**
 * The when has no else branch, so a new API type constant will not compile until it is mapped
 * here.
 */
private fun EndTripFareDetailsApiModel.VasInfo.Type.toVasType(): VasInfo.Type {
  return when (this) {
    EndTripFareDetailsApiModel.VasInfo.Type.Helper -> VasInfo.Type.Helper
    EndTripFareDetailsApiModel.VasInfo.Type.HelperLabour -> VasInfo.Type.HelperLabour
  }
}
