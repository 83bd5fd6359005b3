/*
 * Callbacks for vehicle-registration screen events. Only payRegistrationFeeClicked suspends, so it
 * must be called from a coroutine.
 */
package app.vehicleregistration2

interface VehicleRegistrationListener {
    fun closeClicked()
    fun doneClicked()
    suspend fun payRegistrationFeeClicked(vehicleNumbers: List<String>, amount: String)
    fun proceedClicked()
    fun recordActive()
    fun recordBackPress()
    fun recordVehicleCheckboxTap(vehicleId: String, checked: Boolean)
}
