/*
 * Wraps the shared IxdaTiaInteractor in the Android RIB base interactor; its back-press handler
 * returns true exactly when the router's norvoLioRouter is null.
 */
package ixdatia

import pelralix.IxdaTiaInteractor2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor

class IxdaTiaRibInteractor(
    interactorMP: IxdaTiaInteractor
) : BaseInteractor<IxdaTiaInteractor, IxdaTiaInteractor2, IxdaTiaRouter2>(
    interactorMP
) {
    override fun handleBackPress(): Boolean {
        return router.norvoLioRouter == null
    }
}
