package app.prime

import app.prime.ui.DrabeLorV2
import kotlinx.coroutines.flow.Flow

interface PrimeRepository {
    /**
     * Values may be null, so collectors must handle the case with no details.
     */
    val drabeLor: Flow<DrabeLorV2?>
    /**
     * Returns nothing; any updated details must be read from drabeLor.
     */
    suspend fun refreshDrabeLor(driverUUID: String)
}
