/*
 * Saves and reads one referrer string in AppState under a fixed key. An absent value is read back
 * as null. A failed write is logged and handed to a RecordingExceptionHandler instead of being
 * thrown.
 */
package app.factory2

import app.prefs4.AppState
import app.common.RecordingExceptionHandler
import logger.android.Logger2
import logger.android.LoggerFactory2

class MarketingRepositoryImpl(
    private val appState: AppState
) : MarketingRepository {

    /**
     * Reads and writes share this key, so changing it would hide values that were already saved.
     */
    private val utmParamsKey = "utm_params"

    private val logger: Logger2 = LoggerFactory2.logger(this)

    override suspend fun getReferrer(): String? {
        return appState.getString(utmParamsKey).orElse(null)
    }

    override suspend fun saveReferrer(referrer: String) {
        try {
            appState.putString(utmParamsKey, referrer)
        } catch (exception: Exception) {
            logger.error(message = { "Error while setting referrer" }, tag = "MarketingRepositoryImpl")
            RecordingExceptionHandler(exception)
        }
    }
}
