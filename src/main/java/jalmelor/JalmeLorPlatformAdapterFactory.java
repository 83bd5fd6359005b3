package jalmelor;

import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JalmeLorPlatformAdapterFactory implements Factory<JalmeLorPlatformAdapter> {
  private final Provider<AppState> appStateProvider;

  public JalmeLorPlatformAdapterFactory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public JalmeLorPlatformAdapter get() {
    return new JalmeLorPlatformAdapter(appStateProvider.get());
  }

  public static JalmeLorPlatformAdapterFactory create(Provider<AppState> appStateProvider) {
    return new JalmeLorPlatformAdapterFactory(appStateProvider);
  }
}
