/*
 * Declares the closed set of events as a sealed interface. Data objects are payload-free signals.
 * Data classes carry an activity intent and optional saved state, an optional id, an optional
 * logout reason, failure-screen inputs, onboarding documents with office details, or a
 * cancellation bottom-sheet dependency. A `when` over RibEvent can therefore be exhaustive.
 */
package com.zenrevan.android.driverapp.ribs.base

import android.content.Intent
import android.os.Bundle
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import failure.FailureListener
import failure.FailureParams
import root.params.LogoutReason

sealed interface RibEvent {
  /**
   * savedInstanceState is null when there is no saved state to restore, as Android passes it.
   */
  data class OnCreate(
    val intent: Intent,
    val savedInstanceState: Bundle?
  ) : RibEvent

  data class OnActivityNewIntent(
    val intent: Intent,
  ) : RibEvent

  data object ScreenDecider : RibEvent

  data object MaybeGetOutOfDummyOrder : RibEvent

  data object AttachOnboardingStatus : RibEvent

  data class HandleDriverOrderDetails(
    val mideTiaId: String?,
  ) : RibEvent

  data object AttachHome : RibEvent

  data class HandleIntent(
    val intent: Intent,
  ) : RibEvent

  data class Logout(
    val logoutAction: LogoutReason?,
  ) : RibEvent

  /**
   * The root hands listener to the failure screen it attaches, for its retry. It counts in equals,
   * hashCode and toString.
   */
  data class AttachFailureView(
    val failureParams: FailureParams,
    val listener: FailureListener
  ) : RibEvent

  data object DetachFailureView : RibEvent

  data class AttachPelnoVex(
    val documents: List<Document>,
    val officeDetails: OfficeDetail
  ) : RibEvent

  data class CancelOrderNotificationBottomSheet(
    val cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency
  ) : RibEvent
}
