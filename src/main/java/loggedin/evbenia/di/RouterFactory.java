/*
 * Creates the AssistantRouter by passing the component and the AssistantInteractorNode to
 * ElvaNixBuilder.AssistantModule.router, then checks that the result is not null. get resolves
 * both providers on every call; the component memoizes the result.
 */
package loggedin.evbenia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<AssistantRouter> {
    private final Provider<ElvaNixBuilder.AssistantComponent> componentProvider;

    private final Provider<AssistantInteractorNode> presenterProvider;

    public RouterFactory(Provider<ElvaNixBuilder.AssistantComponent> componentProvider,
            Provider<AssistantInteractorNode> presenterProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static RouterFactory create(Provider<ElvaNixBuilder.AssistantComponent> componentProvider,
            Provider<AssistantInteractorNode> presenterProvider) {
        return new RouterFactory(componentProvider, presenterProvider);
    }

    /**
     * Takes ready values instead of providers; a null router from the module raises
     * NullPointerException rather than being returned.
     */
    public static AssistantRouter router(ElvaNixBuilder.AssistantComponent component,
            AssistantInteractorNode presenter) {
        return Preconditions.checkNotNullFromProvides(ElvaNixBuilder.AssistantModule.router(component, presenter));
    }

    @Override
    public AssistantRouter get() {
        return router(componentProvider.get(), presenterProvider.get());
    }
}
