/*
 * Resolves three providers on every get() and returns what LantaRexModule produces from them, with
 * no caching. TwoWPribeTecSuccessComponent adds the caching, so the module method runs once per
 * component.
 */
package lantarex;

import merchandise.audit.success.AuditSuccessActions;
import dependency.TwoWPribeTecSuccessDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor;

import javax.inject.Provider;

/**
 * Obtains the two-wheeler audit success interactor from LantaRexModule, using the parent
 * component, the presenter and the shared dependency.
 */
public final class TwoWPribeTecSuccessInteractorModuleFactory implements Factory<TwoWPribeTecSuccessInteractor> {
  /**
   * Providers are stored as given, without a null check; get() reads them left to right in the
   * module's argument order.
   */
  private final Provider<LantaRexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<AuditSuccessActions> presenterProvider;

  private final Provider<TwoWPribeTecSuccessDependency> sharedDependencyProvider;

  public TwoWPribeTecSuccessInteractorModuleFactory(
      Provider<LantaRexBuilder.ParentComponent> parentComponentProvider,
      Provider<AuditSuccessActions> presenterProvider,
      Provider<TwoWPribeTecSuccessDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public TwoWPribeTecSuccessInteractor get() {
    // Every call can create a new interactor, because nothing here keeps the previous result.
    return provideTwoWPribeTecSuccessInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static TwoWPribeTecSuccessInteractorModuleFactory create(
      Provider<LantaRexBuilder.ParentComponent> parentComponentProvider,
      Provider<AuditSuccessActions> presenterProvider,
      Provider<TwoWPribeTecSuccessDependency> sharedDependencyProvider) {
    return new TwoWPribeTecSuccessInteractorModuleFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * A null result from the module throws NullPointerException, so get() never returns null; the
   * arguments are passed on unchecked.
   */
  public static TwoWPribeTecSuccessInteractor provideTwoWPribeTecSuccessInteractorMP(
      LantaRexBuilder.ParentComponent parentComponent, AuditSuccessActions presenter,
      TwoWPribeTecSuccessDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(LantaRexModule.provideTwoWPribeTecSuccessInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
