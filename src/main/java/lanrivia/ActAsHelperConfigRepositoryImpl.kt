/*
 * Reads and updates the act-as-helper setting in the shared app config. Reads map the config
 * stream through the mapper, and writes call the remote API with the driver token and then store
 * the returned config.
 */
package lanrivia

import analytics3.AppConfigStore
import app.contract.StatusSource
import app.outstation.preferences.VasConfig
import audit2.AuditTokenProvider
import garnovel.ActAsHelperApi
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.lanrivia.data.model.ActAsHelperApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ActAsHelperConfigRepositoryImpl(
    private val service: ActAsHelperApi,
    private val mutableAppConfigRepo: AppConfigStore,
    private val mapper: ActAsHelperConfigMapper,
    private val getDriverUUid: AuditTokenProvider,
) : StatusSource {
    /**
     * The getter builds a new mapped flow on each access, emitting one domain config for each app
     * config emission.
     */
    override val configFlow: Flow<VasConfig.ActAsHelperConfig>
        get() =
            mutableAppConfigRepo
                .appConfigStream
                .map {
                    mapper.mapToDomain(it.actAsHelperConfig)
                }

    private fun saveActAsHelperConfig(config: ActAsHelperConfigV2) {
        // Copies the whole current app config and replaces only the act-as-helper part, so other
        // settings are kept.
        val details = mutableAppConfigRepo.appConfig.copy(actAsHelperConfig = config)
        mutableAppConfigRepo.update(details)
    }

    override suspend fun updateConfig(isConfigEnabled: Boolean) {
        val request =
            ActAsHelperApiRequest(
                actAsHelper = isConfigEnabled,
            )
        val driverUuid = getDriverUUid.invoke()
        val status = service.updateHelperStatus(request, driverUuid)
        // A null response saves nothing and leaves the stored config unchanged.
        status?.let(::saveActAsHelperConfig)
    }
}
