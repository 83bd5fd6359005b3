/*
 * Holds the per-screen inputs; the diagnostics and analytics collaborators default to null.
 */
package app.webview

import app.webview2.DiagnoseController
import app.webview2.WebPageRecorder

class WebViewDependency(
    val webViewParams: WebViewParams,
    val deviceDiagnosticsUsecase: DiagnoseController? = null,
    val contactSupportEventAnalytics: WebPageRecorder? = null,
)
