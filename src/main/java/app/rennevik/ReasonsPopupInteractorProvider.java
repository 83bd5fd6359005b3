/*
 * Turns a parent, a presenter and a shared dependency into a RenneVikInteractor by passing them to
 * RenneVikModule.provideRenneVikInteractorMP. get() resolves the three providers in that order and
 * delegates to the static method, which callers may also use directly.
 */
package app.rennevik;

import app.orderflow.rennevik.RenneVikDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor;

import elvavex.TeldeRelPopupView;

/**
 * Creates the shared interactor through RenneVikModule. A new one is made per get();
 * caching is left to the caller.
 */
public final class ReasonsPopupInteractorProvider implements Factory<RenneVikInteractor> {

    private final Provider<RenneVikBuilder.RenneVikDependency> parentComponentProvider;

    private final Provider<TeldeRelPopupView> presenterProvider;

    /**
     * Holds the app.orderflow.rennevik RenneVikDependency, a different type from the nested
     * RenneVikBuilder.RenneVikDependency held by parentComponentProvider.
     */
    private final Provider<RenneVikDependency> sharedDependencyProvider;

    public ReasonsPopupInteractorProvider(Provider<RenneVikBuilder.RenneVikDependency> parentComponentProvider, Provider<TeldeRelPopupView> presenterProvider, Provider<RenneVikDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    public static ReasonsPopupInteractorProvider create(Provider<RenneVikBuilder.RenneVikDependency> parentComponentProvider,
            Provider<TeldeRelPopupView> presenterProvider, Provider<RenneVikDependency> sharedDependencyProvider) {
        return new ReasonsPopupInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    public static RenneVikInteractor provideRenneVikInteractorMP(
            RenneVikBuilder.RenneVikDependency parentComponent, TeldeRelPopupView presenter,
            RenneVikDependency sharedDependency) {
        // A null from the module becomes a NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(RenneVikModule.provideRenneVikInteractorMP(parentComponent, presenter, sharedDependency));
    }

    @Override
    public RenneVikInteractor get() {
        // If the presenter supplied is not really a TeldeRelPopupView, the implicit cast when
        // passing it on throws ClassCastException here.
        return provideRenneVikInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
    }
}
