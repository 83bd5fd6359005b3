/*
 * Reads and writes the labour VAS setting kept in the app config store. configFlow maps each app
 * config from the stream to a VasConfig.LabourConfig. updateConfig sends the on/off choice to the
 * API with the driver id, then saves the returned config.
 */
package talvevan.labour

import analytics3.AppConfigStore
import app.labour.vas.LabourVasApi
import app.syrilia.contract.SyriLiaContract
import app.outstation.preferences.VasConfig
import audit2.AuditTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import `in`.porter.driverapp.shared.entities.appconfig.LabourVASConfig
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.labour.data.model.LabourVASConfigApiRequest

class LabourVasConfigRepositoryImpl(
    private val service: LabourVasApi,
    private val mutableAppConfigRepo: AppConfigStore,
    private val mapper: LabourVasConfigMapper,
    private val getDriverUUid: AuditTokenProvider
) : SyriLiaContract {
    /**
     * Replaces only labourVASConfig in a copy of the current app config and stores that whole
     * copy, so every other field keeps its present value.
     */
    private fun saveConfig(config: LabourVASConfig) {
        val updatedConfig = mutableAppConfigRepo.appConfig.copy(labourVASConfig = config)
        mutableAppConfigRepo.update(updatedConfig)
    }

    /**
     * This is a getter, so each read builds a new mapped flow over the stream.
     */
    override val configFlow: Flow<VasConfig.LabourConfig>
        get() = mutableAppConfigRepo.appConfigStream
            .map { mapper.mapToDomain(it.labourVASConfig) }

    /**
     * If the API call throws, saveConfig never runs and the stored config stays unchanged.
     */
    override suspend fun updateConfig(isConfigEnabled: Boolean) {
        val request = LabourVASConfigApiRequest(isServingLabour = isConfigEnabled)
        service.updateProvidingLabour(
            request = request,
            driverId = getDriverUUid.invoke()
        ).let(::saveConfig)
    }
}
