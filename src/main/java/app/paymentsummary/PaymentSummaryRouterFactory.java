/*
 * Builds the PaymentSummaryRouter from the component itself, the view binding and the
 * JalsaZaInteractor by calling PaymentSummaryModule.router, and rejects a null result. The
 * component passes its self provider and its cached JalsaZaInteractor and caches this factory too,
 * which gives one router per component.
 */
package app.paymentsummary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.binding.PaymentSummaryViewBinding;

public final class PaymentSummaryRouterFactory implements Factory<PaymentSummaryRouter> {
    private final Provider<PaymentSummaryBuilder.PaymentSummaryComponent> selfProvider;

    private final Provider<PaymentSummaryViewBinding> bindViewProvider;

    /**
     * Resolving this in get() is what creates the JalsaZaInteractor when the router is the first
     * thing requested.
     */
    private final Provider<JalsaZaInteractor> ribInteractorProvider;

    public PaymentSummaryRouterFactory(Provider<PaymentSummaryBuilder.PaymentSummaryComponent> selfProvider,
            Provider<PaymentSummaryViewBinding> bindViewProvider,
            Provider<JalsaZaInteractor> ribInteractorProvider) {
        this.selfProvider = selfProvider;
        this.bindViewProvider = bindViewProvider;
        this.ribInteractorProvider = ribInteractorProvider;
    }

    public static PaymentSummaryRouterFactory create(
            Provider<PaymentSummaryBuilder.PaymentSummaryComponent> selfProvider,
            Provider<PaymentSummaryViewBinding> bindViewProvider,
            Provider<JalsaZaInteractor> ribInteractorProvider) {
        return new PaymentSummaryRouterFactory(selfProvider, bindViewProvider, ribInteractorProvider);
    }

    public static PaymentSummaryRouter router(PaymentSummaryBuilder.PaymentSummaryComponent selfProvider,
            PaymentSummaryViewBinding bindViewProvider, JalsaZaInteractor ribInteractorProvider) {
        return Preconditions.checkNotNullFromProvides(
                PaymentSummaryBuilder.PaymentSummaryModule.router(selfProvider, bindViewProvider,
                        ribInteractorProvider));
    }

    @Override
    public PaymentSummaryRouter get() {
        // All three providers are resolved on each call; only the component's DoubleCheck wrapper
        // limits this to a single router.
        return router(selfProvider.get(), bindViewProvider.get(), ribInteractorProvider.get());
    }
}
