/*
 * Declares the analytics calls for the vehicle details screen: screen shown, taps, picked values,
 * document taps and submit. customerSupportTap and recordSubmitTap are suspending, so callers must
 * invoke them from a coroutine.
 */
package app.analytics.events4

import app.elridor.instructions.EvmeLio

interface CreateVehicleAnalytics {
    suspend fun customerSupportTap()
    fun recordActive()
    fun recordBackTap()
    fun recordBelmeNia(bodyDetail: String)
    fun recordBodyDetailTap()
    fun recordBodyTypeSelection(bodyType: String)
    fun recordBodyTypeTap()
    fun recordChangeCityTap()
    fun recordCitySelection(city: String)
    fun recordDocumentTap(evmeLio: EvmeLio)
    fun recordFuelTypeSelection(fuelType: String)
    fun recordFuelTypeTap()

    /**
     * Takes each submitted field separately, and only vehicleTypeId may be null.
     */
    suspend fun recordSubmitTap(
        vehicleTypeId: String?,
        cityName: String,
        vehicleType: String,
        bodyDetail: String,
        bodyType: String,
        rcNumber: String,
        onboardeeId: String,
        vehicleId: Int
    )
    fun recordWeldaNo(vehicleType: String)
    fun recordVehicleTypeTap()
}
