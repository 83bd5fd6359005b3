/*
 * Handles back presses for the container: the child router gets the first chance, and the shared
 * interactor is told only when the child does not consume the press.
 */
package app.garvotra

import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor

class GarvoTraInteractor2(
  interactor: GarvoTraContainerInteractor
) : BaseInteractor<GarvoTraContainerInteractor, RibView, GarvoTraContainerRouter>(interactor) {

  override fun handleBackPress(): Boolean {
    // A missing child router counts as not consumed; the function returns false even after the
    // shared interactor has been notified.
    val consumed = router.garvoTraRouter?.handleBackPress() ?: false
    if (!consumed) {
      sharedInteractor.onBackPressed()
    }

    return consumed
  }
}
