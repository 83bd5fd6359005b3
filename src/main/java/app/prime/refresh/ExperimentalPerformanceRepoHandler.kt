/*
 * Fetches experimental performance for the current driver, keeps the latest result for
 * subscribers, and tracks a load status whose ERROR transitions are sent to analytics. refresh
 * reads the home-page prime flag and starts a status listener in the caller's scope if none is
 * running. It then fetches unless the flag is Disabled or the status is already LIVE. The listener
 * keeps the flag it was started with.
 */
package app.prime.refresh

import analytics14.AnalyticsTracker
import app.prime.api.ExperimentalPerformance
import app.prime.api.LoadState
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import performance4.ExperimentalPerformanceRepository

class ExperimentalPerformanceRepoHandler(
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider,
    private val experimentalPerformanceRepo: ExperimentalPerformanceRepository,
    private val getDriverUUid: AuditTokenProvider,
    private val analytics: AnalyticsTracker,
) {
    companion object {
        const val HOME_PAGE_SCREEN_NAME = "home_page"
    }

    /**
     * Replays the most recent response to new collectors.
     */
    private val _values = MutableSharedFlow<ExperimentalPerformance>(1)
    /**
     * Starts at LOADING, so the first refresh with an enabled flag always fetches.
     */
    private val status = MutableStateFlow(LoadState.LOADING)

    /**
     * Relaunched whenever it is null or no longer active.
     */
    private var listenerJob: Job? = null

    val values: Flow<ExperimentalPerformance>
        get() = _values

    /**
     * Sets LOADING first. Because a StateFlow only emits on change, each failed call then moves
     * the status to ERROR again and is reported.
     */
    private suspend fun callAndUpdate() {
        try {
            status.value = LoadState.LOADING
            val driverUuid = getDriverUUid.invoke()
            val response = experimentalPerformanceRepo.fetchExperimentalPerformance(driverUuid)

            if (response != null) {
                _values.tryEmit(response)
                status.value = LoadState.LIVE
            } else {
                status.value = LoadState.NO_RESPONSE
            }
        } catch (e: Exception) {
            status.value = LoadState.ERROR
            // Rethrown so refresh's caller sees the failure. The status stays ERROR, so the next
            // refresh retries.
            throw e
        }
    }

    private fun getHomePageFlag(): PrimeModeConfig = getPorterPrimeFlag(HOME_PAGE_SCREEN_NAME, "ExperimentalPerformanceRepoHandler")

    private suspend fun initListener(primeFeatureFlag: PrimeModeConfig) {
        StateTransitionFlow(status).collect {
            recordRefreshFailure(primeFeatureFlag, it)
        }
    }

    private fun recordRefreshFailure(primeFeatureFlag: PrimeModeConfig, status: LoadState) {
        val map = mapOf(
            "prime_feature_flag" to primeFeatureFlag.name,
            "repo_status" to status.name
        )

        analytics.recordAnalyticsEvent("experimental_performance_repo_refresh_failure", map, HOME_PAGE_SCREEN_NAME)
    }

    private fun shouldRefresh(primeFeatureFlag: PrimeModeConfig): Boolean {
        // For example, NO_RESPONSE or ERROR with an enabled flag refetches, while LIVE or Disabled
        // skips.
        return primeFeatureFlag != PrimeModeConfig.Disabled && status.value != LoadState.LIVE
    }

    suspend fun refresh(scope: CoroutineScope) {
        val featureFlag = getHomePageFlag()
        // The != true check also treats a null job as not running.
        if (listenerJob?.isActive != true) {
            listenerJob = scope.launch {
                initListener(featureFlag)
            }
        }

        if (shouldRefresh(featureFlag)) {
            // Runs in the caller's coroutine, so refresh suspends until the fetch finishes.
            callAndUpdate()
        }
    }

    // passes only ERROR states on to the collector
    private class StateTransitionFlow(private val flow: Flow<LoadState>) : Flow<LoadState> {
        override suspend fun collect(collector: FlowCollector<LoadState>) {
            flow.collect(StateTransitionCollector(collector))
        }

        class StateTransitionCollector(private val collector: FlowCollector<LoadState>) : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                if (value == LoadState.ERROR) {
                    collector.emit(value)
                }
            }
        }
    }
}
