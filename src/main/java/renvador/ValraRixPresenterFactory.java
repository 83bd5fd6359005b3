package renvador;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.prefs4.AppState;

/**
 * Makes a new ValraRixRepositoryImpl from AppState on every get(); sharing comes only from the
 * DoubleCheck wrapper in the component.
 */
public final class ValraRixPresenterFactory implements Factory<ValraRixRepositoryImpl> {
  private final Provider<AppState> appStateProvider;

  public ValraRixPresenterFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static ValraRixPresenterFactory create(Provider<AppState> appStateProvider) {
    return new ValraRixPresenterFactory(appStateProvider);
  }

  public static ValraRixRepositoryImpl newInstance(AppState appState) {
    return new ValraRixRepositoryImpl(appState);
  }

  @Override
  public ValraRixRepositoryImpl get() {
    return newInstance(appStateProvider.get());
  }
}
