/*
 * Answers the form's cascading option queries from one loaded form payload. The city picks its
 * launched vehicles, and each later query narrows those vehicles by the choices made so far. Every
 * query goes through getVehicles, so a city absent from the map makes each of them throw.
 */
package mivonex

import app.ixlatra.CreateVehicleState

class FormParser(val details: RenmeVexFormDetails) {

    fun getCities(): List<City> {
        return details.cityVehicleMap.map { it.city }.distinct()
    }

    fun getVehicleTypes(city: City?): List<VehicleType> {
        return getVehicles(city).map { it.vehicleType }.distinct()
    }

    // Throws NoSuchElementException when the city has no entry in the city-vehicle map.
    private fun getVehicles(city: City?): List<Vehicle> {
        // A null city never matches, because map entries hold non-null ids, so a null city also
        // throws.
        val launchedVehicleIds = details.cityVehicleMap.first { it.city.id == city?.id }.launchedVehicleIds
        return details.vehicles.filter { it.id in launchedVehicleIds }
    }

    /**
     * A null bodyDetail skips that filter, but vehicleType is matched by id, so a null vehicleType
     * yields an empty list.
     */
    fun getBodyTypes(city: City?, vehicleType: VehicleType?, bodyDetail: BodyDetail?): List<BodyType> {
        return getVehicles(city)
            .asSequence()
            .filter { it.vehicleType.id == vehicleType?.id }
            .filter { bodyDetail?.let { t -> it.bodyDetail == t } ?: true}
            . map { it.bodyType }.distinct().toList()
    }

    fun getBodyDetails(city: City?, vehicleType: VehicleType?): List<BodyDetail> {
        return getVehicles(city)
            .asSequence()
            .filter { it.vehicleType.id == vehicleType?.id }
            .mapNotNull { it.bodyDetail }
            .distinct()
            .toList()
    }

    /**
     * A null bodyType yields an empty list, because every Vehicle has a non-null bodyType.
     */
    fun getFuelType(city: City?, vehicleType: VehicleType?, bodyDetail: BodyDetail?, bodyType: BodyType?): List<FuelType> {
        val vehicleInCity = getVehicles(city)
            .asSequence()
            .filter { it.vehicleType.id == vehicleType?.id }
        return vehicleInCity
            .filter { bodyDetail?.let { t-> it.bodyDetail == t} ?: true}
             .filter { it.bodyType == bodyType}
             .map { it.fuelType }.distinct().toList()
    }

    /**
     * Unlike the queries above, this matches vehicleType by full equality. Null body and fuel
     * choices match any vehicle, and first() throws when nothing matches.
     */
    fun getExternalId(city: City?, state: CreateVehicleState): String? {
        val vehicleType = state.vehicleType ?: return null
        val bodyDetail2 = state.bodyDetail
        val bodyType = state.bodyType
        val fuelType = state.fuelType
        return getVehicles(city)
            .asSequence()
            .filter { it.vehicleType == vehicleType }
            .filter { bodyDetail2 == null || it.bodyDetail == bodyDetail2}
            .filter { bodyType == null || it.bodyType == bodyType }
            .filter { fuelType == null || it.fuelType == fuelType }
            .first().external
    }


}
