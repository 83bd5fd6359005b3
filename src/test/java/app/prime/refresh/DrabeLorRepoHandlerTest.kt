package app.prime.refresh

import analytics14.AnalyticsTracker
import analytics3.UserAnalytics
import app.prime.api.DrabeLor
import app.state7.StreamState
import app.storage2.KeyValueStore
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import performance4.DrabeLorRepo

class DrabeLorRepoHandlerTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun refreshFetchesOnlyInPrimeV1ModesAndAsksMetadataForTheOldOne() = runBlocking {
        val fetches = mutableListOf<Pair<String, Boolean>>()
        val repo = object : DrabeLorRepo {
            override val lastValue: DrabeLor? = null
            override val currStatus: StreamState? = null
            override val values = emptyFlow<DrabeLor>()
            override val statuses = emptyFlow<StreamState>()
            override suspend fun fetchDrabeLor(driverUUID: String, refreshMetaData: Boolean) {
                fetches += driverUUID to refreshMetaData
            }
        }
        for (mode in listOf(PrimeModeConfig.PRIMEV1_OLD, PrimeModeConfig.PRIMEV1, PrimeModeConfig.PRIMEV2, PrimeModeConfig.Disabled)) {
            DrabeLorRepoHandler(
                { _, _ -> mode }, repo,
                object : AuditTokenProvider { override suspend fun invoke() = "driver-1" },
                unused<AnalyticsTracker>(), unused<UserAnalytics>(), unused<KeyValueStore>()
            ).refresh(this)
        }
        assertEquals(listOf("driver-1" to true, "driver-1" to false), fetches)
    }
}
