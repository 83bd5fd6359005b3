/*
 * Creates the accepted-order router from the component, its view container and the presenter by
 * delegating to OrderAcceptedModule. get() resolves all three providers each time and builds a new
 * router, which the component caches through DoubleCheck.
 */
package app.orderaccepted2;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<OrderAcceptedRouter> {
    private final Provider<OrderAcceptedBuilder.OrderAcceptedComponent> componentProvider;

    private final Provider<ComposeFrameLayoutContainer> viewProvider;

    private final Provider<OrderAcceptedPresenter> presenterProvider;

    public RouterFactory(Provider<OrderAcceptedBuilder.OrderAcceptedComponent> componentProvider,
            Provider<ComposeFrameLayoutContainer> viewProvider,
            Provider<OrderAcceptedPresenter> presenterProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static RouterFactory create(Provider<OrderAcceptedBuilder.OrderAcceptedComponent> componentProvider,
            Provider<ComposeFrameLayoutContainer> viewProvider,
            Provider<OrderAcceptedPresenter> presenterProvider) {
        return new RouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    /**
     * Throws NullPointerException when the module method returns null, so a null router never
     * reaches the component.
     */
    public static OrderAcceptedRouter router$partnerApp_V5_134_3_productionRelease(
            OrderAcceptedBuilder.OrderAcceptedComponent component,
            ComposeFrameLayoutContainer view,
            OrderAcceptedPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(
                OrderAcceptedModule.router$partnerApp_V5_134_3_productionRelease(component, view, presenter));
    }

    @Override
    public OrderAcceptedRouter get() {
        // Asking presenterProvider may build the presenter and, through it, the interactor, if
        // neither exists yet.
        return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(),
                presenterProvider.get());
    }
}
