/*
 * Android RIB interactor that wraps the shared profile container interactor and routes back
 * presses to whichever child routers are open.
 */
package app.di.factories

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor
import profilecontainer.ProfileContainerViewEvents

class ProfileContainerRibInteractor(
    interactorMP: ProfileContainerInteractor
) : BaseInteractor<ProfileContainerInteractor, ProfileContainerViewEvents, ProfileContainerRouter>(
    interactorMP
) {
    private val interactor = interactorMP

    /**
     * The calls are chained with short-circuit ||, checking language container, then DalvoNex,
     * then my vehicles. A null router counts as not handled, and false means no child consumed the
     * press.
     */
    override fun handleBackPress(): Boolean {
        return router.languageContainerRouter?.handleBackPress() == true ||
            router.dalvoNexRouter?.handleBackPress() == true ||
            router.myVehiclesRouter?.handleBackPress() == true
    }
}
