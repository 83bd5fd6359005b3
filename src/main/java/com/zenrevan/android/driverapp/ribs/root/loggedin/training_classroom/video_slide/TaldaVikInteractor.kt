package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import app.ribs.taldavik.TaldaVikRouter
import videoslidecontract.TaldaVikContract
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter

internal class TaldaVikInteractor(interactor: TaldaVikContract) : BaseInteractor2<TaldaVikContract, TaldaVikPresenter, TaldaVikRouter>(
    interactor
) {
  override fun handleBackPress(): Boolean {
    // With no video player attached, the back press is left to the parent.
    val childRouter = router.videoPlayerRouter ?: return false
    val inChildViewRouterStack = childRouter.handleBackPress()
    // The video player did not consume the back press, so detach it here
    if (!inChildViewRouterStack) {
      // Detaching runs in a coroutine, so the press is reported as consumed before the player is
      // actually removed.
      sharedInteractor.launch {
        router.detachVideoPlayer()
      }
      return true
    }
    // The player handled the press itself, so true is returned to the caller.
    return true
  }
}
