/*
 * Opens a web view for a tapped campaign, built from the campaign's title, URL and tag plus the
 * interactor's flow name.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams
import campaign.CampaignItem

internal class CampaignClickCoroutine(
    private val campaign: CampaignItem,
    private val interactor: BrimeNexInteractor
) {
    suspend operator fun invoke() {
        val params =
            WebViewParams(
                title = campaign.title,
                url = campaign.url,
                tag = campaign.tag,
                flowName = interactor.flowName
            )
        interactor.router.attachWebView(params)
    }
}
