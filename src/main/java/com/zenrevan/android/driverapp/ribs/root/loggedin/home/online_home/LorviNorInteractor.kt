/*
 * Routes a back press on the online home screen first through the included routers, then through
 * the attached router, and detaches that router when it declines.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import homeinteractor.HomeInteractorMP
import homepresenter.HomePresenter
import kotlinx.coroutines.launch
import lorvinor.LorviNorRouter

class LorviNorInteractor(
    private val interactorMP: HomeInteractorMP,
) : BaseInteractor2<HomeInteractorMP, HomePresenter, LorviNorRouter>(interactorMP) {

    // Removes the attached router when it does not consume the back press itself
    protected fun handleBackTapForAttachedRouters(): Boolean = router.attachedRouter?.let {
        if (it.handleBackPress().not()) {
            // Detaching runs as a coroutine on interactorMP, so true is returned before the
            // removal completes.
            interactorMP.launch {
                router.removeAttachedRouter()
            }
        }
        true
    } ?: false

    /**
     * any() stops at the first included router that returns true, so the attached router is
     * consulted only when none of them handled the press.
     */
    override fun handleBackPress(): Boolean =
        router.includedRouters.any { it.handleBackPress() } || handleBackTapForAttachedRouters()
}
