package `in`.porter.kmputils.flux.components.webview

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.components.webview.view.WebViewVMMapper
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import webviewcore.WebViewInteractorImpl
import app.webview.WebViewListener
import app.webview.WebViewParams
import webviewpresenter.WebViewPresenterMP
import webviewstore.WebViewStore

/**
 * Creates a web view interactor with its own dispatcher bundle, a store running on that bundle's
 * state dispatcher, and a new view-model mapper.
 */
class WebViewBuilderMP {
    /**
     * Each call yields independent dispatchers and store state. The remaining arguments are
     * forwarded by name unchanged.
     */
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: WebViewPresenterMP,
        params: WebViewParams,
        listener: WebViewListener
    ): WebViewInteractorImpl {
        val coroutineDispatchers = StateVmFactory.createStateVMInteractorDispatcher()

        // The store shares the state dispatcher with the bundle passed to the interactor, so both
        // use the same dispatcher for state work.
        val store = WebViewStore(
            storeDispatcher = coroutineDispatchers.stateDispatcher
        )
        val mapper = WebViewVMMapper()
        return WebViewInteractorImpl(
            coroutineDispatchers = coroutineDispatchers,
            exceptionHandler = exceptionHandler,
            store = store,
            mapper = mapper,
            localeStream = localeStream,
            presenter = presenter,
            params = params,
            listener = listener
        )
    }
}
