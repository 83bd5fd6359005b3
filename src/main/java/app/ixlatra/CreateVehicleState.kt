/*
 * Holds the vehicle-creation form's selections, RC number entry, document list and stepper flag as
 * one immutable value that is replaced by copies on each change.
 */
package app.ixlatra

import app.elridor.instructions.EvmeLio
import mivonex.BodyDetail as BodyDetail2
import mivonex.BodyType as BodyType2
import mivonex.City
import mivonex.FuelType as FuelType2
import mivonex.VehicleType

data class CreateVehicleState(
    val city: City?,
    val vehicleType: VehicleType?,
    val bodyDetail: BodyDetail2?,
    val bodyType: BodyType2?,
    val fuelType: FuelType2?,
    val rcNumberState: RCNumberState,
    val documents: List<EvmeLio>,
    val isStepperShown: Boolean
) {
    /**
     * Starting form: every selection is empty and the RC number is blank; only the documents and
     * the stepper flag are supplied.
     */
    constructor(
        document: List<EvmeLio>,
        isStepperShown: Boolean
    ) : this(
        city = null,
        vehicleType = null,
        bodyDetail = null,
        bodyType = null,
        fuelType = null,
        rcNumberState = RCNumberState.INIT,
        documents = document,
        isStepperShown = isStepperShown
    )
}
