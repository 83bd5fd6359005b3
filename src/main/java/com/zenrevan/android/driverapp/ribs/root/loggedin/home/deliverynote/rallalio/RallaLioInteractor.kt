/*
 * Handles back presses for the RallaLio screen by passing each press first to any attached child
 * router, and detaching the pending list when that child does not handle it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio

import rallalio.RallaLioRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import pendingnotespresenter.RallaLioPresenter
import kotlinx.coroutines.launch
import pendingnotesview.RallaLioViewRouter

class RallaLioInteractor(
  interactorMP: RallaLioRouter
) : BaseInteractor2<RallaLioRouter, RallaLioPresenter, RallaLioViewRouter>(interactorMP) {
  private val interactor: RallaLioRouter = interactorMP

  /**
   * Returns false only when no child router is attached. Otherwise it returns true straight away,
   * even though the detach for an unhandled press runs later inside the launched coroutine.
   */
  override fun handleBackPress(): Boolean {
    // Detaching PendingListRouter
    router.attachedRouter?.let {
      val subRouterHandled = it.handleBackPress()
      if (!subRouterHandled) {
        interactor.launch {
          interactor.router.detachPendingList()
        }
      }
    } ?: return false

    return true
  }
}
