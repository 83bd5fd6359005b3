/*
 * Fetches a driver's DrabeLor data through DefaultCompositeRepo, which starts from an empty list.
 * The service call and a mapping step are both passed to callAndUpdate.
 */
package prime.repo

import app.prime.api.DrabeLor
import app.drabelor.DrabeLorDataSource
import app.repo.composite.DefaultCompositeRepo
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.DrabeLorResponse
import performance4.DrabeLorRepo
import alvilin.PrimeMapper
import kotlin.coroutines.CoroutineContext

class DrabeLorRepoImpl(
    private val drabeLorService: DrabeLorDataSource,
    coroutineContext: CoroutineContext
) : DefaultCompositeRepo<DrabeLor>(emptyList(), coroutineContext), DrabeLorRepo {

    override suspend fun fetchDrabeLor(driverUUID: String, refreshMetaData: Boolean) {
        callAndUpdate(
            { drabeLorService.getDrabeLorResponse(driverUUID, refreshMetaData) },
            ::mapToDrabeLor
        )
    }

    /**
     * Unwraps the response's data payload before PrimeMapper converts it.
     */
    private fun mapToDrabeLor(data: DrabeLorResponse): DrabeLor =
        PrimeMapper.toDrabeLor(data.data)
}
