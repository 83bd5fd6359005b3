package app.interactor.base

import com.uber.rib.core.Interactor
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import rib.SavedState
import routing.ChildRouter

/**
 * The RIB interactor that drives a shared interactor: the shared one becomes active when this one
 * does and resigns when this one does.
 */
abstract class BaseInteractorForAndroid<I : SharedBaseInteractor, P, R : ChildRouter<*, *>>(
  open val sharedInteractor: I
) : Interactor<P, R>() {

  override fun didBecomeActive(savedInstanceState: SavedState?) {
    super.didBecomeActive(savedInstanceState)
    sharedInteractor.didBecomeActive()
  }

  override fun willResignActive() {
    sharedInteractor.willResignActive()
    super.willResignActive()
  }
}
