/*
 * Declares suspend operations that create an owner with a document list and look up an onboardee's
 * current stage and details, each keyed by onboardee ID.
 */
package daltalix

import app.vehicle.OwnerAndVehiclesDetail
import app.elridor.instructions.EvmeLio

interface DaltaLixService {
    suspend fun createOwner(onboardeeId:String,ownerName:String,documentsList: List<EvmeLio>)
    suspend fun getCurrentStage(onboardeeId:String): OwnerAndVehiclesDetail?
    suspend fun getDaltaLixDetails(onboardeeId:String): List<EvmeLio>
}
