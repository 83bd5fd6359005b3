package app.usecases;

import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.ValueStream;

/**
 * Builds a new HandleDataOnLogin on each get(). deviceProvider supplies the AppState and is read
 * before authProvider, which supplies the ValueStream.
 */
public final class AuthSessionFactory implements Gt.c_2<HandleDataOnLogin> {
  private final Gt.f_2<AppState> deviceProvider;

  private final Gt.f_2<ValueStream> authProvider;

  public AuthSessionFactory(Gt.f_2<AppState> deviceProvider,
      Gt.f_2<ValueStream> authProvider) {
    this.deviceProvider = deviceProvider;
    this.authProvider = authProvider;
  }

  @Override
  public HandleDataOnLogin get() {
    return newInstance(deviceProvider.get(), authProvider.get());
  }

  public static AuthSessionFactory create(Gt.f_2<AppState> deviceProvider,
      Gt.f_2<ValueStream> authProvider) {
    return new AuthSessionFactory(deviceProvider, authProvider);
  }

  public static HandleDataOnLogin newInstance(AppState device, ValueStream auth) {
    return new HandleDataOnLogin(device, auth);
  }
}
