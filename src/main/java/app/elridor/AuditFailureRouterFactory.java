/*
 * Produces the audit failure router from the component, the view and the AuditFailureInteractor,
 * delegating construction to AuditFailureModule.router. get() reads the three providers in that
 * order, and AuditFailureComponentFactory caches the result, so one router exists per component.
 */
package app.elridor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuditFailureRouterFactory implements Factory<AuditFailureRouter> {
    public AuditFailureRouterFactory(Provider<TwoWPribeTecFailureBuilder.ComponentBuilder> componentProvider, Provider<TwoWPribeTecFailureView> auditFailureViewProvider, Provider<AuditFailureInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = auditFailureViewProvider;
     this.interactorProvider = interactorProvider;
    }

    public static AuditFailureRouterFactory create(Provider<TwoWPribeTecFailureBuilder.ComponentBuilder> componentProvider, Provider<TwoWPribeTecFailureView> auditFailureViewProvider, Provider<AuditFailureInteractor> interactorProvider) {
        return new AuditFailureRouterFactory(componentProvider, auditFailureViewProvider, interactorProvider);
    }

    public static AuditFailureRouter router(TwoWPribeTecFailureBuilder.ComponentBuilder builder, TwoWPribeTecFailureView view, AuditFailureInteractor interactor) {
     // A null from AuditFailureModule.router fails here with a NullPointerException.
     return Preconditions.checkNotNullFromProvides(AuditFailureModule.router(builder, view, interactor));
    }

    @Override
    public AuditFailureRouter get() {
     // On the first call, getting the interactor may also build the presenter and the shared
     // interactor, because those providers are lazy.
     return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    private final Provider<TwoWPribeTecFailureBuilder.ComponentBuilder> componentProvider;
    private final Provider<TwoWPribeTecFailureView> viewProvider;
    private final Provider<AuditFailureInteractor> interactorProvider;
}
