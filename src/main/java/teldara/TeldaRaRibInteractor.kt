package teldara

import app.training4.TrainingViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor

/**
 * Wraps the shared TeldaRaInteractor in the RIB lifecycle, with TrainingViewModel as
 * its presenter.
 */
class TeldaRaRibInteractor(interactorMP: TeldaRaInteractor)
    : BaseInteractor<TeldaRaInteractor, TrainingViewModel, TeldaRaRouter>(interactorMP) {
}
