/*
 * Resolves every input of the screen's interactor from providers and hands them to the module's
 * interactorMP in the order parent, view, params, listener, throttle, event recorder and UI
 * utility. get() and the static interactorMP share one path, so a null result from the module
 * fails with NullPointerException either way. create() is the entry point the component uses.
 */
package app.calnorio;

import analytics7.EventRecorder2;

import pritarel.CalnoRioListener;
import pritarel.CalnoRioParams;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor;

/**
 * Builds a CalnoRioInteractor from seven providers. It holds no instance of its own, so each
 * get() yields whatever CalnoRioModule.interactorMP returns for the current provider values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalnoRioInteractorFactory implements Factory<CalnoRioInteractor> {
  // Carries the whole parent component, so the module method can reach parent dependencies beyond
  // the six passed separately.
  private final Provider<CalnoRioBuilder.ParentComponent> parentComponentProvider;

  private final Provider<CalnoRioView> viewProvider;

  private final Provider<CalnoRioParams> paramsProvider;

  private final Provider<CalnoRioListener> listenerProvider;

  // In CalnoRioComponentImpl this is analyticsDependencyProvider, the ExponentialThrottle built
  // from GetThrottleConfig.
  private final Provider<app.usecases.ExponentialThrottle> dependencyProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<app.ui2.UiActions> uiUtilityProvider;

  public CalnoRioInteractorFactory(
      Provider<CalnoRioBuilder.ParentComponent> parentComponentProvider,
      Provider<CalnoRioView> viewProvider, Provider<CalnoRioParams> paramsProvider,
      Provider<CalnoRioListener> listenerProvider,
      Provider<app.usecases.ExponentialThrottle> dependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<app.ui2.UiActions> uiUtilityProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.dependencyProvider = dependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.uiUtilityProvider = uiUtilityProvider;
  }

  @Override
  public CalnoRioInteractor get() {
    // Pulls from every provider on every call. Any reuse of the interactor comes from the caller
    // wrapping this factory, as CalnoRioComponentImpl does with DoubleCheck.
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), dependencyProvider.get(), eventRecorderProvider.get(), uiUtilityProvider.get());
  }

  // Performs no checks; a null provider shows up only as a NullPointerException on the first
  // get().
  public static CalnoRioInteractorFactory create(
      Provider<CalnoRioBuilder.ParentComponent> parentComponentProvider,
      Provider<CalnoRioView> viewProvider, Provider<CalnoRioParams> paramsProvider,
      Provider<CalnoRioListener> listenerProvider,
      Provider<app.usecases.ExponentialThrottle> dependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<app.ui2.UiActions> uiUtilityProvider) {
    return new CalnoRioInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, dependencyProvider, eventRecorderProvider, uiUtilityProvider);
  }

  // Callable without providers. checkNotNullFromProvides turns a null from the module into a
  // NullPointerException instead of returning it.
  public static CalnoRioInteractor interactorMP(CalnoRioBuilder.ParentComponent parentComponent,
      CalnoRioView view, CalnoRioParams params, CalnoRioListener listener,
      app.usecases.ExponentialThrottle dependency, EventRecorder2 eventRecorder,
      app.ui2.UiActions uiUtility) {
    return Preconditions.checkNotNullFromProvides(CalnoRioBuilder.CalnoRioModule.interactorMP(parentComponent, view, params, listener, dependency, eventRecorder, uiUtility));
  }
}
