/*
 * Supplies the CybeLorInteractor for the CybeLor component. get() resolves the parent dependency,
 * presenter, params and listener from their providers and passes them to the static
 * provideInteractorMP, which hands them to the module and null-checks its result.
 */
package di.cybelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor;

import cybelor.CybeLorListener;
import cybelor.CybeLorParams;
import cyterio.CybeLorView2;

/**
 * Delegates creation to CybeLorModule.provideInteractorMP. This factory does not cache;
 * the component wraps it in DoubleCheck, so it runs at most once per component.
 */
public final class CybeLorInteractorFactory implements Factory<CybeLorInteractor> {
  /**
   * Parent component handle; the module receives this object whole rather than individual services
   * taken from it.
   */
  private final Provider<CybeLorBuilder.CybeLorDependency> parentComponentProvider;

  private final Provider<CybeLorView2> presenterProvider;

  private final Provider<CybeLorParams> paramsProvider;

  private final Provider<CybeLorListener> listenerProvider;

  public CybeLorInteractorFactory(
      Provider<CybeLorBuilder.CybeLorDependency> parentComponentProvider,
      Provider<CybeLorView2> presenterProvider,
      Provider<CybeLorParams> paramsProvider,
      Provider<CybeLorListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CybeLorInteractorFactory create(
      Provider<CybeLorBuilder.CybeLorDependency> parentComponentProvider,
      Provider<CybeLorView2> presenterProvider,
      Provider<CybeLorParams> paramsProvider,
      Provider<CybeLorListener> listenerProvider) {
    return new CybeLorInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  /**
   * Static form lets the component, or a caller holding ready values, bypass the providers
   * entirely.
   */
  public static CybeLorInteractor provideInteractorMP(
      CybeLorBuilder.CybeLorDependency parentComponent,
      CybeLorView2 presenter, CybeLorParams params,
      CybeLorListener listener) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // interactor never reaches the graph.
    return Preconditions.checkNotNullFromProvides(CybeLorModule.provideInteractorMP(parentComponent, presenter, params, listener));
  }

  @Override
  public CybeLorInteractor get() {
    // Arguments are evaluated left to right, so the four providers are queried in that order on
    // each call.
    return provideInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
  }
}
