package app.galtavan

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor
import melverex.card.GaltaVanView2

/**
 * Wraps the interactor as a BaseInteractor, typed with GaltaVanView2, not
 * GaltaVanView.
 */
class GaltaVanInteractorHolder(
    interactorMP: GaltaVanInteractor
) : BaseInteractor<
    GaltaVanInteractor,
    GaltaVanView2,
    GaltaVanRouter
    >(interactorMP)
