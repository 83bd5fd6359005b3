/*
 * Wires up the wallet-container interactor. build turns two HTTP clients and the app config into
 * an HTTP wallet repo, then wraps it in a WalletDataSource and a first-page fetcher. It also
 * creates a dispatcher set whose state dispatcher drives the ZendeTorViewModel reducer. Loan
 * access and a WalletPageTracker, which combines both analytics trackers with the nudge manager,
 * are built here too. The listener and params come from the dependency.
 */
package app.zaldelio

import analytics10.AnalyticsTracker
import io.ktor.client.HttpClient
import app.mapper.constant.ConstantMapper
import app.mapper.constant.ResultMapper
import app.state4.DispatcherFactory
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepositoryImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import app.wallet.repo.GetFirstWalletPage
import app.wallet2.WalletDataSource
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import loan.repo.LoanApiFactory
import loan.repo.LoanRepoFactory
import nudge3.PlatformNudgeManager
import dradevio.ZendeTorViewModel
import wallet.analytics2.WalletPageTracker

class ZaldeLioFactory {
    /**
     * Adapts the HTTP repo to the WalletDataSource type that GetFirstWalletPage takes.
     */
    private fun wrapWalletRepo(httpWalletRepo: HttpWalletRepo): WalletDataSource {
        return WalletRepositoryImpl(httpWalletRepo)
    }

    private fun createHttpWalletRepo(
        httpClient: HttpClient,
        gatewayHttpClient: HttpClient,
        appConfigDetails: AppConfigDetails
    ): HttpWalletRepo {
        // The imported json instance goes to the API along with both clients.
        val api = WalletApi(httpClient, gatewayHttpClient, json)
        return HttpWalletRepo(api, WalletMapper(), appConfigDetails)
    }

    /**
     * Only gatewayHttpClient is also used for the loan API, so the two clients are not
     * interchangeable.
     */
    fun build(
        omsHttpClient: HttpClient,
        gatewayHttpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ResultMapper,
        dependency: ZaldeLioDependency,
        firebaseAnalyticsManager: AnalyticsTracker,
        analytics: analytics14.AnalyticsTracker,
        platformNudgeManager: PlatformNudgeManager,
        appConfigDetails: AppConfigDetails,
    ): ZaldeLioInteractor {
        // One HttpWalletRepo is built per call and reaches the interactor twice: wrapped as
        // getLatestWallet and passed directly as httpWalletRepo. Both paths share this one
        // instance.
        val httpWalletRepo = createHttpWalletRepo(omsHttpClient, gatewayHttpClient, appConfigDetails)
        val walletRepo = wrapWalletRepo(httpWalletRepo)
        val firstWalletPageRepo = GetFirstWalletPage(walletRepo)
        // Its stateDispatcher drives the reducer, and the whole set goes to the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        return ZaldeLioInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            getLatestWallet = firstWalletPageRepo,
            reducer = ZendeTorViewModel(dispatchers.stateDispatcher),
            vmMapper = ConstantMapper(),
            presenter = presenter,
            listener = dependency.listener,
            httpWalletRepo = httpWalletRepo,
            loanRepo = LoanRepoFactory.create(service = LoanApiFactory.create(gatewayHttpClient)),
            params = dependency.params,
            analytics = WalletPageTracker(
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                analytics = analytics,
                platformNudgeManager = platformNudgeManager
            )
        )
    }
}
