/*
 * The component wraps this factory in a cache, so in practice it runs once per component unless an
 * earlier run threw. That run is what calls the parent's upstream-listener method and first casts
 * the view to the presenter type.
 */
package galrarex;

import app.velrodex.CydeNixListener;
import app.velrodex.CydeNixViewParams;
import velrodex.CydeNixView2;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the CydeNixViewInteractor from the parent component, the presenter, the upstream
 * listener and the params. Each get() resolves all four providers and calls the module again.
 */
public final class InteractorFactory implements Factory<CydeNixViewInteractor> {
  private final Provider<CydeNixBuilder.ParentComponent> parentComponentProvider;

  private final Provider<CydeNixView2> presenterProvider;

  private final Provider<CydeNixListener> listenerProvider;

  private final Provider<CydeNixViewParams> paramsProvider;

  public InteractorFactory(Provider<CydeNixBuilder.ParentComponent> parentComponentProvider,
      Provider<CydeNixView2> presenterProvider, Provider<CydeNixListener> listenerProvider,
      Provider<CydeNixViewParams> paramsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
  }

  public static InteractorFactory create(
      Provider<CydeNixBuilder.ParentComponent> parentComponentProvider,
      Provider<CydeNixView2> presenterProvider, Provider<CydeNixListener> listenerProvider,
      Provider<CydeNixViewParams> paramsProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider);
  }

  /**
   * Static path used by get(). It takes already-resolved values, so a caller holding them can
   * build an interactor without any providers.
   */
  public static CydeNixViewInteractor provideInteractorMP(
      CydeNixBuilder.ParentComponent parentComponent, CydeNixView2 presenter,
      CydeNixListener listener, CydeNixViewParams params) {
    // A null returned by the module throws NullPointerException here, so callers of this method
    // never see a null interactor.
    return Preconditions.checkNotNullFromProvides(CydeNixModule.provideInteractorMP(parentComponent, presenter, listener, params));
  }

  @Override
  public CydeNixViewInteractor get() {
    // Arguments are resolved left to right: parent component, presenter, listener, params. A
    // failure in an early provider means later ones are never asked.
    return provideInteractorMP(parentComponentProvider.get(), presenterProvider.get(), listenerProvider.get(), paramsProvider.get());
  }
}
