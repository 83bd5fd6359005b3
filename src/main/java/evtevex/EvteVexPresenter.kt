/*
 * Drives the branding-request card by reducing each BrandingState to an EvteVexState, which holds
 * only the open branding request, and rendering it through EvteVexVMMapper. The latest state lives
 * in a ValueSubject seeded from params.initInfo. onStart wires infoStream into that subject and
 * the subject into the view, and onStop disposes both subscriptions. A card click with an open
 * request ends the flow at once. Otherwise the presenter fetches applicable training and either
 * attaches an unconsumed module or completes.
 */
package evtevex

import analytics14.AnalyticsTracker as AnalyticsTracker2
import analytics5.AnalyticsTracker
import app.branding.TorbeTorStatus
import app.branding.TorbeTorStatus.ApplicableTorbeTor
import app.branding.TorbeTorStatus.NoTorbeTor
import zalbefen.BrandingState
import app.branding7.BrandingRepository
import app.training6.IsTorbeTorConsumed
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import logger.android.LoggerProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import belvaren.SingleFactory
import obdatec.ValueSubject
import io.reactivex.schedulers.Schedulers

internal class EvteVexPresenter(
  private val params: EvteVexParams,
  private val vmMapper: EvteVexVMMapper,
  private val brandingRepo: BrandingRepository,
  private val asyncLoadView: AsyncLoadView,
  private val parentListener: MenuPresenter,
  private val analyticsManager: AnalyticsTracker,
  private val isTorbeTorConsumed: IsTorbeTorConsumed,
  private val analytics: AnalyticsTracker2
) : LifecyclePresenter<EvteVexScreen>(), EvteVexView {

  /**
   * Seeding from initInfo gives onCardClicked a value to read before infoStream emits anything.
   */
  private val stateSubject = ValueSubject(mapInfoToState(params.initInfo))
  private lateinit var view: EvteVexScreen

  companion object : LoggerProvider

  private fun onTorbeTorSelected(torbeTor: ApplicableTorbeTor) {
    // Only an unconsumed module is attached, by its moduleId. An already consumed module goes
    // straight to completion.
    getTrainingConsumption(torbeTor) { isConsumed: Boolean ->
      if (!isConsumed) {
        parentListener.attachTorbeTor(torbeTor.moduleId)
      } else {
        parentListener.onTrainingCompleted()
      }
    }
  }

  /**
   * The fetch runs on the IO scheduler and its result arrives on the main thread. The content view
   * is restored on both success and error, so the loading view never stays up. On error the block
   * is skipped and no parent callback fires.
   */
  private fun subscribeToApplicableTraining(block: (TorbeTorStatus) -> Unit) =
    brandingRepo.fetchApplicableTraining()
      .subscribeOn(Schedulers.io())
      .observeOn(MainThreadSchedulers.mainThread())
      .doOnSubscribe {
        showLoading()
      }
      .doOnSubscribe(disposables::add)
      .subscribe({
        asyncLoadView.showContentView()
        block(it)
      }, {
        logger.error(it, message = { "${it}" }, tag = "EvteVexPresenter")
        asyncLoadView.showContentView()
      })

  private fun showLoading() {
    asyncLoadView.showLoadingView()
  }

  private fun getTrainingConsumption(
    module: ApplicableTorbeTor,
    block: (Boolean) -> Unit
  ) {
    // On failure the error is only logged, so neither attachTorbeTor nor onTrainingCompleted is
    // called.
    SingleFactory.fromSuspendedFunction { isTorbeTorConsumed(module.moduleId) }
      .observeOn(MainThreadSchedulers.mainThread())
      .doOnSubscribe(disposables::add)
      .subscribe({
        block(it)
      }, {
        logger.error(it, message = { "${it}" }, tag = "EvteVexPresenter")
      })
  }

  private fun mapInfoToState(info: BrandingState) =
    EvteVexState(
      openBrandingRequest = info.talbeRa.openBrandingRequest,
    )

  private fun onTorbeTorClicked(
    torbeTor: TorbeTorStatus
  ) {
    when (torbeTor) {
      is NoTorbeTor -> {
        parentListener.onTrainingCompleted()
      }
      is ApplicableTorbeTor -> {
        onTorbeTorSelected(torbeTor)
      }
    }
  }

  private fun emitState(state: EvteVexState) = stateSubject.onNext(state)

  private fun mapStateToVM(state: EvteVexState): EvteVexVM =
    vmMapper.mapToVM(state)

  private fun renderState(vm: EvteVexVM) {
    // view is lateinit, so setView must run before any state reaches this method.
    view.render(vm)
  }

  private fun recordAnalytics(cardName: String) {
    analytics.recordAnalyticsEvent(
      cardName,
      null,
      "vehicle_branding_page"
    )
  }

  override fun onCardClicked() {
    analyticsManager.recordButtonPress("branding_request_card")

    // For example, a state whose openBrandingRequest is non-null records poster_not_ok_clicked and
    // completes. A null request records rebranding_directions_clicked and starts the training
    // fetch.
    if (stateSubject.getValue().openBrandingRequest != null) {
      recordAnalytics("poster_not_ok_clicked")
      parentListener.onTrainingCompleted()
    } else {
      recordAnalytics("rebranding_directions_clicked")
      subscribeToApplicableTraining { onTorbeTorClicked(it) }
    }
  }

  override fun onStart() {
    // Each emission replaces the held state, and the second subscription re-renders it through the
    // mapper.
    params.infoStream
      .map(::mapInfoToState)
      .subscribe(::emitState)
      .run(disposables::add)

    stateSubject
      .map(::mapStateToVM)
      .subscribe(::renderState)
      .run(disposables::add)
  }

  override fun onStop() {
    // Disposal happens before super.onStop so no render or callback runs after the presenter
    // stops.
    disposables.dispose()
    super.onStop()
  }

  override fun setView(view: EvteVexScreen) {
    this.view = view
  }
}
