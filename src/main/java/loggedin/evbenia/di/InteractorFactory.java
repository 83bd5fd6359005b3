/*
 * Produces the ElvaNixInteractor by resolving the parent component, presenter and params providers
 * and passing them to ElvaNixBuilder.AssistantModule.interactorMP. create is called once during
 * component setup. get builds a new interactor on each call, and the component wraps this factory
 * in DoubleCheck to keep a single one.
 */
package loggedin.evbenia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jaltenex.JalteNexView;

import evbenia.assistant.ElvaNixParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor;

public final class InteractorFactory implements Factory<ElvaNixInteractor> {
    private final Provider<ElvaNixBuilder.ParentComponent> parentComponent;

    private final Provider<JalteNexView> presenterProvider;

    private final Provider<ElvaNixParams> paramsProvider;

    public InteractorFactory(Provider<ElvaNixBuilder.ParentComponent> parentComponent,
            Provider<JalteNexView> presenterProvider,
            Provider<ElvaNixParams> paramsProvider) {
        this.parentComponent = parentComponent;
        this.presenterProvider = presenterProvider;
        this.paramsProvider = paramsProvider;
    }

    public static InteractorFactory create(
            Provider<ElvaNixBuilder.ParentComponent> parentComponent,
            Provider<JalteNexView> presenterProvider,
            Provider<ElvaNixParams> paramsProvider) {
        return new InteractorFactory(parentComponent, presenterProvider, paramsProvider);
    }

    /**
     * A null from the module method is turned into a NullPointerException here instead of being
     * passed on to the node and router.
     */
    public static ElvaNixInteractor interactorMP(
            ElvaNixBuilder.ParentComponent parentComponent,
            JalteNexView presenter,
            ElvaNixParams params) {
        return Preconditions.checkNotNullFromProvides(ElvaNixBuilder.AssistantModule.interactorMP(parentComponent, presenter, params));
    }

    /**
     * Providers are resolved in argument order; in the component the presenter provider yields the
     * component's view.
     */
    @Override
    public ElvaNixInteractor get() {
        return interactorMP(parentComponent.get(), presenterProvider.get(), paramsProvider.get());
    }
}
