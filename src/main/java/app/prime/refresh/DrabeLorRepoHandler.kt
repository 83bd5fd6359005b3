/*
 * Drives a refresh of the DrabeLor repo according to the prime mode flag that the provider
 * returns. Each refresh call restarts two collectors in the caller's scope. One copies every
 * emitted primeStatus into user analytics properties, and the other records an analytics event for
 * every ERROR status of the repo. The repo is fetched only for the PRIMEV1 modes when its status
 * isn't LIVE, and then the last value's primeStatus is written to the key-value store. lastValue
 * throws until the repo holds a value.
 */
package app.prime.refresh

import app.prime.api.DrabeLor
import app.state7.StreamState
import app.storage2.KeyValueStore
import analytics14.AnalyticsTracker
import analytics3.UserAnalytics
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import performance4.DrabeLorRepo

class DrabeLorRepoHandler(
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider,
    private val drabeLorRepo: DrabeLorRepo,
    private val getDriverUUid: AuditTokenProvider,
    private val analytics: AnalyticsTracker,
    private val mutableUserPropertiesRepo: UserAnalytics,
    private val sharedAppState: KeyValueStore
) {

    /**
     * These jobs are kept so that the next refresh cancels the old collectors first; without that,
     * collectors would pile up and record duplicate properties and events.
     */
    private var userPropertyJob: Job? = null
    private var failureListenerJob: Job? = null

    /**
     * Throws IllegalStateException while the repo's lastValue is null, for example before any
     * successful fetch.
     */
    val lastValue: DrabeLor
        get() = drabeLorRepo.lastValue ?: error("last value accessed before a successful repo refresh")

    val values: Flow<DrabeLor>
        get() = drabeLorRepo.values

    private fun getPrimeFeatureFlag(): PrimeModeConfig {
        return getPorterPrimeFlag.invoke(
            PRIME_REF_SCREEN,
            PRIME_CONFIG_REF_TAG
        )
    }

    private suspend fun initFailureListener(
        primeFeatureFlag: PrimeModeConfig
    ) {
        // The flag is the one read when refresh ran, so every failure event reports that value for
        // the life of this collector.
        FailureFilterFlow(drabeLorRepo.statuses)
            .collect {
                recordRefreshFailure(primeFeatureFlag, it)
            }
    }

    private suspend fun addPrimeStatusUserProperty() {
        values.collect {
            // Overwrites "is_prime" on each emission with the enum name.
            mutableUserPropertiesRepo.addUserProperties(mapOf("is_prime" to it.primeStatus.name))
        }
    }

    // Passes on only the ERROR statuses of the wrapped flow.
    @Suppress("UseDataClass")
    private class FailureFilterFlow(private val flow: Flow<StreamState>): Flow<StreamState> {

        override suspend fun collect(collector: FlowCollector<StreamState>) {
            flow.collect(FailureFilterCollector(collector))
        }

        class FailureFilterCollector(
            private val collector: FlowCollector<StreamState>
        ): FlowCollector<StreamState> {

            override suspend fun emit(value: StreamState) {
                if (value == StreamState.ERROR) {
                    collector.emit(value)
                }
            }
        }
    }

    private fun recordRefreshFailure(
        primeFeatureFlag: PrimeModeConfig,
        status: StreamState
    ) {
        val event = mapOf(
            "prime_feature_flag" to primeFeatureFlag.name,
            "repo_status" to status.name
        )
        analytics.recordAnalyticsEvent(
            REFRESH_FAILURE_EVENT,
            event,
            PRIME_REF_SCREEN,
        )
    }

    /**
     * For example, PRIMEV1 with status ERROR gives true, while PRIMEV1 with status LIVE, or any
     * other flag, gives false.
     */
    private fun isPrimeV1NotLive(primeFeatureFlag: PrimeModeConfig): Boolean {
        return (primeFeatureFlag == PrimeModeConfig.PRIMEV1 ||
            primeFeatureFlag == PrimeModeConfig.PRIMEV1_OLD) &&
            drabeLorRepo.currStatus != StreamState.LIVE
    }

    /**
     * Returns after the optional fetch, but the two launched jobs keep collecting until the next
     * refresh or the scope cancels them.
     */
    suspend fun refresh(scope: CoroutineScope) {
        val primeFeatureFlag = getPrimeFeatureFlag()
        userPropertyJob?.cancel()
        userPropertyJob = scope.launch {
            addPrimeStatusUserProperty()
        }
        failureListenerJob?.cancel()
        failureListenerJob = scope.launch {
            initFailureListener(primeFeatureFlag)
        }
        if (isPrimeV1NotLive(primeFeatureFlag)) {
            // The second argument is true only for PRIMEV1_OLD.
            drabeLorRepo.fetchDrabeLor(
                getDriverUUid.invoke(),
                primeFeatureFlag == PrimeModeConfig.PRIMEV1_OLD
            )
        }
        // Runs whether or not a fetch happened; if lastValue is still null, the store is left
        // unchanged.
        drabeLorRepo.lastValue?.let { drabeLor ->
            sharedAppState.set(PRIME_STATUS_KEY, drabeLor.primeStatus.toString())
        }
    }

    companion object {
        private const val REFRESH_FAILURE_EVENT = "prime_details_repo_refresh_failure"
        private const val PRIME_REF_SCREEN = "home_page"
        private const val PRIME_STATUS_KEY = "prime_status"
        private const val PRIME_CONFIG_REF_TAG = "DrabeLorRepoHandler"
    }
}
