/*
 * Android-side interactor for the container screen; it wraps the shared interactor and hands each
 * back press to the child router that is attached.
 */
package app.alrarex

import app.screen.ScreenModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor

class ContainerInteractor(
    interactorMP: GarvoLorContainerInteractor
) : BaseInteractor<GarvoLorContainerInteractor, ScreenModel, GarvoLorContainerRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // When no child is attached, this returns false, so the press goes on to the parent.
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
