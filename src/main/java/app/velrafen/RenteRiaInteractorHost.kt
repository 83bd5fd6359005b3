package app.velrafen

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import bridetec.RenteRiaView
import `in`.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor

/**
 * Hosts the shared [RenteRiaInteractor] in the platform RIB.
 */
class RenteRiaInteractorHost(
    interactorMP: RenteRiaInteractor
) : BaseInteractor<
    RenteRiaInteractor,
    RenteRiaView,
    RenteRiaRouter
    >(interactorMP)
