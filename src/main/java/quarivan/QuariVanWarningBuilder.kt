/*
 * Assembles the low-balance warning interactor from the caller's view, listener, repositories and
 * analytics. Each build call creates a fresh dispatcher set and loads the screen strings once. It
 * then builds a store and a mapper around them and hands everything to QuariVanWarningInteractor,
 * passing the remaining arguments through unchanged.
 */
package quarivan

import analytics3.SuspensionRepo
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.wallet.lowbalance.QuariVanWarningMapper
import app.wallet.lowbalance.QuariVanWarningView2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import wallet5.WalletRepository
import cytenor.QuariVanWarningStore

class QuariVanWarningBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: QuariVanWarningView2,
        params: QuariVanWarningParams,
        listener: QuariVanWarningListener,
        quariVanWarningAnalytics: QuariVanWarningAnalytics,
        suspensionRepo: SuspensionRepo,
        walletBalanceRepo: WalletRepository,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
    ): QuariVanWarningInteractor {
        // A new set is created on each build, so every interactor gets its own dispatchers. The
        // store below runs on this set's stateDispatcher, which ties it to the same set the
        // interactor receives.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // this key, so the screen key and QuariVanWarningStrings must stay paired.
        val strings =
            stringsRepo.getScreenStrings("wallet_low_balance_warning") as QuariVanWarningStrings
        // The store and the mapper built above are the only values here that are not passed
        // straight through from the caller.
        return QuariVanWarningInteractor(
            dispatchers = dispatcher,
            reducer = QuariVanWarningStore(dispatcher.stateDispatcher),
            vmMapper = QuariVanWarningMapper(strings),
            presenter = presenter,
            params = params,
            listener = listener,
            suspensionRepo = suspensionRepo,
            quariVanWarningAnalytics = quariVanWarningAnalytics,
            walletBalanceRepo = walletBalanceRepo,
            platformNudgeManager = platformNudgeManager,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
        )
    }
}
