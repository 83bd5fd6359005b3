/*
 * Adapts MarketingRepository to the UtmParamsStore contract, so UTM parameters are stored and read
 * as the repository's referrer value, unchanged.
 */
package app.factory2

import app.data.UtmParamsStore

/***
 * Implementation of [UtmParamsStore] contract using [MarketingRepository].
 */
class MarketingUtmParamsSource(private val repository: MarketingRepository) : UtmParamsStore {

    override suspend fun getUtmParams(): String? {
        return repository.getReferrer()
    }

    override suspend fun setUtmParams(utmParams: String) {
        repository.saveReferrer(utmParams)
    }
}
