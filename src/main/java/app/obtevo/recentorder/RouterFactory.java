/*
 * Produces the RecentOrderRouter from the component, its view container and the rib interactor by
 * calling a module method, building a new router on every get(); the component caches it behind a
 * memoized provider.
 */
package app.obtevo.recentorder;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<RecentOrderRouter> {
    private final Provider<RecentOrderBuilder.RecentOrderComponent> componentProvider;
    private final Provider<ComposeFrameLayoutContainer> viewProvider;
    private final Provider<RecentOrderRibInteractor> interactorProvider;

    public RouterFactory(Provider<RecentOrderBuilder.RecentOrderComponent> componentProvider, Provider<ComposeFrameLayoutContainer> viewProvider, Provider<RecentOrderRibInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RouterFactory create(Provider<RecentOrderBuilder.RecentOrderComponent> componentProvider, Provider<ComposeFrameLayoutContainer> viewProvider, Provider<RecentOrderRibInteractor> interactorProvider) {
        return new RouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * A null router from RecentOrderModule is turned into a NullPointerException here rather than
     * being returned to the component.
     */
    public static RecentOrderRouter router$partnerApp_V5_134_3_productionRelease(RecentOrderBuilder.RecentOrderComponent recentOrderComponent, ComposeFrameLayoutContainer composeFrameLayoutContainer, RecentOrderRibInteractor recentOrderRibInteractor) {
        return Preconditions.checkNotNullFromProvides(RecentOrderModule.router$partnerApp_V5_134_3_productionRelease(recentOrderComponent, composeFrameLayoutContainer, recentOrderRibInteractor));
    }

    @Override // Provider
    public RecentOrderRouter get() {
        // Resolving the interactor provider may construct the rib interactor and, through it, the
        // MilaTroInteractor, so the first router request can trigger the whole chain.
        return router$partnerApp_V5_134_3_productionRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
