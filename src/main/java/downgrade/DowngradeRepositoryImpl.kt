/*
 * Reads and changes the downgrade setting held in the app config store. configFlow maps each app
 * config emission to its domain form. updateConfig sends the enabled flag, together with the first
 * downgradable vehicle, to the status service. It then writes the config the service returns back
 * into the store, so configFlow emits it next.
 */
package downgrade

import analytics3.AppConfigStore
import app.downgrade.data.DowngradeStatusService
import app.outstation.preferences.VasConfig
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.entities.appconfig.DowngradeConfig
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.downgrade.data.model.DowngradeApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import normelio.PayoutCardEventSink

class DowngradeRepositoryImpl(
    private val service: DowngradeStatusService,
    private val mutableAppConfigRepo: AppConfigStore,
    private val mapper: DowngradeConfigMapper,
    private val getDriverUUid: AuditTokenProvider
) : PayoutCardEventSink {

    /**
     * The getter builds a new mapped flow on every read, so each reader gets its own.
     */
    override val configFlow: Flow<VasConfig.DowngradeConfig2>
        get() = mutableAppConfigRepo.appConfigStream.map {
            mapper.mapToDomain(it.downgradeConfig)
        }

    /**
     * copy keeps every app config field except downgradeConfig.
     */
    private fun applyConfig(config: DowngradeConfig) {
        mutableAppConfigRepo.update(mutableAppConfigRepo.appConfig.copy(downgradeConfig = config))
    }

    override suspend fun updateConfig(isConfigEnabled: Boolean) {
        // Nothing to update when no vehicle can be downgraded to
        val vehicleType =
            mutableAppConfigRepo.appConfig.downgradeConfig.downgradableVehicles.firstOrNull()?.id
                ?: return
        val request = DowngradeApiRequest(
            downgradeEnabled = isConfigEnabled,
            downgradeVehicleType = vehicleType
        )
        // The config returned by the service replaces the stored one as it is, including its
        // vehicle list.
        val appConfig = service.updateDowngradeStatus(request, getDriverUUid())
        applyConfig(appConfig)
    }
}
