package app.vehiclecreate

import selection.LordaLiaListener
import selection.LordaLiaParams
import zalvaTix.EvmeLioCapture

/**
 * What the create-vehicle interactor routes: the option sheet (city, body detail, fuel type) and
 * the document capture over the form. Each attach has a matching detach.
 */
interface CreateVehicleChildRouter : EvmeLioCapture {
    suspend fun attachLordaLia(params: LordaLiaParams, listener: LordaLiaListener)

    suspend fun detachLordaLia()
}
