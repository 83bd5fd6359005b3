/*
 * Produces the shared GarvaBexHomeScreenInteractor by passing four inputs to
 * GarvaBexModule.provideGarvaBexHomeScreenInteractorMP. The static method serves callers who
 * already hold the values; get resolves all four from providers and then calls it. Nothing is
 * cached here, so each get asks every provider again and returns whatever the module builds; the
 * component wraps this factory in DoubleCheck to keep one instance.
 */
package app.language2;

import garvabex.GarvaBexHomeScreenDependency;
import garvabex.GarvaBexPlatformDependency;
import app.applanguage.GarvaBexView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor;

/**
 * Supplies the shared GarvaBexHomeScreenInteractor. The actual wiring is delegated to
 * AppComponent.
 */
public final class GarvaBexInteractorFactory implements Factory<GarvaBexHomeScreenInteractor> {
    private final Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider;
    private final Provider<GarvaBexView2> presenterProvider;
    private final Provider<GarvaBexHomeScreenDependency> sharedDependencyProvider;
    /**
     * Holds the platform dependency under the name routerDependencyProvider; get passes it as the
     * module's platformDependency argument.
     */
    private final Provider<GarvaBexPlatformDependency> routerDependencyProvider;

    public GarvaBexInteractorFactory(
            Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider, Provider<GarvaBexView2> presenterProvider, Provider<GarvaBexHomeScreenDependency> sharedDependencyProvider,
            Provider<GarvaBexPlatformDependency> routerDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.routerDependencyProvider = routerDependencyProvider;
    }

    public static GarvaBexInteractorFactory create(
            Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider,
            Provider<GarvaBexView2> presenterProvider,
            Provider<GarvaBexHomeScreenDependency> sharedDependencyProvider,
            Provider<GarvaBexPlatformDependency> routerDependencyProvider) {
        return new GarvaBexInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, routerDependencyProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so a null interactor never leaves
     * this factory.
     */
    public static GarvaBexHomeScreenInteractor provideGarvaBexHomeScreenInteractorMP(
            GarvaBexBuilder.ParentComponent parentComponent,
            GarvaBexView2 presenter,
            GarvaBexHomeScreenDependency sharedDependency,
            GarvaBexPlatformDependency platformDependency) {
        return Preconditions.checkNotNullFromProvides(GarvaBexModule.provideGarvaBexHomeScreenInteractorMP(
                parentComponent,
                presenter,
                sharedDependency,
                platformDependency));
    }

    @Override
    public GarvaBexHomeScreenInteractor get() {
        // Providers are read in argument order: parent, presenter, shared dependency, platform
        // dependency. If one throws, the ones after it are never read and the module is not
        // called.
        return provideGarvaBexHomeScreenInteractorMP(
                this.parentComponentProvider.get(),
                this.presenterProvider.get(),
                this.sharedDependencyProvider.get(),
                this.routerDependencyProvider.get());
    }
}
