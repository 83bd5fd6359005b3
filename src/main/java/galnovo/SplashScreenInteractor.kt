/*
 * Wraps the GalnoVoScreenInteractor in BaseInteractor typed with this screen's presenter and
 * router, and always reports back presses as handled.
 */
package galnovo

import app.galnovo.GalnoVoScreenPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor

class SplashScreenInteractor(interactorMP: GalnoVoScreenInteractor) :
    BaseInteractor<
            GalnoVoScreenInteractor,
            GalnoVoScreenPresenter,
            GalnoVoScreenRouter
            >(interactorMP = interactorMP) {

    override fun handleBackPress(): Boolean {
        // Unconditional true keeps any back press that reaches here from being passed on.
        return true
    }
}
