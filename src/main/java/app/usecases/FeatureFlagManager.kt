/*
 * Answers feature-flag queries from three sources: the app config's last fetched value, where a
 * missing value means off; the remote order-allocation config; and percentage rollouts keyed on
 * the user's MSISDN. Every dependency is a Lazy resolved inside each call, so nothing is fetched
 * at construction and each answer reads current values. Rollout checks compare the MSISDN modulo
 * 100 against the configured percentage.
 */
package app.usecases

import analytics3.RemoteConfigRepo
import app.config2.AppConfigRepository
import app.prefs4.AppState
import app.country3.Country2
import country.CountryRepo
import dagger.Lazy
import app.common.RecordingExceptionHandler
import `in`.porter.driverapp.shared.entities.remoteconfig.OrderAllocationConfig
import root.config.FeatureFlags2

class FeatureFlagManager constructor(
    private val appConfigApiRepo: Lazy<AppConfigRepository>,
    private val remoteConfigRepo: Lazy<RemoteConfigRepo>,
    private val appState: Lazy<AppState>,
    private val countryRepo: Lazy<CountryRepo>,
) : FeatureFlags2 {

    private fun orderAllocationConfig(): OrderAllocationConfig =
        remoteConfigRepo.get().remoteConfig.orderAllocationConfig

    // Buckets users by the last two digits of their MSISDN; parse failures are recorded and treated as disabled.
    private suspend fun isEnabledForMsisdn(enabledPercentage: Int, msisdn: String?): Boolean {
        runCatching {
            // Example: MSISDN 9876543217 leaves remainder 17, so it is enabled when the percentage
            // is 18 or more. A null MSISDN maps to 0 and passes for any percentage above 0.
            return (msisdn?.toLong() ?: 0L) % 100L < enabledPercentage
        }.onFailure { RecordingExceptionHandler(it) }
        return false
    }

    // An unknown country counts as the primary one.
    private fun isPrimaryCountry(): Boolean {
        // A failure while reading the country is swallowed and yields null, which the next line
        // treats as the primary country.
        val country = runCatching { countryRepo.get().country }.getOrNull()
        return if (country != null) country == Country2.India else true
    }

    override suspend fun canShowPodUi(): Boolean =
        appConfigApiRepo.get().lastValue?.showPodUi ?: false

    // The config's delay is in milliseconds; the order notification's worker takes it in seconds.
    override suspend fun forceGoOfflineConfigForOrderNotification(): Pair<Boolean, Long> =
        orderAllocationConfig().forceOfflineConfig.enabled to orderAllocationConfig().forceOfflineConfig.delay / 1000

    override suspend fun isAcceptScreenAddressTitleEnabled(): Boolean {
        // A missing percentage defaults to 100, which passes every non-negative parseable MSISDN,
        // because remainders run from 0 to 99.
        val enabledPercentage = orderAllocationConfig().showAcceptScreenAddressTitleFor ?: 100
        return isEnabledForMsisdn(enabledPercentage, appState.get().getMsisdn())
    }

    override suspend fun isTalbeRenEnabled(): Boolean =
        appConfigApiRepo.get().lastValue?.talbeRenEnabled ?: false

    override suspend fun isDeliveryNoteEnabled(): Boolean =
        appConfigApiRepo.get().lastValue?.enableDeliveryNote ?: false

    override suspend fun isMarkOnlineEnabledForLogin(msisdn: String?): Boolean =
        isEnabledForMsisdn(orderAllocationConfig().forceOnlineConfig.markOnlineInLoginFlowEnabledFor, msisdn)

    override suspend fun isMarkOnlineEnabledForOrderNotification(): Boolean {
        val enabledPercentage = orderAllocationConfig().forceOnlineConfig.markOnlineInOrderFlowEnabledFor
        return isEnabledForMsisdn(enabledPercentage, appState.get().getMsisdn())
    }

    override suspend fun isOrderEventAnalyticsEnabled(): Boolean {
        // Outside the primary country, analytics are on for everyone; the rollout percentage only
        // limits users in the primary country.
        if (!isPrimaryCountry()) return true
        val enabledPercentage = orderAllocationConfig().orderAnalyticsMixpanelEnabledFor
        return isEnabledForMsisdn(enabledPercentage, appState.get().getMsisdn())
    }

    override suspend fun isTurkeyInvoiceEnabled(): Boolean =
        appConfigApiRepo.get().lastValue?.enableTurkeyInvoice ?: false

    override suspend fun isLorbeTroEnabled(): Boolean =
        appConfigApiRepo.get().lastValue?.enableWeeklyPayout ?: false

    override suspend fun shouldCheckDeviceClockSyncState(): Boolean =
        orderAllocationConfig().shouldCheckClockSync

    companion object
}
