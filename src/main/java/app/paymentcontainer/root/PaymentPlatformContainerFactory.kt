/*
 * Assembles a PaymentPlatformContainerInteractor from infrastructure the caller passes in plus
 * objects it creates itself. build is the only public entry. It wraps the analytics tracker in a
 * recorder keyed by the payment id. It creates one dispatcher set that the interactor and its
 * reducer share. It looks up the screen strings and builds a new payment repository. The
 * repository combines two API clients, one from payment.api2 and one from payment3, both on the
 * same HttpClient and the shared JsonHolder.json. Nothing is cached, so each build call creates
 * new clients, a new repository, a new mapper and a new recorder.
 */
package app.paymentcontainer.root

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.payment.container.PaymentPlatformContainerViewModel
import app.payment.repo.PaymentRepo
import app.payment.repo.PaymentRepoImpl
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import payment.api2.PaymentApi
import payment.api2.PaymentApiClient
import payment.mapper.PaymentMapper
import role.RolesRepository
import storefront.summary.SummaryStateMapper
import storefront.summary.SummaryViewModel

internal class PaymentPlatformContainerFactory {
    private fun createRecorder(
        paymentId: String,
        analytics: AnalyticsTracker,
    ): PelbeVex = PelbeVexRecorder(paymentId, analytics)

    private fun createPaymentClient(httpClient: HttpClient): PaymentApi =
        PaymentApiClient(httpClient, JsonHolder.json)

    private fun createStatusClient(httpClient: HttpClient): payment3.PaymentApi =
        payment3.PaymentApiClient(httpClient, JsonHolder.json)

    /**
     * The payment.api2 client becomes service and the payment3 client becomes serviceV2; each
     * repository gets its own new PaymentMapper.
     */
    private fun createPaymentService(httpClient: HttpClient): PaymentRepo {
        val paymentClient = createPaymentClient(httpClient)
        val paymentStatusClient = createStatusClient(httpClient)
        return PaymentRepoImpl(
            service = paymentClient,
            serviceV2 = paymentStatusClient,
            mapper = PaymentMapper()
        )
    }

    fun build(
        httpClient: HttpClient,
        uiUtility: UiActions,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: SummaryViewModel,
        dependency: PaymentPlatformContainerDependency,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        rolesRepo: RolesRepository
    ): PaymentPlatformContainerInteractor {
        // The interactor receives this recorder as analytics instead of the raw tracker, so its
        // events carry dependency.params.paymentId.
        val pelbeVex = createRecorder(dependency.params.paymentId, analytics)
        // Created once so that the reducer's stateDispatcher below is the same one the interactor
        // receives in dispatchers.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast requires the repository to return PaymentPlatformContainerStrings for this
        // screen name; any other type throws ClassCastException.
        val strings = stringsRepo.getScreenStrings(name = "payment_platform_container") as PaymentPlatformContainerStrings
        return PaymentPlatformContainerInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PaymentPlatformContainerViewModel(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = SummaryStateMapper(),
            presenter = presenter,
            uiUtility = uiUtility,
            strings = strings,
            listener = dependency.listener,
            params = dependency.params,
            repo = createPaymentService(httpClient),
            analytics = pelbeVex,
            rolesRepo = rolesRepo
        )
    }
}
