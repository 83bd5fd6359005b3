/*
 * Routes back presses to the language card's attached child, detaching the language selection when
 * the child declines.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card

import applanguagecardmp.GarvaBexInteractorMp
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import app.language.card.GarvaBexPresenter
import app.language2.GarvaBexRouter
import kotlinx.coroutines.launch

class GarvaBexInteractor(val interactorMP: GarvaBexInteractorMp) :
  BaseInteractor2<GarvaBexInteractorMp, GarvaBexPresenter, GarvaBexRouter>(interactorMP) {

  /**
   * Consumes the press whenever a child is attached; the detach is launched on interactorMP's
   * coroutine scope.
   */
  override fun handleBackPress(): Boolean {
    val attachedRouter = router.attachedRouter
    if (attachedRouter != null) {
      if (!attachedRouter.handleBackPress()) {
        interactorMP.launch {
          router.detachLanguageSelection()
        }
      }
      return true
    }
    return false
  }
}
