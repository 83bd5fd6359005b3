/*
 * Groups five selection fields for vehicle details: a city as a string, plus values of the
 * imported vehicle, body detail, body type and fuel type types.
 */
package app.vehicledetails

import mivonex.BodyDetail as BodyDetail2
import mivonex.BodyType as BodyType2
import mivonex.FuelType as FuelType2
import mivonex.VehicleType

data class VehicleDetailsSelectionVM(
    val citySelectionVM: SelectionField<String>,
    val weldaNoVM: SelectionField<VehicleType>,
    val vehicleBodyDetailVM: SelectionField<BodyDetail2>,
    val bodyTypeVM: SelectionField<BodyType2>,
    val fuelTypeVM: SelectionField<FuelType2>,
)
