/*
 * Creates the payment status check router by resolving the component, the view and the rib
 * interactor and handing them to the module's router method. The component binds the provider
 * named parentComponentProvider to itself, not to its parent. Each get() asks the module for a new
 * router, and a null result throws NullPointerException.
 */
package garvevik;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentStatusCheckRouterFactory implements Factory<PaymentStatusCheckRouter> {
    private final Provider<PaymentStatusCheckBuilder.PaymentStatusCheckComponent> parentComponentProvider;

    private final Provider<PaymentStatusCheckView> viewProvider;

    private final Provider<PaymentStatusCheckRibInteractor> interactorProvider;

    public PaymentStatusCheckRouterFactory(
            Provider<PaymentStatusCheckBuilder.PaymentStatusCheckComponent> parentComponentProvider,
            Provider<PaymentStatusCheckView> viewProvider,
            Provider<PaymentStatusCheckRibInteractor> interactorProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PaymentStatusCheckRouter get() {
        // When the router is the first thing requested, resolving the rib interactor here is what
        // first builds it and the interactor beneath it.
        return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static PaymentStatusCheckRouterFactory create(
            Provider<PaymentStatusCheckBuilder.PaymentStatusCheckComponent> parentComponentProvider,
            Provider<PaymentStatusCheckView> viewProvider,
            Provider<PaymentStatusCheckRibInteractor> interactorProvider) {
        return new PaymentStatusCheckRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static form for callers already holding all three objects.
     */
    public static PaymentStatusCheckRouter router(
            PaymentStatusCheckBuilder.PaymentStatusCheckComponent parentComponent,
            PaymentStatusCheckView view,
            PaymentStatusCheckRibInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(PaymentStatusCheckModule.router(parentComponent, view, interactor));
    }
}
