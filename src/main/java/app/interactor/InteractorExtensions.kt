/*
 * Casts a child router's interactor to the Android base interactor, or returns that interactor's
 * shared interactor. Both throw ClassCastException for any other interactor type.
 */
package app.interactor

import app.interactor.base.BaseInteractorForAndroid
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import routing.ChildRouter

fun ChildRouter<*, *>.getBaseInteractor(): BaseInteractorForAndroid<*, *, *> {
    return this.interactor as BaseInteractorForAndroid<*, *, *>
}

fun ChildRouter<*, *>.getSharedInteractor(): SharedBaseInteractor {
    return (this.interactor as BaseInteractorForAndroid<*, *, *>).sharedInteractor
}
