/*
 * Builds a ZaldeLioInteractor by passing the parent component, the shared dependency and the
 * ResultMapper to ZaldeLioModule.provideInteractorMP.
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import app.mapper.constant.ResultMapper;
import app.zaldelio.ZaldeLioDependency;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor;

/**
 * Asks the module for a ZaldeLioInteractor on each get(). Nothing is cached here, so one
 * shared interactor per component relies on the DoubleCheck wrapper.
 */
public final class ZaldeLioInteractorFactory implements Factory<ZaldeLioInteractor> {
    /**
     * Yields the builder's parent in the component, which passes the parent component itself
     * rather than single values taken from it.
     */
    private final Provider<ZaldeLioBuilder.ParentComponent> parentComponentProvider;

    private final Provider<ZaldeLioDependency> sharedDependencyProvider;

    /**
     * In the component this is the view cast to ResultMapper, the same object the presenter
     * receives.
     */
    private final Provider<ResultMapper> presenterDependencyProvider;

    public ZaldeLioInteractorFactory(
            Provider<ZaldeLioBuilder.ParentComponent> parentComponentProvider,
            Provider<ZaldeLioDependency> sharedDependencyProvider,
            Provider<ResultMapper> presenterDependencyProvider) {

        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.presenterDependencyProvider = presenterDependencyProvider;
    }

    public static ZaldeLioInteractorFactory create(
            Provider<ZaldeLioBuilder.ParentComponent> parentComponentProvider,
            Provider<ZaldeLioDependency> sharedDependencyProvider,
            Provider<ResultMapper> presenterDependencyProvider) {

        return new ZaldeLioInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterDependencyProvider);
    }

    /**
     * Static path for building without providers; the module result is null-checked, and a null
     * throws NullPointerException.
     */
    public static ZaldeLioInteractor provideInteractorMP(
            ZaldeLioBuilder.ParentComponent parentComponent,
            ZaldeLioDependency sharedDependency, ResultMapper presenterDependency) {

        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.provideInteractorMP(parentComponent, sharedDependency, presenterDependency));
    }

    @Override
    public ZaldeLioInteractor get() {
        // Reads all three providers on each call, in parameter order; with the component's
        // providers these return the fixed builder inputs, so any repeat call differs only in what
        // the module makes.
        return provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterDependencyProvider.get());
    }
}
