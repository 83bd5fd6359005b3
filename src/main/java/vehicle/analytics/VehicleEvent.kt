/*
 * Lists the identifiers VehicleAnalytics attaches to its events, one singleton per event with its
 * reported name in eventName. Every case keeps the default productFlow,
 * Screen.ONBOARDING_V2_REGISTRATION, and the default true flags.
 */
package vehicle.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Subclasses must pass eventName by name, because it follows two defaulted parameters and a
 * positional first argument would bind to isEnabled.
 */
sealed class VehicleEvent(
  private val isEnabled: Boolean = true,
  private val isDebug: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlow = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {
  object RegisterVehicleClicked : VehicleEvent(eventName = "register_vehicle_clicked")

  object PayFeesClicked : VehicleEvent(eventName = "pay_fees_clicked")

  object MyVehiclesPageLoaded : VehicleEvent(eventName = "my_vehicles_page_loaded")

  object AddBankDetailsClicked : VehicleEvent(eventName = "add_bank_details_clicked")

  object OnboardingSupportClicked : VehicleEvent(eventName = "onboarding_support_clicked")

  object AddDriverDetails : VehicleEvent(eventName = "add_driver_details")

  /**
   * data object changes toString to print the object's name. As a singleton, its equality works
   * the same as for the plain objects here.
   */
  data object AddAnotherVehicleClicked : VehicleEvent(eventName = "add_another_vehicle_clicked")

  object DelayedDocApprovalScreenLoaded : VehicleEvent(eventName = "my_vehicle_doc_approval_delayed_bottom_screen_loaded")

  object DelayedDocApprovalClicked : VehicleEvent(eventName = "my_vehicles_doc_approval_delayed_clicked")

  object ReceivedDocumentsSheetLoaded : VehicleEvent(eventName = "received_documents_bottom_sheet_loaded")

  object ReceivedDocumentsCtaClicked : VehicleEvent(eventName = "received_documents_bottom_cta_clicked")

  data object WatchTrainingVideosClicked : VehicleEvent(eventName = "watch_partner_training_clicked")

  /**
   * Its eventName matches the literal name that VehicleAnalytics.recordPayFeesEnabled passes
   * alongside it.
   */
  data object PayFeesEnabled : VehicleEvent(eventName = "pay_fees_enabled")
}
