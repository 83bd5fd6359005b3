/*
 * Saves install-referrer UTM params once. If the store already holds params, it returns at once.
 * Otherwise it asks a newly built referrer client, stores the returned string on success, and
 * reports and logs the error on failure.
 */
package app.factories

import app.data.UtmParamsStore
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import devicecontrol.SuspendAction
import reporting.ErrorReporter
import `in`.porter.kmputils.commons.arrow.Either2
import logger.android.LoggerProvider
import referrer.InstallReferrerClientFactory

internal class TrackAppInstallationImpl(
    private val marketingRepository: UtmParamsStore,
    private val application: MainApplication
) : SuspendAction {
    companion object : LoggerProvider

    private fun handleError(error: Throwable) {
        ErrorReporter.onError(error)
        logger.error(error, message = { "Failed to get fresh UTM params" }, tag = "TrackAppInstallationImpl")
    }

    private suspend fun fetchInstallReferrer(): Either2<String> {
        // A new client is built on every call, so no connection state is kept between runs.
        val referrerClient = InstallReferrerClientFactory.buildInstallReferrerClient()
        return referrerClient.getInstallReferrer(application)
    }

    override suspend operator fun invoke() {
        val current = marketingRepository.getUtmParams()
        // Any stored value stops the fetch, so params already saved are never overwritten.
        if (current != null) return
        when (val result = fetchInstallReferrer()) {
            is Either2.Failure -> handleError(result.exception)
            is Either2.Success -> marketingRepository.setUtmParams(result.value)
        }
    }
}
