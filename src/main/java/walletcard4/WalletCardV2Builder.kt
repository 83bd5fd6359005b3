/*
 * Assembles a wallet card interactor from the dispatchers, repositories and checkers passed in and
 * from objects it builds here: localized strings, a mapper, a state holder and an event logger.
 * The state holder runs on the same state dispatcher that the interactor gets. Params and listener
 * come from the dependency, and the params also supply the current screen that the logger is built
 * with.
 */
package walletcard4

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.state4.StateVMDispatchers
import app.walletcard.WalletCardDependency
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.view.WalletCardV2ViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import wallet.analytics.WalletEventLogger
import wallet.card.WalletCardV2StateHolder
import wallet2.WalletModelSource
import nortavan.WalletCardEvents
import nortavan.WalletCardMapper

internal class WalletCardV2Builder {
    fun build(
        dispatchers: StateVMDispatchers,
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        stringsRepo: LocalizationRepository,
        dependency: WalletCardDependency,
        presenter: WalletCardEvents,
        eventRecorder: EventRecorder2,
        walletCardV2Repo: WalletModelSource,
        getCurrency: CountryCurrencyProvider,
        isDriverSuspended: GoOnlineStatusChecker
    ): WalletCardV2Interactor {
        // Throws ClassCastException if the "wallet_card_v2" strings are not
        // WalletCardV2ViewStrings. Here the strings reach only the mapper, not the interactor.
        val viewStrings = stringsRepo.getScreenStrings("wallet_card_v2") as WalletCardV2ViewStrings
        val mapper = WalletCardMapper(viewStrings)
        val params = dependency.params
        val listener = dependency.listener
        // Dispatchers come from the caller rather than being created here, so this holder shares
        // them with whatever else the caller gives them to.
        val stateHolder = WalletCardV2StateHolder(dispatchers.stateDispatcher)
        val eventLogger = WalletEventLogger(dependency.params.currentScreen, eventRecorder)
        return WalletCardV2Interactor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = mapper,
            params = params,
            reducer = stateHolder,
            presenter = presenter,
            listener = listener,
            analytics = eventLogger,
            walletCardV2Repo = walletCardV2Repo,
            getCurrency = getCurrency,
            isDriverSuspended = isDriverSuspended
        )
    }
}
