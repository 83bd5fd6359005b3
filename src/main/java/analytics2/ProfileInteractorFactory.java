/*
 * Builds FirebaseDataMapper instances for dependency injection from five providers. The
 * constructor or create only stores the providers. get resolves four of them at call time and
 * passes the GetCurrentState provider through unresolved. newInstance is the single place that
 * calls the mapper's constructor, so its argument order must match that constructor.
 */
package analytics2;

import analytics3.AppConfigProvider;
import app.order.GetCurrentState;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import time.DateTimeUtility;

/**
 * This class contains all factory methods used to inject all dependencies of {@link FirebaseDataMapper}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileInteractorFactory implements Factory<FirebaseDataMapper> {
  // Supplies the AppConfigProvider, which is the mapper's first constructor argument.
  private final Provider<AppConfigProvider> dispatcherProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Supplies the DateTimeUtility, which is the third constructor argument.
  private final Provider<DateTimeUtility> configProvider;

  // Supplies the AppState, which is the fourth constructor argument.
  private final Provider<AppState> userProvider;

  // Kept as a provider and never resolved here. The mapper receives the provider itself as its
  // fifth argument.
  private final Provider<GetCurrentState> lazyRouterProvider;

  // Only stores the providers and calls none of them, so the dependencies need not be available
  // until get runs.
  public ProfileInteractorFactory(
      Provider<AppConfigProvider> dispatcherProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DateTimeUtility> configProvider,
      Provider<AppState> userProvider,
      Provider<GetCurrentState> lazyRouterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.lazyRouterProvider = lazyRouterProvider;
  }

  @Override
  public FirebaseDataMapper get() {
    // Every call builds a new FirebaseDataMapper and reads the first four providers again. The
    // fifth is passed as its provider, so GetCurrentState is requested on each get of the mapper.
    return newInstance(dispatcherProvider.get(), authRepositoryProvider.get(), configProvider.get(), userProvider.get(), lazyRouterProvider);
  }

  // Does the same as the constructor. No provider is called, so nothing is resolved until get.
  public static ProfileInteractorFactory create(
      Provider<AppConfigProvider> dispatcherProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DateTimeUtility> configProvider,
      Provider<AppState> userProvider,
      Provider<GetCurrentState> lazyRouterProvider) {
    return new ProfileInteractorFactory(dispatcherProvider, authRepositoryProvider, configProvider, userProvider, lazyRouterProvider);
  }

  // Takes resolved values for the first four parameters, but lazyRouter is a
  // javax.inject.Provider, so the mapper can defer getting GetCurrentState. Code that already
  // holds the instances can call this without a factory.
  public static FirebaseDataMapper newInstance(AppConfigProvider dispatcherProvider,
      AuthRepository authRepository, DateTimeUtility config, AppState user,
      javax.inject.Provider<GetCurrentState> lazyRouter) {
    return new FirebaseDataMapper(dispatcherProvider, authRepository, config, user, lazyRouter);
  }
}
