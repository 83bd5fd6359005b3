package extensions

import app.interactor.base.BaseInteractorForAndroid
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import routing.ChildRouter

/**
 * The shared interactor behind a router's RIB interactor. Throws ClassCastException if the
 * interactor is not a [BaseInteractorForAndroid].
 */
val ChildRouter<*, *>.sharedInteractor: SharedBaseInteractor
  get() = (interactor as BaseInteractorForAndroid<*, *, *>).sharedInteractor
