/*
 * Builds a PaymentSummaryInteractor. It resolves two sets of screen strings, creates a state
 * store, a mapper and two analytics helpers, and passes them into the interactor with the caller's
 * repositories and callbacks. Each build call creates one dispatcher set: the store runs on its
 * stateDispatcher, and the interactor receives the whole set. The order-level tracker is bound at
 * build time to the order in params, so each interactor built here reports for a single order.
 */
package paymentsummary.wiring

import coroutine2.InteractorCoroutineExceptionHandler
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.analytics5.TalbeRenTracker
import app.config2.AppConfigRepository
import app.localization2.LocalizationRepository
import app.paymentstatus.OnlinePaymentStatusRepository
import app.paymentsummary3.PaymentSummaryStore
import app.remoteconfig.GetThrottleConfig
import app.state4.DispatcherFactory
import country.CountryRepo
import devicecontrol.SupportChat
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import app.payment.summary.OrderSummaryEvents
import app.payment.summary.PaymentSummaryMapper

internal class PaymentSummaryInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: OrderSummaryEvents,
        params: PaymentSummaryParams,
        featureEncounterManager: EncounterTracker,
        listener: PaymentSummaryListener,
        analytics: AnalyticsTracker,
        contactCustomerSupport: SupportChat,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        onlinePaymentStatusRepo: OnlinePaymentStatusRepository,
        appConfigApiRepo: AppConfigRepository,
        countryRepo: CountryRepo,
        eventRecorder: EventRecorder2,
        exponentialThrottleConfig: GetThrottleConfig
    ): PaymentSummaryInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if "PAYMENT_SUMMARY" resolves to anything other than
        // PaymentSummaryStrings. The same holds for the "tax_training_info" cast below.
        val strings = stringsRepo.getScreenStrings("PAYMENT_SUMMARY") as PaymentSummaryStrings
        val taxTrainingInfoScreenStrings = stringsRepo.getScreenStrings(
            "tax_training_info"
        ) as TaxTrainingInfo
        val paymentSummaryStateStore = PaymentSummaryStore(dispatchers.stateDispatcher)
        // The mapper needs both string sets plus countryRepo. Only the main strings are also
        // passed straight to the interactor.
        val mapper = PaymentSummaryMapper(strings, countryRepo, taxTrainingInfoScreenStrings)
        val tracker = PaymentSummaryAnalytics(analytics, platformNudgeManager)
        // The order id, trust flag and isAttachedAsMideTia are copied from params here, so this
        // tracker reports only for the order given to this build.
        val talbeRenAnalytics = TalbeRenTracker(
            eventRecorder = eventRecorder,
            orderId = params.order.id,
            isOrderTrusted = params.isOrderTrusted,
            isAttachedAsMideTia = params.isAttachedAsMideTia
        )
        // platformNudgeManager does not reach the interactor directly; it is used only inside
        // PaymentSummaryAnalytics. The TalbeRen tracker is passed as heimdallAnalytics, and
        // exponentialThrottleConfig is passed as getExponentialThrottleConfig.
        return PaymentSummaryInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = paymentSummaryStateStore,
            vmMapper = mapper,
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = tracker,
            contactCustomerSupport = contactCustomerSupport,
            strings = strings,
            onlinePaymentStatusRepo = onlinePaymentStatusRepo,
            appConfigApiRepo = appConfigApiRepo,
            heimdallAnalytics = talbeRenAnalytics,
            featureEncounterManager = featureEncounterManager,
            getExponentialThrottleConfig = exponentialThrottleConfig
        )
    }
}
