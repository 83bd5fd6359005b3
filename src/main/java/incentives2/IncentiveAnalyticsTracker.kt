/*
 * Turns incentive flash card interactions on the home screen into analytics events. A shared
 * helper flattens card fields into parameter maps, and the events go through the inherited
 * recordEvent. Card clicks are also fanned out to the other trackers and to the nudge manager.
 * Update tracking compares a new card against the previous one and records an event only when
 * something advanced.
 */
package incentives2

import analytics14.AnalyticsTracker
import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import app.flashcard.FlashCard
import app.flashcard.Validator
import app.flashcard.toCardConfigStage
import app.util6.style
import analytics3.AppConfigRepo
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager
import analytics10.EventName
import analytics10.AnalyticsTracker as ThirdPartyAnalyticsTracker

/**
 * featureContext defaults to current_screen home_page and is passed to EventTracker together with
 * eventRecorder.
 */
class IncentiveAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: ThirdPartyAnalyticsTracker,
    featureContext: Map<String, Any> = mapOf("current_screen" to "home_page"),
    private val platformNudgeManager: PlatformNudgeManager,
    private val appConfigRepo: AppConfigRepo,
    eventRecorder: EventRecorder2,
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext
) {
    // YYYY-MM-DD
    private val dateFormat = DateFormat("yyyy-MM-dd")

    /**
     * Card clicks always carry the geo region and the session time, and card-specific fields are
     * added only when a card is present.
     */
    private fun recordCardEvent(
        geoRegionId: Int,
        timeSinceAppLaunched: Long,
        incentiveFlashCard: FlashCard?
    ) {
        val parameters: MutableMap<String, Any?> = mutableMapOf(
            "geo_region_id" to geoRegionId,
            "time_since_session_start" to timeSinceAppLaunched,
        )

        if (incentiveFlashCard != null) {
            // Only the first validator of each kind is used. If none exists, the matching count
            // key is left out rather than set to null.
            val missedValidator = incentiveFlashCard.validators.find { it is Validator.Missed }
            val cancelledValidator = incentiveFlashCard.validators.find { it is Validator.Cancelled }
            // FlashCard Parameters
            parameters["order_count_reached"] = incentiveFlashCard.summary.completedOrders
            if (missedValidator != null) parameters["actual_miss_count"] = missedValidator.value
            if (cancelledValidator != null) parameters["actual_cancel_count"] = cancelledValidator.value
            parameters.putAll(buildIncentiveParams(incentiveFlashCard))
        }
        recordEvent(ClickEvent(parameters, AnalyticsEvent.HomeIncentivesClicked))
    }

    /**
     * payoutConfigs must be non-empty, because order_count_needed takes the target of its last
     * entry: targets 10, 20 and 35 give 35. Thresholds become null when the validator is absent,
     * and the start and end dates are shown in local time as year-month-day.
     */
    private fun buildIncentiveParams(
        incentiveFlashCard: FlashCard
    ) = mapOf(
        "campaign_id" to incentiveFlashCard.campaignId,
        "order_count_needed" to incentiveFlashCard.summary.payoutConfigs[incentiveFlashCard.summary.payoutConfigs.size - 1].target,
        "allowed_miss_count" to incentiveFlashCard.validators.find { it is Validator.Missed }?.threshold,
        "allowed_cancel_count" to incentiveFlashCard.validators.find { it is Validator.Cancelled }?.threshold,
        "incentive_start_date" to DateTime(incentiveFlashCard.summary.startDate).local.style(dateFormat),
        "incentive_end_date" to DateTime(incentiveFlashCard.summary.endDate).local.style(dateFormat),
        "stage" to incentiveFlashCard.cardConfig.toCardConfigStage(),
    )

    /**
     * Sends one click to five sinks in turn: the card event through recordEvent, a named analytics
     * event and a button press on analytics, the third-party event, and a nudge trigger. The geo
     * region is read from the current app config on each call.
     */
    fun incentiveCardClicked(timeSinceAppLaunched: Long, incentiveFlashCard: FlashCard?) {
        val geoRegionId = appConfigRepo.appConfig.geoRegionId
        recordCardEvent(geoRegionId, timeSinceAppLaunched, incentiveFlashCard)
        analytics.recordAnalyticsEvent(
            eventName = "incentive_card_clicked",
            metadata = null,
            currentScreen = "home_page"
        )
        analytics.recordButtonPress(
            name = "incentive_card_clicked",
            tag = "Incentive"
        )
        firebaseAnalyticsManager.sendEvent(EventName.HomepageIncentivesCardClick)
        platformNudgeManager.triggerEvent("incentive_card_clicked")
    }

    fun newIncentivePopupDismissed(incentiveFlashCard: FlashCard) {
        recordEvent(
            ViewShownEvent(
                buildIncentiveParams(incentiveFlashCard),
                AnalyticsEvent.NewIncentivePopupDismissed
            )
        )
    }

    /**
     * The launch time may be null. It is merged before the card params, so if a key were
     * duplicated the card value would win.
     */
    fun newIncentivePopupShown(
        timeSinceCampaignLaunched: Long?,
        incentiveFlashCard: FlashCard,
    ) {
        recordEvent(
            ViewShownEvent(
                mapOf(
                    "time_since_launch" to timeSinceCampaignLaunched,
                ) + buildIncentiveParams(incentiveFlashCard),
                AnalyticsEvent.NewIncentivePopupLoaded,
            )
        )
    }

    fun trackIfIncentiveUpdated(
        newIncentiveFlashCard: FlashCard,
        prevIncentiveFlashCard: FlashCard,
    ) {
        val newMissedValidator = newIncentiveFlashCard.validators.find { it is Validator.Missed }
        val newCancelledValidator = newIncentiveFlashCard.validators.find { it is Validator.Cancelled }
        val prevMissedValidator = prevIncentiveFlashCard.validators.find { it is Validator.Missed }
        val prevCancelledValidator = prevIncentiveFlashCard.validators.find { it is Validator.Cancelled }

        // Stages are compared after mapping, so config changes that map to the same stage don't
        // count as an update.
        val stageUpdated = newIncentiveFlashCard.cardConfig.toCardConfigStage() != prevIncentiveFlashCard.cardConfig.toCardConfigStage()
        // A count must rise to count as updated, and a missing validator is treated as 0. Misses
        // going from 1 to 2 set the flag, while 2 to 1 or 3 to 3 do not.
        val orderCountUpdated = newIncentiveFlashCard.summary.completedOrders > prevIncentiveFlashCard.summary.completedOrders
        val missCountUpdated = (newMissedValidator?.value ?: 0) > (prevMissedValidator?.value ?: 0)
        val cancelCountUpdated = (newCancelledValidator?.value ?: 0) > (prevCancelledValidator?.value ?: 0)
        // No event is recorded when nothing advanced, and the recorded values come from the new
        // card.
        if (
            stageUpdated ||
            orderCountUpdated ||
            missCountUpdated ||
            cancelCountUpdated
        ) {
            // The event condition and is_stage_updated both compare mapped stages.
            recordEvent(
                ViewShownEvent(
                    mapOf(
                        "order_count_reached" to newIncentiveFlashCard.summary.completedOrders,
                        "is_order_count_updated" to orderCountUpdated,
                        "actual_miss_count" to newMissedValidator?.value,
                        "is_miss_count_updated" to missCountUpdated,
                        "actual_cancel_count" to newCancelledValidator?.value,
                        "is_cancel_count_updated" to cancelCountUpdated,
                        "is_stage_updated" to stageUpdated,
                    ) + buildIncentiveParams(newIncentiveFlashCard),
                    AnalyticsEvent.HomeIncentiveUpdated

                )
            )
        }
    }

    companion object
}
