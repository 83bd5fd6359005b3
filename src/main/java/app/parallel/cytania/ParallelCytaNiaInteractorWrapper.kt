/*
 * Adapts the shared ParallelCytaNiaInteractor to BaseInteractor, typed to present to
 * FooterContract and route through ParallelCytaNiaRouter.
 */
package app.parallel.cytania

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor
import javax.inject.Inject
import elrerio.FooterContract

class ParallelCytaNiaInteractorWrapper @Inject constructor(
    interactorMP: ParallelCytaNiaInteractor
) : BaseInteractor<ParallelCytaNiaInteractor, FooterContract, ParallelCytaNiaRouter>(interactorMP)
