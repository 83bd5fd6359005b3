/*
 * Turns four providers into a call to DortaVexModule.provideInteractorMP, so the module only ever
 * sees resolved values. DaggerDortaVexComponent wraps this factory in DoubleCheck, so the module
 * runs on the first request per component even though this class does not cache. The static
 * provideInteractorMP can also be called with plain values when no providers are at hand.
 */
package app.dortavex;

import app.earnings.dailyview.DortaVexUiEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import earnings.daily.view.DortaVexListener;
import earnings.daily.view.DortaVexParams;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor;

/**
 * Produces the interactor through DortaVexModule from the parent component, listener,
 * presenter and params. Each get() calls the module again; nothing here caches.
 */
public final class DortaVexInteractorProviderFactory implements Factory<DortaVexInteractor> {
  private final Provider<DortaVexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<DortaVexListener> listenerProvider;

  private final Provider<DortaVexUiEvents> presenterProvider;

  private final Provider<DortaVexParams> paramsProvider;

  public DortaVexInteractorProviderFactory(
      Provider<DortaVexBuilder.ParentComponent> parentComponentProvider,
      Provider<DortaVexListener> listenerProvider,
      Provider<DortaVexUiEvents> presenterProvider,
      Provider<DortaVexParams> paramsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public DortaVexInteractor get() {
    // Arguments are resolved in the module's parameter order: parent component, listener,
    // presenter, params. In the component, the listener is fetched fresh from the parent each time
    // this runs.
    return provideInteractorMP(parentComponentProvider.get(), listenerProvider.get(), presenterProvider.get(), paramsProvider.get());
  }

  public static DortaVexInteractorProviderFactory create(
      Provider<DortaVexBuilder.ParentComponent> parentComponentProvider,
      Provider<DortaVexListener> listenerProvider,
      Provider<DortaVexUiEvents> presenterProvider,
      Provider<DortaVexParams> paramsProvider) {
    return new DortaVexInteractorProviderFactory(parentComponentProvider, listenerProvider, presenterProvider, paramsProvider);
  }

  public static DortaVexInteractor provideInteractorMP(
      DortaVexBuilder.ParentComponent component, DortaVexListener listener,
      DortaVexUiEvents presenter, DortaVexParams params) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interactor never reaches the holder.
    return Preconditions.checkNotNullFromProvides(DortaVexModule.provideInteractorMP(component, listener, presenter, params));
  }
}
