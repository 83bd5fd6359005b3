/*
 * Supplies a TwoWAuditClient that TwoWZalriRoModule.provideTwoWZalriRoService builds from one Ktor
 * HttpClient. get() asks the provider for a client on every call and passes it through the static
 * provideTwoWZalriRoService, which throws NullPointerException if the module returns null.
 */
package audit.provider;

import audit.upload.TwoWAuditClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;

public final class TwoWZalriRoServiceFactory implements Factory<TwoWAuditClient> {
  /**
   * Yields the Ktor HttpClient that is handed to the module.
   */
  private final Provider<HttpClient> retrofitProvider;

  public TwoWZalriRoServiceFactory(Provider<HttpClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwoWAuditClient get() {
    return provideTwoWZalriRoService(retrofitProvider.get());
  }

  public static TwoWZalriRoServiceFactory create(Provider<HttpClient> retrofitProvider) {
    return new TwoWZalriRoServiceFactory(retrofitProvider);
  }

  public static TwoWAuditClient provideTwoWZalriRoService(HttpClient retrofit) {
    return Preconditions.checkNotNullFromProvides(TwoWZalriRoModule.provideTwoWZalriRoService(retrofit));
  }
}
