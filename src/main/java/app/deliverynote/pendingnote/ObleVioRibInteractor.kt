/*
 * Adapts the shared ObleVioInteractor to the RIB base interactor, typed with PendingNotePresenter
 * and ObleVioRouter, and is built by Dagger through its internal constructor.
 */
package app.deliverynote.pendingnote

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor
import javax.inject.Inject
import app.pendingnote.PendingNotePresenter

class ObleVioRibInteractor @Inject
internal constructor(interactorMP: ObleVioInteractor) :
    BaseInteractor<ObleVioInteractor, PendingNotePresenter,
        ObleVioRouter>(interactorMP)
