/*
 * Refreshes the repository's drabeLor data, but only when the prime feature flag for the given
 * screen resolves to PRIMEV2.
 */
package app.prime.performance2

import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import audit2.AuditTokenProvider
import app.prime.PrimeRepository
import app.prime.refresh.PrimeFeatureFlagProvider

class RefreshPrimeV2Detail(
    private val repo: PrimeRepository,
    private val getDriverUUid: AuditTokenProvider,
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider
) {
    suspend operator fun invoke(screenName: String) {
        // The flag lookup gets the screen name and a fixed caller tag. Any other config returns
        // without calling the repository.
        if (getPorterPrimeFlag(
                screenName,
                "RefreshPrimeV2Detail"
            ) != PrimeModeConfig.PRIMEV2
        ) return
        repo.refreshDrabeLor(getDriverUUid())
    }

    companion object
}
