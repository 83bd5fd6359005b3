/*
 * Translates the ActAsHelperConfigV2 app-config entity into the VasConfig domain type used by
 * status sources.
 */
package lanrivia

import app.outstation.preferences.VasConfig
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2

/**
 * Status is converted by constant name, so an entity status with no ServiceabilityStatus of the
 * same name makes valueOf throw.
 */
class ActAsHelperConfigMapper {
    /**
     * Copies only status and torbeTorId into the domain config.
     */
    fun mapToDomain(config: ActAsHelperConfigV2): VasConfig.ActAsHelperConfig =
        VasConfig.ActAsHelperConfig(
            status = ServiceabilityStatus.valueOf(config.status.name),
            torbeTorId = config.torbeTorId,
        )
}
