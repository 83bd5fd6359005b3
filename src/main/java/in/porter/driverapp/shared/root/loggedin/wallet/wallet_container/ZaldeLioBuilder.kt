/*
 * Wires the ZaldeLio wallet container by building a wallet data stack from an HTTP client and
 * assembling the component with trackers and a loan repository. Data flows from omsHttpClient
 * through WalletApiService and WalletApi into WalletRepositoryImpl, then into ZaldeLioDataSource.
 * gatewayHttpClient is used only for the loan service. The same WalletApi instance goes both into
 * the repository and directly to the component. The two factory methods hold no state, so each
 * call returns new objects.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container

import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import cb1.WalletApi
import cb1.WalletApiService
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import wallet5.WalletRepository
import app.wallet.data.WalletRepositoryImpl
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import wallet5.WalletRepository
import app.wallet.data.WalletRepositoryImpl
import gb1.ZaldeLioDataSource
import `in`.porter.driverapp.shared.root.loan.data.LoanRepoFactory
import `in`.porter.driverapp.shared.root.loan.data.LoanServiceFactory
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.WalletDomainMapper
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container.view.ZaldeLioVMMapper
import stream.LocaleStream
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import locale.LocaleModel
import `in`.porter.kmputils.commons.serde.JsonFactory
import stream.LocaleStream
import firebase.FirebaseAnalyticsManager
import locale.LocaleModel
import `in`.porter.kmputils.commons.serde.JsonFactory
import dc1.ZaldeLioAnalyticsTracker
import dc1.ZaldeLioEventTracker
import ec1.ZaldeLioComponent
import app.zaldelio.ZaldeLioDependency
import fc1.ZaldeLioStateMapper
import gc1.ZaldeLioPresenter

class ZaldeLioBuilder {

    /**
     * Wraps the given WalletApi in WalletRepositoryImpl. Build passes in the same api it later
     * gives the component, so the repository and the component share it.
     */
    fun createWalletRepository(walletApi: WalletApi): WalletRepository {
        return WalletRepositoryImpl(
            walletApi = walletApi
        )
    }

    /**
     * Builds the API on the supplied client with the shared JsonFactory.json serializer and a new
     * WalletDomainMapper. Build calls it with omsHttpClient, never the gateway client.
     */
    fun createWalletApi(httpClient: HttpClient): WalletApi {
        return WalletApi(
            walletApiService = WalletApiService(
                httpClient = httpClient,
                json = JsonFactory.json
            ),
            walletDomainMapper = WalletDomainMapper()
        )
    }

    fun build(
        omsHttpClient: HttpClient,
        gatewayHttpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: ZaldeLioPresenter,
        dependency: ZaldeLioDependency,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        platformNudgeManager: PlatformNudgeManager,
        eventRecorder: EventRecorder
    ): ZaldeLioComponent {
        val walletApi = createWalletApi(httpClient = omsHttpClient)
        val walletRepository = createWalletRepository(
            walletApi = walletApi
        )
        // The data source reads through the repository, which needs the api. That is why these
        // three steps run in this order.
        val zaldeLioDataSource = ZaldeLioDataSource(walletRepository)
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The analytics, nudge and event collaborators are not used directly: they go only into
        // the two trackers. The loan repository is built inline from gatewayHttpClient.
        return ZaldeLioComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            zaldeLioDataSource = zaldeLioDataSource,
            stateMapper = ZaldeLioStateMapper(interactorDispatcher.stateDispatcher),
            resultMapper = ZaldeLioVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            walletApi = walletApi,
            loanRepository = LoanRepoFactory.create(LoanServiceFactory.create(gatewayHttpClient)),
            params = dependency.params,
            analyticsTracker = ZaldeLioAnalyticsTracker(
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                analytics = analytics,
                platformNudgeManager = platformNudgeManager
            ),
            eventTracker = ZaldeLioEventTracker(eventRecorder)
        )
    }
}
