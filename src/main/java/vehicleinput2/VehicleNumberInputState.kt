/*
 * Holds the vehicle number input, its error message and a loading flag, with the first two
 * starting null.
 */
package vehicleinput2

data class VehicleNumberInputState(
    val vehicleNumber: String?,
    val errorMsg: String?,
    val loading: Boolean
)
