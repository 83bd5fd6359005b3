/*
 * Handles an ad space screen. On activation it logs a load event and starts two collectors over
 * the presenter's click and view streams. Each stream emits an index into params.ads, and the
 * handler reports that ad to analytics. Clicks on Call ads then start a dialer chooser, and clicks
 * on Web ads go to the listener's web view.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.adspace

import bp1.CoroutineDispatchers
import cp1.InteractorExceptionHandler
import fo0.AdSpaceListener
import fo0.AdSpaceParams
import go0.AdItem
import gh0.viewClicksThrottle
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import io0.AdSpaceReducer
import io0.AdSpaceState
import jo0.AdSpacePresenter
import jo0.AdSpaceViewModel
import jo0.AdSpaceVmMapper
import co0.AdSpaceAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.factory.telephony.PhoneCallLauncher

class AdSpaceInteractor(
    dispatchers: CoroutineDispatchers,
    coroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: AdSpaceReducer,
    vmMapper: AdSpaceVmMapper,
    private val presenter: AdSpacePresenter,
    private val params: AdSpaceParams,
    private val listener: AdSpaceListener,
    private val analytics: AdSpaceAnalytics,
    private val makePhoneCallWithDialerChooser: PhoneCallLauncher
) : BaseStateVMInteractorV2<AdSpaceParams, AdSpaceState, AdSpaceViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * The three launches run as separate coroutines, so the load event and both collectors start
     * without waiting on one another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.adSpaceLoaded() }
        launch { AdClickHandler().invoke() }
        launch { AdViewedHandler().invoke() }
    }

    inner class AdClickHandler {
        suspend fun invoke() {
            // Clicks pass through viewClicksThrottle before handling, while views below are
            // collected unthrottled.
            presenter.adsClicked()
                .viewClicksThrottle()
                .collectSafeForeground { position ->
                    val ad = params.ads[position]
                    // The emitted position must be a valid index into params.ads, or the lookup
                    // above throws. The click is logged before any action runs.
                    analytics.adClicked(buildAdParams(ad, position))
                    // Ad kinds other than Call and Web are logged but trigger no action.
                    when (ad) {
                        is AdItem.Call -> makePhoneCallWithDialerChooser.invoke(ad.actionDestination)
                        is AdItem.Web -> listener.openWebView(ad.actionDestination)
                        else -> {}
                    }
                }
        }
    }

    inner class AdViewedHandler {
        suspend fun invoke() {
            presenter.adsViewed()
                .collectSafeForeground { position ->
                    val ad = params.ads[position]
                    // An ad viewed at index 0 is reported with ad_position "1".
                    analytics.adViewed(buildAdParams(ad, position))
                }
        }
    }

    // Analytics attributes for an ad; the reported position is 1-based.
    private fun buildAdParams(ad: AdItem, position: Int) =
        mutableMapOf<String, String>(
            "ad_title" to ad.eventName,
            "ad_position" to (position + 1).toString()
        )

}
