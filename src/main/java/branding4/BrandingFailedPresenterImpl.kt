/*
 * Drives the branding-failed screen. A subject seeded from the params holds the current
 * BrandingFailedState, and later BrandingFailed updates are fed into it. Each state is turned into
 * a view model, rendered, logged and recorded as an impression. setView must run before any state
 * reaches the view, because the view field is lateinit. The audit request shows a loading view
 * while it runs and brings back the content view however it ends.
 */
package branding4

import analytics.events.ImpressionEvent
import analytics5.AnalyticsTracker
import analytics7.EventRecorder2
import app.analytics.vehicle.BrandingPageViewEvent
import app.branding.ui.AuditContract
import app.branding.ui.AuditView
import app.branding2.TalbeRaAuditRefresh
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import logger.android.LoggerProvider
import obdatec.ValueSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

internal class BrandingFailedPresenterImpl(
  private val brandingFailedVMMapper: BrandingFailedViewModelMapper,
  private val createBrandingAudit: TalbeRaAuditRefresh,
  private val analyticsManager: AnalyticsTracker,
  private val asyncLoadView: AsyncLoadView,
  private val params: BrandingFailedParams,
  private val eventRecorder: EventRecorder2
) : LifecyclePresenter<AuditView>(), AuditContract {

  companion object : LoggerProvider

  private lateinit var view: AuditView
  /**
   * Seeded from initInfo so the screen has a state before infoStream emits anything.
   */
  private val stateSubject = ValueSubject(createInitialState(params.initInfo))

  override fun onCreateAudit() {
    analyticsManager.recordButtonPress("create_audit_already_branded")
    // The work runs on the io scheduler and callbacks on the main thread; the error branch also
    // restores the content view, so a failure does not leave the loading view shown.
    createBrandingAudit()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { asyncLoadView.showLoadingView() }
      .doOnSubscribe(disposables::add)
      .subscribe(
        { asyncLoadView.showContentView() },
        { e ->
          asyncLoadView.showContentView()
          logger.error(
            e,
            message = { e.message ?: "createBrandingAuditFailure" },
            tag = "BrandingFailedPresenterImpl"
          )
        }
      )
  }

  override fun onStart() {
    // Each incoming BrandingFailed replaces the held state; both subscriptions are kept in
    // disposables.
    params.infoStream
      .map(::createInitialState)
      .doOnSubscribe(disposables::add)
      .subscribe(stateSubject::onNext)

    stateSubject
      .map(brandingFailedVMMapper::map)
      .doOnSubscribe(disposables::add)
      .subscribe {
        view.render(it)
        logger.info(
          message = { "Branding: BrandingFailedPresenterImpl:onStart: source: ${params.source}" },
          tag = "BrandingFailedPresenterImpl"
        )
        // Recorded on every state emission, not once per screen, so each update counts as another
        // impression.
        eventRecorder.recordEvent(
          event = ImpressionEvent.ViewShownEvent(
            attributes = mapOf(
              "entry_point" to params.source
            ),
            eventIdentifiers = BrandingPageViewEvent.TalbeRaPageViewedEvent
          )
        )
      }
  }

  override fun setView(view: AuditView) {
    this.view = view
  }

  private fun createInitialState(info: BrandingState.BrandingFailed): BrandingFailedState {
    return BrandingFailedState(info.talbeRa)
  }
}
