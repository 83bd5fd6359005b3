/*
 * Supplies the payment view router by passing the component, its view container and the interactor
 * wrapper to PaymentPlatformViewModule.router. get() resolves the three providers at call time,
 * and the component caches the result with DoubleCheck, so each component builds one router.
 */
package paymentplatform.view;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentPlatformViewRouterFactory implements Factory<PaymentPlatformViewRouter> {
    private final Provider<PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent> componentProvider;
    private final Provider<ComposeFrameLayoutContainer> containerProvider;
    /**
     * Named presenterProvider, but it yields the interactor wrapper, the object that the component
     * holds in its field called presenter.
     */
    private final Provider<PaymentPlatformViewInteractorWrapper> presenterProvider;

    public PaymentPlatformViewRouterFactory(Provider<PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent> componentProvider,
                                            Provider<ComposeFrameLayoutContainer> containerProvider,
                                            Provider<PaymentPlatformViewInteractorWrapper> presenterProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.presenterProvider = presenterProvider;
    }
    @Override
    public PaymentPlatformViewRouter get() {
        // In the component, the component provider returns the component itself, so the router can
        // reach the subcomponent that created it.
        return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static PaymentPlatformViewRouterFactory create(Provider<PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent> componentProvider,
                                                          Provider<ComposeFrameLayoutContainer> containerProvider,
                                                          Provider<PaymentPlatformViewInteractorWrapper> presenterProvider) {
        return new PaymentPlatformViewRouterFactory(componentProvider, containerProvider, presenterProvider);
    }

    /**
     * Throws NullPointerException if the module returns null; the arguments are forwarded
     * unchanged.
     */
    public static PaymentPlatformViewRouter router(PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent component,
                                                   ComposeFrameLayoutContainer container,
                                                   PaymentPlatformViewInteractorWrapper presenter) {
        return Preconditions.checkNotNullFromProvides(PaymentPlatformViewModule.router(component, container, presenter));
    }
}
