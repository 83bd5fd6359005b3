/*
 * Turns driver details screen actions into analytics calls, sending each action to several sinks.
 * These are OnboardingAnalytics, the nudge manager, the inherited recordEvent with typed event
 * identifiers, and an injected app.analytics6 EventTracker. Vehicle and owner values come from the
 * fixed CreateDriverParams, while submit data arrives as method arguments.
 */
package driver.details.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.analytics6.AnalyticsEvent
import zalvaTix.CreateDriverParams
import nudge3.PlatformNudgeManager
import onboarding.analytics.OnboardingAnalytics
import app.elridor.instructions.EvmeLio

internal class DriverDetailsAnalyticsImpl(private val analytics: OnboardingAnalytics,private val platformNudgeManager: PlatformNudgeManager,
                                          eventRecorder: EventRecorder2,
                                          private val appConfigRepo: AppConfigProvider,
                                          private val params: CreateDriverParams,
                                          private val eventTracker: app.analytics6.EventTracker,
                                          featureContext: Map<String, Any?> = mapOf(
                                            "current_screen" to "Driver_Details",
                                            "new_screen_name" to "driver_onboard_lead"
                                          )
) : DriverDetailsAnalytics,
  EventTracker(eventRecorder, featureContext) {

  companion object {
    /**
     * Screen name for OnboardingAnalytics and the analytics6 tracker; the Kinesis events use
     * "driver_details_screen" instead.
     */
    private const val SCREEN_NAME = "Driver_Details"
  }

  private fun trackDetailsLoaded(){
    // vehicle_category_id is null when params has no vehicle category, but the map still carries
    // the key.
    val payloadParam = mapOf(
      "vehicle_category_id" to params.vehicleCategory?.vehicleId,
      "owner_id" to params.ownerId
    )
    recordEvent(ImpressionEvent.ViewShownEvent(attributes = payloadParam, eventIdentifiers = DriverDetailsEvent.DriverDetailsLoadedEvent))
  }

  private fun trackDetailsSubmitted(){
    val payloadParam = mapOf(
      "vehicle_category_id" to params.vehicleCategory?.vehicleId
    )
    recordEvent(
      GestureEvent.ClickEvent(attributes = payloadParam, eventIdentifiers = DriverDetailsEvent.DriverDetailsSubmittedEvent)
    )
  }

  override fun recordActive() {
    // Runs four recordings in order: screen visible, nudge screen name, the Kinesis load event,
    // then the typed impression.
    analytics.recordScreenVisible(SCREEN_NAME)
    platformNudgeManager.recordScreenNameEvent("Create_Lead")
    // Passes null as the Kinesis parameter map; only the submit event sends one.
    analytics.recordKinesisEvent("driver_details_loaded", null, screenName = "driver_details_screen")
    trackDetailsLoaded()
  }

  override fun recordBackTap() = analytics.recordTap("Back", SCREEN_NAME)

  override fun recordCustomerSupportTap() {
    val payloadParam = mapOf(
      "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
      "onboardee_id" to params.onboardeeId,
      "vehicle_category_id" to params.vehicleCategory?.vehicleId
    )
    recordEvent(
      GestureEvent.ClickEvent(attributes = payloadParam, eventIdentifiers = OnboardingEvent.SupportClickedEvent)
    )
  }

  override fun recordDocumentTap(evmeLio: EvmeLio) {
    analytics.recordDocumentTap(SCREEN_NAME, evmeLio)
    // A Rejected status maps to ReUploadDocument; every other status maps to
    // UploadDocumentClicked.
    val event :OnboardingEvent =   if(evmeLio.status is EvmeLio.DocumentStatus.Rejected){
      OnboardingEvent.ReUploadDocument
    }else{
      OnboardingEvent.UploadDocumentClicked
    }

    recordEvent(
      GestureEvent.ClickEvent(attributes = mapOf("doc_type" to evmeLio.type.typeName), eventIdentifiers = event)
    )
  }

  override fun recordIsOwnerDriving(isOwnerDriving: Boolean) {
    analytics.recordTap(
        componentName = "Self_Driving_Checkbox",
        screenName = SCREEN_NAME,
        extraProps = hashMapOf("Self_Driving_Checkbox_State" to "$isOwnerDriving"),
    )
  }

  override suspend fun recordSubmitTap(
    name: String,
    mobile: String,
    isOwner: Boolean,
    onboardeeId: String,
  ) {
    analytics.recordTap("Submit", SCREEN_NAME)

    val screenName = "driver_details_screen"
    // These three entries go to Kinesis and are reused in the typed click below; is_owner is
    // stringified like the checkbox state.
    val kinesisEventParams = mapOf(
      "driver_name" to name,
      "driver_mobile" to mobile,
      "is_owner" to "$isOwner",
    )
    analytics.recordKinesisEvent(
      "driver_details_submitted",
      kinesisEventParams,
      screenName = screenName,
    )
    val payloadParam = mapOf(
      "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
      "a_ref" to onboardeeId)

    recordEvent(
      GestureEvent.ClickEvent(attributes = kinesisEventParams + payloadParam, eventIdentifiers = OnboardingEvent.DriverDetailsSubmitEvent)
    )
    // Second tracker, separate from the inherited recordEvent, keyed by params.vehicleId rather
    // than the vehicle category.
    eventTracker.recordEvent(AnalyticsEvent.DriverDetailsSubmitted, mapOf("vehicle_id" to params.vehicleId), SCREEN_NAME)
    // Ends the submit sequence with a second typed click, under DriverDetailsSubmittedEvent,
    // carrying only vehicle_category_id.
    trackDetailsSubmitted()
  }
}
