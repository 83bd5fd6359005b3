/*
 * Supplies the AlsavioInteractorMP for the Alsavio component by passing the parent dependencies
 * and the Alsavio dependency to AlsavioModule. The component builds this factory through create()
 * with a provider for each input. get() pulls a fresh value from both and sends them through the
 * static provide method, which rejects a null result.
 */
package app.alsavio;

import in.porter.kmputils.alsavio.AlsavioInteractorMP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() calls the module method again with the current parent and dependency. Sharing one
 * AlsavioInteractorMP depends on the DoubleCheck wrapper in the component.
 */
public final class AlsavioInteractor_Factory implements Factory<AlsavioInteractorMP> {

    private final Provider<AlsavioBuilder.ParentDependencies> parentComponentProvider;

    private final Provider<AlsavioDependency> dependencyProvider;

    public AlsavioInteractor_Factory(
            Provider<AlsavioBuilder.ParentDependencies> parentComponentProvider,
            Provider<AlsavioDependency> dependencyProvider) {

        this.parentComponentProvider = parentComponentProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AlsavioInteractorMP get() {
        // Both providers are read on every call, so get() uses whatever they supply at that
        // moment.
        return provideAlsavioInteractorMP$alsavio_release(
                parentComponentProvider.get(), dependencyProvider.get());
    }

    public static AlsavioInteractor_Factory create(
            Provider<AlsavioBuilder.ParentDependencies> parentComponentProvider,
            Provider<AlsavioDependency> dependencyProvider) {

        return new AlsavioInteractor_Factory(parentComponentProvider, dependencyProvider);
    }

    public static AlsavioInteractorMP provideAlsavioInteractorMP$alsavio_release(
            AlsavioBuilder.ParentDependencies parentComponent, AlsavioDependency dependency) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(
                AlsavioModule.provideAlsavioInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, dependency));
    }
}
