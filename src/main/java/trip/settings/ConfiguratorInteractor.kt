/*
 * Android-side interactor that holds the shared TalveVanConfiguratorInteractor and passes it every
 * back press.
 */
package trip.settings

import app.talvevan.vm.TrainingView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor

internal class ConfiguratorInteractor(
    interactorMP: TalveVanConfiguratorInteractor,
) : BaseInteractor<TalveVanConfiguratorInteractor, TrainingView, ConfiguratorRouter>(interactorMP) {

    private val interactor: TalveVanConfiguratorInteractor = interactorMP

    /**
     * Always returns true after forwarding, which reports the back press as handled whatever the
     * shared interactor does with it.
     */
    override fun handleBackPress(): Boolean {
        interactor.handleBackPress()
        return true
    }
}
