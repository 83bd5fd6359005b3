package app.driver.core;

import app.bankdetails.BankDetailsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;

/**
 * Calls BankDetailsModule.bankDetailsService with the client on each get(). Nothing is cached.
 */
public final class BankDetailsServiceFactory implements Factory<BankDetailsService> {
  private final BankDetailsModule module;

  private final Provider<HttpClient> clientProvider;

  public BankDetailsServiceFactory(BankDetailsModule module, Provider<HttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BankDetailsService get() {
    return bankDetailsService(module, clientProvider.get());
  }

  public static BankDetailsServiceFactory create(BankDetailsModule module,
      Provider<HttpClient> clientProvider) {
    return new BankDetailsServiceFactory(module, clientProvider);
  }

  public static BankDetailsService bankDetailsService(BankDetailsModule instance,
      HttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.bankDetailsService(client));
  }
}
