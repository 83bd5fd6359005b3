/*
 * Builds a CalnoRioInteractor on demand from five providers: the parent component, the view, the
 * params, the listener and an ExponentialThrottle. DaggerCalnoRioComponent wraps one instance of
 * this factory in DoubleCheck, so get() here runs at most once per component; this class itself
 * caches nothing. The static interactorMP lets a caller build the interactor from values it
 * already holds, with no providers.
 */
package calnorio;

import app.usecases.ExponentialThrottle;

import ralbetor.CalnoRioListener;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor;

import in.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams;

public final class CalnoRioInteractorFactory implements Factory<CalnoRioInteractor> {
  private final Provider<CalnoRioBuilder.CalnoRioParentComponent> component;

  private final Provider<CalnoRioView> view;

  private final Provider<CalnoRioParams> params;

  private final Provider<CalnoRioListener> listener;

  /**
   * Supplies the ExponentialThrottle, which reaches the module method as its last argument.
   */
  private final Provider<ExponentialThrottle> parentDependencies;

  public CalnoRioInteractorFactory(
      Provider<CalnoRioBuilder.CalnoRioParentComponent> component,
      Provider<CalnoRioView> view,
      Provider<CalnoRioParams> params,
      Provider<CalnoRioListener> listener,
      Provider<ExponentialThrottle> parentDependencies) {
    this.component = component;
    this.view = view;
    this.params = params;
    this.listener = listener;
    this.parentDependencies = parentDependencies;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static CalnoRioInteractorFactory create(
      Provider<CalnoRioBuilder.CalnoRioParentComponent> component,
      Provider<CalnoRioView> view,
      Provider<CalnoRioParams> params,
      Provider<CalnoRioListener> listener,
      Provider<ExponentialThrottle> parentDependencies) {
    return new CalnoRioInteractorFactory(component, view, params, listener, parentDependencies);
  }

  /**
   * Delegates to CalnoRioModule.interactorMP and throws NullPointerException if that method
   * returns null.
   */
  public static CalnoRioInteractor interactorMP(
      CalnoRioBuilder.CalnoRioParentComponent component,
      CalnoRioView view,
      CalnoRioParams params,
      CalnoRioListener listener,
      ExponentialThrottle parentDependencies) {
    return Preconditions.checkNotNullFromProvides(
        CalnoRioBuilder.CalnoRioModule.interactorMP(
            component, view, params, listener, parentDependencies));
  }

  @Override
  public CalnoRioInteractor get() {
    // Each call pulls a fresh value from every provider, left to right, and calls the module
    // again; any reuse comes from the caller's DoubleCheck wrapper.
    return interactorMP(component.get(), view.get(), params.get(), listener.get(), parentDependencies.get());
  }
}
