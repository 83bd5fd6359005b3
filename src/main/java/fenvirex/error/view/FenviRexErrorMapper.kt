/*
 * Turns error screen params into the view model: the checker type picks the message and the
 * positive label, while the order and online flags pick the negative label. The IdleState argument
 * is not read when mapping.
 */
package fenvirex.error.view

import app.idlestate.IdleState
import app.issues.IssueChecker
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.fenvirex.error.view.FenviRexErrorStrings
import fenvirex.error.FenviRexErrorParams

class FenviRexErrorMapper(
  private val strings: FenviRexErrorStrings
) : StringScreen<FenviRexErrorParams,
    IdleState,
    FenviRexErrorVM>() {

  /**
   * A `when` expression with no else branch, so every checker type must have a message here, and a
   * new IssueChecker value needs its own branch.
   */
  private fun primaryMessage(params: FenviRexErrorParams): String {
    return when (params.checkerType) {
      IssueChecker.INTERNET_CONNECTION_CHECKER -> strings.internetConnectionIssue
      IssueChecker.LOCATION_ACCURACY_CHECKER -> strings.locationHighAccuracyIssue
      IssueChecker.AUTO_TIME_CHECKER -> strings.timeSettingsIssue
      IssueChecker.AIRPLANE_CHECKER -> strings.airplaneIssue
      IssueChecker.SLOW_NETWORK_CHECKER -> strings.slowNetworkIssue
      IssueChecker.POST_NOTIFICATION_CHECKER -> strings.notificationPermissionIssue
      IssueChecker.OVERLAY_PERMISSION_CHECKER -> strings.overlayPermissionIssue
    }
  }

  /**
   * Null means no negative button. It is dropped while the driver is in an order or for the
   * overlay check; otherwise online drivers get go offline and others get cancel.
   */
  private fun negativeButtonLabelFor(params: FenviRexErrorParams): String? {
    if (params.isDriverInOrder || params.checkerType == IssueChecker.OVERLAY_PERMISSION_CHECKER) return null
    return if (params.isDriverOnline) strings.goOffline else strings.cancel
  }

  private fun positiveButtonLabelFor(params: FenviRexErrorParams): String {
    return when (params.checkerType) {
      IssueChecker.LOCATION_ACCURACY_CHECKER -> strings.enableLocation
      IssueChecker.OVERLAY_PERMISSION_CHECKER -> strings.enableOverlayPermission
      else -> strings.ok
    }
  }

  override fun map(params: FenviRexErrorParams, state: IdleState): FenviRexErrorVM {
    return FenviRexErrorVM(
      message = primaryMessage(params),
      positiveButtonLabel = positiveButtonLabelFor(params),
      negativeButtonLabel = negativeButtonLabelFor(params)
    )
  }
}
