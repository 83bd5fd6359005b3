/*
 * Runs a web view screen and connects it to device diagnostics and analytics. When it becomes
 * active it loads the page and starts one coroutine for each flow it listens to: dismissals go to
 * the listener, diagnose requests from the page go to the diagnostics controller, setting-change
 * results go back to the presenter, and web events and page-load outcomes go to the recorder. The
 * diagnostics controller and recorder are optional; when either is null, the work that depends on
 * it is skipped without error.
 */
package `in`.porter.kmputils.flux.components.webview

import app.common.RecordingExceptionHandler
import app.state10.InitState
import app.state10.StateStore
import app.state4.StateVMDispatchers
import app.webview.WebViewListener
import app.webview.WebViewParams
import app.webview2.DiagnoseController
import app.webview2.WebPageRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import location.provider.GpsEnabler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseResponse
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseCategory
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseType
import outcome.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import webview.WebViewContract
import webview.WebViewVM as WebViewModel
import webview.WebViewMapper

public class WebViewInteractorMP(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateStore,
    vmMapper: WebViewMapper,
    localeStream: Flow<Locale>,
    private val presenter: WebViewContract,
    private val params: WebViewParams,
    private val listener: WebViewListener,
    private val deviceDiagnosticsUsecase: DiagnoseController?,
    private val enableGPS: GpsEnabler,
    private val contactSupportEventAnalytics: WebPageRecorder?,
) : BaseStateVMInteractorV2<WebViewParams, InitState, WebViewModel>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Each collector needs its own coroutine because collect suspends until its flow completes;
     * sharing one coroutine would keep later collectors from starting while an earlier flow stays
     * open.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            PageLoader().invoke()
        }
        launch {
            DismissCollector().invoke()
        }
        launch {
            DeviceDiagnoseRequestCollector().invoke()
        }
        launch {
            DeviceSettingModificationResultListener().invoke()
        }
        launch {
            WebViewEventsCollector().invoke()
        }
        launch {
            PageLoadCollector().invoke()
        }
    }

    /**
     * Sends one TEST_NOTIFICATION response for each Boolean the test flow emits, so a flow that
     * emits twice sends two responses.
     */
    private inner class TestNotificationEmitter : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            presenter.handleDiagnoseResponse(
                DiagnoseResponse(
                    category = DiagnoseType.TEST_NOTIFICATION,
                    state = value,
                )
            )
        }
    }

    /**
     * Passes each event string from the page to the recorder unchanged, and drops it when there is
     * no recorder.
     */
    inner class WebViewEventsCollector {
        suspend fun invoke() {
            presenter.collectWebViewEvents().collect(WebViewEventsEmitter())
        }

        private inner class WebViewEventsEmitter : FlowCollector<String> {
            override suspend fun emit(value: String) {
                contactSupportEventAnalytics?.recordEvent(value)
            }
        }
    }

    /**
     * Injects the script only when the params flag is set, and only after load has been requested
     * for the URL and headers.
     */
    inner class PageLoader {
        operator fun invoke() {
            presenter.load(params.url, params.headers)
            if (params.injectSprinklrScript) {
                presenter.injectSprinklrScript()
            }
        }
    }

    /**
     * Keeps no local state; the result is whatever the presenter reports.
     */
    fun handleBackPress(): Boolean = presenter.handleBackPress()

    /**
     * When deviceDiagnosticsUsecase is null, every branch ends without sending a response. In the
     * test-notification branch the safe call makes the timeout block return null, so no failure is
     * reported either.
     */
    suspend fun handleSettingChangeRequest(diagnoseRequest: DiagnoseRequest) {
        when (diagnoseRequest.category) {
            DiagnoseCategory.CHECK_DEVICE_SETTINGS -> {
                // The presenter is called only when a controller exists and it returns a non-null
                // response.
                deviceDiagnosticsUsecase?.invoke(diagnoseRequest)?.let { diagnoseResponse ->
                    presenter.handleDiagnoseResponse(diagnoseResponse)
                }
            }

            DiagnoseCategory.MODIFY_DEVICE_SETTINGS -> {
                // LOCATION_SETTING goes through the GpsEnabler, and any other non-null type goes
                // to changeSetting. A null type does nothing. The outcome is not sent from here;
                // it arrives later through DeviceSettingModificationResultListener.
                diagnoseRequest.type.let { diagnoseType ->
                    if (diagnoseType == DiagnoseType.LOCATION_SETTING) {
                        deviceDiagnosticsUsecase?.invokeEnableGPS(enableGPS)
                    } else {
                        diagnoseType?.let { deviceDiagnosticsUsecase?.changeSetting(diagnoseType) }
                    }
                }
            }

            DiagnoseCategory.TEST_ORDER_NOTIFICATION -> {
                // A timeout or any other failure is reported as a failed test notification
                runCatching {
                    // If the flow is still open after 10,000 ms, the timeout exception is caught
                    // by runCatching and reported as false. Values emitted before that point have
                    // already been sent, so the page can receive true and then false.
                    withTimeout(10_000) {
                        deviceDiagnosticsUsecase
                            ?.getDiagnoseTestOrderNotificationResult()?.collect(
                                TestNotificationEmitter()
                            )
                    }
                }.onFailure { throwable ->
                    currentCoroutineContext().ensureActive()
                    // ensureActive rethrows if this coroutine itself was cancelled, so a shutdown
                    // does not send a false result.
                    presenter.handleDiagnoseResponse(
                        DiagnoseResponse(
                            category = DiagnoseType.TEST_NOTIFICATION,
                            state = false,
                        )
                    )
                    // The throwable is recorded only after the failure response has been sent.
                    RecordingExceptionHandler.invoke(throwable = throwable)
                }
            }
        }
    }

    /**
     * Requests are handled one at a time, so a test-notification request can hold up later
     * requests for up to ten seconds.
     */
    inner class DeviceDiagnoseRequestCollector {
        suspend fun invoke() {
            presenter.handleDeviceDiagnoseRequest().collect(DeviceDiagnoseRequestEmitter())
        }

        private inner class DeviceDiagnoseRequestEmitter : FlowCollector<DiagnoseRequest> {
            override suspend fun emit(value: DiagnoseRequest) {
                handleSettingChangeRequest(value)
            }
        }
    }

    /**
     * With no controller, nothing is collected and this coroutine finishes at once.
     */
    inner class DeviceSettingModificationResultListener {
        suspend fun invoke() {
            deviceDiagnosticsUsecase?.getDeviceSettingModificationResult()
                ?.collect(DeviceSettingResultEmitter())
        }

        private inner class DeviceSettingResultEmitter :
            FlowCollector<Pair<DiagnoseType, Boolean>> {
            /**
             * The first element of the pair becomes the response category and the second becomes
             * its state.
             */
            override suspend fun emit(value: Pair<DiagnoseType, Boolean>) {
                presenter.handleDiagnoseResponse(
                    DiagnoseResponse(
                        category = value.first,
                        state = value.second,
                    )
                )
            }
        }
    }

    /**
     * Calls listener.didDismiss once for each emission, so repeated emissions notify the listener
     * repeatedly.
     */
    inner class DismissCollector {
        suspend fun invoke() {
            presenter.didDismiss().collect(DismissEmitter())
        }

        private inner class DismissEmitter : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                listener.didDismiss()
            }
        }
    }

    inner class PageLoadCollector {
        suspend fun invoke() {
            presenter.collectPageLoadEvents().collect(PageLoadEmitter())
        }

        /**
         * A success is recorded with no detail, while a failure passes its errorType. Both are
         * dropped when the recorder is null.
         */
        private inner class PageLoadEmitter : FlowCollector<Outcome> {
            override suspend fun emit(value: Outcome) {
                when (value) {
                    Outcome.Success -> contactSupportEventAnalytics?.recordWebPageSuccess()
                    is Outcome.Failure -> contactSupportEventAnalytics?.recordWebPageFailure(
                        value.errorType
                    )
                }
            }
        }
    }

    public companion object
}
