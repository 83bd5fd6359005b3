package app.dalviza

import valvitec.DalviZaContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor

/**
 * Wraps the shared DalviZaInteractor in the platform base class, typed with its contract and
 * router.
 */
class DalviZaInteractorLink(interactorMP: DalviZaInteractor) :
    BaseInteractor<DalviZaInteractor, DalviZaContract, DalviZaRouter>(interactorMP)
