/*
 * Contract for updating a driver's labour setting, which suspends and returns the resulting
 * LabourVASConfig; the driver id may be null.
 */
package app.labour.vas

import `in`.porter.driverapp.shared.entities.appconfig.LabourVASConfig
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.labour.data.model.LabourVASConfigApiRequest

interface LabourVasApi {
    suspend fun updateProvidingLabour(
        request: LabourVASConfigApiRequest,
        driverId: String?
    ): LabourVASConfig
}
