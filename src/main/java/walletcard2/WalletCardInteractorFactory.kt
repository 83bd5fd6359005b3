/*
 * Assembles a WalletCardInteractor from caller-supplied collaborators plus objects it creates
 * itself: a dispatcher set, a WalletCardViewModel reducer, a mapper built from localized strings,
 * and two analytics wrappers. Each build call constructs a new reducer, mapper and analytics
 * wrappers, so those are not shared between interactors.
 */
package walletcard2

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.WalletCardBuilderStrings
import `in`.porter.kmputils.commons.localization.Locale
import wallet.card2.WalletCardViewModel
import wallet5.WalletRepository
import walletcard3.WalletCardComponent
import walletcard3.WalletCardMapper

class WalletCardInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: WalletCardComponent,
        params: WalletCardParams,
        listener: WalletCardListener,
        walletBalanceRepo: WalletRepository,
        firebaseAnalyticsManager: analytics10.AnalyticsTracker,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2
    ): WalletCardInteractor {
        // One dispatcher set serves both the interactor and the reducer, whose stateDispatcher is
        // taken from it, so both work from the same set.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return WalletCardInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = WalletCardViewModel(
                stateDispatcher = dispatcher.stateDispatcher,
            ),
            vmMapper = WalletCardMapper(
                strings = stringsRepo.getScreenStrings<WalletCardBuilderStrings>("wallet_card_builder"),
            ),
            presenter = presenter,
            params = params,
            listener = listener,
            walletBalanceRepo = walletBalanceRepo,
            walletCardAnalytics = WalletCardAnalytics(analytics, firebaseAnalyticsManager),
            centralAnalytics = LedgerCardEventRecorder(eventRecorder = eventRecorder)
        )
    }
}
