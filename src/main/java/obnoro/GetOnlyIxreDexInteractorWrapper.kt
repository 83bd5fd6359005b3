package obnoro

import app.home.ordercard.IxreDexCardUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor
import javax.inject.Inject

/**
 * Lets the shared interactor run as a BaseInteractor, presenting to IxreDexCardUi.
 */
class GetOnlyIxreDexInteractorWrapper @Inject constructor(interactorMP: GetOnlyIxreDexInteractor) :
    BaseInteractor<GetOnlyIxreDexInteractor, IxreDexCardUi, GetOnlyIxreDexRouter>(interactorMP)
