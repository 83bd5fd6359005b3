/*
 * Adapts the shared LordaLiaInteractor to the app's BaseInteractor, fixing its event type to
 * LordaLiaEvents and its router to LordaLiaRouter.
 */
package lordalia

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import singleoption.LordaLiaEvents

class LordaLiaInteractor2(
    interactorMP: LordaLiaInteractor,
) : BaseInteractor<LordaLiaInteractor, LordaLiaEvents, LordaLiaRouter>(interactorMP) {
    /**
     * Reports every back press as not consumed by this RIB.
     */
    override fun handleBackPress(): Boolean {
        return false
    }
}
