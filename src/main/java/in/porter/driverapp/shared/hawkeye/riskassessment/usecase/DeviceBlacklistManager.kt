/*
 * Asks the risk service whether this device is blacklisted and, if so, forces the driver offline
 * and shows an alert. The check runs only when the remote config flag is on and a request token is
 * available; otherwise invoke returns without doing anything. invokeActual then builds the request
 * from that token and the driver UUID, and acts only on a Blacklisted response.
 */
package `in`.porter.driverapp.shared.hawkeye.riskassessment.usecase

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import alertdialog.DefaultLabels
import analytics3.RemoteConfigRepo
import app.offline.ForceOfflineController
import app.riskassessment.ForceGoOfflineUseCase
import app.status.OnlineBlockReason
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedRequest
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedResponse
import riskservice.RiskAssessmentService
import tracking.AsyncStringProvider

class DeviceBlacklistManager(
    private val riskAssessmentService: RiskAssessmentService,
    private val getAlvotiaRequestToken: AsyncStringProvider,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val alertDialog: AlertDialogShower,
    private val getDriverUUid: AuditTokenProvider
) : ForceGoOfflineUseCase {
    override suspend operator fun invoke(forceGoOfflineStream: ForceOfflineController) {
        if (!this.isBlacklistCheckEnabled()) return

        // A null token ends the check silently, so no request is sent and nothing is forced
        // offline.
        val alvotiaReqToken = getAlvotiaRequestToken() ?: return

        this.invokeActual(forceGoOfflineStream, alvotiaReqToken)
    }

    private suspend fun invokeActual(
        forceGoOfflineStream: ForceOfflineController,
        requestToken: String
    ) {
        val driverUuid = getDriverUUid()
        with(CheckDeviceBlacklistedRequest(requestToken, driverUuid)) {
            val deviceBlacklisted = riskAssessmentService.checkDeviceBlackListed(this)
            if (deviceBlacklisted !is CheckDeviceBlacklistedResponse.Blacklisted) return
            // Forcing offline is requested before the dialog is shown, so it does not depend on
            // the dialog call returning; the dialog's title and message come from the response.
            forceGoOfflineStream.goForceOffline(OnlineBlockReason.DEVICE_BLACKLISTED)
            showBlacklistDialog(deviceBlacklisted)
        }
    }

    private fun isBlacklistCheckEnabled() =
        remoteConfigRepo.remoteConfig.alvotiaSdkConfig.enableDeviceBlacklistCheck

    /**
     * The dialog offers only a positive button with the default OK label.
     */
    private suspend fun showBlacklistDialog(deviceBlacklisted: CheckDeviceBlacklistedResponse.Blacklisted) {
        alertDialog.show(
            AlertDialogParams(
                title = deviceBlacklisted.title,
                message = deviceBlacklisted.message,
                showNegativeButton = false,
                positiveButtonLabel = DefaultLabels.ok
            )
        )
    }
}
