/*
 * Wraps the shared LorroDor interactor for the Android router and decides back presses. Included
 * routers get the first chance, then the attached router, which is detached if it does not handle
 * the press.
 */
package lorrodor

import app.brivarel.LorroDorActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor
import kotlinx.coroutines.launch
import rib.SavedState

class LorroDorWrapperInteractor(
    private val interactorMP: LorroDorInteractor,
) : BaseInteractor<LorroDorInteractor, LorroDorActions, LorroDorRouter>(interactorMP) {

    /**
     * Adds nothing to the base behaviour.
     */
    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun handleBackPress(): Boolean {
        router.includedRouters.forEach {
            val handled = it.handleBackPress()
            if (handled) {
                return true
            }
        }
        return handleBackTapForAttachedRouters()
    }

    /**
     * With a router attached, this returns true even if the child ignored the press, because the
     * removal launched on interactorMP consumes it. With no router attached, it returns false.
     */
    private fun handleBackTapForAttachedRouters(): Boolean {
        router.attachedRouter?.let {
            val handled = it.handleBackPress()
            if (!handled) {
                interactorMP.launch {
                    router.removeAttachedRouter()
                }
            }
            return true
        }
        return false
    }
}
