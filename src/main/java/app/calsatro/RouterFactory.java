/*
 * Produces the AuditStartRouter by passing the audit-start subcomponent, its view and the
 * AuditStartRibInteractor to AuditStartModule.router, with a null check on the result. In
 * ZalriRoComponent the interactor provider given here is the memoized PresenterFactory output, so
 * the router and the component work with the same rib interactor.
 */
package app.calsatro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView;

import app.calsatro.AuditStartBuilder.AuditStartSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<AuditStartRouter> {
  private final Provider<AuditStartSubcomponent> componentProvider;

  private final Provider<TwoWPribeTecStartView> viewProvider;

  private final Provider<AuditStartRibInteractor> presenterProvider;

  public RouterFactory(Provider<AuditStartSubcomponent> componentProvider,
      Provider<TwoWPribeTecStartView> viewProvider,
      Provider<AuditStartRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<AuditStartSubcomponent> componentProvider,
      Provider<TwoWPribeTecStartView> viewProvider,
      Provider<AuditStartRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static AuditStartRouter router(AuditStartSubcomponent component,
      TwoWPribeTecStartView view, AuditStartRibInteractor presenter) {
    // A null result from AuditStartModule.router becomes a NullPointerException here, so callers
    // never receive a null router.
    return Preconditions.checkNotNullFromProvides(AuditStartModule.router(component, view, presenter));
  }

  @Override
  public AuditStartRouter get() {
    // In ZalriRoComponent, resolving presenterProvider the first time builds the interactor and
    // the rib interactor before the router itself exists.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
