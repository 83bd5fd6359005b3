package app.renmevex

import app.onboarding.mapping.toEvmeLioToDM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.BodyDetail
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.BodyType
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.FuelType
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.GeoRegionVehicle
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.RenmeVexFormResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.VehicleDetail
import mivonex.BodyDetailDM
import mivonex.BodyTypeDM
import mivonex.City
import mivonex.CityVehicleMap
import mivonex.FuelTypeDM
import mivonex.Vehicle
import mivonex.RenmeVexFormDetails
import mivonex.VehicleTypeDM

class RenmeVexFormMapper {

    /**
     * The geo region id becomes the city id through toString(). Launched vehicle ids pass through
     * as given.
     */
    private fun mapGeoRegion(geoRegionVehicle: GeoRegionVehicle): CityVehicleMap {
        return CityVehicleMap(
            city = City(
                id = geoRegionVehicle.geoRegionId.toString(),
                displayName = geoRegionVehicle.geoRegionDisplayName
            ),
            vehicles = geoRegionVehicle.launchedVehicleIds
        )
    }

    private fun mapBodyDetail(bodyDetail: BodyDetail): BodyDetailDM {
        return BodyDetailDM(
            nameKey = bodyDetail.nameKey,
            displayName = bodyDetail.displayName,
        )
    }

    /**
     * The image URL is copied as given; body details and fuel types carry no image.
     */
    private fun mapBodyType(bodyType: BodyType): BodyTypeDM {
        return BodyTypeDM(
            nameKey = bodyType.nameKey,
            displayName = bodyType.displayName,
            imageUrl = bodyType.imageUrl,
        )
    }

    private fun mapFuelType(fuelType: FuelType): FuelTypeDM {
        return FuelTypeDM(
            nameKey = fuelType.nameKey,
            displayName = fuelType.displayName,
        )
    }


    /**
     * Takes the whole VehicleDetail but reads only its vehicleType.
     */
    private fun mapVehicleType(vehicleDetail: VehicleDetail): VehicleTypeDM {
        return VehicleTypeDM(
            nameKey = vehicleDetail.vehicleType.nameKey,
            displayName = vehicleDetail.vehicleType.displayName,
            imageUrl = vehicleDetail.vehicleType.imageUrl,
        )
    }

    /**
     * Regions, vehicles and documents keep the order of the response lists. Empty lists give empty
     * results.
     */
    fun mapRenmeVexFormResponse(am: RenmeVexFormResponse): RenmeVexFormDetails {
        return RenmeVexFormDetails(
            cityVehicleMaps = am.geoRegionVehicleMap.map { mapGeoRegion(it) },
            vehicle = am.vehicleDetail.map { vehicle ->
                Vehicle(
                    id = vehicle.vehicleId,
                    vehicleType = mapVehicleType(vehicle),
                    bodyDetail = vehicle.bodyDetails?.let { mapBodyDetail(it) },
                    bodyType = mapBodyType(vehicle.bodyType),
                    externalId =  vehicle.externalId,
                    fuelType = mapFuelType(vehicle.fuelType),
                )
            },
            evmeLio = am.onboardingDocuments.map { it.toEvmeLioToDM() }
        )
    }
}
