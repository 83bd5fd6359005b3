/*
 * Assembles a TelviRelInteractor from a dependency bundle, presenter, result provider, UI actions
 * and locale stream. It creates its own state dispatchers, looks up the wallet recharge flow
 * strings, and wires an empty-state reducer and a new result mapper into the interactor.
 */
package app.rallenia

import app.state4.DispatcherFactory
import app.localization2.LocalizationRepository
import app.root.RootResultProvider
import app.ui2.UiActions
import app.earnings.mapper.DortaVexMapperContract
import app.earnings.mapper.DortaVexResultMapper
import coroutine2.InteractorCoroutineExceptionHandler
import emptystate2.EmptyStateStore
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class TelviRelBuilder() {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: TelviRelDependency,
        presenter: DortaVexMapperContract,
        recordWalletRecharge: RootResultProvider,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): TelviRelInteractor {
        // Made fresh on each build call, and shared by the interactor and the reducer below.
        val stateDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if the repository returns another strings type for
        // this key.
        val strings = stringsRepo.getScreenStrings(
            "wallet_recharge_flow"
        ) as TelviRelStrings

        return TelviRelInteractor(
            dispatchers = stateDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = EmptyStateStore(stateDispatchers.stateDispatcher),
            vmMapper = DortaVexResultMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            uiUtility = uiUtility,
            recordWalletRecharge = recordWalletRecharge,
            strings = strings,
            localeStream = localeStream
        )
    }
}
