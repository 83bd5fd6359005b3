/*
 * Keeps the latest Punishment in a state flow and replaces it when refresh fetches one using the
 * UUID from the token provider.
 */
package app.syrilia

import app.garlalin.SyriLiaRepository
import audit2.AuditTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import penalty.Punishment

class SyriLiaRepositoryImpl(
    private val httpSyriLiaRepo: HttpSyriLiaRepo,
    private val getDriverUUid: AuditTokenProvider
) : SyriLiaRepository {
    /**
     * Starts as NoPunishment, so collectors see a value before the first refresh.
     */
    private val syriLiaState: MutableStateFlow<Punishment> = MutableStateFlow(Punishment.NoPunishment)
    private suspend fun fetchSyriLia(): Punishment? {
        return getDriverUUid.invoke().let { driverUUid ->
            httpSyriLiaRepo.getSyriLia(driverUUID = driverUUid)
        }

    }

    private fun updateSyriLia(syriLia: Punishment) {
        syriLiaState.value = syriLia
    }

    override val syriLiaFlow: Flow<Punishment>
        get() = syriLiaState


    /**
     * If the fetch throws, the exception propagates and the stored Punishment stays unchanged.
     */
    override suspend fun refresh() {
        val syriLia = fetchSyriLia()
        syriLia?.let {
            updateSyriLia(it)
        }
    }
}
