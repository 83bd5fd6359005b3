/*
 * Handles each clicked consent-text hyperlink by recording an analytics event for it, then opening
 * its title and URL in a web view tagged with the interactor's flow name.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import app.hyperlink.HyperlinkData
import app.webview.WebViewParams
import kotlinx.coroutines.flow.FlowCollector

private class ConsentLinkCollector<T> constructor(private val interactor: EldeLixInteractor) :
    FlowCollector<HyperlinkData> {

    override suspend fun emit(value: HyperlinkData) {
        interactor.centralAnalytics.trackConsentTextHyperlinkClicked(value)
        interactor.listener.launchWebView(
            WebViewParams(
                title = value.title,
                url = value.url,
                flowName = interactor.flowName
            )
        )
    }
}
