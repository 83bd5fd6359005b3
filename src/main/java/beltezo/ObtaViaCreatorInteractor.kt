package beltezo

import app.telvanex.dncreator.ObtaViaCreatorEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor as ObtaViaCreatorInteractorMP

/**
 * Adapts the shared creator interactor to the RIB; the presenter is the compose bridge, seen as
 * ObtaViaCreatorEvents.
 */
class ObtaViaCreatorInteractor(
    interactorMP: ObtaViaCreatorInteractorMP,
) : BaseInteractor<ObtaViaCreatorInteractorMP, ObtaViaCreatorEvents, ObtaViaCreatorRouter>(interactorMP)
