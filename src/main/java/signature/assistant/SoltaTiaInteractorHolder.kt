package signature.assistant

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant.SoltaTiaInteractor
import soltatia.SoltaTia

/**
 * Wraps the shared SoltaTiaInteractor so the base RIB types can drive it with the
 * SoltaTia presenter and this router.
 */
class SoltaTiaInteractorHolder(interactorMP: SoltaTiaInteractor) :
    BaseInteractor<SoltaTiaInteractor, SoltaTia, SoltaTiaRouter>(interactorMP)
