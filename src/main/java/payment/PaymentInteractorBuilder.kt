/*
 * Assembles a PaymentInteractor from services the caller passes in plus objects built here. build
 * creates a state dispatcher and an EmptyStateStore on its state dispatcher, and loads the
 * payment_info screen strings. It also wires an Alsavio recharge repository over the given
 * HttpClient. The RechargeListener from PaymentDependency is wrapped in AlsavioListenerImpl
 * together with those strings and the payment SDK bridge. Every call to build makes fresh
 * instances of the objects it creates; only the passed-in services are shared between interactors.
 */
package payment

import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.selteza.ObmeRa
import app.payment.domain.RechargeInitiator
import app.payment3.PaymentSdkBridge
import app.state.empty.EmptyStateStore
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.localization2.LocalizationRepository
import midetia.MideTiaContract
import midetia.MideTiaMapper
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.payment.AlsavioListenerImpl
import `in`.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import alsavio.AlsavioRechargeApi
import alsavio.recharge.AlsavioRechargeRepositoryImpl
import alsavio.recharge.AlsavioRechargeResponseMapper

class PaymentInteractorBuilder {
    /**
     * Combines the caller's RechargeListener with the localized payment_info strings and the SDK
     * bridge into the listener that PaymentInteractor receives.
     */
    private fun createAlsavioListener(
        alsavioPaymentListener: RechargeListener,
        paymentInfoStrings: PaymentInfoStrings,
        paymentManager: PaymentSdkBridge,
    ) =
        AlsavioListenerImpl(alsavioPaymentListener, paymentInfoStrings, paymentManager)

    /**
     * Builds the recharge repository: an AlsavioRechargeApi on the given client, using the shared
     * JsonHolder.json configuration, plus a new response mapper.
     */
    private fun createPaymentRepository(httpClient: HttpClient): RechargeInitiator {
        val paymentApi = AlsavioRechargeApi(httpClient, json = JsonHolder.json)
        return AlsavioRechargeRepositoryImpl(
            service = paymentApi,
            mapper = AlsavioRechargeResponseMapper()
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        httpClient: HttpClient,
        dependency: PaymentDependency,
        fullScreenLoader: FullScreenLoader,
        uiUtility: UiActions,
        remoteConfigRepo: RemoteConfigRepo,
        localStream: Flow<Locale>,
        presenter: MideTiaContract,
        stringsRepo: LocalizationRepository,
        isRtl: Boolean,
        paymentManager: PaymentSdkBridge,
        eventRecorder: EventRecorder2,
    ): PaymentInteractor {
        // The same dispatcher object is handed to PaymentInteractor, and its stateDispatcher backs
        // the state store created below.
        val stateVMDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // Unchecked cast: if the repository returns some other type for payment_info, build throws
        // ClassCastException before any other object is created.
        val screenStrings =
            stringsRepo.getScreenStrings("payment_info") as PaymentInfoStrings
        val stateStore = EmptyStateStore(stateVMDispatcher.stateDispatcher)
        val paymentRepo = createPaymentRepository(httpClient)
        val params = dependency.params
        val walletRepo = dependency.walletRepo
        // PaymentInteractor gets this wrapped listener as alsavioListener, not the raw one from
        // dependency.
        val alsavioPaymentListener =
            createAlsavioListener(
                alsavioPaymentListener = dependency.alsavioPaymentListener,
                paymentInfoStrings = screenStrings,
                paymentManager = paymentManager
            )
        val rechargeMapper = MideTiaMapper()
        // The event recorder reaches PaymentInteractor only wrapped in ObmeRa, not directly.
        val analytics = ObmeRa(eventRecorder)
        return PaymentInteractor(
            dispatchers = stateVMDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateStore,
            alsavioRechargeRepository = paymentRepo,
            params = params,
            walletRepo = walletRepo,
            fullScreenLoader = fullScreenLoader,
            uiUtility = uiUtility,
            remoteConfigRepo = remoteConfigRepo,
            alsavioListener = alsavioPaymentListener,
            isRtl = isRtl,
            paymentManager = paymentManager,
            analytics = analytics,
            localStream = localStream,
            presenter = presenter,
            vmMapper = rechargeMapper
        )
    }
}
