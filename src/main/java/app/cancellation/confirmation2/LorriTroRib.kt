/*
 * Android-side interactor that only hands the shared interactor to BaseInteractor and adds no
 * back-press or other behaviour of its own. Its presenter type argument is LorriTroView.
 */
package app.cancellation.confirmation2

import app.cancellation.confirmation.LorriTroView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor

class LorriTroRib(
    interactorMP: LorriTroInteractor,
) : BaseInteractor<LorriTroInteractor, LorriTroView, LorriTroRouter>(
    interactorMP
) {

}
