/*
 * Sends vehicle details screen analytics to several sinks: OnboardingAnalytics taps, the nudge
 * manager's screen name, an EventTracker, and the inherited recordEvent. Most tap methods come in
 * pairs that share one tap name, one sent bare and one carrying the selected value as a property.
 * Submit fans out to three sinks in a fixed order, and document and support taps go only through
 * recordEvent. The base class receives eventRecorder and featureContext, which by default tags
 * events with two screen names.
 */
package app.analytics.events4

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import app.analytics6.AnalyticsEvent
import app.analytics6.EventTracker
import analytics7.EventTracker as BaseAnalytics
import analytics7.EventRecorder2
import app.elridor.instructions.EvmeLio
import nudge3.PlatformNudgeManager
import onboarding.analytics.OnboardingAnalytics

/**
 * featureContext is handed only to BaseAnalytics; by default it sets current_screen to
 * Vehicle_Details and new_screen_name to driver_onboard_vehicle.
 */
class CreateVehicleAnalyticsImpl(
    private val analytics: OnboardingAnalytics,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2,
    private val appConfigRepo: AppConfigProvider,
    private val onboardeeRepo: OnboardeeReader,
    private val eventTracker: EventTracker,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to CREATE_VEHICLE_SCREEN_NAME,
        "new_screen_name" to "driver_onboard_vehicle"
    )
): BaseAnalytics(eventRecorder, featureContext), CreateVehicleAnalytics {

    /**
     * Sends four screen-open signals; the nudge manager gets Create_Vehicle while
     * OnboardingAnalytics gets Vehicle_Details, and the last one goes out as a ViewShownEvent
     * through recordScreenOpenEvent.
     */
    override fun recordActive() {
        analytics.recordScreenVisible(CREATE_VEHICLE_SCREEN_NAME)
        platformNudgeManager.recordScreenNameEvent(CREATE_VEHICLE_USER_FRIENDLY_NAME)
        analytics.recordKinesisEvent("vehicle_details_loaded", null, "vehicle_details_screen")
        recordScreenOpenEvent()
    }
    override fun recordVehicleTypeTap() {
        analytics.recordTap(
            "Vehicle_Type", CREATE_VEHICLE_SCREEN_NAME
        )
    }

    /**
     * Uses the same Vehicle_Type tap name as recordVehicleTypeTap, so only the
     * Vehicle_Type_Selected property tells a selection apart from a plain tap.
     */
    override fun recordWeldaNo(vehicleType: String) {
        val props = hashMapOf<String, Any>(
            "Vehicle_Type_Selected" to vehicleType
        )

        analytics.recordTap(
            "Vehicle_Type", CREATE_VEHICLE_SCREEN_NAME, props
        )
    }

    override fun recordBodyTypeTap() {
        analytics.recordTap(
            "Vehicle_Body_Type", CREATE_VEHICLE_SCREEN_NAME
        )
    }

    override fun recordBodyTypeSelection(bodyType: String) {
        val props = hashMapOf<String, Any>(
            "Vehicle_Body_Type_Selected" to bodyType
        )

        analytics.recordTap(
            "Vehicle_Body_Type", CREATE_VEHICLE_SCREEN_NAME, props
        )
    }

    /**
     * Shares the Vehicle_City_Change_Dropdown tap name with recordChangeCityTap and adds
     * City_Selected.
     */
    override fun recordCitySelection(city: String) {
        val props = hashMapOf<String, Any>(
            "City_Selected" to city
        )

        analytics.recordTap(
            "Vehicle_City_Change_Dropdown", CREATE_VEHICLE_SCREEN_NAME, props
        )
    }

    override fun recordChangeCityTap() {
        analytics.recordTap(
            "Vehicle_City_Change_Dropdown", CREATE_VEHICLE_SCREEN_NAME
        )
    }

    override fun recordFuelTypeTap() {
        analytics.recordTap(
            "Vehicle_Fuel_Type_Dropdown", CREATE_VEHICLE_SCREEN_NAME
        )
    }

    override fun recordFuelTypeSelection(fuelType: String) {
        val properties = hashMapOf<String, Any>(
            "Vehicle_Fuel_Type_Selected" to fuelType
        )

        analytics.recordTap(
            "Vehicle_Fuel_Type_Dropdown", CREATE_VEHICLE_SCREEN_NAME, properties
        )
    }

    override fun recordBodyDetailTap() {
        analytics.recordTap(
            "Vehicle_Body_Details_Dropdown",
            CREATE_VEHICLE_SCREEN_NAME
        )
    }

    override fun recordBelmeNia(bodyDetail: String) {
        val properties = hashMapOf<String, Any>(
            "Vehicle_Body_Details_Selected" to bodyDetail
        )

        analytics.recordTap(
            "Vehicle_Body_Details_Dropdown",
            CREATE_VEHICLE_SCREEN_NAME,
            properties
        )
    }

    override suspend fun recordSubmitTap(
        vehicleTypeId: String?,
        cityName: String,
        vehicleType: String,
        bodyDetail: String,
        bodyType: String,
        rcNumber: String,
        onboardeeId: String,
        vehicleId: Int
    ) {

        // With no vehicle type ID nothing at all is recorded, including both VehicleAdded events.
        if (vehicleTypeId == null) {
            return
        }

        // vehicleId is sent as text, so 42 becomes "42"; geo_region_id is read from the app config
        // on each call.
        val properties = hashMapOf<String, String>(
            "Vehicle_Type_ID" to vehicleTypeId,
            "vehicle_id" to vehicleId.toString(),
            "ref" to onboardeeId,
            "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString(),
        )

        analytics.recordTap("Submit", CREATE_VEHICLE_SCREEN_NAME, properties)

        // Second property set for EventTracker with lowercase keys; bodyDetail is sent under
        // vehicle_body_size and rcNumber under vehicle_number.
        val newUxProps = mapOf<String, String>(
            "ref" to onboardeeId,
            "vehicle_id" to vehicleId.toString(),
            "city" to cityName,
            "vehicle_type" to vehicleType,
            "vehicle_body_size" to bodyDetail,
            "vehicle_body_type" to bodyType,
            "vehicle_number" to rcNumber
        )

        eventTracker.recordEvent(
            event = AnalyticsEvent.VehicleAdded,
            attributes = newUxProps,
            currentScreen = "vehicle_details_screen"
        )

        // The same properties map sent to OnboardingAnalytics is reused here for a VehicleAdded
        // ClickEvent, so both carry identical keys.
        recordAttributesEvent(props = properties)
    }

    override fun recordDocumentTap(evmeLio: EvmeLio) {
        analytics.recordDocumentTap(
            CREATE_VEHICLE_SCREEN_NAME,
            evmeLio
        )

        // Only a Rejected status yields ReUploadDocument; every other status yields
        // UploadDocumentClicked.
        val event = when (evmeLio.status) {
            is EvmeLio.DocumentStatus.Rejected -> {
                TrackingEvent.ReUploadDocument
            }

            else -> {
                TrackingEvent.UploadDocumentClicked
            }
        }

        val properties = mapOf(
            "doc_type" to evmeLio.type.typeName
        )

        recordEvent(
            GestureEvent.ClickEvent(
                properties,
                event
            )
        )
    }

    override fun recordBackTap() {
        analytics.recordTap("Back", CREATE_VEHICLE_SCREEN_NAME)
    }

    override suspend fun customerSupportTap() {
        // When get returns null, onboardee?.id is null and toString turns it into the text "null",
        // which is what onboardee_id then carries.
        val onboardee = onboardeeRepo.get()
        val properties = mapOf(
            "onboardee_id" to onboardee?.id.toString(),

            "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString()
        )
        recordEvent(event = GestureEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = TrackingEvent.OnboardingSupportClicked
        ))
    }

    /**
     * Sends the screen-open impression with no attributes of its own.
     */
    private fun recordScreenOpenEvent() {
        val event = ImpressionEvent.ViewShownEvent(
            attributes = null,
            eventIdentifiers = TrackingEvent.VehicleDetailsLoaded
        )
        recordEvent(event)
    }

    private fun recordAttributesEvent(props: Map<String, String>) {

        val event = GestureEvent.ClickEvent(
            attributes = props,
            eventIdentifiers = TrackingEvent.VehicleAdded
        )

        recordEvent(event)
    }

    /**
     * Vehicle_Details names the screen for OnboardingAnalytics and featureContext; Create_Vehicle
     * goes only to the nudge manager.
     */
    companion object {
        private const val CREATE_VEHICLE_SCREEN_NAME = "Vehicle_Details"
        private const val CREATE_VEHICLE_USER_FRIENDLY_NAME = "Create_Vehicle"
    }

}
