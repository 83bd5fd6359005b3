package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import app.obvovio.container.GarvoTixContainerParams
import app.state4.StateVMDispatchers
import app.tds.deductiondetails.ZendeTorPresenter
import app.tds.deductiondetails.ZendeTorVM
import app.tds.deductiondetails.ZendeTorVM.TdsWarningBannerVM.TdsWarningBannerStatus
import app.userdocuments.UserDocumentsParams
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tds.analytics.TdsDetailsAnalytics
import zendetor.ZendeTorDependency
import zendetor.ZendeTorParams

/**
 * The TDS details screen of one order: back dismisses it to its parent; help opens support chat;
 * the CRN opens the order's earning details; the PAN banner opens the documents (no PAN) or its
 * link; each screen opened over it pauses the video.
 */
class ZendeTorInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val store: ZendeTorStore,
    vmMapper: ZendeTorVMMapper,
    private val presenter: ZendeTorPresenter,
    dependency: ZendeTorDependency,
    private val analytics: TdsDetailsAnalytics,
    private val contactCustomerSupport: SupportChat,
) : BaseStateVMInteractorV2<ZendeTorParams, ZendeTorScreenState, ZendeTorVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    store,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {
    lateinit var router: ZendeTorRouter

    private val params = dependency.params
    private val listener = dependency.listener

    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.tdsDetailsPageLoaded()
        launch { presenter.onBackClick().collectSafeForeground { listener.dismiss() } }
        launch {
            presenter.onHelpAndSupportClick().collectSafeForeground {
                analytics.tdsDetailsPageSupportIconClicked()
                contactCustomerSupport(screenName = "tds_details_screen", coroutineContext = coroutineContext)
            }
        }
        launch { presenter.onCRNClicked().collectSafeForeground { onCrnClick() } }
        launch { presenter.onBannerClick().collectSafeForeground { onBannerClick() } }
        launch {
            presenter.onVideoPlayPauseClicked().collectSafeForeground { playing ->
                if (playing) {
                    analytics.tdsDetailsPageVideoClicked()
                    store.pauseVideo(false)
                }
            }
        }
    }

    /** Closes the screen (a back press with nothing opened over it). */
    fun dismiss() = listener.dismiss()

    private suspend fun onCrnClick() {
        analytics.tdsDetailsPageOrderClicked()
        val orderId = params.orderId ?: return
        store.pauseVideo(true)
        router.attachOrderDetails(GarvoTixContainerParams(params.msisdn, orderId, flowName))
    }

    /**
     * Without a PAN the banner opens the partner's documents to upload one; otherwise it opens
     * the banner's link.
     */
    private suspend fun onBannerClick() {
        val banner = params.zendeTor.tdsBanner
        when (ZendeTorVMMapper.bannerStatus(params.zendeTor.status)) {
            TdsWarningBannerStatus.NoPan -> {
                analytics.tdsDetailsPageUploadPanClicked()
                store.pauseVideo(true)
                router.attachDocumentList(UserDocumentsParams(flowName))
            }
            null -> return
            else -> {
                analytics.tdsDetailsPageInoperativeLinkClicked()
                if (banner.ctaUrl.isBlank()) return
                store.pauseVideo(true)
                router.attachWebView(WebViewParams(title = banner.linkedMessage, url = banner.ctaUrl, flowName = flowName))
            }
        }
    }
}
