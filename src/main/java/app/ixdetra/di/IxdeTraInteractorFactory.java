/*
 * Turns a parent component, an IxdeTraView presenter and the shared IxdeTraDependency into an
 * IxdeTraInteractor by calling IxdeTraModule.provideIxdeTraInteractorMP. get() pulls the three
 * values from providers captured at construction and routes them through the static method of the
 * same name. Callers that hold plain values can call that static method directly, and the static
 * create() is an alternative to the constructor.
 */
package app.ixdetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor;

import ixdetra.IxdeTraDependency;

import rendano.IxdeTraView;

/**
 * Unscoped: each get() calls the module method again. IxdeTraComponent wraps it in DoubleCheck to
 * keep one interactor per component.
 */
public final class IxdeTraInteractorFactory implements Factory<IxdeTraInteractor> {
    /**
     * In IxdeTraComponent this is an InstanceFactory holding the parent passed to the builder, so
     * each get() sees that same parent.
     */
    private final Provider<IxdeTraBuilder.IxdeTraParentComponent> parentComponentProvider;

    private final Provider<IxdeTraView> presenterProvider;

    private final Provider<IxdeTraDependency> sharedDependencyProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public IxdeTraInteractorFactory(
            Provider<IxdeTraBuilder.IxdeTraParentComponent> parentComponentProvider,
            Provider<IxdeTraView> presenterProvider,
            Provider<IxdeTraDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    @Override
    public IxdeTraInteractor get() {
        // The presenter argument is whatever presenterProvider yields; in IxdeTraComponent that
        // is the compose bridge instance.
        return provideIxdeTraInteractorMP( parentComponentProvider.get(),  presenterProvider.get(),  sharedDependencyProvider.get());
    }

    public static IxdeTraInteractorFactory create(
            Provider<IxdeTraBuilder.IxdeTraParentComponent> parentComponentProvider,
            Provider<IxdeTraView> presenterProvider,
            Provider<IxdeTraDependency> sharedDependencyProvider) {
        return new IxdeTraInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    public static IxdeTraInteractor provideIxdeTraInteractorMP(
            IxdeTraBuilder.IxdeTraParentComponent parentComponent, IxdeTraView presenter,
            IxdeTraDependency sharedDependency) {
        // A null from the module throws a NullPointerException, so a call that returns always
        // yields a non-null interactor.
        return Preconditions.checkNotNullFromProvides(IxdeTraModule.provideIxdeTraInteractorMP(parentComponent, presenter, sharedDependency));
    }
}
