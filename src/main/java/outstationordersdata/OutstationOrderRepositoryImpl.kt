package outstationordersdata

import analytics3.AppConfigStore
import app.outstation.OutstationStatusApi
import app.outstation.preferences.VasConfig
import audit2.AuditTokenProvider
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import config.ConfigProvider2
import `in`.porter.driverapp.shared.entities.appconfig.OutstationOrderConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.outstationorders.data.model.OutstationOrderApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The outstation trips setting (VASConfigDataModule's outstation order repository), kept in the app
 * config like the helper and labour settings: the server's answer to an update replaces it.
 */
class OutstationOrderRepositoryImpl(
    private val service: OutstationStatusApi,
    private val mutableAppConfigRepo: AppConfigStore,
    private val getDriverUUid: AuditTokenProvider,
) : ConfigProvider2 {

    private fun mapToDomain(config: OutstationOrderConfigV2) =
        VasConfig.DorteRa(ServiceabilityStatus.valueOf(config.status.name), config.torbeTorId)

    override val currentConfig: VasConfig.DorteRa
        get() = mapToDomain(mutableAppConfigRepo.appConfig.dorteRa)

    override val configFlow: Flow<VasConfig.DorteRa>
        get() = mutableAppConfigRepo.appConfigStream.map { mapToDomain(it.dorteRa) }

    override suspend fun updateConfig(isConfigEnabled: Boolean) {
        val status = service.updateOutstationStatus(OutstationOrderApiRequest(isConfigEnabled), getDriverUUid.invoke())
        mutableAppConfigRepo.update(mutableAppConfigRepo.appConfig.copy(dorteRa = status))
    }
}
