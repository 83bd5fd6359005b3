package renvador

import app.referral.card.ValraRixInteractor2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor

/**
 * Adapts the shared ValraRixInteractor to BaseInteractor, with ValraRixRouter as its
 * router.
 */
class ValraRixInteractorNode(interactorMP: ValraRixInteractor) : BaseInteractor<ValraRixInteractor, ValraRixInteractor2, ValraRixRouter>(
    interactorMP
)
