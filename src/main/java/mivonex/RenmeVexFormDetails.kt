/*
 * Bundles the city map, vehicle catalogue and documents for the form.
 */
package mivonex

import app.elridor.instructions.EvmeLio

data class RenmeVexFormDetails(
    val cityVehicleMap: List<CityVehicleMap>,
    val vehicles: List<Vehicle>,
    val vehicleDocuments: List<EvmeLio>,
)
