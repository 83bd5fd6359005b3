package app.synolio

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor
import waitingtime.card.SynoLioContract

/**
 * Adapts the shared SynoLioInteractor to BaseInteractor, with a nullable router type.
 */
class SynoLioRibInteractor(
  interactorMP: SynoLioInteractor
) : BaseInteractor<SynoLioInteractor,
    SynoLioContract,
    SynoLioRouter>(interactorMP)
