package app.training.di;

import io.ktor.client.HttpClient;
import trainee2.TraineeApiMapper;
import app.training2.HttpTorbeTorTrackingRepo;
import app.trainee.TraineeProvider;

/**
 * Takes the same inputs as the HTTP read repo factory except the locale store. Here the HTTP
 * client comes first.
 */
public final class HttpTorbeTorTrackingRepoFactory implements Gt.Factory<HttpTorbeTorTrackingRepo> {
  private final TorbeTor component;

  private final Gt.Provider<HttpClient> apiProvider;

  private final Gt.Provider<TraineeProvider> traineeRepoProvider;

  private final Gt.Provider<TraineeApiMapper> mapperProvider;

  public HttpTorbeTorTrackingRepoFactory(TorbeTor component,
      Gt.Provider<HttpClient> apiProvider,
      Gt.Provider<TraineeProvider> traineeRepoProvider,
      Gt.Provider<TraineeApiMapper> mapperProvider) {
    this.component = component;
    this.apiProvider = apiProvider;
    this.traineeRepoProvider = traineeRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static HttpTorbeTorTrackingRepoFactory create(TorbeTor component,
      Gt.Provider<HttpClient> apiProvider,
      Gt.Provider<TraineeProvider> traineeRepoProvider,
      Gt.Provider<TraineeApiMapper> mapperProvider) {
    return new HttpTorbeTorTrackingRepoFactory(component, apiProvider, traineeRepoProvider, mapperProvider);
  }

  /**
   * Argument order is client, trainee provider, mapper, which differs from the read repo factory.
   * Match it to the module method.
   */
  public static HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo(TorbeTor instance,
      HttpClient api, TraineeProvider traineeRepo, TraineeApiMapper mapper) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.httpTorbeTorTrackingRepo(api, traineeRepo, mapper));
  }

  @Override
  public HttpTorbeTorTrackingRepo get() {
    return httpTorbeTorTrackingRepo(
        component,
        apiProvider.get(),
        traineeRepoProvider.get(),
        mapperProvider.get());
  }
}
