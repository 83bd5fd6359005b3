/*
 * Routes a back press through the router's children: included routers get the first chance, in
 * order, then the attached router, which is removed asynchronously when it declines the press.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import brimenex.LifecycleEvents
import offlinehomepresenter.BrimeNexPresenter
import offlinehomerib.BrimeNexRouter

class BrimeNexInteractor(
    private val interactorMP: LifecycleEvents
) : BaseInteractor2<LifecycleEvents, BrimeNexPresenter, BrimeNexRouter>(interactorMP) {

    private fun handleBackTapForAttachedRouters(): Boolean {
        val attachedRouter = router.attachedRouter ?: return false
        val isHandled = attachedRouter.handleBackPress()
        if (!isHandled) {
            interactorMP.launch {
                router.removeAttachedRouter()
            }
        }
        // Returns true even when the child declined, because removing that child counts as
        // consuming the back press.
        return true
    }

    override fun handleBackPress(): Boolean {
        router.includedRouters.forEach {
            if (it.handleBackPress()) return true
        }
        return handleBackTapForAttachedRouters()
    }
}
