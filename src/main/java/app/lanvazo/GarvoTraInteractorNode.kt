/*
 * Adapts the shared classroom interactor to the platform base interactor. Back presses go to the
 * slide container router at the focused content index, and the result is false when no container
 * routers have been attached yet.
 */
package app.lanvazo

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor
import lanvazo.GarvoTraPresenter

/**
 * Node wrapping the shared [GarvoTraInteractor], with
 * [GarvoTraPresenter] as presenter and [GarvoTraRouter] as router.
 */
class GarvoTraInteractorNode(
  interactor: GarvoTraInteractor,
) : BaseInteractor<
  GarvoTraInteractor,
  GarvoTraPresenter,
  GarvoTraRouter,
  >(
  interactorMP = interactor,
) {

  override fun handleBackPress(): Boolean {
    return (router as GarvoTraRouter)
      .torreFenContainerRouters
      ?.get(sharedInteractor.focusedTrainingContentIndex)
      ?.handleBackPress()
      ?: false
  }
}
