/*
 * Defines the web view screen: it renders a WebViewVM, loads a URL with headers and injects a
 * script. It exposes page-load outcomes, string events, diagnose requests and dismissals as flows.
 */
package webview

import app.mvi.Renderer
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseResponse
import kotlinx.coroutines.flow.Flow
import outcome.Outcome

interface WebViewContract : Renderer<WebViewVM> {
    fun handleBackPress(): Boolean
    fun injectSprinklrScript()
    fun load(url: String, headers: Map<String, String>)
    fun collectPageLoadEvents(): Flow<Outcome>
    fun collectWebViewEvents(): Flow<String>
    fun handleDeviceDiagnoseRequest(): Flow<DiagnoseRequest>
    /**
     * Suspends while a diagnose result is passed back to the screen.
     */
    suspend fun handleDiagnoseResponse(diagnoseResponse: DiagnoseResponse)
    fun didDismiss(): Flow<Unit>
}
