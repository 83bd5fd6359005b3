/*
 * Declares, without implementing, the analytics calls the vehicle onboarding screens can make:
 * taps, card and sheet impressions, eligibility, fee mode and fee payment. A few calls take
 * Vehicle lists or a VehicleEligibility instead of plain ids.
 */
package vehicle.analytics

import app.registration.events.ZalriTorStage
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility

interface VehicleOnboardingTracker {
  fun recordVehicleCardLoaded(
    vehicleNumber: String,
    state: String,
  )

  fun recordRegisterVehiclesTap(
    onboardeeId: String?,
    registrationReadyVehicles: List<Vehicle>,
  )

  fun recordVehicleEligibility(eligibility: VehicleEligibility)

  fun recordAddDriverDetailsTap(
    vehicleNumber: String,
    vehicleId: Int,
    ownerId: String,
  )

  fun onPayFeesCTAShown(enabled: Boolean)

  fun recordTrainingTap(
    vehicleId: Int?,
    leadId: String?,
  )

  fun recordRegistrationFeeMode(value: String)

  fun recordAddVehicleTap(
    vehicleCategoryIds: List<Int>,
    ownerId: String,
  )

  fun recordBackTap()

  fun recordUpdateDocumentsTap()

  fun recordBankDetailsTap()

  fun recordNotificationClick()

  /**
   * Unlike VehicleAnalytics.recordCustomerSupportTap, this takes no geo region id or screen name.
   */
  fun recordCustomerSupportTap(
    vehicleCategoryIds: List<Int>,
    ownerId: String,
    registrationFeeMode: ZalriTorStage?,
  )

  fun recordReceivedDocTatBottomSheetShown()

  fun recordDelayedDocTatBottomSheetShown()

  /**
   * The sheet CTA calls take no screen name, unlike their VehicleAnalytics counterparts.
   */
  fun recordDelayedDocTatBottomSheetCTAClick()

  fun recordReceivedDocTatBottomSheetCTAClick()

  fun recordActive(
    vehicleCategoryIds: List<Int>,
    ownerId: String,
  )

  /**
   * Marked suspend, so it can only be called from a coroutine or another suspend function.
   */
  suspend fun recordRegFeePaymentSuccessful(registrationReadyVehicles: List<Vehicle>)

  fun logPayFeesEnabledNudge(vehicles: List<Vehicle>)
}
