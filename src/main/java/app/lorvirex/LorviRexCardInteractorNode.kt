package app.lorvirex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor
import lanmerio.LorviRexModel

/**
 * This wraps the shared LorviRexCardInteractor and ties it to the LorviRexModel and
 * LorviRexCardRouter types.
 */
class LorviRexCardInteractorNode(
    interactorMP: LorviRexCardInteractor
) : BaseInteractor<LorviRexCardInteractor, LorviRexModel, LorviRexCardRouter>(
        interactorMP
    )
