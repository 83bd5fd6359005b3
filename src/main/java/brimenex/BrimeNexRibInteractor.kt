/*
 * Android interactor that wraps the shared BrimeNexInteractor. Back presses go first to included
 * routers, then to the attached router.
 */
package brimenex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor
import kotlinx.coroutines.launch
import peldevel.BrimeNexUi

class BrimeNexRibInteractor(
    private val interactorMP: BrimeNexInteractor
) : BaseInteractor<BrimeNexInteractor,
        BrimeNexUi, BrimeNexRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        return router.includedRouters.any { it.handleBackPress() } || handleBackTapForAttachedRouters()
    }

    // An attached router that does not consume the back press itself gets detached.
    private fun handleBackTapForAttachedRouters(): Boolean =
        router.attachedRouter?.let { attachedRouter ->
            val handled = attachedRouter.handleBackPress()
            // Removal is launched on interactorMP's coroutine scope. The press counts as handled
            // either way, so false is returned only when no router is attached.
            if (!handled) interactorMP.launch { router.removeAttachedRouter() }
            true
        } ?: false
}
