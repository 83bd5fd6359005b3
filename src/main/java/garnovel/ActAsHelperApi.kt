/*
 * Declares a suspending call that sends a helper-status update for a driver id and returns a
 * nullable config.
 */
package garnovel

import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.lanrivia.data.model.ActAsHelperApiRequest

interface ActAsHelperApi {
    suspend fun updateHelperStatus(
        request: ActAsHelperApiRequest,
        driverId: String?
    ): ActAsHelperConfigV2?
}
