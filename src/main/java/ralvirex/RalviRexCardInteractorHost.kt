package ralvirex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardInteractor
import melrotor.MelroTorCard

/**
 * A thin host that wraps the shared interactor in BaseInteractor, with MelroTorCard as the
 * presenter type.
 */
@CustomScope
class RalviRexCardInteractorHost(
    interactorMP: RalviRexCardInteractor,
) : BaseInteractor<RalviRexCardInteractor, MelroTorCard, RalviRexCardRouter>(
    interactorMP
)
