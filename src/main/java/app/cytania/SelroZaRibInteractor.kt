/*
 * Adapts the shared `SelroZaInteractor` to `BaseInteractor`, typed with the `CytaNiaUi` presenter
 * and `SelroZaRouter`, and adds no members of its own.
 */
package app.cytania

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor
import ixderix.CytaNiaUi as SelroZaPresenter

class SelroZaRibInteractor(interactorMP: SelroZaInteractor) :
    BaseInteractor<SelroZaInteractor, SelroZaPresenter, SelroZaRouter>(interactorMP)
