/*
 * Contract for sending an outstation status update and getting back the resulting
 * OutstationOrderConfigV2. driverId is nullable, so each implementation decides what a missing id
 * means.
 */
package app.outstation

import `in`.porter.driverapp.shared.entities.appconfig.OutstationOrderConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.outstationorders.data.model.OutstationOrderApiRequest

interface OutstationStatusApi {
    suspend fun updateOutstationStatus(
        request: OutstationOrderApiRequest,
        driverId: String?
    ): OutstationOrderConfigV2
}
