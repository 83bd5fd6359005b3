/*
 * Binds the view, interactor and component so RIBs can attach the screen.
 */
package app.webview

import com.uber.rib.core.ViewRouter
import `in`.porter.kmputils.flux.components.webview.WebViewView

class WebViewRouter(
    view: WebViewView,
    interactor: WebViewInteractor,
    component: WebViewBuilder.WebViewComponent
) :
    ViewRouter<WebViewView, WebViewInteractor, WebViewBuilder.WebViewComponent>(view, interactor, component)
