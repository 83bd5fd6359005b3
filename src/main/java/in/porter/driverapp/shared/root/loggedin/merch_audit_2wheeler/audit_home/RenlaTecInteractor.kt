/*
 * Runs a two-wheeler audit flow once the interactor becomes active. It first checks the configured
 * vehicle type, then fetches an audit config behind a full-screen loader within a ten-second
 * limit. If no config arrives, it finishes through the listener; otherwise it attaches the start
 * screen through router. The start screen's callbacks swap it for a result screen carrying the
 * success flag, and the result screen's completion detaches it and reports completion. router is
 * lateinit, so it must be assigned before didBecomeActive starts the flow.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home

import com.soywiz.klock.seconds
import app.audit.AuditApiLogger
import driver.trip.TwoWAuditConfig
import onboarding.capture.init.DocumentCaptureStateHolder
import app.state.empty5.EmptyState
import com.soywiz.klock.TimeSpan
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import app.empty.feature.EmptyFeature
import app.empty.feature.EmptyViewModel
import app.empty.feature.EmptyViewModelMapper
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception.AuditNotEnabledException
import `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception.NoAuditRequiredException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import pribetec.twowheeler.TwoWPribeTecFlowEvent
import pribetec.twowheeler.TwoWPribeTecResultDependency
import pribetec.twowheeler.TwoWPribeTecResultListener
import zalriro.start.TwoWPribeTecStartDependency
import zalriro.start.TwoWPribeTecStartListener
import zalriro.start.TwoWPribeTecStartParams
import renlatec.DriverUuidSource
import renlatec.TwoWZalriRoApi
import renlatec.TwoWPribeTecAttacher
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams
import renlatec.vehicleCategories
import app.ui6.FullScreenLoader

class RenlaTecInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: DocumentCaptureStateHolder,
    vmMapper: EmptyViewModelMapper,
    private val presenter: EmptyFeature,
    private val listener: RenlaTecListener,
    private val params: RenlaTecParams,
    private val fullScreenLoader: FullScreenLoader,
    private val twoWZalriRoRepo: TwoWZalriRoApi,
    private val appConfigRepo: AppConfigProvider,
    private val analytics: AuditApiLogger,
    private val twoWZalriRoHomePlatformDependency: DriverUuidSource,
    private val remoteConfigRepo: RemoteConfigRepo
) : BaseStateVMInteractorV2<RenlaTecParams, EmptyState, EmptyViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    companion object {}

    /**
     * Every attach and detach of the start and result screens goes through this; using it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: TwoWPribeTecAttacher

    /**
     * 10 seconds gives 10000 ms; this bounds the whole fetch, including the loader wrapper.
     */
    private val timeoutMillis = 10.seconds.millisecondsLong

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            // Constructs an Init and immediately calls its invoke operator, so each activation
            // runs a fresh decision.
            Init()()
        }
    }

    private suspend fun startAudit(twoWAuditConfig: TwoWAuditConfig) {
        // The start screen receives the fetched config and the inherited flowName, plus a listener
        // that continues the flow once capture succeeds or fails.
        val dependency = TwoWPribeTecStartDependency(
            params = TwoWPribeTecStartParams(
                auditConfig = twoWAuditConfig,
                flowName = flowName
            ),
            listener = TwoWPribeTecStartListenerImpl()
        )
        router.attachTwoWPribeTecStart(dependency)
    }

    /**
     * The !! throws if no driver UUID is available; maybeStartAudit catches that like any other
     * fetch failure and completes without an audit.
     */
    private suspend fun makeAPICall(): TwoWAuditConfig {
        return twoWZalriRoRepo.fetchAudit(
            params.auditEventType,
            twoWZalriRoHomePlatformDependency.getDriverUUid()!!
        )
    }

    /**
     * Maps a failure on a new coroutine: status 400 becomes NoAuditRequiredException, 422 becomes
     * AuditNotEnabledException, and any other exception is logged with its message and rethrown
     * unchanged. The caller does not wait for this.
     */
    fun recordException(exception: Exception) {
        launch {
            when {
                exception is ErrorResponse && exception.status == 400 -> {
                    throw NoAuditRequiredException(exception.message)
                }
                exception is ErrorResponse && exception.status == 422 -> {
                    throw AuditNotEnabledException(exception)
                }
                else -> {
                    analytics.logAuditApiCallFailed(exception.message.toString())
                    throw exception
                }
            }
        }
    }

    inner class Init {

        private suspend fun maybeStartAudit() {
            // Null here means either the timeout elapsed or the fetch failed; both paths end the
            // same way.
            val twoWAuditConfig = withTimeoutOrNull(timeoutMillis) {
                try {
                    val result =
                        fullScreenLoader.showWhile<TwoWAuditConfig> { makeAPICall() }
                    // Success is logged only after the loader returns a config.
                    analytics.logAuditApiCallSuccess()
                    result
                } catch (e: Exception) {
                    recordException(e)
                    null
                }
            }
            // With no config there is nothing to show, so control goes straight back to the parent
            // listener.
            if (twoWAuditConfig == null) {
                listener.onComplete()
                return
            }
            startAudit(twoWAuditConfig)
        }

        suspend operator fun invoke() {
            // Only vehicle types listed in vehicleCategories are audited; any other type completes
            // at once.
            if (vehicleCategories.contains(appConfigRepo.appConfig.vehicleType)) {
                maybeStartAudit()
            } else {
                listener.onComplete()
            }
        }
    }

    inner class TwoWPribeTecStartListenerImpl : TwoWPribeTecStartListener {
        override fun onImageCaptured() {
            onAuditCompletion(true)
        }

        override fun onImageNotCaptured() {
            onAuditCompletion(false)
        }

        /**
         * Both capture outcomes share this path. The start screen is detached before the result
         * screen is attached, so the two are never attached together.
         */
        private fun onAuditCompletion(isSuccess: Boolean) {
            launch {
                router.detachTwoWPribeTecStart()
                showAuditResult(isSuccess)
            }
        }

        private suspend fun showAuditResult(isSuccess: Boolean) {
            val resultDependency = TwoWPribeTecResultDependency(
                params = TwoWPribeTecFlowEvent(isSuccess, flowName),
                listener = TwoWPribeTecResultListenerImpl()
            )
            router.attachTwoWPribeTecResult(resultDependency)
        }
    }

    /**
     * Attached last in the chain; its completion is the only point where an audit that was started
     * hands control back to the parent listener.
     */
    inner class TwoWPribeTecResultListenerImpl : TwoWPribeTecResultListener {
        override fun onComplete() {
            launch {
                // The result screen is detached before the parent is notified, so the parent sees
                // no audit screens left attached.
                router.detachTwoWPribeTecResult()
                listener.onComplete()
            }
        }
    }
}
