/*
 * Turns user actions and states on the My Vehicles screen into analytics calls. The sinks are
 * onboarding analytics (taps, data points, Kinesis events), the newer vehicle analytics, the
 * attribution tracker, the nudge manager and the event tracker. The class keeps no state of its
 * own besides its injected collaborators, so each override can be called alone and in any order.
 * The geo region id is read from the config provider when each call runs, never cached. A register
 * tap fans out to most sinks and always ends by firing the pay-fees nudge.
 */
package vehicle.analytics

import app.analytics6.EventTracker
import app.registration.events.ZalriTorStage
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility
import analytics3.AppConfigProvider
import attribution.AnalyticsEvent as AttributionEvent
import attribution.AttributionEventTracker
import nudge3.PlatformNudgeManager
import onboarding.analytics.OnboardingAnalytics

/**
 * Implements VehicleOnboardingTracker. Each sink gets the screen-name spelling it is given here:
 * "My_Vehicles" for taps and vehicle analytics, "my_vehicles_screen" for Kinesis events.
 */
class MyVehiclesTracker(
    private val analytics: OnboardingAnalytics,
    private val platformNudgeManager: PlatformNudgeManager,
    private val newAnalytics: VehicleAnalytics,
    private val attributionEventTracker: AttributionEventTracker,
    private val appConfigRepo: AppConfigProvider,
    private val eventTracker: EventTracker,
) : VehicleOnboardingTracker {

    /**
     * Records one bank-details tap in three sinks. The Kinesis event carries no payload.
     */
    override fun recordBankDetailsTap() {
        analytics.recordTap("Add_Bank_Details", "My_Vehicles")
        analytics.recordKinesisEvent(
            "add_bank_details_clicked",
            payload = null,
            screenName = "my_vehicles_screen"
        )
        newAnalytics.trackAddBankDetailsClicked(screenName = "My_Vehicles")
    }

    override fun recordBackTap() = analytics.recordTap("Back", "My_Vehicles")

    override fun recordNotificationClick() = analytics.recordTap("Notification_Click", "My_Vehicles")

    override fun recordTrainingTap(vehicleId: Int?, leadId: String?) {
        analytics.recordTap("Training", "My_Vehicles")
        newAnalytics.recordWatchTrainingVideosClicked(
            screenName = "My_Vehicles",
            vehicleId = vehicleId,
            leadId = leadId,
        )
    }

    /**
     * Only the vehicle analytics sink gets this tap, with the geo region id that is current at
     * call time.
     */
    override fun recordCustomerSupportTap(
        vehicleCategoryIds: List<Int>,
        ownerId: String,
        registrationFeeMode: ZalriTorStage?,
    ) {
        newAnalytics.recordCustomerSupportTap(
            vehicleCategoryIds = vehicleCategoryIds,
            ownerId = ownerId,
            registrationFeeMode = registrationFeeMode,
            geoRegionId = appConfigRepo.appConfig.geoRegionId,
            screenName = "My_Vehicles"
        )
    }

    override fun recordUpdateDocumentsTap() = analytics.recordTap("Update_Documents", "My_Vehicles")

    override fun recordAddVehicleTap(vehicleCategoryIds: List<Int>, ownerId: String) {
        analytics.recordTap("Add_Vehicles", "My_Vehicles")
        newAnalytics.recordAddAnotherVehicleClicked(
            vehicleCategoryIds = vehicleCategoryIds,
            ownerId = ownerId,
        )
    }

    /**
     * The vehicle number goes only into the Kinesis payload, while the vehicle id and owner id go
     * only to vehicle analytics.
     */
    override fun recordAddDriverDetailsTap(vehicleNumber: String, vehicleId: Int, ownerId: String) {
        analytics.recordTap("Driver_Details_To_Be_Added", "My_Vehicles")
        analytics.recordKinesisEvent(
            "add_driver_details",
            payload = mapOf("vehicle_number" to vehicleNumber),
            screenName = "my_vehicles_screen"
        )
        newAnalytics.trackAddDriverDetails(
            screenName = "My_Vehicles",
            vehicleId = vehicleId,
            ownerId = ownerId,
        )
    }

    override fun recordRegisterVehiclesTap(
        onboardeeId: String?,
        registrationReadyVehicles: List<Vehicle>
    ) {
        analytics.recordTap("Register_Vehicles", "My_Vehicles")
        newAnalytics.trackRegisterVehicleClicked(screenName = "My_Vehicles")
        analytics.recordKinesisEvent(
            "register_vehicle_clicked",
            payload = null,
            screenName = "my_vehicles_screen"
        )

        // Attribution and register-button events need a non-null onboardee id. With null, both are
        // skipped, but the nudge below still fires. The geo id is turned into a string so every
        // value in this map is a string. For example, vehicles whose category ids are 3 and 7 give
        // "vehicle_id" = "3,7".
        if (onboardeeId != null) {
            val eventAnalyticsPayload = mapOf(
                "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
                "ref" to onboardeeId,
                "vehicle_id" to registrationReadyVehicles.map { vehicle ->
                    vehicle.category.vehicleId
                }.joinToString(","),
            )
            // The same map object goes to both attribution and vehicle analytics, so the two sinks
            // get identical attributes.
            attributionEventTracker.track(
                AttributionEvent.RegisterVehicleClicked,
                eventAnalyticsPayload
            )
            newAnalytics.trackRegisterButtonClick(
                screenName = "My_Vehicles",
                attributes = eventAnalyticsPayload,
            )
        }

        // Runs whether or not the onboardee id was present.
        triggerPayFeesClicked(registrationReadyVehicles)
    }

    /**
     * Must be called from a coroutine. It reports fee success with vehicle ids joined in the same
     * comma form as the register tap, e.g. "3,7".
     */
    override suspend fun recordRegFeePaymentSuccessful(registrationReadyVehicles: List<Vehicle>) {
        val vehicleIds = registrationReadyVehicles.map { vehicle ->
            vehicle.category.vehicleId
        }.joinToString(",")
        eventTracker.recordEvent(
            event = app.analytics6.AnalyticsEvent.RegFeeSuccessful,
            attributes = mapOf("vehicle_id" to vehicleIds),
            currentScreen = "My_Vehicles",
        )
    }

    private fun triggerPayFeesClicked(
        registrationReadyVehicles: List<Vehicle>,
    ) {
        // Unlike the register payload, the geo id is left unconverted and each vehicle field stays
        // a list. The three lists map the same list in order, so index i in each refers to the
        // same vehicle. For example, two vehicles give vehicle_id [3, 7] plus two names and two
        // numbers in matching positions.
        val payload = mapOf(
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId,
            "vehicle_id" to registrationReadyVehicles.map { vehicle ->
                vehicle.category.vehicleId
            },
            "vehicle_name" to registrationReadyVehicles.map { vehicle ->
                vehicle.category.displayName
            },
            "vehicle_number" to registrationReadyVehicles.map { vehicle ->
                vehicle.vehicleNumber
            },
        )
        platformNudgeManager.triggerEvent(
            eventName = "pay_fees_clicked",
            attributes = payload,
        )
    }

    /**
     * Logs the eligibility as a text label built by describeEligibility, not as the object itself.
     */
    override fun recordVehicleEligibility(eligibility: VehicleEligibility) {
        analytics.recordData(
            name = "Register_Vehicle_Eligibility",
            value = describeEligibility(eligibility),
            screenName = "My_Vehicles"
        )
    }

    override fun recordRegistrationFeeMode(value: String) {
        analytics.recordData(
            name = "Registration_Fee_Mode",
            value = value,
            screenName = "My_Vehicles"
        )
    }

    /**
     * The boolean is sent as "Enabled" or "Disabled".
     */
    override fun onPayFeesCTAShown(enabled: Boolean) {
        analytics.recordData(
            name = "pay_fees_cta_state",
            value = describeEnabledState(enabled),
            screenName = "My_Vehicles"
        )
    }

    /**
     * Builds the same payload shape as triggerPayFeesClicked and sends it to the nudge manager as
     * "pay_fees_enabled" and to vehicle analytics.
     */
    override fun logPayFeesEnabledNudge(
        vehicles: List<Vehicle>,
    ) {
        val payload = mapOf(
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId,
            "vehicle_id" to vehicles.map { vehicle ->
                vehicle.category.vehicleId
            },
            "vehicle_name" to vehicles.map { vehicle ->
                vehicle.category.displayName
            },
            "vehicle_number" to vehicles.map { vehicle ->
                vehicle.vehicleNumber
            },
        )
        platformNudgeManager.triggerEvent(
            eventName = "pay_fees_enabled",
            attributes = payload,
        )
        newAnalytics.recordPayFeesEnabled(
            attributes = payload,
        )
    }

    /**
     * The bottom-sheet shown events pass no screen name, while their CTA clicks pass a fixed name
     * for their own sheet.
     */
    override fun recordReceivedDocTatBottomSheetShown() =
        newAnalytics.recordReceivedDocTatBottomSheetShown()

    override fun recordReceivedDocTatBottomSheetCTAClick() =
        newAnalytics.recordReceivedDocTatBottomSheetCTAClick(screenName = "received_doc_bottom_sheet")

    override fun recordDelayedDocTatBottomSheetShown() =
        newAnalytics.recordDelayedDocTatBottomSheetShown()

    override fun recordDelayedDocTatBottomSheetCTAClick() =
        newAnalytics.recordDelayedDocTatBottomSheetCTAClick(screenName = "doc_approval_delayed_bottom_sheet")

    /**
     * Reports a vehicle card with its number and the state string exactly as given.
     */
    override fun recordVehicleCardLoaded(vehicleNumber: String, state: String) {
        analytics.recordKinesisEvent(
            "vehicle_card_loaded",
            payload = mapOf(
                "vehicle_number" to vehicleNumber,
                "state" to state,
            ),
            screenName = "my_vehicles_screen"
        )
    }

    /**
     * Records the screen as visible with onboarding analytics and the nudge manager, then as shown
     * in vehicle analytics with the category and owner ids.
     */
    override fun recordActive(
        vehicleCategoryIds: List<Int>,
        ownerId: String,
    ) {
        analytics.recordScreenVisible("My_Vehicles")
        platformNudgeManager.recordScreenNameEvent("My_Vehicles")
        newAnalytics.recordVehicleDetailsScreenShown(
            screenName = "My_Vehicles",
            vehicleCategoryIds = vehicleCategoryIds,
            ownerId = ownerId
        )
    }

    /**
     * The when has one branch for each of the two eligibility types and no else. For example, 2
     * eligible and 1 non-eligible vehicle give "FewVehicleEligible[eligible:2, nonEligible:1]".
     */
    private fun describeEligibility(eligibility: VehicleEligibility): String =
        when (eligibility) {
            is VehicleEligibility.NoVehicleEligible ->
                "NoVehicleEligible"
            is VehicleEligibility.FewVehiclesEligible ->
                "FewVehicleEligible[eligible:${eligibility.eligibleVehicles.size}, nonEligible:${eligibility.nonEligibleVehicles.size}]"
        }

    private fun describeEnabledState(enabled: Boolean): String =
        if (enabled) "Enabled" else "Disabled"

    companion object
}
