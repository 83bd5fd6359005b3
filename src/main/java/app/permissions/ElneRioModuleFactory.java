package app.permissions;

import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new FgsConsentStatusTrackerImpl from whatever AppState the provider returns
 * at that moment. Nothing is cached here.
 */
public final class ElneRioModuleFactory implements Factory<FgsConsentStatusTrackerImpl> {
  private final Provider<AppState> appStateProvider;

  public ElneRioModuleFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static ElneRioModuleFactory create(Provider<AppState> appStateProvider) {
    return new ElneRioModuleFactory(appStateProvider);
  }

  public static FgsConsentStatusTrackerImpl newInstance(AppState appState) {
    return new FgsConsentStatusTrackerImpl(appState);
  }

  @Override
  public FgsConsentStatusTrackerImpl get() {
    return newInstance(this.appStateProvider.get());
  }
}
