/*
 * Produces the bottom-sheet interactor from four inputs: the parent component, the sheet actions
 * acting as presenter, the shared dependency and a throttle config. get() resolves each provider
 * and forwards the results to the module method, which must not return null.
 */
package app.symeza.di;

import app.remoteconfig.GetThrottleConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor;

import cylelia.CyleLiaBottomSheetDependency;

import jaldadex.CyleLiaSheetActions;

/**
 * Supplies the bottom-sheet interactor through SymezaBottomSheetModule. This factory does
 * not cache; the component wraps it in DoubleCheck.
 */
public final class CyleLiaInteractor_Factory implements Factory<CyleLiaBottomSheetInteractor> {
  private final Provider<CyleLiaBottomSheetBuilder.ParentComponent> parentComponentProvider;

  /**
   * In the component this supplies the compose bridge, cast to the sheet actions type.
   */
  private final Provider<CyleLiaSheetActions> presenterProvider;

  private final Provider<CyleLiaBottomSheetDependency> sharedDependencyProvider;

  /**
   * Carries GetThrottleConfig, which the component builds from the parent's remote config repo.
   */
  private final Provider<GetThrottleConfig> composeStateProvider;

  public CyleLiaInteractor_Factory(
      Provider<CyleLiaBottomSheetBuilder.ParentComponent> parentComponentProvider,
      Provider<CyleLiaSheetActions> presenterProvider,
      Provider<CyleLiaBottomSheetDependency> sharedDependencyProvider,
      Provider<GetThrottleConfig> composeStateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.composeStateProvider = composeStateProvider;
  }

  public static CyleLiaInteractor_Factory create(
      Provider<CyleLiaBottomSheetBuilder.ParentComponent> parentComponentProvider,
      Provider<CyleLiaSheetActions> presenterProvider,
      Provider<CyleLiaBottomSheetDependency> sharedDependencyProvider,
      Provider<GetThrottleConfig> composeStateProvider) {
    return new CyleLiaInteractor_Factory(parentComponentProvider, presenterProvider, sharedDependencyProvider, composeStateProvider);
  }

  /**
   * Static path used by get(); checkNotNullFromProvides throws NullPointerException when the
   * module returns null.
   */
  public static CyleLiaBottomSheetInteractor provideSymezaBottomSheetInteractorMp(
      CyleLiaBottomSheetBuilder.ParentComponent parentComponent,
      CyleLiaSheetActions presenter,
      CyleLiaBottomSheetDependency sharedDependency,
      GetThrottleConfig composeState) {
    return Preconditions.checkNotNullFromProvides(SymezaBottomSheetModule.provideSymezaBottomSheetInteractorMp(parentComponent, presenter, sharedDependency, composeState));
  }

  @Override
  public CyleLiaBottomSheetInteractor get() {
    // The presenter comes second and the dependency third, matching the module signature rather
    // than the order used by the network-unavailable factory.
    return provideSymezaBottomSheetInteractorMp(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), composeStateProvider.get());
  }
}
