/*
 * Serves onboarding documents and office details by calling TelriTraService with a fixed geo
 * region of 1, then converting the network models through TelriTraMapper. Only the document list
 * also depends on state, namely the vehicle id stored in user preferences.
 */
package app.telritra.data

import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import app.onboarding4.OnboardeeDataSource
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

internal class PelnoVexRepoImpl(
    private val service: TelriTraService,
    private val mapper: TelriTraMapper,
    private val rootPrefs: UserPrefsWrapper
) : OnboardeeDataSource {
    companion object {
        /**
         * Sent as geo_region_id on both requests; no caller can change it.
         */
        private const val geoRegionId = 1
    }

    override suspend fun getDocumentsList(): List<Document> {

        // Falls back to 1 both as the read's default and when the read returns null, so the
        // request always carries a vehicle id.
        val vehicleId = rootPrefs.readIntSuspend(
            key = UserPrefKey.VehicleId,
            defValue = 1
        ) ?: 1
        return service.getDocumentsList(geoRegionId, vehicleId = vehicleId).let {
            mapper.toDocumentsList(it)
        }
    }

    override suspend fun getOfficeDetails(): OfficeDetail {
        return service.getOfficeAddresses(geoRegionId).let {
            mapper.toOfficeDetailList(it)
        }
    }
}
