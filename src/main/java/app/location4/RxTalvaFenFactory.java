/*
 * Supplies ShouldLocationForegroundServiceRun objects to Dagger, each built from the AppState the
 * provider returns when get() is called.
 */
package app.location4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

public final class RxTalvaFenFactory implements Factory<ShouldLocationForegroundServiceRun> {
  private final Provider<AppState> provider;

  public RxTalvaFenFactory(final Provider<AppState> provider) {
    this.provider = provider;
  }

  public static RxTalvaFenFactory create(final Provider<AppState> provider) {
    return new RxTalvaFenFactory(provider);
  }

  /**
   * Lets callers that already hold an AppState build one without a provider; each call returns a
   * new object.
   */
  public static ShouldLocationForegroundServiceRun newInstance(final AppState appState) {
    return new ShouldLocationForegroundServiceRun(appState);
  }

  @Override
  public ShouldLocationForegroundServiceRun get() {
    return newInstance(provider.get());
  }
}
