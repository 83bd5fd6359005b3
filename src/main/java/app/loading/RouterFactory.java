/*
 * Dagger factory for the loading screen's LoadingRouter. get() resolves the component, the view
 * and the interactor host and hands them to LoadingModule.router, which does the actual
 * construction.
 */
package app.loading;

import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class RouterFactory implements Factory<LoadingRouter> {

    private final Provider<LoadingBuilder.LoadingComponent> loadingComponentProvider;

    private final Provider<LoadingView> loadingViewProvider;

    private final Provider<LoadingInteractorHost> loadingInteractorHostProvider;

    public RouterFactory(Provider<LoadingBuilder.LoadingComponent> loadingComponentProvider, Provider<LoadingView> loadingViewProvider, Provider<LoadingInteractorHost> loadingInteractorHostProvider) {
        this.loadingComponentProvider = loadingComponentProvider;
        this.loadingViewProvider = loadingViewProvider;
        this.loadingInteractorHostProvider = loadingInteractorHostProvider;
    }

    public static RouterFactory create(Provider<LoadingBuilder.LoadingComponent> loadingComponentProvider, Provider<LoadingView> loadingViewProvider, Provider<LoadingInteractorHost> loadingInteractorHostProvider) {
        return new RouterFactory(loadingComponentProvider, loadingViewProvider, loadingInteractorHostProvider);
    }

    /**
     * Null-checks the module's result, so a null router throws NullPointerException here instead
     * of failing later in the caller.
     */
    public static LoadingRouter router(LoadingBuilder.LoadingComponent loadingComponent, LoadingView loadingView, LoadingInteractorHost loadingInteractorHost) {
        return Preconditions.checkNotNullFromProvides(LoadingModule.router(loadingComponent, loadingView, loadingInteractorHost));
    }

    @Override
    public LoadingRouter get() {
        // Resolving the host provider may build the host and, through it, the interactor. The
        // first get() can therefore pull in the rest of the chain unless those objects are already
        // cached.
        return router(this.loadingComponentProvider.get(), this.loadingViewProvider.get(), this.loadingInteractorHostProvider.get());
    }
}
