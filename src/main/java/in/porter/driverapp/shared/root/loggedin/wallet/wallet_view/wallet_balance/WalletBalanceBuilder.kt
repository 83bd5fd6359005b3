/*
 * Assembles the wallet balance interactor. One state dispatcher is created and shared between the
 * interactor and the data source. The data source is seeded from the dependency's wallet
 * repository, whose current wallet it takes, while the interactor receives the whole repository.
 * The country is read once and given to both the mapper and the interactor. Screen strings are
 * looked up by key, and the tracker bundles three analytics services.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance

import analytics.Analytics
import country.CountryRepo
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import firebase.FirebaseAnalyticsManager
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import strings.StringsRepository
import app.wallet.WalletBalanceDependency
import walletbalance.WalletBalanceEvents
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor
import walletbalance.WalletBalanceTracker
import walletbalancestate.WalletBalanceDataSource
import walletbalanceview.WalletBalanceMapper
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceStrings

class WalletBalanceBuilder {
    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletBalanceDependency,
        countryRepo: CountryRepo,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
        localStream: Flow<LocaleModel>,
        eventRecorder: EventRecorder,
    ): WalletBalanceInteractor {
        // The interactor receives this whole dispatcher, and the data source receives its
        // stateDispatcher, so the two share it.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The "as" cast throws ClassCastException if the repository returns another strings type
        // for this key. The key and the expected type must therefore stay paired.
        val screenStrings = stringsRepo.getScreenStrings("wallet_balance") as WalletBalanceStrings
        // The country is read once here, so the mapper and the interactor use the same value for
        // this build.
        val country = countryRepo.country
        return WalletBalanceInteractor(
            stateDispatcher = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            dataSource = WalletBalanceDataSource(
                dispatcher = interactorDispatcher.stateDispatcher,
                ralleNia = dependency.walletRepo.wallet,
            ),
            tracker = WalletBalanceTracker(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
            ),
            mapper = WalletBalanceMapper(
                screenStrings = screenStrings,
                country = country,
            ),
            presenter = dependency.presenter,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            country = country,
            localeStream = localStream,
            eventRecorder = WalletBalanceEvents(eventRecorder)
        )
    }
}
