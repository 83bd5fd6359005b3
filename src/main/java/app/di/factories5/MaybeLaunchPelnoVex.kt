/*
 * Decides, after login, whether to send the driver into the app or into the PelnoVex screen. The
 * invoke operator reads the logged-in mobile number and fetches its roles. If a role has completed
 * onboarding, it saves a login session and passes control to the activity's screenDecider;
 * otherwise it loads documents and office details in parallel under a loader and attaches
 * PelnoVex. Any exception is recorded and handed to maybeAttachFailureScreen with a callback that
 * shows a failure screen, whose retry runs invoke again.
 */
package app.di.factories5

import analytics7.EventRecorder
import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.errors2.ErrorInterceptor
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.entities.OnboardingStatus
import `in`.porter.driverapp.shared.entities.RoleApiItem
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logger.android.logger
import otp.login.LoginDetailsSaver
import app.shared.model.AppFlow
import app.onboarding4.Document
import app.onboarding4.DriverRoleRepo
import app.onboarding4.LoginSessionDomain
import app.onboarding4.OfficeDetail
import app.onboarding4.OnboardeeDataSource
import app.telemetry.ApiCallTracker
import app.telemetry.ApiName
import app.ui2.UiActions

class MaybeLaunchPelnoVex(
  val mainActivity: MainActivity,
  private val uiUtility: UiActions,
  private val driverRoleRepo: DriverRoleRepo,
  private val authRepositoryImpl: AuthRepositoryImpl,
  private val saveLoginDetails: LoginDetailsSaver,
  val pelnoVexContentRepo: OnboardeeDataSource,
  private val maybeAttachFailureScreen: ErrorInterceptor,
  private val eventRecorder: EventRecorder
) {

  /**
   * Built on first use, so the tracker is only created once invoke reaches the role fetch.
   */
  private val apiTracker by lazy { ApiCallTracker(eventRecorder) }

  suspend operator fun invoke() {
    try {
      // With no stored mobile number, invoke returns quietly: it navigates nowhere and shows no
      // failure.
      val mobileNumber = authRepositoryImpl.getLoggedInMobileNumber() ?: return
      apiTracker.trackApiCalls(ApiName.FetchRole)
      // A null response throws here, and the catch below turns that into the failure path.
      val driverRoleResponse = driverRoleRepo.fetchDriverRole(mobileNumber)!!
      // For example, roles with statuses pending and completed count as onboarded, because one
      // completed role is enough.
      if (driverRoleResponse.resources.isOnboardingCompleted()) {
        onDriverOnboarded(driverRoleResponse, mobileNumber)
      } else onZalvaTixPending()
    } catch (e: Exception) {
      RecordingExceptionHandler(e)
      maybeAttachFailureScreen(e) {
        showFailure(e)
      }
    }
  }

  /**
   * Shows a failure screen; retrying detaches it and runs the whole check again.
   */
  private suspend fun showFailure(e: Throwable) {
    val listener = object : FailureListener {
      override fun onRetryClicked() {
        // onRetryClicked is not suspending, so it launches a coroutine on the main dispatcher. It
        // detaches the old failure screen before re-running the check.
        mainActivity.launch(DispatcherProvider.mainDispatcher) {
          mainActivity.detachFailure()
          invoke()
        }
      }
    }
    mainActivity.attachFailure(
      FailureParams(
        throwable = e,
        flowName = AppFlow.UNDEFINED_FLOW
      ), listener
    )
  }

  private suspend fun onDriverOnboarded(
    driverRoleResponse: LoginSessionDomain,
    phoneNumber: String
  ) {
    saveLoginDetails(phoneNumber, driverRoleResponse.toLoginSession())
    mainActivity.screenDecider()
  }

  private suspend fun onZalvaTixPending() {
    val (documentsList, officeDetail) = fetchContent()
    mainActivity.attachPelnoVex(documentsList, officeDetail)
  }

  private suspend fun fetchContent(): Pair<List<Document>, OfficeDetail> {
    return uiUtility.withLoader("fetchContent") {
      logger().info(message = { "withLoader fetchContent" }, tag = "MaybeLaunchPelnoVex")
      // Both async calls start before either await, so the two requests run at the same time; an
      // error in either one surfaces at its await.
      val documentsList = mainActivity.async {
        pelnoVexContentRepo.getDocumentsList()
      }

      val officeDetails = mainActivity.async {
        pelnoVexContentRepo.getOfficeDetails()
      }
      // The results pair in a fixed order: documents first, then office details, which
      // onZalvaTixPending destructures.
      return@withLoader Pair(documentsList.await(), officeDetails.await())
    }!!
  }

  /**
   * Copies fields one to one, with resources becoming roleApiItemList.
   */
  private fun LoginSessionDomain.toLoginSession(): LoginSession {
    return LoginSession(
      msisdn = this.msisdn,
      verified = this.verified,
      roleApiItemList = this.resources,
      onboardee = this.onboardee,
      isV2Onboarding = this.isV2Onboarding,
      appConfigDetails = this.appConfigDetails,
      ccNumber = this.ccNumber
    )
  }

  // True when any of the roles has completed onboarding.
  private fun List<RoleApiItem>.isOnboardingCompleted() =
    this.map { it.onboardingStatus }.contains(OnboardingStatus.completed)
}
