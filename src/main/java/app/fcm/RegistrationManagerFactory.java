/*
 * Assembles an FcmTokenRepositoryImpl from twelve inputs. Eleven are resolved on each get() and
 * passed as values, while the RegistrationFailApi provider is passed through unresolved so the
 * implementation decides when to obtain the API. Every get() returns a new instance; nothing here
 * caches. The constructor, create() and newInstance() take the inputs in the same order, and
 * several field names do not match the parameter they feed, so position is what pairs them.
 */
package app.fcm;

import analytics3.AppConfigProvider;

import analytics5.ResourceProvider;

import root.config.ApiCallAuthLogger;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs2.FcmTokenMaintainer;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt4.MqttConfig;

import app.notifications.FcmRegistrationUploader;

import app.prefs4.AppState;

public final class RegistrationManagerFactory implements Factory<FcmTokenRepositoryImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Feeds authRepository, the fourth argument of newInstance.
   */
  private final Provider<AuthRepository> authSessionProvider;

  /**
   * Feeds resourceProvider, the fifth argument of newInstance.
   */
  private final Provider<ResourceProvider> sessionStoreProvider;

  private final Provider<ExecutorsDependencies> executorProvider;

  /**
   * The only input handed on as a Provider rather than a value. Resolving it in get() would create
   * the API at construction time instead of whenever the implementation reads it.
   */
  private final Provider<RegistrationFailApi> apiInterfaceProvider;

  /**
   * Feeds tokenMaintainer, the eighth argument.
   */
  private final Provider<FcmTokenMaintainer> stateRepoProvider;

  /**
   * Feeds registrationIdUploadService, the ninth argument.
   */
  private final Provider<FcmRegistrationUploader> settingsProvider;

  /**
   * Feeds mqttConfig, the tenth argument.
   */
  private final Provider<MqttConfig> driverRepoProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Feeds recordApiCalledWithoutToken, the last argument.
   */
  private final Provider<ApiCallAuthLogger> eventRecorderProvider;

  public RegistrationManagerFactory(Provider<CoroutineScope> scopeProvider,
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider,
      Provider<AuthRepository> authSessionProvider,
      Provider<ResourceProvider> sessionStoreProvider,
      Provider<ExecutorsDependencies> executorProvider,
      Provider<RegistrationFailApi> apiInterfaceProvider,
      Provider<FcmTokenMaintainer> stateRepoProvider,
      Provider<FcmRegistrationUploader> settingsProvider,
      Provider<MqttConfig> driverRepoProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ApiCallAuthLogger> eventRecorderProvider) {
    this.scopeProvider = scopeProvider;
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.authSessionProvider = authSessionProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.executorProvider = executorProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.stateRepoProvider = stateRepoProvider;
    this.settingsProvider = settingsProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  public static RegistrationManagerFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider,
      Provider<AuthRepository> authSessionProvider,
      Provider<ResourceProvider> sessionStoreProvider,
      Provider<ExecutorsDependencies> executorProvider,
      Provider<RegistrationFailApi> apiInterfaceProvider,
      Provider<FcmTokenMaintainer> stateRepoProvider,
      Provider<FcmRegistrationUploader> settingsProvider,
      Provider<MqttConfig> driverRepoProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ApiCallAuthLogger> eventRecorderProvider) {
    return new RegistrationManagerFactory(scopeProvider, applicationProvider, appStateProvider, authSessionProvider, sessionStoreProvider, executorProvider, apiInterfaceProvider, stateRepoProvider, settingsProvider, driverRepoProvider, appConfigProvider, eventRecorderProvider);
  }

  /**
   * Takes the API as Provider<RegistrationFailApi> to match the FcmTokenRepositoryImpl
   * constructor, so a direct caller must supply a provider, not an API instance.
   */
  public static FcmTokenRepositoryImpl newInstance(CoroutineScope scope,
      MainApplication application, AppState appState, AuthRepository authRepository,
      ResourceProvider resourceProvider, ExecutorsDependencies executors,
      Provider<RegistrationFailApi> fcmApi, FcmTokenMaintainer tokenMaintainer,
      FcmRegistrationUploader registrationIdUploadService, MqttConfig mqttConfig,
      AppConfigProvider appConfig, ApiCallAuthLogger recordApiCalledWithoutToken) {
    return new FcmTokenRepositoryImpl(scope, application, appState, authRepository, resourceProvider, executors, fcmApi, tokenMaintainer, registrationIdUploadService, mqttConfig, appConfig, recordApiCalledWithoutToken);
  }

  @Override
  public FcmTokenRepositoryImpl get() {
    // The API provider is passed on as it is; the other providers are called here eagerly, in
    // argument order.
    return newInstance(scopeProvider.get(), applicationProvider.get(), appStateProvider.get(), authSessionProvider.get(), sessionStoreProvider.get(), executorProvider.get(), apiInterfaceProvider, stateRepoProvider.get(), settingsProvider.get(), driverRepoProvider.get(), appConfigProvider.get(), eventRecorderProvider.get());
  }
}
