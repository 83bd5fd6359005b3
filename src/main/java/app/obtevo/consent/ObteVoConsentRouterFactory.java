/*
 * Creates the consent router from the component, the compose container and the node by delegating
 * to the module's router method. Each get() resolves the three providers and asks for a new
 * router; the component's DoubleCheck wrapper limits it to one router per component.
 */
package app.obtevo.consent;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite its name, parentComponentProvider carries the consent component itself, which
 * DaggerObteVoConsentComponent binds through its self reference.
 */
public final class ObteVoConsentRouterFactory implements Factory<ObteVoConsentRouter> {
    private final Provider<ObteVoConsentBuilder.ObteVoConsentComponent> parentComponentProvider;

    private final Provider<ComposeFrameLayoutContainer> containerProvider;

    private final Provider<ObteVoConsentInteractorNode> interactorProvider;

    public ObteVoConsentRouterFactory(
            Provider<ObteVoConsentBuilder.ObteVoConsentComponent> parentComponentProvider,
            Provider<ComposeFrameLayoutContainer> containerProvider, Provider<ObteVoConsentInteractorNode> interactorProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.containerProvider = containerProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ObteVoConsentRouter get() {
        // Resolving the node provider here means that asking for the router is what first
        // constructs the node, and through it the interactor, when neither exists yet.
        return router$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), containerProvider.get(), interactorProvider.get());
    }

    public static ObteVoConsentRouterFactory create(
            Provider<ObteVoConsentBuilder.ObteVoConsentComponent> parentComponentProvider,
            Provider<ComposeFrameLayoutContainer> containerProvider,
            Provider<ObteVoConsentInteractorNode> interactorProvider) {
        return new ObteVoConsentRouterFactory(parentComponentProvider, containerProvider, interactorProvider);
    }

    /**
     * Static form for callers holding all three objects. A null router from the module is turned
     * into a NullPointerException.
     */
    public static ObteVoConsentRouter router$partnerApp_V5_134_3_productionRelease(
            ObteVoConsentBuilder.ObteVoConsentComponent parentComponent,
            ComposeFrameLayoutContainer container,
            ObteVoConsentInteractorNode interactor) {
        return Preconditions.checkNotNullFromProvides(ObteVoConsentModule.router$partnerApp_V5_134_3_productionRelease(parentComponent,  container, interactor));
    }
}
