/*
 * Turns vehicle-registration screen callbacks into analytics records. Most callbacks record a
 * single tap or screen-visible event through OnboardingAnalytics under the screen name
 * "Vehicle_Registration". Paying the fee fans out further: a tap carrying the amount, then one
 * attribute map sent to Kinesis, to the attribution tracker and, as a click event, through the
 * inherited EventTracker. featureContext defaults to a single current_screen entry and is passed
 * only to the EventTracker constructor.
 */
package app.vehicleregistration2

import analytics.events.GestureEvent
import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics7.EventRecorder2
import analytics7.EventTracker
import attribution.AnalyticsEvent as AttributionEvent
import attribution.AttributionEventTracker
import onboarding.analytics.OnboardingAnalytics

class VehicleRegistrationAnalyticsImpl(
    private val analytics: OnboardingAnalytics,
    eventRecorder: EventRecorder2,
    private val appConfigRepo: AppConfigProvider,
    private val onboardeeRepo: OnboardeeReader,
    private val attributionEventTracker: AttributionEventTracker,
    featureContext: Map<String, Any> = mapOf(Pair("current_screen", "Vehicle_Registration"))
) : EventTracker(eventRecorder, featureContext), VehicleRegistrationListener {
    /**
     * Wraps the attributes in a ClickEvent tagged PayJoiningFeesEvent and records it through the
     * inherited recordEvent.
     */
    private fun recordPayJoiningFees(attributes: Map<String, String>) {
        this.recordEvent(
            GestureEvent.ClickEvent(attributes = attributes, eventIdentifiers = AnalyticsEvent.PayJoiningFeesEvent)
        )
    }

    override fun closeClicked() {
        analytics.recordTap(componentName = "Close", screenName = "Vehicle_Registration")
    }

    override fun doneClicked() {
        analytics.recordTap(
            componentName = "Done",
            screenName = "Vehicle_Registration"
        )
    }

    override suspend fun payRegistrationFeeClicked(vehicleNumbers: List<String>, amount: String) {
        analytics.recordTap(
            componentName = "Pay_registration_Fee",
            screenName = "Vehicle_Registration",
            extraProps = mapOf(
                Pair(
                    first = "Amount",
                    second = amount
                )
            )
        )

        // The result may be null, and onboardee?.id.toString() then yields the text "null" for the
        // ref field instead of throwing.
        val onboardee = onboardeeRepo.get()

        // The map is built once and reused by all three sinks below, so they report the same
        // attributes. vehicleNumbers uses List.toString, so ["MH01", "KA02"] is sent as "[MH01,
        // KA02]".
        val map = mapOf(
            Pair(
                first = "vehicle_numbers",
                second = vehicleNumbers.toString()
            ),
            Pair(
                first = "Amount",
                second = amount
            ),
            Pair(
                first = "ref",
                second = onboardee?.id.toString()
            ),
            Pair(
                first = "geo_region_id",
                second = appConfigRepo.getAppConfig().geoRegionId.toString()
            )
        )

        // This event is recorded under the screen name "my_vehicles_screen", not
        // "Vehicle_Registration".
        analytics.recordKinesisEvent(
            eventName = "pay_joining_fees",
            payload = map,
            screenName = "my_vehicles_screen"
        )

        attributionEventTracker.track(
            event = AttributionEvent.PayJoiningFees,
            params = map
        )

        recordPayJoiningFees(
            attributes = map
        )
    }

    override fun proceedClicked() {
        analytics.recordTap(componentName = "Proceed", screenName = "Vehicle_Registration")
    }

    override fun recordActive() {
        analytics.recordScreenVisible(screenName = "Vehicle_Registration")
    }

    override fun recordBackPress() {
        analytics.recordTap(componentName = "Back", screenName = "Vehicle_Registration")
    }

    /**
     * Only the vehicle id goes into extraProps, so the checked value does not reach the recorded
     * tap.
     */
    override fun recordVehicleCheckboxTap(vehicleId: String, checked: Boolean) {
        analytics.recordTap(
            componentName = "Vehicle_Checkbox",
            screenName = "Vehicle_Registration",
            extraProps = mapOf(Pair("Vehicle_Id", vehicleId))
        )
    }

    companion object
}
