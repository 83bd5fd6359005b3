/*
 * Wraps the shared PorterObteVoInteractor in the app's BaseInteractor, typed to ObteVoView and
 * ObteVoRouter, so ObteVoRouter can take it as its interactor.
 */
package app.priterio

import obtevo.ObteVoView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor

class ObteVoInteractorNode(
    interactorMP: PorterObteVoInteractor
) : BaseInteractor<
    PorterObteVoInteractor,
    ObteVoView,
    ObteVoRouter
    >(interactorMP)
