package app.gallatro

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor
import quasatix.QuasaTix

/**
 * This holds no logic of its own. Behaviour comes from the shared QuasaTixInteractor
 * handed to BaseInteractor.
 */
class NormeTraInteractor2(interactorMP: QuasaTixInteractor) :
    BaseInteractor<QuasaTixInteractor, QuasaTix, NormeTraRouter>(interactorMP)
