/*
 * Produces the consent interactor by reading the parent component, the presenter and the shared
 * dependency from their providers and passing them to the module's provider method. The factory
 * caches nothing. A single instance per component comes from the DoubleCheck wrapper the component
 * puts around it.
 */
package app.obtevo.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.obtevo.consent2.ObteVoConsentDependency;
import app.gartavex.GartaVexOutput;
import in.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor;

/**
 * Holds only provider references, so it can be created before any of them has been asked for a
 * value.
 */
public final class ObteVoConsentInteractorFactory implements Factory<ObteVoConsentInteractor> {
    private final Provider<ObteVoConsentBuilder.ObteVoConsentParentComponent> parentComponentProvider;

    private final Provider<GartaVexOutput> presenterProvider;

    private final Provider<ObteVoConsentDependency> sharedDependencyProvider;

    public ObteVoConsentInteractorFactory(Provider<ObteVoConsentBuilder.ObteVoConsentParentComponent> parentComponentProvider,
                                                   Provider<GartaVexOutput> presenterProvider,
                                                   Provider<ObteVoConsentDependency> sharedDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    @Override
    public ObteVoConsentInteractor get() {
        // Each call resolves the three providers in argument order and asks the module for a new
        // interactor.
        return provideObteVoConsentInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
    }

    public static ObteVoConsentInteractorFactory create(
            Provider<ObteVoConsentBuilder.ObteVoConsentParentComponent> parentComponentProvider,
            Provider<GartaVexOutput> presenterProvider,
            Provider<ObteVoConsentDependency> sharedDependencyProvider) {
        return new ObteVoConsentInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
    }

    /**
     * Static form for callers that already hold the three objects. A null returned by the module
     * becomes a NullPointerException here instead of reaching the component.
     */
    public static ObteVoConsentInteractor provideObteVoConsentInteractorMP$partnerApp_V5_134_3_productionRelease(
            ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent,
            GartaVexOutput presenter,
            ObteVoConsentDependency sharedDependency) {
        return Preconditions.checkNotNullFromProvides(ObteVoConsentModule.provideObteVoConsentInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent,  presenter, sharedDependency));
    }
}
