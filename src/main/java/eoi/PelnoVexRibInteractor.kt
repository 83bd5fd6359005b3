/*
 * Wraps the shared PelnoVexInteractor in BaseInteractor, typed to the PelnoVex presenter and
 * router.
 */
package eoi

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import pelnovex.PelnoVexPresenter
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor

class PelnoVexRibInteractor(
  interactorMP: PelnoVexInteractor
) : BaseInteractor<PelnoVexInteractor, PelnoVexPresenter, PelnoVexRouter>(
  interactorMP = interactorMP
)
