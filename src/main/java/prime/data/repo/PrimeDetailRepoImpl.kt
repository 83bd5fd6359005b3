/*
 * Fetches driver details by driver UUID from the remote API, converts them, saves their status as
 * a string under "prime_status" in the key-value store, and then publishes them to a state flow.
 * Collectors of drabeLor read that state flow through a wrapper that drops the initial null, so
 * they see nothing until refreshDrabeLor has finished at least once.
 */
package prime.data.repo

import app.prime.PrimeRepository
import app.prime.ui.DrabeLorV2
import app.prime.ui.toDrabeLor
import app.storage2.KeyValueStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import prime.remote.PrimeDetailApi

class PrimeDetailRepoImpl(
    private val service: PrimeDetailApi,
    private val sharedAppState: KeyValueStore
) : PrimeRepository {
    private val detailsState = MutableStateFlow<DrabeLorV2?>(null)

    /**
     * Each read of this property builds a new wrapper, and each collection gets the current
     * details first, then every later refresh.
     */
    override val drabeLor: Flow<DrabeLorV2>
        get() = NonNullDrabeLorFlow(detailsState)

    override suspend fun refreshDrabeLor(driverUUID: String) {
        // If the fetch or the conversion throws, the exception propagates and neither the store
        // nor the state flow changes.
        val response = service.fetchDrabeLor(driverUUID)
        val details = response.toDrabeLor()
        sharedAppState.set("prime_status", details.status.toString())
        // The lambda ignores the previous value, so this is a plain replacement; details equal to
        // the current value are not emitted again.
        detailsState.update { details }
    }

    // Passes on only the details that have been loaded, skipping the initial null.
    private class NonNullDrabeLorFlow(private val flow: Flow<DrabeLorV2?>) : Flow<DrabeLorV2> {
        override suspend fun collect(collector: FlowCollector<DrabeLorV2>) {
            flow.collect(NonNullDrabeLorCollector(collector))
        }

        private class NonNullDrabeLorCollector(private val collector: FlowCollector<DrabeLorV2>) : FlowCollector<DrabeLorV2?> {
            override suspend fun emit(value: DrabeLorV2?) {
                value?.let { collector.emit(it) }
            }
        }
    }
}
