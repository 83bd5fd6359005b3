/*
 * Supplies ZalsaRelInteractor instances on demand. get() pulls the parent component, the
 * presenter, the shared dependency and the order repository from its four providers, then passes
 * them to OrderHistoryModule and rejects a null result. Nothing is cached here, so every get()
 * asks the module again. DaggerOrderHistoryComponent wraps this factory in DoubleCheck so that it
 * keeps one instance.
 */
package jalnolia;

import app.zalsarel.ZalsaRelDependency;
import app.orderhistory.ZalsaRelUi;
import voiceintent.GetChatSupportUrl;

import in.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderHistoryInteractorFactory implements Factory<ZalsaRelInteractor> {

    private final Provider<ZalsaRelBuilder.ZalsaRelParentComponent> parentComponentProvider;

    private final Provider<ZalsaRelUi> presenterProvider;

    private final Provider<ZalsaRelDependency> sharedDependencyProvider;

    private final Provider<GetChatSupportUrl> orderRepositoryProvider;

    public OrderHistoryInteractorFactory(Provider<ZalsaRelBuilder.ZalsaRelParentComponent> parentComponentProvider, Provider<ZalsaRelUi> presenterProvider, Provider<ZalsaRelDependency> sharedDependencyProvider, Provider<GetChatSupportUrl> orderRepositoryProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Does the same as the constructor. The providers are stored without null checks, so a null
     * provider fails only when get() is called.
     */
    public static OrderHistoryInteractorFactory create(Provider<ZalsaRelBuilder.ZalsaRelParentComponent> parentComponentProvider, Provider<ZalsaRelUi> presenterProvider, Provider<ZalsaRelDependency> sharedDependencyProvider, Provider<GetChatSupportUrl> orderRepositoryProvider) {
        return new OrderHistoryInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, orderRepositoryProvider);
    }

    /**
     * @param parentComponent parent  component for this ribs
     * @param presenter view for this ribs
     * @param sharedDependency shared  dependencies
     */
    public static ZalsaRelInteractor provideObteVoOrderHistoryInteractorMP$partnerApp_V5_134_3_productionRelease(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent, ZalsaRelUi presenter, ZalsaRelDependency sharedDependency, GetChatSupportUrl orderRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(OrderHistoryModule.provideObteVoOrderHistoryInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency, orderRepository));
    }

    @Override
    public ZalsaRelInteractor get() {
        // Providers are read in parameter order: parent, presenter, shared dependency, repository.
        // If any of them throws, the call stops before the module runs.
        return provideObteVoOrderHistoryInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), orderRepositoryProvider.get());
    }
}
