/*
 * Adapts the shared LorriVioInteractor to the app's BaseInteractor, typed with the
 * AcceptOrderViewModel presenter and LorriVioRouter.
 */
package app.acceptorder2

import acceptorder4.AcceptOrderViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor

class LorriVioInteractorNode(interactorMP: LorriVioInteractor) :
    BaseInteractor<LorriVioInteractor, AcceptOrderViewModel, LorriVioRouter>(interactorMP)
