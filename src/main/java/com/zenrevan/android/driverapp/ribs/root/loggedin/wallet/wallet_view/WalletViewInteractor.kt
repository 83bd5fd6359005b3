/*
 * Coordinates the wallet view's children. It exposes a workflow step that finishes when the wallet
 * balance router first appears. A back press goes first to each attached child interactor, then to
 * the web view router if one is set; the web view is detached when it declines. Otherwise the
 * press goes up unhandled.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view

import walletbalance.MapLifeCycleEvent
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import app.webview.WebViewRouter
import walletview.WalletViewRouter
import walletview.WalletViewListener
import viewinteractor.WalletViewInteractorMP
import kotlinx.coroutines.launch
import viewpresenter.WalletViewPresenter
import com.uber.rib.workflow.core.Step

class WalletViewInteractor(
  val interactorMP: WalletViewInteractorMP
) : BaseInteractor2<WalletViewInteractorMP, WalletViewPresenter, WalletViewRouter>(interactorMP), WalletViewListener {

  /**
   * Because of firstOrError, only the first emission of walletBalanceRouterStream resolves the
   * step, and it becomes the actionable item. If the stream completes without emitting, the step
   * fails.
   */
  override fun awaitWalletBalanceAttach(): Step<Step.NoValue, MapLifeCycleEvent> =
    Step.from(
      router.walletBalanceRouterStream.firstOrError().map {
        Step.Data.toActionableItem(it)
      }
    )

  /**
   * Returns true in every case. When the web view does not handle the press itself, detachWebView
   * is launched without waiting.
   */
  fun handleBackTapWebView(webViewRouter: WebViewRouter): Boolean {
    if (webViewRouter.handleBackPress().not() /*backpress was not handled by the child webView*/) {
      interactorMP.launch {
        router.detachWebView()
      }
    }
    return true
  }



  override fun handleBackPress(): Boolean {
    val wvRouter = router.webViewRouter
    val attachedChilrenRouters = router.attachedRouters
    // The first child interactor that returns true ends the method, so later children and the web
    // view are not asked.
    attachedChilrenRouters.values.forEach {
      if (it.interactor.handleBackPress()) {
        return true
      }
    }

    if (wvRouter != null) {
      return handleBackTapWebView(wvRouter)
    }

    return false
  }



}
