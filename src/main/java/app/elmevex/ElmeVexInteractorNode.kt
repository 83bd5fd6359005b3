/*
 * Adapts the shared ElmeVexInteractor to BaseInteractor, typed with CardsFeature and
 * ElmeVexRouter, so the RIB router can attach it.
 */
package app.elmevex

import cards.CardsFeature
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor

class ElmeVexInteractorNode(
    interactorMP: ElmeVexInteractor
) : BaseInteractor<ElmeVexInteractor, CardsFeature, ElmeVexRouter>(
    interactorMP
)
