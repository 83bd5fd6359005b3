/*
 * Builds a ContactSelectionParamsUseCaseImpl from an AppState. get() asks the provider for a fresh
 * AppState and makes a new instance on every call. The static newInstance lets a caller pass the
 * AppState directly and skip the provider.
 */
package dravifen;

import app.prefs4.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStateInjectorFactory implements Factory<ContactSelectionParamsUseCaseImpl> {
  private final Provider<AppState> appStateProvider;

  public AppStateInjectorFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static AppStateInjectorFactory create(Provider<AppState> appStateProvider) {
    return new AppStateInjectorFactory(appStateProvider);
  }

  public static ContactSelectionParamsUseCaseImpl newInstance(AppState appState) {
    return new ContactSelectionParamsUseCaseImpl(appState);
  }

  @Override
  public ContactSelectionParamsUseCaseImpl get() {
    return newInstance(appStateProvider.get());
  }
}
