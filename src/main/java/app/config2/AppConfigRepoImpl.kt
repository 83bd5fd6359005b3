/*
 * Holds the app config as a repository value and refreshes it from the config API.
 * refreshAppConfig fetches the response for a phone number, and callAndUpdate on the composite
 * base maps it into AppConfig. The repository starts with an empty list.
 */
package app.config2

import app.config.AppConfig
import app.repo.composite.DefaultCompositeRepo
import `in`.porter.driverapp.shared.usecases.appconfigv1.data.AppConfigResponse
import kotlin.coroutines.CoroutineContext

class AppConfigRepoImpl(
    private val appConfigApiService: app.appconfig.AppConfigRepository,
    coroutineContext: CoroutineContext
) : DefaultCompositeRepo<AppConfig>(emptyList(), scope = coroutineContext), AppConfigRepository {

    /**
     * Copies the eight flags field by field. Any new flag on the response is dropped unless it is
     * added here.
     */
    private fun AppConfigResponse.toAppConfig(): AppConfig {
        return AppConfig(
            enablePaymentRefresh = enablePaymentRefresh,
            talbeRenEnabled = talbeRenEnabled,
            earningsTransparencyEnabled = earningsTransparencyEnabled,
            enableDailyStats = enableDailyStats,
            enableDeliveryNote = enableDeliveryNote,
            showPodUi = showPodUi,
            enableWeeklyPayout = enableWeeklyPayout,
            enableTurkeyInvoice = enableTurkeyInvoice,
        )
    }

    override suspend fun refreshAppConfig(msisdn: String) {
        callAndUpdate(
            job = { appConfigApiService.fetchAppConfig(msisdn) },
            mapper = { it.toAppConfig() },
        )
    }
}
