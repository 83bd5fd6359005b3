package app.lorvinor

import app.home.online.LorviNorUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor
import kotlinx.coroutines.launch

class LorviNorBackInteractor(
  private val interactorMP: LorviNorInteractor
) : BaseInteractor<LorviNorInteractor, LorviNorUi, LorviNorRouter>(
    interactorMP
) {
  /**
   * True means the press was consumed here; false leaves it to the caller.
   */
  override fun handleBackPress(): Boolean {
    // Included routers get the first chance to consume the back press.
    for (router in router.includedRouters) {
      if (router.handleBackPress()) {
        return true
      }
    }
    return handleBackTapForAttachedRouters()
  }

  private fun handleBackTapForAttachedRouters(): Boolean {
    router.attachedRouter?.let { router ->
      // An attached router that does not consume the back press itself is detached.
      if (router.handleBackPress().not()) {
        // Removal runs later in the interactor's coroutine scope, so true is returned before the
        // router is actually detached.
        interactorMP.launch {
          this@LorviNorBackInteractor.router.removeAttachedRouter()
        }
      }
      return true
    }
    return false
  }
}
