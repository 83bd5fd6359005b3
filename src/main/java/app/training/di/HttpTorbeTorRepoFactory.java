package app.training.di;

import io.ktor.client.HttpClient;
import trainee2.TraineeApiMapper;
import app.training.repo2.HttpTorbeTorReadRepo;
import app.trainee.TraineeProvider;
import app.training6.LocaleStore;

/**
 * Builds the HTTP read repo through the module from the locale store, trainee provider, HTTP
 * client and API mapper.
 */
public final class HttpTorbeTorRepoFactory implements Gt.Factory<HttpTorbeTorReadRepo> {
  private final TorbeTor component;

  private final Gt.Provider<LocaleStore> localeRepoProvider;

  private final Gt.Provider<TraineeProvider> traineeRepoProvider;

  private final Gt.Provider<HttpClient> apiProvider;

  private final Gt.Provider<TraineeApiMapper> mapperProvider;

  public HttpTorbeTorRepoFactory(TorbeTor component,
      Gt.Provider<LocaleStore> localeRepoProvider,
      Gt.Provider<TraineeProvider> traineeRepoProvider, Gt.Provider<HttpClient> apiProvider,
      Gt.Provider<TraineeApiMapper> mapperProvider) {
    this.component = component;
    this.localeRepoProvider = localeRepoProvider;
    this.traineeRepoProvider = traineeRepoProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static HttpTorbeTorRepoFactory create(TorbeTor component,
      Gt.Provider<LocaleStore> localeRepoProvider,
      Gt.Provider<TraineeProvider> traineeRepoProvider, Gt.Provider<HttpClient> apiProvider,
      Gt.Provider<TraineeApiMapper> mapperProvider) {
    return new HttpTorbeTorRepoFactory(component, localeRepoProvider, traineeRepoProvider,
        apiProvider, mapperProvider);
  }

  /**
   * The module receives the locale store first. Keep this order in step with the module's
   * httpTorbeTorRepo parameters.
   */
  public static HttpTorbeTorReadRepo httpTorbeTorRepo(TorbeTor instance,
      LocaleStore trainingLocaleRepo, TraineeProvider traineeRepo, HttpClient api,
      TraineeApiMapper mapper) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.httpTorbeTorRepo(trainingLocaleRepo, traineeRepo, api, mapper));
  }

  /**
   * Each call resolves all four providers in order and then asks the module again.
   */
  @Override
  public HttpTorbeTorReadRepo get() {
    return httpTorbeTorRepo(
        component,
        localeRepoProvider.get(),
        traineeRepoProvider.get(),
        apiProvider.get(),
        mapperProvider.get());
  }
}
