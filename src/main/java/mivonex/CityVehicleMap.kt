/*
 * Links one city to the ids of the vehicles launched there.
 */
package mivonex

data class CityVehicleMap(val city: City, val launchedVehicleIds: List<Int>)
