/*
 * Assembles the payment flow's PaymentSharedInteractor. It builds two recharge repositories, a
 * Razorpay one and one typed as MuneemjiRechargeRepository backed by
 * AlsavioRechargeRepositoryImpl. Each repository pairs an API client over the caller's HttpClient,
 * using JSON from JsonFactory, with its own response mapper. build also creates a state VM and
 * state repo and loads the "payment_info" screen strings. It forwards the dependency's listener,
 * params, wallet repo and Alsavio payment listener. Both factory methods run on every build, so
 * each interactor gets fresh repositories that share one HttpClient.
 */
package `in`.porter.driverapp.shared.root.loggedin.payment

import analytics3.RemoteConfigRepo
import locale.LocaleModel
import coroutine2.InteractorCoroutineExceptionHandler
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.payment.data.CreateAlsavioRechargeResponseMapper
import `in`.porter.driverapp.shared.root.loggedin.payment.data.CreateRazorpayRechargeResponseMapper
import `in`.porter.driverapp.shared.root.loggedin.payment.view.PaymentVMMapper
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.WalletDomainMapper
import `in`.porter.kmputils.commons.serde.JsonFactory
import kotlinx.coroutines.flow.Flow
import app.ui6.FullScreenLoader
import paymentapi.MuneemjiRechargeApi
import paymentapi.RazorpayRechargeApi
import payment.PaymentDependency
import paymentflow.PaymentSharedInteractor
import app.payment3.PaymentManager
import paymentrepo.MuneemjiRechargeRepository
import paymentrepo.RazorpayRechargeRepository
import alsavio.recharge.AlsavioRechargeRepositoryImpl
import paymentrepoimpl.RazorpayRechargeRepositoryImpl
import paymentrepoimpl.RechargeWalletTransactionMapperAdapter
import paymentstate.PaymentDataInput
import `in`.porter.driverapp.shared.root.loggedin.payment.state.PaymentState
import paymentstate.PaymentStateRepo
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import paymentview.PaymentView
import strings.StringsRepository
import uiutility.UiUtility

class PaymentBuilder {
    /**
     * Returns the MuneemjiRechargeRepository interface type while building the Alsavio
     * implementation over MuneemjiRechargeApi. Each call creates a new API and mapper.
     */
    fun createAlsavioRechargeRepository(client: HttpClient): MuneemjiRechargeRepository =
        AlsavioRechargeRepositoryImpl(
            api = MuneemjiRechargeApi(
                httpClient = client,
                json = JsonFactory.getJson()
            ),
            mapper = CreateAlsavioRechargeResponseMapper()
        )

    /**
     * Has the same shape as the Alsavio factory. The Razorpay repository additionally receives a
     * WalletDomainMapper wrapped in RechargeWalletTransactionMapperAdapter, created fresh on each
     * call.
     */
    fun createRazorpayRechargeRepository(client: HttpClient): RazorpayRechargeRepository =
        RazorpayRechargeRepositoryImpl(
            api = RazorpayRechargeApi(
                httpClient = client,
                json = JsonFactory.getJson()
            ),
            mapper = CreateRazorpayRechargeResponseMapper(),
            walletDomainMapper = RechargeWalletTransactionMapperAdapter(WalletDomainMapper())
        )

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        httpClient: HttpClient,
        dependency: PaymentDependency,
        fullScreenLoader: FullScreenLoader,
        uiUtility: UiUtility,
        paymentManager: PaymentManager,
        remoteConfigRepo: RemoteConfigRepo,
        localStream: Flow<LocaleModel>,
        presenter: PaymentView,
        stringsRepo: StringsRepository
    ): PaymentSharedInteractor {
        // This one dispatcher backs both the interactor and PaymentStateRepo, so they share the
        // same payment state.
        val stateVm =
            StateVmFactory.createStateVMInteractorDispatcher<PaymentState, PaymentDataInput>()
        // The strings are loaded once per build under this key and passed to the interactor as
        // PaymentInfoStrings.
        val screenStrings: PaymentInfoStrings = stringsRepo.getScreenStrings("payment_info")
        // The arguments are positional. The build parameter localStream is what the interactor
        // receives as its locale flow, placed after the screen strings.
        return PaymentSharedInteractor(
            stateVm,
            interactorCoroutineExceptionHandler,
            PaymentStateRepo(stateVm.stateDispatcher),
            dependency.listener,
            createRazorpayRechargeRepository(httpClient),
            createAlsavioRechargeRepository(httpClient),
            dependency.params,
            dependency.walletRepo,
            fullScreenLoader,
            uiUtility,
            paymentManager,
            remoteConfigRepo,
            dependency.alsavioPaymentListener,
            screenStrings,
            localStream,
            presenter,
            PaymentVMMapper()
        )
    }
}
