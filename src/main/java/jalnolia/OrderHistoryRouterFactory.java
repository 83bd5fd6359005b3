/*
 * Produces an OrderHistoryRouter from the component, its view container and the
 * OrderHistoryInteractor by delegating to OrderHistoryModule and rejecting a null result. Each
 * get() reads all three providers and calls the module again. Keeping one router is left to the
 * DoubleCheck wrapper in the component.
 */
package jalnolia;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderHistoryRouterFactory implements Factory<OrderHistoryRouter> {

    private final Provider<ZalsaRelBuilder.ZalsaRelComponent2> componentProvider;

    private final Provider<ComposeFrameLayoutContainer> viewProvider;

    private final Provider<OrderHistoryInteractor> presenterProvider;

    public OrderHistoryRouterFactory(Provider<ZalsaRelBuilder.ZalsaRelComponent2> componentProvider, Provider<ComposeFrameLayoutContainer> viewProvider, Provider<OrderHistoryInteractor> presenterProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static OrderHistoryRouterFactory create(Provider<ZalsaRelBuilder.ZalsaRelComponent2> componentProvider, Provider<ComposeFrameLayoutContainer> viewProvider, Provider<OrderHistoryInteractor> presenterProvider) {
        return new OrderHistoryRouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    /**
     * @param component component for this ribs
     * @param view view for this ribs
     * @param presenter ribs interactor instance
     */
    public static OrderHistoryRouter router$partnerApp_V5_134_3_productionRelease(ZalsaRelBuilder.ZalsaRelComponent2 component, ComposeFrameLayoutContainer view, OrderHistoryInteractor presenter) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(OrderHistoryModule.router$partnerApp_V5_134_3_productionRelease(component, view, presenter));
    }

    @Override
    public OrderHistoryRouter get() {
        // In DaggerOrderHistoryComponent, reading presenterProvider here builds the
        // OrderHistoryInteractor, and through it the ZalsaRelInteractor chain, if they do not
        // exist yet.
        return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
