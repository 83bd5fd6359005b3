/*
 * Keeps the latest location in a state flow that starts empty, is seeded once on the IO dispatcher
 * from the constructor's source, and is then replaced by each setLastLocation call.
 */
package app.location7

import app.dispatchers.ioDispatcher
import app.location.PorterLocation
import app.teldenia.TeldeNia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class PorterLocationRepoImpl(
    getLastLocationFromDB: TeldeNia,
    coroutineScope: CoroutineScope,
) : LocationRepo, CoroutineScope by coroutineScope {
    private val lastLocationSource = getLastLocationFromDB
    /**
     * Starts as null so seeding can tell that no location has been set yet.
     */
    private val lastLocationState: MutableStateFlow<PorterLocation?> = MutableStateFlow(null)

    override val lastLocation: PorterLocation?
        get() = lastLocationState.value

    /**
     * filterNotNull skips the initial null, so collectors wait for the first real location.
     */
    override val locations: Flow<PorterLocation>
        get() = lastLocationState.filterNotNull()

    init {
        // Seed the state with the location stored in the database.
        launch(ioDispatcher) {
            initLastLocation()
        }
    }

    private suspend fun initLastLocation() {
        // compareAndSet(null, …) keeps any location that setLastLocation stored before this load
        // finished.
        lastLocationSource.invoke().let { lastLocation ->
            lastLocationState.compareAndSet(null, lastLocation)
        }
    }

    override suspend fun setLastLocation(porterLocation: PorterLocation) {
        lastLocationState.emit(porterLocation)
    }
}
