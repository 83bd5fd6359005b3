/*
 * Builds the bottom-sheet interactor from the parent component, the bridge acting as presenter,
 * and the shared dependency. get() pulls each input from its provider and passes them to the
 * static provide method, which rejects a null result with NullPointerException.
 */
package app.zalritor.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import zalritor.ZalriTorView;
import pellanix.PellaNixDependency;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor;

/**
 * Produces a new interactor from PellaNixModule on every get(). Caching
 * happens only where the component wraps this factory in DoubleCheck.
 */
@SuppressWarnings("all")
public final class ZalriTorInteractorFactory implements Factory<PellaNixInteractor> {
  private final Provider<PellaNixBuilder.PellaNixParentComponent> parentComponentProvider;

  /**
   * Supplies the ZalriTorView; the component fills this provider with the upstream bridge.
   */
  private final Provider<ZalriTorView> presenterProvider;

  private final Provider<PellaNixDependency> sharedDependencyProvider;

  public ZalriTorInteractorFactory(
      Provider<PellaNixBuilder.PellaNixParentComponent> parentComponentProvider,
      Provider<ZalriTorView> presenterProvider,
      Provider<PellaNixDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  /**
   * Equivalent to the constructor; the component calls this entry point.
   */
  public static ZalriTorInteractorFactory create(
      Provider<PellaNixBuilder.PellaNixParentComponent> parentComponentProvider,
      Provider<ZalriTorView> presenterProvider,
      Provider<PellaNixDependency> sharedDependencyProvider) {
    return new ZalriTorInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static PellaNixInteractor providePellaNixInteractorMP(
      PellaNixBuilder.PellaNixParentComponent parentComponent,
      ZalriTorView presenter, PellaNixDependency sharedDependency) {
    // checkNotNullFromProvides turns a null result into a NullPointerException here, close to its
    // source.
    return Preconditions.checkNotNullFromProvides(PellaNixModule.providePellaNixInteractorMP(parentComponent, presenter, sharedDependency));
  }

  /**
   * Resolves all three providers afresh; with the component's wiring, each of them returns the
   * same object on every call.
   */
  @Override
  public PellaNixInteractor get() {
    return providePellaNixInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
