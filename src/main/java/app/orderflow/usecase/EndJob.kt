/*
 * Ends a driver's job. It first checks the fare's value-added service info and may count one
 * helper or helper-plus-labour encounter. It then sends the end-job request with the rating and
 * any survey answers, saves the end time in prefs, and records an analytics event. The encounter
 * is counted before the API call, so it is kept even if the call throws. If the call throws, the
 * timestamp and analytics steps are skipped. The API response is returned unchanged.
 */
package app.orderflow.usecase

import analytics14.AnalyticsTracker
import encounter.EncounterTracker
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import location.toLocation
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.VasInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion
import orderdetails2.getVasInfo
import time.DateTimeUtility

class EndJob(
    private val orderService: OrderFlowApi,
    private val featureEncounterManager: EncounterTracker,
    private val porterLocationRepo: LocationRepo,
    private val analytics: AnalyticsTracker,
    private val prefs: UserPrefsWrapper,
    private val dateTimeUtility: DateTimeUtility,
) {
    suspend operator fun invoke(
        order: Order,
        fare: Fare?,
        rating: Float,
        answeredQuestions: List<AnsweredQuestion>
    ): EndJobResponse {
        maybeUpdateVasInfoFeatureEncounter(fare)
        return callEndJobApi(order, rating, answeredQuestions)
    }

    private suspend fun callEndJobApi(
        order: Order,
        rating: Float,
        answeredQuestions: List<AnsweredQuestion>,
    ): EndJobResponse {
        // An empty answer list sends null instead of an empty SurveyResponses wrapper.
        val surveyResponses = if (answeredQuestions.isNotEmpty()) {
            EndJobRequest.SurveyResponses(
                answeredQuestions.map {
                    EndJobRequest.Response(
                        uuid = it.question.uuid,
                        response = it.answer
                    )
                }
            )
        } else {
            null
        }
        val response = orderService.endPartnerJob(
            EndJobRequest(
                orderId = order.id,
                rating = rating,
                surveyResponses = surveyResponses,
            )
        )
        // This runs only after endPartnerJob returns, so the stored time marks a job end that
        // completed.
        prefs.writeLongSuspend(
            UserPrefKey.LastOrderEndJobTs,
            dateTimeUtility.now().unixMillisLong
        )
        analytics.recordEndJob(
            order = order,
            currentLocation = porterLocationRepo.lastLocation?.toLocation(),
            rating = rating.toDouble()
        )
        return response
    }

    private suspend fun maybeUpdateVasInfoFeatureEncounter(fare: Fare?) {
        // fareV2 takes precedence, and fareV1 is read only when fareV2 is null. A null fare falls
        // into the else branch and counts nothing.
        if (fare?.fareV2 != null) {
            val vasInfo = fare.fareV2.getVasInfo()
            val helperDetails =
                vasInfo?.detailsItems?.find { it.fareDetailsType == "helper" }
            // "helper" is checked first and returns early. If both items are present, only
            // END_TRIP_HELPER_CHARGE is incremented, once.
            if (helperDetails != null) {
                featureEncounterManager.incrementEncounter(EncounterTracker.EncounterFeature.END_TRIP_HELPER_CHARGE)
                return
            }

            val helperLabourDetails =
                vasInfo?.detailsItems?.find { it.fareDetailsType == "helper_plus_labour" }
            if (helperLabourDetails != null)
                featureEncounterManager.incrementEncounter(EncounterTracker.EncounterFeature.END_TRIP_HELPER_LABOUR_CHARGE)
        } else {
            // A null fareV1, vasInfo or type reaches the else branch and counts nothing.
            when (fare?.fareV1?.vasInfo?.type) {
                VasInfo.Type.Helper -> featureEncounterManager.incrementEncounter(
                    EncounterTracker.EncounterFeature.END_TRIP_HELPER_CHARGE
                )

                VasInfo.Type.HelperLabour -> featureEncounterManager.incrementEncounter(
                    EncounterTracker.EncounterFeature.END_TRIP_HELPER_LABOUR_CHARGE
                )

                else -> {}
            }
        }

    }

}
