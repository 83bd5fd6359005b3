/*
 * Loads the wallet screen's data when the interactor becomes active and routes the outcome to the
 * view. Init shows a loading state, then fetches the first wallet page and the personal loan
 * eligibility concurrently. On success it bundles both into a WalletViewDependency for the router;
 * on failure it shows a failure screen that can rerun Init through FailureListenerImpl. The router
 * must be assigned before activation, because Init uses it immediately. Dismissal of the wallet
 * view is passed straight to the parent listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container

import wallet.analytics2.WalletPageTracker
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import app.flow.FlowName
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import loading2.LoadingParams
import loan.LoanRepository
import app.mapper.constant.ConstantMapper
import app.mapper.constant.NoResult
import app.mapper.constant.ResultMapper
import dradevio.ZendeTorState
import dradevio.ZendeTorViewModel
import app.zaldelio.ZaldeLioListener
import app.zaldelio.ZaldeLioParams
import app.zaldelio.ZaldeLioView2
import app.tds.deduction.Wallet
import app.wallet.repo.GetFirstWalletPage
import app.wallet.http.HttpWalletRepo
import walletview.WalletViewDependency
import walletview.WalletViewListener
import walletview.WalletViewParams

class ZaldeLioInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val getLatestWallet: GetFirstWalletPage,
  reducer: ZendeTorViewModel,
  vmMapper: ConstantMapper,
  presenter: ResultMapper,
  private val listener: ZaldeLioListener,
  private val httpWalletRepo: HttpWalletRepo,
  private val loanRepo: LoanRepository,
  private val params: ZaldeLioParams,
  private val analytics: WalletPageTracker
) :
  BaseStateVMInteractorV2<ZaldeLioParams, ZendeTorState, NoResult>(dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler, reducer = reducer,
    vmMapper = vmMapper, localeStream = localeStream, basePresenter = presenter, params = params) {
  /**
   * Being lateinit, reading this before assignment throws, so it has to be set before
   * didBecomeActive launches Init.
   */
  lateinit var router: ZaldeLioView2

  override fun didBecomeActive() {
    super.didBecomeActive()
    // The page-load event below is recorded right after launching, without waiting for the fetch
    // to finish.
    launchSafeForeground {
      Init().invoke()
    }
    analytics.recordPageLoad(params.source)
  }

  override val flowName: FlowName
    get() = AppFlow.WALLET_FLOW

  inner class Init {
    // A failed loan lookup falls back to the idle state instead of failing the whole page
    private suspend fun getLoanOffer(): LoanEligibilityState {
      return try {
        loanRepo.fetchLoan(LoanType.Personal)
      } catch (e: Exception) {
        LoanEligibilityState.Idle
      }
    }

    /**
     * A failure screen is shown for every exception, but only ErrorResponse is swallowed here; any
     * other exception is rethrown to the foreground coroutine's exception handler.
     */
    private suspend fun handleException(e: Exception) {
      router.setFailure(FailureParams(throwable = e, flowName = flowName))
      if (e !is ErrorResponse) {
        throw e
      }
    }

    suspend operator fun invoke() {
      router.setLoading(LoadingParams(null, flowName = flowName))
      try {
        // Both requests start before either is awaited, so they overlap. Only a wallet failure can
        // reach the catch, since getLoanOffer converts its own exceptions to Idle.
        val walletAsync = async {
          getLatestWallet(params.appUser.msisdn())
        }
        val loanOfferAsync = async {
          getLoanOffer()
        }
        val wallet = walletAsync.await()
        val loanOffer = loanOfferAsync.await()
        // Reached only when the wallet fetch succeeded; loanOffer may be Idle after a failed loan
        // lookup.
        showWalletView(wallet, loanOffer)
      } catch (e: Exception) {
        handleException(e)
      }
    }
  }

  private suspend fun showWalletView(
    wallet: Wallet,
    loanOffer: LoanEligibilityState
  ) {
    val walletViewParams =
      WalletViewParams(
        appUser = params.appUser, loanOffer = loanOffer, wallet = wallet,
        source = params.source, flowName = flowName
      )
    val loanOfferListener: WalletViewListener = WalletViewListenerImpl()
    val walletViewDependency =
      WalletViewDependency(walletViewParams, loanOfferListener, httpWalletRepo, loanRepo)

    router.setView(walletViewDependency)
  }

  /**
   * Passes the wallet view's dismiss result, which may be null, to the parent listener unchanged.
   */
  private inner class WalletViewListenerImpl : walletview.WalletViewListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      listener.dismiss(resultForParent)
    }
  }

  inner class FailureListenerImpl : FailureListener {
    /**
     * Each retry builds a new Init, so the loading state is shown again and both fetches repeat
     * from scratch.
     */
    override fun onRetryClicked() {
      launchSafeForeground { Init().invoke() }
    }
  }
}
