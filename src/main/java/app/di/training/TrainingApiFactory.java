/*
 * Supplies TrainingApi by passing an HTTP client to TorbeTor.Companion and rejecting a null
 * result. Each get() asks for a client and builds a new API object unless the companion returns a
 * shared one.
 */
package app.di.training;

import io.ktor.client.HttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import training.network.TrainingApi;

public final class TrainingApiFactory implements Factory<TrainingApi> {
  private final Provider<HttpClient> omsClientProvider;

  public TrainingApiFactory(Provider<HttpClient> omsClientProvider) {
    this.omsClientProvider = omsClientProvider;
  }

  public static TrainingApiFactory create(Provider<HttpClient> omsClientProvider) {
    return new TrainingApiFactory(omsClientProvider);
  }

  /**
   * The client comes from omsClientProvider, and checkNotNullFromProvides throws
   * NullPointerException if the companion returns null.
   */
  public static TrainingApi trainingApiInterface$partnerApp_V5_134_3_productionRelease(HttpClient omsClient) {
    return Preconditions.checkNotNullFromProvides(TorbeTor.Companion.trainingApiInterface$partnerApp_V5_134_3_productionRelease(omsClient));
  }

  @Override
  public TrainingApi get() {
    return trainingApiInterface$partnerApp_V5_134_3_productionRelease(omsClientProvider.get());
  }
}
