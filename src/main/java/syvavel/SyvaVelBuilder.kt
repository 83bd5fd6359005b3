/*
 * Assembles a SyvaVelInteractor from the caller's collaborators and from objects created here.
 * Those objects are screen strings, dispatchers, a state store seeded with the dependency's
 * params, a mapper and a retry analytics handler. The same params go both to the store and
 * directly to the interactor.
 */
package syvavel

import analytics14.AnalyticsTracker
import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.store.DefaultStateStore
import app.syvavel.SyvaVelActions
import app.syvavel.SyvaVelMapper
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.view.SyvaVelStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class SyvaVelBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: SyvaVelActions,
        dependency: SyvaVelDependency,
        analytics: AnalyticsTracker,
        localeStream: Flow<Locale>,
        stringsRepo: LocalizationRepository
    ): SyvaVelInteractor {

        // The cast throws ClassCastException if the repository returns another strings type for
        // this screen name.
        val strings = stringsRepo.getScreenStrings(name = "withdraw_failure") as SyvaVelStrings

        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The store runs state updates on the state dispatcher from the same factory result that
        // the interactor receives.
        val stateStore = DefaultStateStore(
            params = dependency.params,
            stateDispatcher = dispatchers.stateDispatcher
        )

        val mapper =
            SyvaVelMapper(strings = strings)

        return SyvaVelInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            dependency.listener,
            stateStore,
            mapper,
            RetryAnalyticsHandler(analytics),
            presenter,
            dependency.params,
            localeStream
        )
    }
}
