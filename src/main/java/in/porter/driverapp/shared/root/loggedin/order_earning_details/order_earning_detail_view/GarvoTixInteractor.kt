/*
 * Drives the order earning detail screen: on activation it records a page-load event, then listens
 * to the presenter's event streams for back clicks, info icon clicks, TDS clicks and video player
 * events. Back clicks dismiss the screen through the listener. Info icon clicks look up the tapped
 * earning in the report params and may open a bullet-item popup. TDS clicks fetch data behind a
 * loader and either show a retry toast or attach the TDS info screen. Child screens attach and
 * detach through the router, which must be set before any of these events arrive.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view

import popup.bulletitems.PopupWithBulletItemsDependency
import popup.bulletitems.PopupWithBulletItemsListener
import popup.bulletitems.PopupWithBulletItemsParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.earnings3.Earning
import app.earnings.report.VeldeNorReportRepository
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import evdazo.GarvoTixRouter
import orderearningdetailstate.GarvoTixViewReducer
import orderearningdetailstate.GarvoTixViewState
import app.veldenor.mapper.GarvoTixMapper
import zenteria.OrderHelpEvents
import app.prirerio.GarvoTixVM
import app.state4.StateVMDispatchers
import app.dorlavo.ZendeTorListener
import zendetor.ZendeTorDependency
import zendetor.ZendeTorParams
import app.trip.analytics.TripDetailAnalytics
import app.ui2.UiActions
import app.video.ui.VideoEvent

class GarvoTixInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: GarvoTixViewReducer,
  vmMapper: GarvoTixMapper,
  private val presenter: OrderHelpEvents,
  val params: GarvoTixParams,
  val listener: GarvoTixListener,
  private val prireRioRepo: VeldeNorReportRepository,
  localeStream: Flow<Locale>,
  private val strings: GarvoTixStrings,
  private val uiUtility: UiActions,
  private val analytics: TripDetailAnalytics,
) : BaseStateVMInteractorV2<GarvoTixParams, GarvoTixViewState, GarvoTixVM>(
  dispatchers = dispatchers,
  exceptionHandler = interactorCoroutineExceptionHandler,
  reducer = reducer,
  localeStream = localeStream,
  vmMapper = vmMapper,
  basePresenter = presenter,
  params = params
) {

  /**
   * Each stream is collected in its own coroutine because collect suspends until its flow ends, so
   * sequential collection would leave later streams unheard.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    analytics.recordTripDetailPageLoaded()
    launch { HandleBackClicks().invoke() }
    launch { InfoIconClicks().invoke() }
    launch { TDSDetailsClicks().invoke() }
    launch { VideoPlayerEvents().invoke() }
  }

  inner class HandleBackClicks {
    suspend fun invoke() {
      presenter.onBackClick().collectSafeForeground {
        listener.dismiss()
      }
    }
  }

  inner class InfoIconClicks {
    suspend fun invoke() {
      presenter.infoIconClicks().collect {
        // The emitted value is matched against earning uuids; first throws NoSuchElementException
        // if no earning in the report has that uuid.
        params.veldeNorReport.veldeNorDetails.earnings.first { earning -> earning.uuid == it }.apply {
          // Only labour charge and helper charge earnings open a popup; any other earning type is
          // ignored.
          when (this) {
            is Earning.LabourChargeEarning -> showVasInfoPopup(helperLabourChargePopupParams())
            is Earning.HelperChargeEarning -> showVasInfoPopup(helperChargePopupParams())
            else -> {}
          }
        }
      }
    }
  }

  private fun helperChargePopupParams() = PopupWithBulletItemsParams(
    title = strings.helperChargeInformation,
    bulletItems = listOf(strings.helperInfoLoadingUnloading),
    flowName = flowName
  )

  private fun helperLabourChargePopupParams() = PopupWithBulletItemsParams(
    title = strings.helperLabourChargeInformation,
    bulletItems = listOf(strings.helperLabourLoadingUnloadingInfo),
    flowName = flowName
  )

  /**
   * The popup gets its own listener, so dismissing it detaches whatever router is currently
   * attached.
   */
  private fun showVasInfoPopup(popupWithBulletItemsParams: PopupWithBulletItemsParams) {
    val dependency = PopupWithBulletItemsDependency(PopupWithBulletItemsListenerImpl(), popupWithBulletItemsParams)
    launch { router.attachLabourVasInfoPopup(dependency) }
  }

  private inner class PopupWithBulletItemsListenerImpl : PopupWithBulletItemsListener {
    override fun dismiss() {
      launchSafeForeground { router.detachAttachedRouter() }
    }
  }

  inner class TDSDetailsClicks {
    suspend fun invoke() {
      presenter.onTDSClick().collect {
        // The loader stays up for the whole fetch by order id; a null result is treated as a
        // failure.
        val response = uiUtility.withLoader {
          prireRioRepo.getZendeTor(params.veldeNorReport.orderDetails.orderId)
        }
        if (response == null) {
          // On failure only a toast is shown and nothing is attached, so the user can tap again to
          // retry.
          uiUtility.showToast(strings.retryText)
        } else {
          // The fetched response and the same order id are passed on, with the source fixed to
          // EARNINGS_PAGE.
          router.attachTDSInfo(ZendeTorDependency(
            listener = ZendeTorListenerImpl(),
            params = ZendeTorParams(
              msisdn = params.msisdn,
              orderId = params.veldeNorReport.orderDetails.orderId,
              zendeTor = response,
              source = EARNINGS_PAGE,
              flowName = flowName
            )
          ))
        }
      }
    }
  }

  inner class ZendeTorListenerImpl : ZendeTorListener {
    /**
     * The result for the parent is ignored; any dismissal just detaches the TDS screen.
     */
    override fun dismiss(resultForParent: ResultForParent?) {
      launch { router.detachTDSInfo() }
    }
  }

  private inner class VideoPlayerEvents {
    suspend fun invoke() {
      // Each video event type maps to exactly one analytics call, and Completed and Finished
      // record different events. Play and pause changes are always reported with isAutoPlayed set
      // to true.
      presenter.videoPlayerEvents().collect { videoEvent ->
        when(videoEvent) {
          is VideoEvent.Completed -> analytics.taxTrainingInfoAnalytics.recordEvteRelVideoRetryButtonClicked()
          is VideoEvent.VideoPlaybackError -> analytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackError(videoEvent.error.message)
          is VideoEvent.VideoPlayPauseStateChanged -> analytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlayPauseStateChanged(
            isPlaying = videoEvent.isPlaying,
            isAutoPlayed = true
          )
          is VideoEvent.VideoSoundToggled -> analytics.taxTrainingInfoAnalytics.recordEvteRelVideoSoundToggled(isMuted = videoEvent.isMuted)
          is VideoEvent.Finished -> analytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackCompleted()
        }
      }
    }
  }

  /**
   * Must be assigned before activation; any router use before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var router: GarvoTixRouter

  companion object {
    private const val EARNINGS_PAGE = "EARNINGS_PAGE"
  }
}
