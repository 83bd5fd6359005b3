/*
 * Supplies the TwoWPribeTecStartInteractor by passing four values to
 * AuditStartModule.provideTwoWPribeTecStartInteractorMP: a parent component, the AuditStartActions
 * presenter, the shared dependency and a CapturedImageHandler. get pulls one value from each of
 * the four providers, in the order the module method takes them, and null-checks the result before
 * returning it. ZalriRoComponent wraps this factory in DoubleCheck.provider, so there it runs once
 * per component.
 */
package app.calsatro;

import auditstart.AuditStartActions;

import zalriro.start.TwoWPribeTecStartDependency;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor;

import imagecapture.CapturedImageHandler;

import app.calsatro.AuditStartBuilder.AuditStartParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorFactory implements Factory<TwoWPribeTecStartInteractor> {
  private final Provider<AuditStartParentComponent> componentProvider;

  private final Provider<AuditStartActions> presenterProvider;

  private final Provider<TwoWPribeTecStartDependency> sharedDependencyProvider;

  private final Provider<CapturedImageHandler> interactorDepsProvider;

  public InteractorFactory(Provider<AuditStartParentComponent> componentProvider,
      Provider<AuditStartActions> presenterProvider,
      Provider<TwoWPribeTecStartDependency> sharedDependencyProvider,
      Provider<CapturedImageHandler> interactorDepsProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.interactorDepsProvider = interactorDepsProvider;
  }

  public static InteractorFactory create(
      Provider<AuditStartParentComponent> componentProvider,
      Provider<AuditStartActions> presenterProvider,
      Provider<TwoWPribeTecStartDependency> sharedDependencyProvider,
      Provider<CapturedImageHandler> interactorDepsProvider) {
    return new InteractorFactory(componentProvider, presenterProvider, sharedDependencyProvider, interactorDepsProvider);
  }

  public static TwoWPribeTecStartInteractor provideTwoWPribeTecStartInteractorMP(
      AuditStartParentComponent component, AuditStartActions presenter,
      TwoWPribeTecStartDependency sharedDependency, CapturedImageHandler interactorDeps) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(AuditStartModule.provideTwoWPribeTecStartInteractorMP(component, presenter, sharedDependency, interactorDeps));
  }

  @Override
  public TwoWPribeTecStartInteractor get() {
    // Every call resolves all four providers again, including the whole CapturedImageHandler chain
    // behind interactorDepsProvider. Any reuse of the result comes from whatever wraps this
    // factory, not from this class.
    return provideTwoWPribeTecStartInteractorMP(componentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), interactorDepsProvider.get());
  }
}
