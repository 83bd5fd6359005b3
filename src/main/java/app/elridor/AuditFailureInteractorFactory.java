/*
 * Builds the shared failure interactor from three providers: the parent component, the view used
 * as an AuditFailureView, and the shared dependency. get() pulls one value from each provider in
 * that order and hands them to the static method, which delegates creation to AuditFailureModule.
 */
package app.elridor;

import app.auditfailure.AuditFailureView;
import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import merch.audit.failure.TwoWPribeTecFailureDependency;

public final class AuditFailureInteractorFactory implements Factory<TwoWPribeTecFailureInteractor> {

    public AuditFailureInteractorFactory(Provider<TwoWPribeTecFailureBuilder.ParentComponent> parentComponentProvider, Provider<AuditFailureView> auditFailureViewProvider, Provider<TwoWPribeTecFailureDependency> auditFailureDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = auditFailureViewProvider;
        this.sharedDependencyProvider = auditFailureDependencyProvider;
    }

    public static AuditFailureInteractorFactory create(Provider<TwoWPribeTecFailureBuilder.ParentComponent> parentComponentProvider, Provider<AuditFailureView> auditFailureViewProvider, Provider<TwoWPribeTecFailureDependency> auditFailureDependencyProvider) {
        return new AuditFailureInteractorFactory(parentComponentProvider, auditFailureViewProvider, auditFailureDependencyProvider);
    }

    /**
     * Usable without providers; a null returned by AuditFailureModule fails here with a
     * NullPointerException instead of reaching callers.
     */
    public static TwoWPribeTecFailureInteractor provideTwoWPribeTecFailureInteractorMP(TwoWPribeTecFailureBuilder.ParentComponent parent, AuditFailureView presenter, TwoWPribeTecFailureDependency TwoWPribeTecFailureDependency) {
     return Preconditions.checkNotNullFromProvides(AuditFailureModule.provideTwoWPribeTecFailureInteractorMP(parent, presenter, TwoWPribeTecFailureDependency));
    }

    @Override
    public TwoWPribeTecFailureInteractor get() {
     // Each call builds a new interactor; AuditFailureComponentFactory wraps this factory in
     // DoubleCheck, so only the first call per component reaches here.
     return provideTwoWPribeTecFailureInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
    }

    private final Provider<TwoWPribeTecFailureBuilder.ParentComponent> parentComponentProvider;

    private final Provider<AuditFailureView> presenterProvider;

    private final Provider<TwoWPribeTecFailureDependency> sharedDependencyProvider;
}
