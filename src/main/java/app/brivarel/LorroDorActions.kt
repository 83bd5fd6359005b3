package app.brivarel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renderer of LorroDorVM whose three user actions are each exposed as a Flow<Unit>.
 */
interface LorroDorActions: Renderer<LorroDorVM> {

    suspend fun onBackPressed(): Flow<Unit>

    suspend fun primeVideoClicked(): Flow<Unit>

    suspend fun performanceVideoClicked(): Flow<Unit>

}
