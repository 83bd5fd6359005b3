/*
 * Wraps the shared RenneVikInteractor in BaseInteractor, typed with the popup presenter and
 * RenneVikRouter, and adds nothing.
 */
package app.rennevik

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor
import elvavex.TeldeRelPopupView as PresenterBase

class RenneVikRibInteractor(
  interactorMP: RenneVikInteractor,
) : BaseInteractor<RenneVikInteractor, PresenterBase, RenneVikRouter>(interactorMP)
