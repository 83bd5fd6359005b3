/*
 * Makes the PrimeDetailApi from a Ktor HttpClient by calling into PerformanceCardServiceModule.
 * Each get() reads the client provider and builds a new API object.
 */
package performancecard;

import io.ktor.client.HttpClient;
import prime.remote.PrimeDetailApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDetailServiceFactory implements Factory<PrimeDetailApi> {
  // Supplies the HttpClient that providePrimeDetailService receives.
  private final Provider<HttpClient> primeDetailApiProvider;

  public PrimeDetailServiceFactory(Provider<HttpClient> primeDetailApiProvider) {
    this.primeDetailApiProvider = primeDetailApiProvider;
  }

  @Override
  public PrimeDetailApi get() {
    return providePrimeDetailService(primeDetailApiProvider.get());
  }

  public static PrimeDetailServiceFactory create(Provider<HttpClient> primeDetailApiProvider) {
    return new PrimeDetailServiceFactory(primeDetailApiProvider);
  }

  public static PrimeDetailApi providePrimeDetailService(HttpClient httpClient) {
    // PerformanceCardServiceModule.Companion is how Java reaches functions in a Kotlin companion
    // object. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceCardServiceModule.Companion.providePrimeDetailService(httpClient));
  }
}
