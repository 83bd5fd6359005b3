/*
 * Supplies QuariTraRepositoryImpl objects to Dagger from eight providers. create stores the
 * providers in a new factory. get resolves one value from each provider and forwards them to
 * newInstance, the one place here that calls the constructor. A change to the constructor's
 * parameters therefore touches newInstance, get, create, the constructor and the stored fields
 * together.
 */
package app.driver.language;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.AppConfigStore;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;
import country.CountryRepo;
import kotlinx.coroutines.CoroutineScope;

public final class DriverAppFactory implements Factory<QuariTraRepositoryImpl> {
  private final Provider<AppState> authState;

  private final Provider<LanguageMapper> sessionManager;

  private final Provider<LanguageApi> languageApi;

  private final Provider<AuthRepository> authRepository;

  private final Provider<ExecutorsDependencies> executor;

  private final Provider<AppConfigStore> networkMonitor;

  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<CountryRepo> logger;

  /**
   * The constructor only stores the providers and queries none of them, so building the factory
   * creates no dependencies yet.
   */
  public DriverAppFactory(
      Provider<AppState> authState,
      Provider<LanguageMapper> sessionManager,
      Provider<LanguageApi> languageApi,
      Provider<AuthRepository> authRepository,
      Provider<ExecutorsDependencies> executor,
      Provider<AppConfigStore> networkMonitor,
      Provider<CoroutineScope> coroutineScope,
      Provider<CountryRepo> logger) {
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.languageApi = languageApi;
    this.authRepository = authRepository;
    this.executor = executor;
    this.networkMonitor = networkMonitor;
    this.coroutineScope = coroutineScope;
    this.logger = logger;
  }

  @Override
  public QuariTraRepositoryImpl get() {
    // All eight providers are queried left to right on every call, giving a new
    // QuariTraRepositoryImpl each time. Any laziness or scoping lives in the providers.
    return newInstance(authState.get(), sessionManager.get(), languageApi.get(),
        authRepository.get(), executor.get(), networkMonitor.get(), coroutineScope.get(),
        logger.get());
  }

  /**
   * This is the static entry point used instead of the constructor. It checks nothing, so a null
   * provider fails only when get first calls it.
   */
  public static DriverAppFactory create(
      Provider<AppState> authState,
      Provider<LanguageMapper> sessionManager,
      Provider<LanguageApi> languageApi,
      Provider<AuthRepository> authRepository,
      Provider<ExecutorsDependencies> executor,
      Provider<AppConfigStore> networkMonitor,
      Provider<CoroutineScope> coroutineScope,
      Provider<CountryRepo> logger) {
    return new DriverAppFactory(authState, sessionManager, languageApi, authRepository, executor,
        networkMonitor, coroutineScope, logger);
  }

  /**
   * Takes values that are already resolved, so a caller outside the provider graph can build a
   * repository from hand-made dependencies.
   */
  public static QuariTraRepositoryImpl newInstance(AppState authState,
      LanguageMapper sessionManager, LanguageApi languageApi, AuthRepository authRepository,
      ExecutorsDependencies executor, AppConfigStore networkMonitor, CoroutineScope coroutineScope,
      CountryRepo logger) {
    // Argument order must match the QuariTraRepositoryImpl constructor. The eight types
    // are distinct, so a swap fails to compile instead of miswiring.
    return new QuariTraRepositoryImpl(authState, sessionManager, languageApi, authRepository, executor, networkMonitor, coroutineScope, logger);
  }
}
