/*
 * Assembles the payment platform view component from the caller's inputs, a PaymentDomainImpl, a
 * per-payment analytics tracker and a state handler. build reads the screen strings first, so a
 * failed cast stops it before any dispatcher, tracker or network source is made. It then creates
 * the state VM dispatcher set, the tracker keyed on params.payment.paymentId, and the domain over
 * the shared httpClient. The same params object goes to both the state handler and the component.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_view

import strings.StringsRepository
import app.payment3.PaymentManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import paymentdomain.PaymentDomain
import paymentdomain.PaymentDomainImpl
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import paymentdatasource.PaymentDataSource
import paymentdatasource.PaymentDataSourceImpl
import stream.LocaleStream
import paymentplatform.PaymentPlatformViewComponent
import paymentplatform.PaymentPlatformViewImpl
import payment.platform.PaymentPlatformViewParams
import paymentplatform.PaymentPlatformViewTracker
import paymentplatformstate.PaymentPlatformViewStateHandler
import storefront.StorefrontMuneemjiFlag
import paymentplatformview.PaymentPlatformViewPresenter
import paymentplatformview.PaymentPlatformViewScreenStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import network.NetworkClient
import paymentremotesource.PaymentRemoteSource
import paymentremotesource.PaymentRemoteSourceImpl
import locale.LocaleModel
import jsonprovider.JsonProvider

class PaymentPlatformViewBuilder {
    /**
     * Returns a PaymentPlatformViewImpl as the PaymentPlatformViewTracker. It is bound to a single
     * paymentId, so build makes one tracker for each component.
     */
    fun createAnalyticsTracker(paymentId: String, analytics: Analytics): PaymentPlatformViewTracker = PaymentPlatformViewImpl(
        paymentId = paymentId,
        analytics = analytics
    )

    /**
     * createPaymentApi gives the data source and createStatusApi the remote source, both over the
     * same httpClient and JsonProvider.json. Every call creates new instances along with a new
     * PaymentDomainMapper.
     */
    fun createInteractor(httpClient: NetworkClient): PaymentDomain {
        val dataSource = createPaymentApi(httpClient = httpClient)
        val remoteSource = createStatusApi(httpClient = httpClient)
        return PaymentDomainImpl(
            dataSource = dataSource,
            remoteSource = remoteSource,
            domainMapper = PaymentDomainMapper()
        )
    }

    fun createPaymentApi(httpClient: NetworkClient): PaymentDataSource {
        return PaymentDataSourceImpl(
            httpClient = httpClient,
            json = JsonProvider.json
        )
    }

    fun createStatusApi(httpClient: NetworkClient): PaymentRemoteSource {
        return PaymentRemoteSourceImpl(
            httpClient = httpClient,
            json = JsonProvider.json
        )
    }

    /**
     * paymentManager, uiUtility and isStorefrontAlsavioEnabled are not read by the builder and are
     * handed unchanged to the component.
     */
    fun build(
        httpClient: NetworkClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        listener: PaymentPlatformViewListener,
        presenter: PaymentPlatformViewPresenter,
        uiUtility: UiUtility,
        params: PaymentPlatformViewParams,
        analytics: Analytics,
        paymentManager: PaymentManager,
        isStorefrontAlsavioEnabled: StorefrontMuneemjiFlag,
        stringsRepo: StringsRepository
    ): PaymentPlatformViewComponent {
        // The "payment_platform_view" strings are cast to PaymentPlatformViewStrings. Any other
        // type throws ClassCastException here, before anything else is built.
        val screenStrings = stringsRepo.getScreenStrings("payment_platform_view") as PaymentPlatformViewStrings
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()
        // params.payment.paymentId is read at build time, so params must already carry the payment
        // when build is called.
        val tracker = createAnalyticsTracker(paymentId = params.payment.paymentId, analytics = analytics)
        val domain = createInteractor(httpClient = httpClient)

        // The cast strings are passed twice: wrapped in PaymentPlatformViewScreenStrings as
        // strings, and unwrapped as screenStrings.
        return PaymentPlatformViewComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateManager = PaymentPlatformViewStateHandler(
                stateDispatcher = stateVm.stateDispatcher,
                params = params
            ),
            strings = PaymentPlatformViewScreenStrings(screenStrings = screenStrings),
            presenter = presenter,
            listener = listener,
            params = params,
            interactor = domain,
            uiUtility = uiUtility,
            screenStrings = screenStrings,
            analyticsTracker = tracker,
            paymentManager = paymentManager,
            isStorefrontAlsavioEnabled = isStorefrontAlsavioEnabled
        )
    }
}
