/*
 * Shows a non-dismissible developer options alert whose text depends on the trip state, then
 * records analytics. If the dialog reports blocking, it forces an online driver offline and opens
 * developer settings. invoke reads the running state and picks the on-trip or off-trip message
 * from the localized strings. It shows the dialog, then records a shown event with the order
 * details, state and message. goOffline calls the go-offline API, then pushes SETTINGS_ERROR into
 * the force-offline stream and clears it. Any exception in invoke is wrapped, recorded and logged
 * rather than rethrown.
 */
package app.jaltaren

import alertdialog.AlertDialogShower
import analytics.events7.DeveloperPermissionAnalytics
import analytics7.EventRecorder2
import app.apprunning.AppRunningState
import app.common.RecordingExceptionHandler
import app.localization2.LocalizationRepository
import app.offline.ForceOfflineController
import app.offline.api.GoOfflineClient
import app.security.DeviceSecurityChecks
import app.status.OnlineBlockReason
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.home.jaltaRen.JaltaRenStrings
import `in`.porter.driverapp.shared.root.loggedin.home.jaltaRen.GoOfflineException
import logger.android.logger
import orderflow.init.OrderDetailsSource
import state4.StateTrackerChecker

class JaltaRenUsecase(
    private val httpClient: HttpClient,
    private val forceGoOfflineStream: ForceOfflineController,
    private val appSecurityHelper: DeviceSecurityChecks,
    private val alertDialog: AlertDialogShower,
    private val stringsRepo: LocalizationRepository,
    private val checkStateTracker: StateTrackerChecker,
    private val getOrderId: OrderDetailsSource,
    private val eventRecorder: EventRecorder2
) {
    /**
     * The API call runs first; if it throws, the force-offline stream is never touched and, from
     * invoke, the error lands in its catch.
     */
    suspend fun goOffline() {
        val goOfflineClient = GoOfflineClient(httpClient)
        goOfflineClient.goOffline()
        logger(this).info(
            message = { "Force going offline due to developer option alert with reason: SETTINGS_ERROR" },
            tag = TAG
        )
        forceGoOfflineStream.goForceOffline(OnlineBlockReason.SETTINGS_ERROR)
        forceGoOfflineStream.clearForceGoOfflineStream()
    }

    suspend operator fun invoke() {
        try {
            val permissionAnalytics = DeveloperPermissionAnalytics(eventRecorder)
            val state = checkStateTracker.checkStateTracker()
            // If this key yields another strings type, the cast throws and is handled by the catch
            // below like an API failure.
            val localizedStrings =
                stringsRepo.getScreenStrings("developer_option_alert_info")
                        as JaltaRenStrings
            val title = localizedStrings.title
            // Only in_order selects the on-trip message; every other state, online included, gets
            // the off-trip text.
            val message = if (state == AppRunningState.in_order)
                localizedStrings.onTripMessage
            else
                localizedStrings.offTripMessage

            val isBlockedDialogShown = appSecurityHelper.showDeveloperOptionsRationaleDialog(
                alertDialog = alertDialog,
                title = title,
                message = message,
                isDismissible = false
            )
            val commonProperties = mapOf(
                "trip_id" to getOrderId.getOrderDetails(),
                "order_status" to state.toString(),
                "message" to message
            )
            permissionAnalytics.recordDeveloperPermissionShown(
                attributes = commonProperties
            )
            // Only an online driver is taken offline; a driver in any other state, such as
            // in_order, is still sent to the settings screen.
            if (isBlockedDialogShown) {
                if (state == AppRunningState.online) {
                    goOffline()
                }
                appSecurityHelper.navigateToDeveloperOptionsSettingsScreen()
                permissionAnalytics.recordDeveloperPermissionOkClicked(attributes = commonProperties)
            }
        } catch (e: Exception) {
            // Every failure is wrapped as GoOfflineException here, including cast and dialog
            // errors, not just API ones.
            RecordingExceptionHandler(GoOfflineException(e))
            logger(this).info(
                message = { "Go offline API failed ${e.message}" },
                tag = TAG
            )
        }
    }

    companion object {
        private const val TAG = "JaltaRenUsecase"
    }
}
