/*
 * Produces the PaymentSummaryInteractor by resolving six providers and passing them, in a fixed
 * order, to PaymentSummaryModule.interactorMP, whose result must not be null. In
 * DaggerPaymentSummaryComponent the presenter provider yields the PaymentSummaryView cast to
 * OrderSummaryEvents, the repository provider is cached, and the throttle config comes from remote
 * config. The component also caches this factory, so the interactor is built once per component.
 */
package app.paymentsummary;

import paymentsummary.wiring.PaymentSummaryListener;
import paymentsummary.wiring.PaymentSummaryParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor;

import app.payment.summary.OrderSummaryEvents;
import app.paymentstatus.OnlinePaymentStatusRepository;
import app.remoteconfig.GetThrottleConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PaymentSummaryInteractorFactory implements Factory<PaymentSummaryInteractor> {
    private final Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider;

    private final Provider<OrderSummaryEvents> presenterProvider;

    private final Provider<PaymentSummaryParams> paramsProvider;

    private final Provider<PaymentSummaryListener> listenerProvider;

    private final Provider<OnlinePaymentStatusRepository> onlinePaymentStatusRepoProvider;

    /**
     * Carries the GetThrottleConfig, which is the last argument of interactorMP.
     */
    private final Provider<GetThrottleConfig> interactorFactoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get(), so constructing this factory
     * creates no dependency.
     */
    public PaymentSummaryInteractorFactory(
            Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider,
            Provider<OrderSummaryEvents> presenterProvider, Provider<PaymentSummaryParams> paramsProvider,
            Provider<PaymentSummaryListener> listenerProvider,
            Provider<OnlinePaymentStatusRepository> onlinePaymentStatusRepoProvider,
            Provider<GetThrottleConfig> interactorFactoryProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.onlinePaymentStatusRepoProvider = onlinePaymentStatusRepoProvider;
        this.interactorFactoryProvider = interactorFactoryProvider;
    }

    public static PaymentSummaryInteractorFactory create(
            Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider,
            Provider<OrderSummaryEvents> presenterProvider, Provider<PaymentSummaryParams> paramsProvider,
            Provider<PaymentSummaryListener> listenerProvider,
            Provider<OnlinePaymentStatusRepository> onlinePaymentStatusRepoProvider,
            Provider<GetThrottleConfig> interactorFactoryProvider) {
        return new PaymentSummaryInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider,
                listenerProvider, onlinePaymentStatusRepoProvider, interactorFactoryProvider);
    }

    /**
     * Lets callers that already hold the objects build the interactor without providers, with the
     * same null check as get().
     */
    public static PaymentSummaryInteractor interactorMP(
            PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponentProvider,
            OrderSummaryEvents presenterProvider, PaymentSummaryParams paramsProvider,
            PaymentSummaryListener listenerProvider,
            OnlinePaymentStatusRepository onlinePaymentStatusRepoProvider,
            GetThrottleConfig interactorFactoryProvider) {
        return Preconditions.checkNotNullFromProvides(
                PaymentSummaryBuilder.PaymentSummaryModule.interactorMP(parentComponentProvider, presenterProvider,
                        paramsProvider, listenerProvider, onlinePaymentStatusRepoProvider, interactorFactoryProvider));
    }

    @Override
    public PaymentSummaryInteractor get() {
        // Providers are resolved left to right before the module is called, so under the
        // component's wiring the repository, and through it the payment status API, exists before
        // the interactor is created.
        return interactorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(),
                listenerProvider.get(), onlinePaymentStatusRepoProvider.get(), interactorFactoryProvider.get());
    }
}
