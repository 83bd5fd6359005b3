package app.vehiclecreate

/**
 * Told by the create-vehicle screen when the driver leaves it with back, or when the submitted
 * vehicle has been created.
 */
interface CreateVehicleListener {
    suspend fun onDismiss()
    suspend fun onVehicleAdded()
}
