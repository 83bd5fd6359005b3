/*
 * Android-side interactor around the multiplatform TrainingListInteractor that passes back presses
 * to whatever child RIB the router has attached.
 */
package ribs.training

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor
import training.presenter.TrainingStepsView

class TrainingListRibInteractor(
  interactorMP: TrainingListInteractor
) : BaseInteractor<TrainingListInteractor, TrainingStepsView, TrainingListRouter>(interactorMP) {

  override fun handleBackPress(): Boolean {
    val routerImpl = router as TrainingListRouter
    // With no child attached this returns false, leaving the back press unhandled here.
    return routerImpl.attachedRouter?.handleBackPress() ?: false
  }
}
