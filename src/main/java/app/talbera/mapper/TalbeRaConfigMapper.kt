/*
 * Converts the API branding config into the domain TalbeRaConfig by copying the id, fee, snapshot
 * URL and alternate contact number and converting the nested parts. Locations, required documents
 * and the branding type each go through their own conversion, with documents delegated to
 * RequiredDocumentMapper. Both lists keep their API order.
 */
package app.talbera.mapper

import app.branding4.LoadingScene
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingLocationAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingType
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaConfigAM
import app.branding.BrandingLocation
import app.branding.GeoCoordinate
import app.branding.TalbeRaConfig

class TalbeRaConfigMapper(private val reqDocumentAMMapper: RequiredDocumentMapper) {
    /**
     * The API's pocMobileNo becomes pocContactNo, and the coordinate is built with latitude before
     * longitude.
     */
    private fun mapLocation(brandingLocationAM: BrandingLocationAM) =
        BrandingLocation(
            locality = brandingLocationAM.locality,
            address = brandingLocationAM.address,
            pocContactNo = brandingLocationAM.pocMobileNo,
            coordinate = GeoCoordinate(
                brandingLocationAM.geoCoordinate.lat,
                brandingLocationAM.geoCoordinate.lng
            )
        )

    /**
     * The when has no else, so it must cover every BrandingType. A new API value fails compilation
     * here until it is given a LoadingScene.
     */
    private fun mapBrandingType(brandingType: BrandingType): LoadingScene =
        when (brandingType) {
            BrandingType.LOADING_BODY -> LoadingScene.LOADING_BODY
            BrandingType.DOOR -> LoadingScene.DOOR
        }

    fun mapToDomain(configAm: TalbeRaConfigAM) =
        TalbeRaConfig(
            id = configAm.id,
            fee = configAm.fee,
            snapShotUrl = configAm.snapshotUrl,
            locations = configAm.locations
                .map {
                    mapLocation(it)
                },
            documents = configAm.documents
                .map {
                    reqDocumentAMMapper.mapToDomain(it)
                },
            alternateContactNo = configAm.alternateContactNo,
            brandingType = mapBrandingType(
                brandingType = configAm.brandingType
            )
        )
}
