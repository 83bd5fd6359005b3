/*
 * Adapts FenmeRexModule.provideFenmeRexInteractorMP to the provider interface. get() pulls the
 * parent component, the presenter and the shared dependency from its three providers and passes
 * them to the module method, whose result must be non-null.
 */
package app.di.fenmerex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import fenmerex.FenmeRexDependency;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor;

/**
 * Supplies FenmeRexInteractor through FenmeRexModule. Nothing is cached here, so the
 * component wraps this factory to keep a single instance.
 */
public final class FenmeRexInteractorProvider implements Factory<FenmeRexInteractor> {
  private final Provider<FenmeRexBuilder.FenmeRexParentComponent> parentComponentProvider;

  private final Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider;

  private final Provider<FenmeRexDependency> sharedDependencyProvider;

  public FenmeRexInteractorProvider(
      Provider<FenmeRexBuilder.FenmeRexParentComponent> parentComponentProvider,
      Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider,
      Provider<FenmeRexDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  /**
   * Static helper used by the component. It only stores the providers and does not call any of
   * them.
   */
  public static FenmeRexInteractorProvider create(
      Provider<FenmeRexBuilder.FenmeRexParentComponent> parentComponentProvider,
      Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider,
      Provider<FenmeRexDependency> sharedDependencyProvider) {
    return new FenmeRexInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static FenmeRexInteractor provideFenmeRexInteractorMP(
      FenmeRexBuilder.FenmeRexParentComponent parentComponent,
      vehicle.bodytype.model.FenmeRexView presenter, FenmeRexDependency sharedDependency) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(FenmeRexModule.provideFenmeRexInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public FenmeRexInteractor get() {
    // Arguments follow the module method's order: parent component, presenter, shared dependency.
    // Each call reads all three providers again, so any reuse of those objects depends on how the
    // providers cache.
    return provideFenmeRexInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
