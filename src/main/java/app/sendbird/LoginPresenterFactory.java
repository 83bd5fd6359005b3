/*
 * Supplies new InitialiseSendbird objects built from an AuthRepository, a CountryRepo, a
 * SendbirdSdkInitializer and a CrashLogger. The constructor stores the four providers. Each get()
 * pulls one value from every provider and passes them to newInstance, which calls the constructor
 * with the arguments in the same order. Nothing is cached here, so reuse of one instance depends
 * on whatever wraps this factory.
 */
package app.sendbird;

import chat.sendbird.SendbirdSdkInitializer;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import country.CountryRepo;

import crash.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPresenterFactory implements Factory<InitialiseSendbird> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<CountryRepo> sessionStore;

  private final Provider<SendbirdSdkInitializer> locationProvider;

  private final Provider<CrashLogger> tripTracker;

  public LoginPresenterFactory(
      Provider<AuthRepository> authRepository,
      Provider<CountryRepo> sessionStore,
      Provider<SendbirdSdkInitializer> locationProvider,
      Provider<CrashLogger> tripTracker) {
    this.authRepository = authRepository;
    this.sessionStore = sessionStore;
    this.locationProvider = locationProvider;
    this.tripTracker = tripTracker;
  }

  public static LoginPresenterFactory create(
      Provider<AuthRepository> authRepository,
      Provider<CountryRepo> sessionStore,
      Provider<SendbirdSdkInitializer> locationProvider,
      Provider<CrashLogger> tripTracker) {
    return new LoginPresenterFactory(authRepository, sessionStore, locationProvider, tripTracker);
  }

  /**
   * Static path for callers that already hold the four values; get() also routes through it.
   */
  public static InitialiseSendbird newInstance(
      AuthRepository authRepository,
      CountryRepo sessionStore,
      SendbirdSdkInitializer locationProvider,
      CrashLogger tripTracker) {
    return new InitialiseSendbird(authRepository, sessionStore, locationProvider, tripTracker);
  }

  @Override
  public InitialiseSendbird get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return newInstance(
        authRepository.get(), sessionStore.get(), locationProvider.get(), tripTracker.get());
  }
}
