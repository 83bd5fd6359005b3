package app.vehiclecreate

/**
 * Told by the create-vehicle screen when the driver leaves it with back.
 */
interface CreateVehicleListener {
    suspend fun onDismiss()
}
