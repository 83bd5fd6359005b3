/*
 * Creates the CalnoRioRouter from the component, the view and the CalnoRioRibInteractor by calling
 * CalnoRioModule.router. get() resolves all three providers on every call. The component wraps
 * this factory in DoubleCheck, so one router is built per component.
 */
package calnorio;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class CalnoRioRouterFactory implements Factory<CalnoRioRouter> {
  /**
   * Supplies the component that will own the router; in DaggerCalnoRioComponent it returns that
   * component instance itself.
   */
  private final Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider;

  private final Provider<CalnoRioView> view;

  private final Provider<CalnoRioRibInteractor> presenter;

  public CalnoRioRouterFactory(
      Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider,
      Provider<CalnoRioView> view,
      Provider<CalnoRioRibInteractor> presenter) {
    this.componentProvider = componentProvider;
    this.view = view;
    this.presenter = presenter;
  }

  public static CalnoRioRouterFactory create(
      Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider,
      Provider<CalnoRioView> view,
      Provider<CalnoRioRibInteractor> presenter) {
    return new CalnoRioRouterFactory(componentProvider, view, presenter);
  }

  /**
   * Works on values that are already resolved; get() supplies them from its three providers.
   */
  public static CalnoRioRouter router(
      CalnoRioBuilder.CalnoRioComponent component,
      CalnoRioView view,
      CalnoRioRibInteractor presenter) {
    // Throws NullPointerException if CalnoRioModule.router returns null.
    return Preconditions.checkNotNullFromProvides(
        CalnoRioBuilder.CalnoRioModule.router(component, view, presenter));
  }

  @Override
  public CalnoRioRouter get() {
    // Resolving presenter builds the CalnoRioRibInteractor, and with it the interactor, when they
    // are not yet cached.
    return router(componentProvider.get(), view.get(), presenter.get());
  }
}
