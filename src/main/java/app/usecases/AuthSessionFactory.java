/*
 * Links HandleDataOnLoginImpl into the dependency graph by pairing an AppState with a ValueStream.
 * Both providers are stored unchanged and are only consulted inside get(), so nothing is resolved
 * when the factory is constructed or returned from create().
 */
package app.usecases;

import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.ValueStream;

/**
 * Builds a new HandleDataOnLoginImpl on each get(). deviceProvider supplies the AppState and is read
 * before authProvider, which supplies the ValueStream.
 */
public final class AuthSessionFactory implements dagger.internal.Factory<HandleDataOnLoginImpl> {
  private final dagger.internal.Provider<AppState> deviceProvider;

  private final dagger.internal.Provider<ValueStream> authProvider;

  public AuthSessionFactory(dagger.internal.Provider<AppState> deviceProvider,
      dagger.internal.Provider<ValueStream> authProvider) {
    this.deviceProvider = deviceProvider;
    this.authProvider = authProvider;
  }

  @Override
  public HandleDataOnLoginImpl get() {
    return newInstance(deviceProvider.get(), authProvider.get());
  }

  public static AuthSessionFactory create(dagger.internal.Provider<AppState> deviceProvider,
      dagger.internal.Provider<ValueStream> authProvider) {
    return new AuthSessionFactory(deviceProvider, authProvider);
  }

  /**
   * Skips both providers, so a caller that already holds the AppState and ValueStream can build
   * the object directly. get() also goes through this method, so both paths construct it the same
   * way.
   */
  public static HandleDataOnLoginImpl newInstance(AppState device, ValueStream auth) {
    return new HandleDataOnLoginImpl(device, auth);
  }
}
