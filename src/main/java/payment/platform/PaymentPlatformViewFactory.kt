/*
 * Assembles the payment platform view interactor from caller-supplied services, building its own
 * analytics, repository, view model, mapper and dispatchers. build is the only public entry: it
 * loads the screen's strings and creates one dispatcher object shared by the view model and the
 * interactor. It then wires two remote API clients over one HttpClient into a single repository.
 * The payment id from params scopes the events of one analytics object, while a second analytics
 * object receives the event recorder, roles repo and flow version. The factory holds no state, so
 * each build call yields an independent object graph.
 */
package payment.platform

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.payment.repo.PaymentRepo
import app.payment.repo.PaymentRepoImpl
import app.payment3.PaymentSdkBridge
import app.state4.DispatcherFactory
import statevm.StateVMInteractorDispatcher
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import analytics7.EventRecorder2
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import payment3.PaymentApi
import payment3.PaymentApiClient
import payment.api2.PaymentApi as PaymentRemoteDataSource
import payment.api2.PaymentApiClient as PaymentRemoteDataSourceImpl
import payment.mapper.PaymentMapper
import payment.platform2.PaymentPlatformViewModel
import payment.view.PaymentPlatformView2 as PaymentPlatformView
import payment.view.PaymentPlatformViewMapper
import pelbevex.PaymentPlatformViewAnalytics
import analytics3.RemoteConfigRepo
import role.RolesRepository

/**
 * The private helpers are called only from build, directly or through createPaymentRepository.
 */
class PaymentPlatformViewFactory {

    /**
     * Wraps the tracker so every event it records carries this payment's id.
     */
    private fun createPaymentAnalytics(paymentId: String, analyticsTracker: AnalyticsTracker): PaymentAnalytics =
        PaymentAnalyticsRecorder(
            paymentId = paymentId,
            analytics = analyticsTracker,
        )

    /**
     * Gives the repository two API clients, passed as service and serviceV2, both built over the
     * same HttpClient, plus a new PaymentMapper.
     */
    private fun createPaymentRepository(httpClient: HttpClient): PaymentRepo = PaymentRepoImpl(
        service = createRemoteDataSource(httpClient),
        serviceV2 = createPaymentApi(httpClient),
        mapper = PaymentMapper()
    )

    /**
     * The api2 client is imported under the alias PaymentRemoteDataSource to keep it apart from
     * payment3's PaymentApi; both clients use the shared JsonHolder.json instance.
     */
    private fun createRemoteDataSource(httpClient: HttpClient): PaymentRemoteDataSource {
        return PaymentRemoteDataSourceImpl(
            client = httpClient,
            json = JsonHolder.json,
        )
    }

    private fun createPaymentApi(httpClient: HttpClient): PaymentApi {
        return PaymentApiClient(httpClient, JsonHolder.json)
    }

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        listener: PaymentPlatformViewListener,
        presenter: PaymentPlatformView,
        uiUtility: UiActions,
        params: PaymentPlatformViewParams,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        rolesRepo: RolesRepository,
        eventRecorder: EventRecorder2,
        remoteConfigRepo: RemoteConfigRepo,
        isRtl: Boolean,
        paymentManager: PaymentSdkBridge,
    ): PaymentPlatformViewInteractor {
        // Strings are looked up under the screen key payment_platform_view and are passed to both
        // the mapper and the interactor.
        val strings: PaymentPlatformViewStrings = stringsRepo.getScreenStrings("payment_platform_view")
        // Its stateDispatcher goes to the view model and the whole object goes to the interactor,
        // so both are built over the same dispatcher.
        val interactorVmDispatcher: StateVMInteractorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // params.payment.paymentId becomes the desc attribute of every event this object records.
        val paymentAnalytics: PaymentAnalytics =
            createPaymentAnalytics(params.payment.paymentId, analytics)
        val viewModel: PaymentPlatformViewModel =
            PaymentPlatformViewModel(
                stateDispatcher = interactorVmDispatcher.stateDispatcher,
                params = params,
            )
        // Built from the same strings and remote config repo that the interactor also receives.
        val mapper = PaymentPlatformViewMapper(strings, remoteConfigRepo)

        // A new repository, with new API clients, is created on every build call.
        val repo = createPaymentRepository(httpClient)
        // This second analytics object reaches the interactor as centralAnalytics, apart from
        // paymentAnalytics, which is passed as analytics.
        val paymentPlatformViewAnalytics =
            PaymentPlatformViewAnalytics(
                eventRecorder = eventRecorder,
                rolesRepo = rolesRepo,
                isPaymentFlowV2 = params.isPaymentFlowV2,
            )
        // The interactor receives params and remoteConfigRepo directly as well as through the view
        // model and mapper.
        return PaymentPlatformViewInteractor(
            dispatchers = interactorVmDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = viewModel,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            repo = repo,
            uiUtility = uiUtility,
            strings = strings,
            analytics = paymentAnalytics,
            centralAnalytics = paymentPlatformViewAnalytics,
            remoteConfigRepo = remoteConfigRepo,
            isRtl = isRtl,
            paymentManager = paymentManager,
        )
    }
}
