/*
 * Produces the TwoWPribeTecResultInteractor by resolving the parent component, the presenter and
 * the shared dependency, then calling Module.provideTwoWPribeTecResultInteractorMP. get builds a
 * new interactor on each call. The component wraps this factory in DoubleCheck so that it keeps
 * only one.
 */
package loggedin.zalriro.di;

import app.waitlist.mapper.MelverexMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor;

import pribetec.twowheeler.TwoWPribeTecResultDependency;

public final class InteractorFactory implements Factory<TwoWPribeTecResultInteractor> {
    private final Provider<TwoWPribeTecBuilder.ParentComponent> parentComponent;

    /**
     * Typed as MelverexMapper, but the component supplies its view provider here through a raw
     * cast, so the object received is the view.
     */
    private final Provider<MelverexMapper> presenterProvider;

    private final Provider<TwoWPribeTecResultDependency> sharedDependenciesProvider;

    public InteractorFactory(Provider<TwoWPribeTecBuilder.ParentComponent> parentComponent,
            Provider<MelverexMapper> presenterProvider,
            Provider<TwoWPribeTecResultDependency> sharedDependenciesProvider) {
        this.parentComponent = parentComponent;
        this.presenterProvider = presenterProvider;
        this.sharedDependenciesProvider = sharedDependenciesProvider;
    }

    public static InteractorFactory create(
            Provider<TwoWPribeTecBuilder.ParentComponent> parentComponent,
            Provider<MelverexMapper> presenterProvider,
            Provider<TwoWPribeTecResultDependency> sharedDependenciesProvider) {
        return new InteractorFactory(parentComponent, presenterProvider, sharedDependenciesProvider);
    }

    /**
     * A null from the module method raises NullPointerException here, so the node and router never
     * receive a missing interactor.
     */
    public static TwoWPribeTecResultInteractor provideTwoWPribeTecResultInteractorMP(
            TwoWPribeTecBuilder.ParentComponent parentComponent,
            MelverexMapper presenter,
            TwoWPribeTecResultDependency sharedDependencies) {
        return Preconditions.checkNotNullFromProvides(Module.provideTwoWPribeTecResultInteractorMP(parentComponent, presenter, sharedDependencies));
    }

    /**
     * Resolves all three providers on each call, in argument order.
     */
    @Override
    public TwoWPribeTecResultInteractor get() {
        return provideTwoWPribeTecResultInteractorMP(parentComponent.get(), presenterProvider.get(), sharedDependenciesProvider.get());
    }
}
