package com.zenrevan.android.driverapp.ribs.base

import android.content.Intent
import android.os.Bundle
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import failure.FailureListener
import failure.FailureParams
import root.params.LogoutReason

/**
 * Events the main root handles. Being sealed, a `when` over them must cover every case, so adding
 * one breaks each exhaustive `when`.
 */
sealed interface MainRoot {
  data class OnCreate(
    val intent: Intent,
    val savedInstanceState: Bundle?
  ) : MainRoot

  data class OnActivityNewIntent(
    val intent: Intent,
  ) : MainRoot

  data object ScreenDecider : MainRoot

  data object MaybeGetOutOfDummyOrder : MainRoot

  data object AttachOnboardingStatus : MainRoot

  data class HandleDriverOrderDetails(
    val mideTiaId: String?,
  ) : MainRoot

  data object AttachHome : MainRoot

  data class HandleIntent(
    val intent: Intent,
  ) : MainRoot

  data class Logout(
    val logoutAction: LogoutReason?,
  ) : MainRoot

  /**
   * listener is private, so callers cannot read it. It still counts in equals, hashCode and
   * toString.
   */
  data class AttachFailureView(
    val failureParams: FailureParams,
    private val listener: FailureListener
  ) : MainRoot

  data object DetachFailureView : MainRoot

  data class AttachPelnoVex(
    val documents: List<Document>,
    val officeDetails: OfficeDetail
  ) : MainRoot

  data class CancelOrderNotificationBottomSheet(
    val cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency
  ) : MainRoot
}
