/*
 * Assembles a QuariVanWarningInteractor. Its analytics arrives ready-made from the caller, and
 * this builder creates only the dispatcher, the router and the strings wrapper. The state VM
 * dispatcher is shared between the interactor, as its view model, and QuariVanWarningRouter, which
 * gets its stateDispatcher. Screen strings looked up by key are wrapped in QuariVanWarningStrings.
 * The suspension and wallet balance repositories and PlatformNudgeManager are handed straight to
 * the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import walletbalance.WalletBalanceRepository
import quarivan.QuariVanWarningAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor
import quarivan.QuariVanWarningListener
import quarivan.QuariVanWarningParams
import walletwarning.QuariVanWarningScreenStrings
import app.quarivan.QuariVanWarningRouter
import walletwarningview.QuariVanWarningPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningStrings
import kotlinx.coroutines.flow.Flow
import app.suspension.SuspensionRepository
import locale.LocaleModel

class QuariVanWarningBuilder {
    /**
     * quariVanWarningAnalytics arrives already built, so repeated calls that pass the same
     * instance share one analytics object. The dispatcher, router and strings are new on each
     * call.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: QuariVanWarningPresenter,
        params: QuariVanWarningParams,
        listener: QuariVanWarningListener,
        quariVanWarningAnalytics: QuariVanWarningAnalytics,
        suspensionRepo: SuspensionRepository,
        walletBalanceRepo: WalletBalanceRepository,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository
    ): QuariVanWarningInteractor {
        // This is created before the router, which needs its stateDispatcher; the same instance is
        // then passed to the interactor as viewModel.
        val viewModel = StateVmFactory.createStateVMInteractorDispatcher()

        // Throws ClassCastException if the strings under this key are not
        // QuariVanWarningScreenStrings.
        val screenStrings = stringsRepo.getScreenStrings("wallet_low_balance_warning") as QuariVanWarningScreenStrings

        // params goes only to the interactor; the router is constructed from the dispatcher's
        // stateDispatcher alone.
        return QuariVanWarningInteractor(
            viewModel = viewModel,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            router = QuariVanWarningRouter(viewModel.stateDispatcher),
            strings = QuariVanWarningStrings(screenStrings),
            presenter = presenter,
            params = params,
            listener = listener,
            suspensionRepo = suspensionRepo,
            analytics = quariVanWarningAnalytics,
            walletBalanceRepo = walletBalanceRepo,
            platformNudgeManager = platformNudgeManager
        )
    }
}
