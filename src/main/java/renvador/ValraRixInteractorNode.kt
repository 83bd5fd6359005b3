package renvador

import app.referral.card.ValraRixComponent
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor

/**
 * Adapts the shared ValraRixInteractor to BaseInteractor, with ValraRixRouter as its
 * router.
 */
class ValraRixInteractorNode(interactorMP: ValraRixInteractor) : BaseInteractor<ValraRixInteractor, ValraRixComponent, ValraRixRouter>(
    interactorMP
)
