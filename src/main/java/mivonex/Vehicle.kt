/*
 * One catalogue entry whose attribute combination maps to an external id.
 */
package mivonex

data class Vehicle(val id: Int, val vehicleType: VehicleType, val bodyDetail: BodyDetail?, val bodyType: BodyType, val external: String, val fuelType: FuelType)
