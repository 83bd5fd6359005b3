/*
 * Dagger factory for HttpTorbeTorTrackingRepo, which the module's httpTorbeTorTrackingRepo method
 * builds from a ktor HttpClient, a TraineeProvider and a TraineeApiMapper. Unlike
 * HttpTorbeTorRepoFactory it takes no LocaleStore, and the HttpClient comes first. get() resolves
 * the three providers in that order on each call and rejects a null result. The repo it yields is
 * requested by the download-all, both sync and ClearTrainingData factories.
 */
package app.training.di;

import io.ktor.client.HttpClient;
import trainee2.TraineeApiMapper;
import app.training2.HttpTorbeTorTrackingRepo;
import app.trainee.TraineeProvider;

public final class HttpTorbeTorTrackingRepoFactory implements dagger.internal.Factory<HttpTorbeTorTrackingRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<HttpClient> apiProvider;

  private final dagger.internal.Provider<TraineeProvider> traineeRepoProvider;

  private final dagger.internal.Provider<TraineeApiMapper> mapperProvider;

  public HttpTorbeTorTrackingRepoFactory(TorbeTor component,
      dagger.internal.Provider<HttpClient> apiProvider,
      dagger.internal.Provider<TraineeProvider> traineeRepoProvider,
      dagger.internal.Provider<TraineeApiMapper> mapperProvider) {
    this.component = component;
    this.apiProvider = apiProvider;
    this.traineeRepoProvider = traineeRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static HttpTorbeTorTrackingRepoFactory create(TorbeTor component,
      dagger.internal.Provider<HttpClient> apiProvider,
      dagger.internal.Provider<TraineeProvider> traineeRepoProvider,
      dagger.internal.Provider<TraineeApiMapper> mapperProvider) {
    return new HttpTorbeTorTrackingRepoFactory(component, apiProvider, traineeRepoProvider, mapperProvider);
  }

  /**
   * Static entry for callers that already hold resolved values; throws NullPointerException if the
   * module returns null.
   */
  public static HttpTorbeTorTrackingRepo httpTorbeTorTrackingRepo(TorbeTor instance,
      HttpClient api, TraineeProvider traineeRepo, TraineeApiMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.httpTorbeTorTrackingRepo(api, traineeRepo, mapper));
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
