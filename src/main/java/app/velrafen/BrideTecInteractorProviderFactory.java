/*
 * Dagger factory for RenteRiaInteractor: get reads the parent component, the RenteRiaView
 * presenter and the shared RenteRiaDependency from their providers and passes them to
 * RenteRiaModule.provideRenteRiaInteractorMP through the static helper. It keeps no instance, so
 * each get calls the module again; the component wraps it in DoubleCheck to share one.
 */
package app.velrafen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.renteria.RenteRiaDependency;

import bridetec.RenteRiaView;

import in.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor;

public final class BrideTecInteractorProviderFactory implements Factory<RenteRiaInteractor> {
    private final Provider<RenteRiaBuilder.RenteRiaParentComponent> parentComponentProvider;

    private final Provider<RenteRiaView> presenterProvider;

    private final Provider<RenteRiaDependency> sharedDependencyProvider;

    public BrideTecInteractorProviderFactory(
            Provider<RenteRiaBuilder.RenteRiaParentComponent> parentComponentProvider,
            Provider<RenteRiaView> presenterProvider,
            Provider<RenteRiaDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    public static BrideTecInteractorProviderFactory create(
            Provider<RenteRiaBuilder.RenteRiaParentComponent> parentComponentProvider,
            Provider<RenteRiaView> presenterProvider,
            Provider<RenteRiaDependency> sharedDependencyProvider) {
        return new BrideTecInteractorProviderFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so a RenteRiaInteractor
     * returned here is never null.
     */
    public static RenteRiaInteractor provideRenteRiaInteractorMP(
            RenteRiaBuilder.RenteRiaParentComponent parentComponent, RenteRiaView presenter,
            RenteRiaDependency sharedDependency) {
        return Preconditions.checkNotNullFromProvides(RenteRiaModule.provideRenteRiaInteractorMP(parentComponent, presenter, sharedDependency));
    }

    @Override
    public RenteRiaInteractor get() {
        // Inputs are fetched left to right; if any provider throws, the module method is never
        // reached.
        return provideRenteRiaInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
    }
}
