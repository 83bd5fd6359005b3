package app.norvolio

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor
import norvolio.view.NorvoLioView2

/**
 * Adapts the shared NorvoLioInteractor to BaseInteractor, with NorvoLioView2 as presenter
 * and NorvoLioRouter.
 */
class NorvoLioInteractorNode(
  interactorMP: NorvoLioInteractor
) : BaseInteractor<NorvoLioInteractor, NorvoLioView2, NorvoLioRouter>(interactorMP)
