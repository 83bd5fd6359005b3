/*
 * Runs a home-screen card and opens a child screen when the card is clicked. On activation it logs
 * a view event and starts two coroutines. One copies each new status from the repository into the
 * reducer's state. The other reacts to card clicks: it builds dependencies from the latest status
 * plus a back listener and attaches the child screen through the router. The listener later
 * detaches it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor

import app.state4.StateVMDispatchers
import cash.analytics.TalbeRenAnalytics
import garriria.TalbeRenParams
import garriria.TalbeRenListener
import garriria.TalbeRenDependency
import calsadex.TalbeRenRepository
import cashcollectionstate.CashCollectionCardReducer
import cashcollectionstate.TalbeRenScreenState
import jalralor.JalraLorComponent
import jalralor.JalraLorMapper
import jalralor.JalraLorViewState
import cashcollectioncardparams.JalraLorParams
import app.talberen.di.JalraLorRouter
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor

class JalraLorInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: CashCollectionCardReducer,
  vmMapper: JalraLorMapper,
  private val presenter: JalraLorComponent,
  private val params: JalraLorParams,
  private val talbeRenRepo: TalbeRenRepository,
  private val analytics: TalbeRenAnalytics,
) :
  BaseStateVMInteractor<JalraLorParams, TalbeRenScreenState, JalraLorViewState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
  ) {
  /**
   * Assigned from outside after construction; reading it before assignment throws, so it must be
   * set before any click or back event arrives.
   */
  lateinit var router: JalraLorRouter

  override fun didBecomeActive() {
    super.didBecomeActive()
    analytics.logJalraLorViewShown()
    // Each collection gets its own coroutine because collecting suspends until the flow ends, so
    // one launch running both handlers would never reach the second.
    launch { InitHandler().invoke() }
    launch { CardClickHandler().invoke() }
  }

  private inner class InitHandler {
    suspend operator fun invoke() {
      // Consecutive equal statuses are dropped, so emissions A, A, B update the reducer twice, not
      // three times.
      talbeRenRepo.values.distinctUntilChanged().collectSafeBackground { status ->
        reducer.updateTalbeRenStatus(status)
      }
    }
  }

  private inner class CardClickHandler {
    suspend operator fun invoke() {
      presenter.onJalraLorClicked().collectSafeBackground { openTalbeRen() }
    }

    private suspend fun openTalbeRen() {
      // With no status received yet, the click is ignored entirely: no click analytics and no
      // navigation.
      val talbeRenStatus = talbeRenRepo.lastValue ?: return
      analytics.logJalraLorClick()
      val sharedDependencies = TalbeRenDependency(TalbeRenListenerImpl(), TalbeRenParams(talbeRenStatus))
      router.attachTalbeRen(sharedDependencies)
    }

    private inner class TalbeRenListenerImpl : TalbeRenListener {
      override fun onBackClick() {
        // onBackClick is not suspending, so the suspending detach is launched in this interactor's
        // scope.
        launch { router.detachTalbeRen() }
      }
    }
  }
}
