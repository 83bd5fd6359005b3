/*
 * Produces a new SyvaVelInteractor on every get() by reading the parent component, shared
 * dependency and presenter from their providers and passing them to
 * SyvaVelModule.provideInteractorMP. The factory keeps nothing between calls. SyvaVelBuilder wraps
 * it in DoubleCheck, so one interactor is kept per component.
 */
package app.renbelix;

import app.syvavel.SyvaVelActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor;
import syvavel.SyvaVelDependency;

/**
 * Supplies a SyvaVelInteractor by delegating to SyvaVelModule.provideInteractorMP.
 */
public final class SyvaVelInteractorFactory implements Factory<SyvaVelInteractor> {
  private final Provider<SyvaVelBuilder2.SyvaVelParentComponent> parentComponentProvider;

  private final Provider<SyvaVelDependency> sharedDependencyProvider;

  /**
   * In SyvaVelBuilder this provider yields the view itself, typed as SyvaVelActions.
   */
  private final Provider<SyvaVelActions> presenterProvider;

  public SyvaVelInteractorFactory(
      Provider<SyvaVelBuilder2.SyvaVelParentComponent> parentComponentProvider,
      Provider<SyvaVelDependency> sharedDependencyProvider,
      Provider<SyvaVelActions> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SyvaVelInteractorFactory create(
      Provider<SyvaVelBuilder2.SyvaVelParentComponent> parentComponentProvider,
      Provider<SyvaVelDependency> sharedDependencyProvider,
      Provider<SyvaVelActions> presenterProvider) {
    return new SyvaVelInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider);
  }

  /**
   * Static entry point usable without providers. If the module method returns null, it throws
   * NullPointerException instead of passing the null on.
   */
  public static SyvaVelInteractor provideInteractorMP(
      SyvaVelBuilder2.SyvaVelParentComponent parentComponent,
      SyvaVelDependency syvaVelDependency, SyvaVelActions presenter) {
    return Preconditions.checkNotNullFromProvides(SyvaVelModule.provideInteractorMP(parentComponent, syvaVelDependency, presenter));
  }

  @Override
  public SyvaVelInteractor get() {
    // All three providers are read on every call, in argument order.
    return provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
  }
}
