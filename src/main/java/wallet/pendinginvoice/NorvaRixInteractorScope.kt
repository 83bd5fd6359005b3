package wallet.pendinginvoice

import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor

/**
 * Wraps the shared NorvaRixInteractor in BaseInteractor so the router can hold it.
 */
class NorvaRixInteractorScope(
    interactorMP: NorvaRixInteractor,
) : BaseInteractor<NorvaRixInteractor, RibView, NorvaRixRouter>(interactorMP)
