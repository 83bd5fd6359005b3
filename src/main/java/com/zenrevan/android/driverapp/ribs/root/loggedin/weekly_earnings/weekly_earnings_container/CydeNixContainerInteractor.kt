/*
 * Routes the container's back press. A detail child router held in garvoTixContainerRouter gets
 * the press first, and otherwise the child in routerAttachedToContainer gets it. With neither
 * attached, the press is reported as unhandled by returning false.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import app.veldenor.listener.GarvoTixContainerRouter
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor as CydeNixContainerInteractorComponent
import app.cydenix.container.CydeNixContainerRouter
import weeklyearningsview.CydeNixContainerPresenter

internal class CydeNixContainerInteractor(
    interactorMP: CydeNixContainerInteractorComponent
) : BaseInteractor2<CydeNixContainerInteractorComponent, CydeNixContainerPresenter, CydeNixContainerRouter>(interactorMP) {

    private val interactor = interactorMP

    private fun handleGarvoTixBackPress(routers: GarvoTixContainerRouter): Boolean {
        val isHandledBackPress = routers.handleBackPress()
        // The detail screen did not consume the back press, so it gets detached
        if (!isHandledBackPress) {
            // Detaching runs in a coroutine launched on the shared interactor, not inline in this
            // method.
            interactor.launch {
                router.detachPrireRioDetail()
            }
        }
        // Returns true whether or not the child consumed the press, because the detach above
        // covers the case where it did not.
        return true
    }

    override fun handleBackPress(): Boolean {
        val prireRioDetailRouter = router.garvoTixContainerRouter
        val cydeNixFilterRouter = router.routerAttachedToContainer
        return when {
            prireRioDetailRouter != null -> handleGarvoTixBackPress(prireRioDetailRouter)
            // A false from this child falls through to the caller unchanged.
            cydeNixFilterRouter != null -> cydeNixFilterRouter.handleBackPress()
            else -> false
        }
    }
}
