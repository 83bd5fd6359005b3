/*
 * Drives a home-screen notice board. When it becomes active, it reports a load event and starts
 * listening to the presenter's banner-click and banner-view streams. Each incoming banner id is
 * looked up among the banners passed in params. Clicks are logged and, when the banner has a
 * redirection URL, forwarded to the listener. Views are only logged. Clicks are collected in the
 * foreground and views in the background.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard

import app.banner.NoticeBoardBannerEvents
import app.banner.NoticeBoardItem
import app.banner.NoticeBoardMapper
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import emptystate4.EmptyState
import emptystate4.EmptyStateViewModel
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.Banner
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import noticeboard.NoticeBoardAnalytics
import noticeboard2.NoticeBoardRepo
import noticeboard3.NoticeBoardListener
import noticeboard3.NoticeBoardParams

class NoticeBoardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: EmptyStateViewModel,
    vmMapper: NoticeBoardMapper,
    private val presenter: NoticeBoardBannerEvents,
    private val params: NoticeBoardParams,
    private val listener: NoticeBoardListener,
    private val analytics: NoticeBoardAnalytics,
    private val noticeBoardRepo: NoticeBoardRepo,
) : BaseStateVMInteractorV2<NoticeBoardParams, EmptyState, NoticeBoardItem>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own launch because it suspends while collecting its stream, so
        // calling them in sequence would hold up the later ones.
        launch {
            analytics.noticeboardLoaded()
        }
        launch { BannerClickHandler()() }
        launch { BannerViewedHandler()() }
    }

    inner class BannerClickHandler {
        private fun notifyBannerClicked(banner: Banner) {
            analytics.bannerClicked(banner)
        }

        // Logs the click and opens the banner's redirection URL, if it has one
        suspend operator fun invoke() {
            presenter.bannerClicked().collectSafeForeground { bannerId ->
                val banner = params.banners.first { it.uuid == bannerId }
                notifyBannerClicked(banner)
                // Null and empty URLs are skipped, so such clicks are only logged.
                if (!banner.redirectionUrl.isNullOrEmpty()) {
                    listener.handleUnknownUrl(banner.redirectionUrl)
                }
            }
        }
    }

    inner class BannerViewedHandler {
        suspend operator fun invoke() {
            presenter.bannerViewed().collectSafeBackground { bannerId ->
                val banner = params.banners.first { it.uuid == bannerId }
                analytics.bannerViewed(banner)
            }
        }
    }
}
