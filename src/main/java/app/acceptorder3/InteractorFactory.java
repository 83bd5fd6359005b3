/*
 * Supplies the RallaRelInteractor for the accept-order graph by pulling the parent component, the
 * view and the shared dependency from its providers and handing them to BelriTroModule.
 */
package app.acceptorder3;

import lanvotro.RallaRelDependency;
import rallarel.RallaRelView;
import app.acceptorder3.BelriTroBuilder.BelriTroParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor;

/**
 * Each get() delegates to BelriTroModule with the three provided values. Any reuse of the
 * result comes from the caller's wrapper; in AcceptOrderComponent that is DoubleCheck.
 */
public final class InteractorFactory implements Factory<RallaRelInteractor> {
  private final Provider<BelriTroParentComponent> parentComponentProvider;

  private final Provider<RallaRelView> presenterProvider;

  private final Provider<RallaRelDependency> sharedDependencyProvider;

  public InteractorFactory(
      Provider<BelriTroParentComponent> parentComponentProvider,
      Provider<RallaRelView> presenterProvider,
      Provider<RallaRelDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static InteractorFactory create(
      Provider<BelriTroParentComponent> parentComponentProvider,
      Provider<RallaRelView> presenterProvider,
      Provider<RallaRelDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * Static, so callers already holding plain values can skip the providers; a null from
   * BelriTroModule throws NullPointerException instead of being returned.
   */
  public static RallaRelInteractor provideRallaRelInteractorMP$partnerApp_V5_134_3_productionRelease(
      BelriTroParentComponent parentComponent,
      RallaRelView presenter, RallaRelDependency composeBridge) {
    return Preconditions.checkNotNullFromProvides(BelriTroModule.provideRallaRelInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, composeBridge));
  }

  @Override
  public RallaRelInteractor get() {
    // Fetches each provider once per call in parameter order; the shared dependency is passed as
    // the argument named composeBridge.
    return provideRallaRelInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
