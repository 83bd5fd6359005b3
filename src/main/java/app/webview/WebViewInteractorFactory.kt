/*
 * Creates the shared web view interactor and supplies the parts the caller does not pass. The
 * caller provides the locale stream, presenter, params, listener, GPS enabler and the optional
 * diagnostics and analytics objects. This factory adds a fresh StateStore and a fresh
 * WebViewMapper on every call. The state store uses the stateDispatcher from the same dispatchers
 * set that goes to the interactor, so state work and interactor work run on one set of
 * dispatchers.
 */
package app.webview

import app.state10.StateStore
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.webview2.DiagnoseController
import app.webview2.WebPageRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import location.provider.GpsEnabler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.webview.WebViewInteractorMP
import webview.WebViewContract
import webview.WebViewMapper

internal class WebViewInteractorFactory {
    /**
     * When no dispatchers are passed, a new set comes from DispatcherFactory on every call.
     */
    fun build(
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: WebViewContract,
        params: WebViewParams,
        listener: WebViewListener,
        deviceDiagnosticsUsecase: DiagnoseController?,
        enableGPS: GpsEnabler,
        contactSupportEventAnalytics: WebPageRecorder?,
    ): WebViewInteractorMP {
        return WebViewInteractorMP(
            dispatchers = dispatchers,
            exceptionHandler = exceptionHandler,
            reducer = StateStore(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = WebViewMapper(),
            localeStream = localeStream,
            presenter = presenter,
            params = params,
            listener = listener,
            deviceDiagnosticsUsecase = deviceDiagnosticsUsecase,
            enableGPS = enableGPS,
            contactSupportEventAnalytics = contactSupportEventAnalytics
        )
    }
}
