/*
 * Supplies PaymentTimeoutPopupInteractor instances. get() reads the parent component, the shared
 * dependency and the presenter, then hands them to PaymentTimeoutPopupModule.provideInteractorMP.
 * Unlike the order history factory it takes no repository, and the shared dependency comes before
 * the presenter. No result is cached here; PaymentTimeoutPopupComponent wraps the factory in
 * DoubleCheck.
 */
package paymenttimeout.di;

import paymenttimeoutpopup.PaymentTimeoutPopupDependency;
import payment.timeout.popup.PaymentTimeoutPopupView;

import in.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentTimeoutInteractorFactory implements Factory<PaymentTimeoutPopupInteractor> {

    private final Provider<PaymentTimeoutPopupBuilder.ParentComponent> parentComponentProvider;

    private final Provider<PaymentTimeoutPopupDependency> sharedDependencyProvider;

    private final Provider<PaymentTimeoutPopupView> presenterProvider;

    public PaymentTimeoutInteractorFactory(Provider<PaymentTimeoutPopupBuilder.ParentComponent> parentComponentProvider, Provider<PaymentTimeoutPopupDependency> sharedDependencyProvider, Provider<PaymentTimeoutPopupView> presenterProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Stores the providers without null checks, so a null provider fails only when get() runs.
     */
    public static PaymentTimeoutInteractorFactory create(Provider<PaymentTimeoutPopupBuilder.ParentComponent> parentComponentProvider, Provider<PaymentTimeoutPopupDependency> sharedDependencyProvider, Provider<PaymentTimeoutPopupView> presenterProvider) {
        return new PaymentTimeoutInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider);
    }

    /**
     * @param parentComponent parent  component for this ribs
     * @param sharedDependency shared dependencies
     * @param presenter view for this ribs
     */
    public static PaymentTimeoutPopupInteractor provideInteractorMP(PaymentTimeoutPopupBuilder.ParentComponent parentComponent, PaymentTimeoutPopupDependency sharedDependency, PaymentTimeoutPopupView presenter) {
        // Throws NullPointerException if the module returns null, so a null interactor never
        // leaves this method.
        return Preconditions.checkNotNullFromProvides(PaymentTimeoutPopupModule.provideInteractorMP(parentComponent, sharedDependency, presenter));
    }

    @Override
    public PaymentTimeoutPopupInteractor get() {
        // Reads the parent, then the shared dependency, then the presenter. An exception from any
        // of them stops the call before the module is reached.
        return provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
    }
}
