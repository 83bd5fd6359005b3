/*
 * Handles back presses for the delivery-note screen by deferring to an attached child router. If
 * the child does not consume the press, it detaches the pending list.
 */
package rallalio

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor
import kotlinx.coroutines.launch
import zalvilia.RallaLioInteractor as RallaLioPresenter

@OpenForTesting
class RallaLioInteractorImpl(private val interactorMP: RallaLioInteractor) :
    BaseInteractor<RallaLioInteractor, RallaLioPresenter, RallaLioRouter>(interactorMP) {

    /**
     * Returns false when no child router is attached. Otherwise it always returns true, even if
     * detaching is only launched asynchronously.
     */
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.run {
            if (handleBackPress().not()) {
                interactorMP.launch {
                    interactorMP.router.detachPendingList()
                }
            }
            true
        } ?: false
    }
}
