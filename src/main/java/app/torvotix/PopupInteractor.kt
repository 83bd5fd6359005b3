/*
 * Popup RIB interactor that wraps a shared QuaroLinInteractor and is typed with
 * AvoidCallingPopupInteractor and PopupRouter. It adds no members of its own.
 */
package app.torvotix

import drarenix.popup.AvoidCallingPopupInteractor
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor

class PopupInteractor(
    interactorMP: QuaroLinInteractor,
) : BaseInteractor<QuaroLinInteractor, AvoidCallingPopupInteractor, PopupRouter>(interactorMP)
