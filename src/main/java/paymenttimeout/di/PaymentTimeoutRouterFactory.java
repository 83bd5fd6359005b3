/*
 * Produces a PaymentTimeoutPopupRouter from the component, the view and the
 * PaymentTimeoutInteractor through PaymentTimeoutPopupModule.router, rejecting a null result.
 * Every get() reads all three providers and calls the module again. Reuse of a single router comes
 * from the DoubleCheck wrapper in PaymentTimeoutPopupComponent.
 */
package paymenttimeout.di;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentTimeoutRouterFactory implements Factory<PaymentTimeoutPopupRouter> {

    private final Provider<PaymentTimeoutPopupBuilder.Component> upstreamComponentProvider;

    private final Provider<PaymentTimeoutPopupView> viewProvider;

    private final Provider<PaymentTimeoutInteractor> presenterProvider;

    public PaymentTimeoutRouterFactory(Provider<PaymentTimeoutPopupBuilder.Component> upstreamComponentProvider, Provider<PaymentTimeoutPopupView> viewProvider, Provider<PaymentTimeoutInteractor> presenterProvider) {
        this.upstreamComponentProvider = upstreamComponentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PaymentTimeoutRouterFactory create(Provider<PaymentTimeoutPopupBuilder.Component> upstreamComponentProvider, Provider<PaymentTimeoutPopupView> viewProvider, Provider<PaymentTimeoutInteractor> presenterProvider) {
        return new PaymentTimeoutRouterFactory(upstreamComponentProvider, viewProvider, presenterProvider);
    }

    /**
     * @param component component for this ribs
     * @param view view for this ribs
     * @param presenter ribs interactor instance
     */
    public static PaymentTimeoutPopupRouter router(PaymentTimeoutPopupBuilder.Component component, PaymentTimeoutPopupView view, PaymentTimeoutInteractor presenter) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(PaymentTimeoutPopupModule.router(component, view, presenter));
    }

    @Override
    public PaymentTimeoutPopupRouter get() {
        // In the component, reading presenterProvider here builds the PaymentTimeoutInteractor,
        // and the popup interactor beneath it, if they do not exist yet.
        return router(upstreamComponentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
