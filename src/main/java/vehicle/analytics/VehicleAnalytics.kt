/*
 * Turns actions on the vehicle onboarding screens into analytics events. Each method builds a
 * click, impression or state event from an attribute map and one VehicleEvent identifier, then
 * hands it to the inherited recordEvent. The recorder and feature context go unchanged to the
 * EventTracker superclass, and the context defaults to a screen name of
 * driver_onboard_my_vehicles. The class holds no state of its own.
 */
package vehicle.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.registration.events.ZalriTorStage

class VehicleAnalytics(
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf("new_screen_name" to "driver_onboard_my_vehicles"),
) : EventTracker(eventRecorder, featureContext) {

  fun trackRegisterVehicleClicked(screenName: String) {
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(CURRENT_SCREEN to screenName),
        VehicleEvent.RegisterVehicleClicked,
      ),
    )
  }

  /**
   * Caller attributes are merged with screen_name. With Kotlin's map plus the right side wins, so
   * any screen_name already in attributes is replaced. The event sent is PayFeesClicked.
   */
  fun trackRegisterButtonClick(screenName: String, attributes: Map<String, String>) {
    recordEvent(
      GestureEvent.ClickEvent(
        attributes + mapOf("screen_name" to screenName),
        VehicleEvent.PayFeesClicked,
      ),
    )
  }

  fun recordVehicleDetailsScreenShown(
    screenName: String,
    vehicleCategoryIds: List<Int>,
    ownerId: String,
  ) {
    // Category ids are joined with commas under the vehicle_id key, so [3, 7] becomes "3,7" and an
    // empty list becomes an empty string.
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        mapOf(
          "screen_name" to screenName,
          ATTR_VEHICLE_ID to vehicleCategoryIds.joinToString(","),
          ATTR_OWNER_ID to ownerId,
        ),
        VehicleEvent.MyVehiclesPageLoaded,
      ),
    )
  }

  fun trackAddBankDetailsClicked(screenName: String) {
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(CURRENT_SCREEN to screenName),
        VehicleEvent.AddBankDetailsClicked,
      ),
    )
  }

  fun recordCustomerSupportTap(
    vehicleCategoryIds: List<Int>,
    ownerId: String,
    registrationFeeMode: ZalriTorStage?,
    geoRegionId: Int,
    screenName: String,
  ) {
    // A null registrationFeeMode puts a null value under reg_fees_config rather than dropping the
    // key. geoRegionId stays an Int, not text.
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(
          ATTR_VEHICLE_CATEGORY_ID to vehicleCategoryIds.joinToString(","),
          ATTR_OWNER_ID to ownerId,
          REGISTRATION_FEE_CONFIG to registrationFeeMode?.name,
          GEO_REGION_ID to geoRegionId,
          CURRENT_SCREEN to screenName,
        ),
        VehicleEvent.OnboardingSupportClicked,
      ),
    )
  }

  fun trackAddDriverDetails(
    screenName: String,
    vehicleId: Int,
    ownerId: String,
  ) {
    // vehicleId goes in as an Int here, while other methods send joined text under the same key.
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(
          CURRENT_SCREEN to screenName,
          ATTR_VEHICLE_ID to vehicleId,
          ATTR_OWNER_ID to ownerId,
        ),
        VehicleEvent.AddDriverDetails,
      ),
    )
  }

  fun recordAddAnotherVehicleClicked(
    vehicleCategoryIds: List<Int>,
    ownerId: String,
  ) {
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(
          ATTR_VEHICLE_ID to vehicleCategoryIds.joinToString(","),
          ATTR_OWNER_ID to ownerId,
        ),
        VehicleEvent.AddAnotherVehicleClicked,
      ),
    )
  }

  fun recordReceivedDocTatBottomSheetShown() {
    // These bottom-sheet impressions pass a null attribute map, so only the event identifier is
    // sent.
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        null,
        VehicleEvent.ReceivedDocumentsSheetLoaded,
      ),
    )
  }

  fun recordDelayedDocTatBottomSheetShown() {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        null,
        VehicleEvent.DelayedDocApprovalScreenLoaded,
      ),
    )
  }

  fun recordDelayedDocTatBottomSheetCTAClick(screenName: String) {
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(CURRENT_SCREEN to screenName),
        VehicleEvent.DelayedDocApprovalClicked,
      ),
    )
  }

  fun recordReceivedDocTatBottomSheetCTAClick(screenName: String) {
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(CURRENT_SCREEN to screenName),
        VehicleEvent.ReceivedDocumentsCtaClicked,
      ),
    )
  }

  fun recordWatchTrainingVideosClicked(
    screenName: String,
    vehicleId: Int?,
    leadId: String?,
  ) {
    // toString on a null vehicleId or leadId yields the text "null", so both keys are always
    // present with non-null strings.
    recordEvent(
      GestureEvent.ClickEvent(
        mapOf(
          CURRENT_SCREEN to screenName,
          ATTR_VEHICLE_ID to vehicleId.toString(),
          "lead_id" to leadId.toString(),
        ),
        VehicleEvent.WatchTrainingVideosClicked,
      ),
    )
  }

  fun recordPayFeesEnabled(attributes: Map<String, Any>) {
    // The caller's map is passed through as is, with no screen name added.
    recordEvent(
      SdkEvent.StateEvent(
        attributes,
        "pay_fees_enabled",
        VehicleEvent.PayFeesEnabled,
      ),
    )
  }

  /**
   * Attribute key names used by the methods above. screen_name and lead_id are written inline
   * instead.
   */
  companion object {
    private const val ATTR_OWNER_ID = "owner_id"

    private const val ATTR_VEHICLE_ID = "vehicle_id"

    private const val ATTR_VEHICLE_CATEGORY_ID = "vehicle_category_id"

    private const val CURRENT_SCREEN = "current_screen"

    private const val GEO_REGION_ID = "geo_region_id"

    private const val REGISTRATION_FEE_CONFIG = "reg_fees_config"

  }
}
