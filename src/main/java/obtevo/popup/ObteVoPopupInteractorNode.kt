/*
 * Adapts the shared ObteVoPopupInteractor to the app's BaseInteractor, using ObteVoPopupActions as
 * the presenter type and ObteVoPopupRouter as the router.
 */
package obtevo.popup

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor
import obtevo.popup2.ObteVoPopupActions

class ObteVoPopupInteractorNode(
    interactorMP: ObteVoPopupInteractor
) : BaseInteractor<ObteVoPopupInteractor, ObteVoPopupActions, ObteVoPopupRouter>(interactorMP)
