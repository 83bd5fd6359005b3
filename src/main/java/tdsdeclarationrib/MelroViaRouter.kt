package tdsdeclarationrib

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration.MelroViaInteractor
import routing.ChildRouter

/**
 * The TDS declaration card's router: the card renders through its parent's view and attaches no
 * child.
 */
class MelroViaRouter(
    interactor: MelroViaInteractor,
    component: MelroViaComponent.Component
) : ChildRouter<MelroViaInteractor, MelroViaComponent.Component>(interactor, component)
