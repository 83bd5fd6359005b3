package app.valrinor

import app.jalvolio.JalvoLioModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor

/**
 * Wraps the shared interactor in the RIB base interactor, using JalvoLioModel as the
 * presenter type.
 */
class JalvoLioRibInteractor(interactor: JalvoLioInteractor) :
    BaseInteractor<JalvoLioInteractor, JalvoLioModel, JalvoLioRouter>(
        interactor)
