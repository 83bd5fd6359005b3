/*
 * Creates a WalletCardInteractor and builds its router, strings, analytics and event tracker on
 * every call. The state VM dispatcher is created first so the interactor and WalletCardRouter
 * share it; the router takes only its stateDispatcher. Screen strings are looked up by key and
 * wrapped in WalletCardStrings. Analytics and FirebaseAnalyticsManager are combined into one
 * WalletCardAnalytics, and EventRecorder is wrapped in WalletCardEventTracker. The wallet balance
 * repository and the home API flag pass through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard

import strings.StringsRepository
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import walletcard2.WalletCardAnalytics
import wallet.WalletCardEventTracker
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor
import wallet.card.container.WalletCardListener
import walletcard2.WalletCardParams
import walletbalance.WalletBalanceRepository
import app.walletcard.di.WalletCardRouter
import app.walletcard.di.WalletCardPresenter
import walletcardview.WalletCardStrings
import walletwarning.WalletCardScreenStrings
import kotlinx.coroutines.flow.Flow
import firebase.FirebaseAnalyticsManager
import homeapi.IsHomeApiCallExecutorEnabled
import locale.LocaleModel

class WalletCardBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: WalletCardPresenter,
        params: WalletCardParams,
        listener: WalletCardListener,
        walletBalanceRepo: WalletBalanceRepository,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        isHomeAPICallExecutorEnabled: IsHomeApiCallExecutorEnabled,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): WalletCardInteractor {

        // A fresh dispatcher per call, so separately built wallet card interactors never share
        // one.
        val viewModel = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast throws if the value under this key is not WalletCardScreenStrings, so build
        // fails before any interactor exists.
        val screenStrings = stringsRepo.getScreenStrings("wallet_card_builder") as WalletCardScreenStrings

        return WalletCardInteractor(
            viewModel = viewModel,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            router = WalletCardRouter(viewModel.stateDispatcher),
            strings = WalletCardStrings(screenStrings),
            presenter = presenter,
            params = params,
            listener = listener,
            walletBalanceRepo = walletBalanceRepo,
            analytics = WalletCardAnalytics(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            isHomeAPICallExecutorEnabled = isHomeAPICallExecutorEnabled,
            eventTracker = WalletCardEventTracker(eventRecorder)
        )
    }
}
