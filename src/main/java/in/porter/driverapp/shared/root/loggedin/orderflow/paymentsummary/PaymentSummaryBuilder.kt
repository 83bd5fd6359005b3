/*
 * Wires the payment summary interactor from fourteen caller-supplied collaborators plus three
 * objects it builds itself: a state manager, a string mapper and an analytics helper. Screen
 * strings come from the "PAYMENT_SUMMARY" key. One state-VM dispatcher holder supplies both the
 * state manager's state dispatcher and the interactor's scope holder. Several inputs fan out to
 * more than one consumer, so the mapper and the interactor see the same strings object and the
 * same waiting-time flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import onlinepayment.OnlinePaymentStatusRepo
import analytics.Analytics
import paymentsummarystate.PaymentSummaryStateManager
import jalsaza.PaymentSummaryPresenter
import paymentsummaryview.PaymentSummaryStringMapper
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import country.CountryRepo
import stream.LocaleStream
import customersupport.ContactCustomerSupport
import locale.LocaleModel
import appconfigapi.AppConfigApiRepo
import featureencounter.FeatureEncounterManager
import paymentsummarycore.PaymentSummaryAnalyticsHelper
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import paymentsummarycore.WaitingTimeFeatureFlag

class PaymentSummaryBuilder {

    /**
     * This silences the static-analysis rule on long parameter lists, which this
     * fourteen-parameter method would otherwise trip.
     */
    @Suppress("LongParameterList")
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: PaymentSummaryPresenter,
        params: PaymentSummaryParams,
        featureEncounterManager: FeatureEncounterManager,
        listener: PaymentSummaryListener,
        analytics: Analytics,
        contactCustomerSupport: ContactCustomerSupport,
        isWaitingTimeFeatureEnabled: WaitingTimeFeatureFlag,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
        onlinePaymentStatusRepo: OnlinePaymentStatusRepo,
        appConfigApiRepo: AppConfigApiRepo,
        countryRepo: CountryRepo
    ): PaymentSummaryInteractor {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast throws if the repository returns something other than PaymentSummaryStrings,
        // and the same object later reaches both the mapper and the interactor.
        val screenStrings = stringsRepo.getScreenStrings("PAYMENT_SUMMARY") as PaymentSummaryStrings

        val stateManager = PaymentSummaryStateManager(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )

        // The waiting-time flag is given here and again to the interactor, so both read one flag
        // object, while countryRepo and featureEncounterManager reach only this mapper.
        val stringMapper = PaymentSummaryStringMapper(
            screenStrings = screenStrings,
            featureEncounterManager = featureEncounterManager,
            isWaitingTimeFeatureEnabled = isWaitingTimeFeatureEnabled,
            countryRepo = countryRepo
        )

        // analytics and platformNudgeManager are used only through this helper, and the interactor
        // never receives them directly.
        val paymentSummaryAnalyticsHelper = PaymentSummaryAnalyticsHelper(
            analytics = analytics,
            platformNudgeManager = platformNudgeManager
        )

        return PaymentSummaryInteractor(
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            scopeHolder = stateVMInteractorDispatcher,
            stateManager = stateManager,
            stringMapper = stringMapper,
            summaryParams = params,
            presenter = presenter,
            listener = listener,
            analyticsHelper = paymentSummaryAnalyticsHelper,
            contactCustomerSupport = contactCustomerSupport,
            isWaitingTimeFeatureEnabled = isWaitingTimeFeatureEnabled,
            screenStrings = screenStrings,
            onlinePaymentStatusRepo = onlinePaymentStatusRepo,
            appConfigApiRepo = appConfigApiRepo

        )
    }
}
