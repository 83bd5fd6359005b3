/*
 * Supplies a PaymentInfoInteractor by pulling the parent component, presenter, listener and params
 * from four providers and passing them to PaymentInfoModule2.provideInteractorMP. The factory
 * holds no result of its own: every get queries the providers again and builds a new interactor,
 * so any caching is up to whoever wraps it. A null returned by the module method is turned into a
 * NullPointerException.
 */
package app.payment.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import paymentinfo.PaymentInfoDismissible;
import payment.info.PaymentInfoListener;
import payment.info.PaymentInfoParams;

import in.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor;

/**
 *     An instance of PaymentInfoInteractor is created by this factory.
 */
public final class PaymentInfoInteractorFactory implements Factory<PaymentInfoInteractor> {
    private final Provider<PaymentInfoBuilder.PaymentInfoParentComponent> parentComponentProvider;

    private final Provider<PaymentInfoDismissible> presenterProvider;

    private final Provider<PaymentInfoListener> requestPaymentInfoListenerProvider;

    private final Provider<PaymentInfoParams> paramsProvider;

    public PaymentInfoInteractorFactory(
            Provider<PaymentInfoBuilder.PaymentInfoParentComponent> parentComponentProvider,
            Provider<PaymentInfoDismissible> presenterProvider,
            Provider<PaymentInfoListener> requestPaymentInfoListenerProvider,
            Provider<PaymentInfoParams> paramsProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.requestPaymentInfoListenerProvider = requestPaymentInfoListenerProvider;
        this.paramsProvider = paramsProvider;
    }

    /**
     * Only stores the four providers; none is queried until get, so they can be wired before their
     * values exist.
     */
    public static PaymentInfoInteractorFactory create(
            Provider<PaymentInfoBuilder.PaymentInfoParentComponent> parentComponentProvider,
            Provider<PaymentInfoDismissible> presenterProvider,
            Provider<PaymentInfoListener> requestPaymentInfoListenerProvider,
            Provider<PaymentInfoParams> paramsProvider) {
        return new PaymentInfoInteractorFactory(
                parentComponentProvider, presenterProvider, requestPaymentInfoListenerProvider, paramsProvider);
    }

    /**
     * Static form that works without providers; checkNotNullFromProvides throws if
     * PaymentInfoModule2 returns null, so a caller receives a non-null interactor or an exception.
     */
    public static PaymentInfoInteractor provideInteractorMP(PaymentInfoBuilder.PaymentInfoParentComponent parentComponent,
                                                            PaymentInfoDismissible presenter, PaymentInfoListener paymentInfoListener,
                                                            PaymentInfoParams params) {
        return Preconditions.checkNotNullFromProvides(PaymentInfoModule2.
                provideInteractorMP(parentComponent, presenter, paymentInfoListener, params));
    }

    @Override
    public PaymentInfoInteractor get() {
        // Providers are read in argument order on each call, so two gets produce two interactors
        // unless the factory itself is wrapped in a cache, as the component does with DoubleCheck.
        return provideInteractorMP(
                parentComponentProvider.get(),
                presenterProvider.get(),
                requestPaymentInfoListenerProvider.get(),
                paramsProvider.get());
    }
}
