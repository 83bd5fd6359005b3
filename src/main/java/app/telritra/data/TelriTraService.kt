package app.telritra.data

import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.documents.DocumentAM
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.office_addresses.OfficeDetailsAM

/**
 * The two calls go through different HTTP clients in TelriTraServiceImpl.
 */
internal interface TelriTraService {
    suspend fun getDocumentsList(geoRegionId: Int, vehicleId: Int): List<DocumentAM>
    suspend fun getOfficeAddresses(geoRegionId: Int): OfficeDetailsAM

}
