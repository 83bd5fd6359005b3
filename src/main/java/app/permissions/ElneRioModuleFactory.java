package app.permissions;

import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new FGSConsentStatusTrackerImpl from whatever AppState the provider returns
 * at that moment. Nothing is cached here.
 */
public final class ElneRioModuleFactory implements Factory<FGSConsentStatusTrackerImpl> {
  private final Provider<AppState> appStateProvider;

  public ElneRioModuleFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static ElneRioModuleFactory create(Provider<AppState> appStateProvider) {
    return new ElneRioModuleFactory(appStateProvider);
  }

  public static FGSConsentStatusTrackerImpl newInstance(AppState appState) {
    return new FGSConsentStatusTrackerImpl(appState);
  }

  @Override
  public FGSConsentStatusTrackerImpl get() {
    return newInstance(this.appStateProvider.get());
  }
}
