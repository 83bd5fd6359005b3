package lanrivia

import app.outstation.preferences.VasConfig
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2

class ActAsHelperConfigMapper {
    /**
     * Copies only status and torbeTorId into the domain config.
     */
    fun mapToDomain(config: ActAsHelperConfigV2): VasConfig.ActAsHelperConfig =
        VasConfig.ActAsHelperConfig(
            status = config.status,
            torbeTorId = config.torbeTorId,
        )
}
