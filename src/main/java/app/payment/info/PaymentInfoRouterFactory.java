/*
 * Builds a PaymentInfoRouter from the payment-info component, the view and the wrapper by
 * delegating to PaymentInfoModule2.router. Each get reads all three providers and makes a new
 * router. A null result throws instead of being returned.
 */
package app.payment.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView;

/**
 *     An instance of PaymentInfoRouter is created by this factory.
 */
public final class PaymentInfoRouterFactory implements Factory<PaymentInfoRouter> {
    private final Provider<PaymentInfoBuilder.PaymentInfoComponent> parentProvider;

    private final Provider<PaymentInfoView> viewProvider;

    /**
     * Supplies the PaymentInfoInteractorWrapper passed as the router's third argument; in the
     * component this is the cached wrapper provider.
     */
    private final Provider<PaymentInfoInteractorWrapper> viewProviderOfPresenter;

    public PaymentInfoRouterFactory(
            Provider<PaymentInfoBuilder.PaymentInfoComponent> parentProvider,
            Provider<PaymentInfoView> viewProvider,
            Provider<PaymentInfoInteractorWrapper> viewProviderOfPresenter) {
        this.parentProvider = parentProvider;
        this.viewProvider = viewProvider;
        this.viewProviderOfPresenter = viewProviderOfPresenter;
    }

    public static PaymentInfoRouterFactory create(
            Provider<PaymentInfoBuilder.PaymentInfoComponent> parentProvider,
            Provider<PaymentInfoView> viewProvider,
            Provider<PaymentInfoInteractorWrapper> viewProviderOfPresenter) {
        return new PaymentInfoRouterFactory(parentProvider, viewProvider, viewProviderOfPresenter);
    }

    /**
     * Static path for callers that already hold the values; checkNotNullFromProvides raises
     * NullPointerException if PaymentInfoModule2.router returns null.
     */
    public static PaymentInfoRouter router(
            PaymentInfoBuilder.PaymentInfoComponent parent,
            PaymentInfoView view,
            PaymentInfoInteractorWrapper viewProviderOfPresenter) {
        return Preconditions.checkNotNullFromProvides(PaymentInfoModule2.router(parent, view, viewProviderOfPresenter));
    }

    @Override
    public PaymentInfoRouter get() {
        // Reads the parent, view and wrapper in that order; reading the wrapper may in turn build
        // the interactor on first use.
        return router(parentProvider.get(), viewProvider.get(), viewProviderOfPresenter.get());
    }
}
