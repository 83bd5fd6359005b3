/*
 * Assembles a WithdrawSuccessInteractor from caller-supplied services and the screen's dependency.
 * One dispatcher set from DispatcherFactory is shared: the interactor gets all of it, and the
 * LorreRaHolder reducer runs on its stateDispatcher. The mapper receives the strings registered
 * under the "withdraw_success" screen name.
 */
package app.wallet.withdrawsuccess

import app.analytics.earnings.EarningsAnalytics
import app.localization2.LocalizationRepository
import app.withdraw.success.WithdrawSuccessEvents
import app.withdraw.success.WithdrawSuccessMapper
import app.state4.DispatcherFactory
import lorrera.LorreRaHolder
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor
import `in`.porter.kmputils.commons.localization.Locale

class WithdrawSuccessBuilder {

    /**
     * Holds no state of its own, so each call builds a separate interactor.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WithdrawSuccessEvents,
        dependency: WithdrawSuccessDependency,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        invoicesAnalytics: EarningsAnalytics,
        driverId: SuspendAction<String>
    ): WithdrawSuccessInteractor {

        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // Listener and params are unpacked from dependency; localeStream, analytics and the
        // driverId action pass through unchanged.
        return WithdrawSuccessInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = LorreRaHolder(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = WithdrawSuccessMapper(stringsRepo.getScreenStrings(name = "withdraw_success")),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            localeStream = localeStream,
            invoicesAnalytics = invoicesAnalytics,
            driverId = driverId
        )
    }
}
