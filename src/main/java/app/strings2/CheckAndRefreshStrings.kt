package app.strings2

import analytics3.RemoteConfigRepo
import app.localization2.LocalizationRepository
import javax.inject.Provider
import country.CountryRepo
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import root.config.BuildConfigUtil

internal class CheckAndRefreshStrings(
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val stringsRepo: Provider<LocalizationRepository>,
    private val countryRepo: Provider<CountryRepo>,
    private val buildConfigUtil: Provider<BuildConfigUtil>
) {

    /**
     * Staging builds compare against the staging timestamp; all other builds compare against the
     * production one.
     */
    private fun RemoteConfig.updateTimestamp(): Long {
        return if (buildConfigUtil.get().isStaging()) {
            stringsUpdateTimestampStaging
        } else {
            stringsUpdateTimestampProduction
        }
    }

    /**
     * Checks for strings update from remote and pulls them if last update is behind remotely published timestamp
     * If the updates happens successfully, then it stores them locally and stores the applied update's timestamp
     * locally as well.
     */
    suspend operator fun invoke() {
        // proceed only after a country is detected
        countryRepo.get().awaitCountry()
        val remoteTimestamp = remoteConfigRepo.get().remoteConfig.updateTimestamp()
        val lastSync = stringsRepo.get().getLastSyncTimestamp()
        // Equal timestamps count as synced, so a republished timestamp must be strictly greater to
        // trigger a refresh.
        if (lastSync != null && lastSync >= remoteTimestamp) {
            // nothing to update
            return
        }
        stringsRepo.get().refresh()
        // This only runs after refresh returns. If refresh throws, the old timestamp stays and the
        // next call retries.
        stringsRepo.get().saveLastSyncTimestamp(remoteTimestamp)
    }
}
