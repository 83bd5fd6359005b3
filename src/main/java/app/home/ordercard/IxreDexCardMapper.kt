/*
 * Builds the order card's view model by combining the home address from the app config with the
 * ixreDex flag from the state; the IxreDexFlow params are not used.
 */
package app.home.ordercard

import analytics3.AppConfigProvider
import app.mvi.StringScreen
import home.orders.GetOnlyIxreDexState as IxreDexState
import ixredex.IxreDexFlow

class IxreDexCardMapper(
    private val appConfigRepo: AppConfigProvider
) : StringScreen<IxreDexFlow, IxreDexState, GetOnlyIxreDexCardVM>() {
    override fun map(params: IxreDexFlow, state: IxreDexState): GetOnlyIxreDexCardVM {
        // The address is read from the config on each map call, and a null address becomes an
        // empty string.
        return GetOnlyIxreDexCardVM(
            homeAddress = appConfigRepo.appConfig.homeConfig.address.orEmpty(),
            ixreDexEnabled = state.ixreDexEnabled
        )
    }
}
