/*
 * Converts the vehicle form API response into RenmeVexFormDetails. Geo regions become
 * city-to-vehicle maps, and each vehicle detail becomes a Vehicle with its type, body and fuel
 * sub-objects. Onboarding documents go through toEvmeLioToDM. Each private helper maps one nested
 * type, and only mapRenmeVexFormResponse is public. The mapper keeps no state between calls.
 */
package app.renmevex

import app.onboarding.mapping.toEvmeLioToDM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.BodyDetail
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.BodyType
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.FuelType
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.GeoRegionVehicle
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.RenmeVexFormResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.VehicleDetail
import mivonex.BodyDetail as BodyDetailDM
import mivonex.BodyType as BodyTypeDM
import mivonex.City
import mivonex.CityVehicleMap
import mivonex.FuelType as FuelTypeDM
import mivonex.Vehicle
import mivonex.RenmeVexFormDetails
import mivonex.VehicleType as VehicleTypeDM

class RenmeVexFormMapper {

    /**
     * The numeric region id is turned into a string for the City id, and the launched vehicle ids
     * pass through as they are.
     */
    private fun mapGeoRegion(geoRegionVehicle: GeoRegionVehicle): CityVehicleMap {
        return CityVehicleMap(
            city = City(
                id = geoRegionVehicle.geoRegionId.toString(),
                cityName = geoRegionVehicle.geoRegionDisplayName
            ),
            launchedVehicleIds = geoRegionVehicle.launchedVehicleIds
        )
    }

    /**
     * nameKey becomes the id and displayName the name. The body type, fuel type and vehicle type
     * mappers follow the same pattern, and the body type and vehicle type mappers also carry
     * imageUrl into url.
     */
    private fun mapBodyDetail(bodyDetail: BodyDetail): BodyDetailDM {
        return BodyDetailDM(
            id = bodyDetail.nameKey,
            name = bodyDetail.displayName,
        )
    }

    private fun mapBodyType(bodyType: BodyType): BodyTypeDM {
        return BodyTypeDM(
            id = bodyType.nameKey,
            name = bodyType.displayName,
            url = bodyType.imageUrl,
        )
    }

    private fun mapFuelType(fuelType: FuelType): FuelTypeDM {
        return FuelTypeDM(
            id = fuelType.nameKey,
            name = fuelType.displayName,
        )
    }


    /**
     * This takes the whole VehicleDetail but reads only its nested vehicleType.
     */
    private fun mapVehicleType(vehicleDetail: VehicleDetail): VehicleTypeDM {
        return VehicleTypeDM(
            id = vehicleDetail.vehicleType.nameKey,
            name = vehicleDetail.vehicleType.displayName,
            url = vehicleDetail.vehicleType.imageUrl,
        )
    }

    fun mapRenmeVexFormResponse(am: RenmeVexFormResponse): RenmeVexFormDetails {
        // Each output list keeps the order and length of the matching response list, for example
        // three vehicle details give three Vehicles.
        return RenmeVexFormDetails(
            cityVehicleMap = am.geoRegionVehicleMap.map { mapGeoRegion(it) },
            vehicles = am.vehicleDetail.map { vehicle ->
                Vehicle(
                    id = vehicle.vehicleId,
                    vehicleType = mapVehicleType(vehicle),
                    bodyDetail = vehicle.bodyDetails?.let { mapBodyDetail(it) },
                    bodyType = mapBodyType(vehicle.bodyType),
                    external =  vehicle.externalId,
                    fuelType = mapFuelType(vehicle.fuelType),
                )
            },
            vehicleDocuments = am.onboardingDocuments.map { it.toEvmeLioToDM() }
        )
    }
}
