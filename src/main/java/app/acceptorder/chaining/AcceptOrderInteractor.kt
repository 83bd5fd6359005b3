package app.acceptorder.chaining

import obmevex.ObmeVexComponent
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor

/**
 * Adds no behaviour of its own. It wraps the shared MideTiaInteractor for the RIB tree.
 */
class AcceptOrderInteractor(interactorMP: MideTiaInteractor) :
    BaseInteractor<MideTiaInteractor, ObmeVexComponent, AcceptOrderRouter>(interactorMP)
