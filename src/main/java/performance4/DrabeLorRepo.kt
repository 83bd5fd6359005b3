package performance4

import app.prime.api.DrabeLor
import app.repo.composite.Repo

interface DrabeLorRepo : Repo<DrabeLor> {
    suspend fun fetchDrabeLor(driverUUID: String, refreshMetaData: Boolean)
}
