/*
 * Gets the ad ID from the provider and caches it once it is non-null, so later calls skip the
 * provider.
 */
package analytics3

import app.adid.AdIdProvider
import logger.android.LoggerProvider

class AdIdRepo(private val addIdProvider: AdIdProvider) {

    private var adId: String? = null

    suspend fun get(): String {

        if (adId != null) {
            return adId!!
        }

        return try {
            adId = addIdProvider.getAdId()
            logger.debug { "AdId is: $adId" }
            adId
        } catch (e: Exception) {
            logger.error(e) { "Accessing AdId throws exception" }
            // On failure nothing was cached, so this yields null and the elvis below returns an
            // empty string; the next call tries the provider again.
            adId
        }?: ""
    }

    companion object Factory: LoggerProvider
}
