/*
 * Dagger factory that builds a PaymentConfigStreamProvider from an AppConfigProvider.
 * PaymentManagerFactory takes this stream provider as one of its inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import payment.config.PaymentConfigStreamProvider;
import analytics3.AppConfigProvider;

public final class PaymentConfigStreamProviderFactory implements Factory<PaymentConfigStreamProvider> {
  private final PaymentModule module;

  private final Provider<AppConfigProvider> configProvider;

  public PaymentConfigStreamProviderFactory(PaymentModule module,
      Provider<AppConfigProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static PaymentConfigStreamProviderFactory create(PaymentModule module,
      Provider<AppConfigProvider> configProvider) {
    return new PaymentConfigStreamProviderFactory(module, configProvider);
  }

  /**
   * Static so a component can call it with a config it has already resolved. A null module result
   * throws NullPointerException.
   */
  public static PaymentConfigStreamProvider paymentConfigStreamProvider(PaymentModule module,
      AppConfigProvider config) {
    return Preconditions.checkNotNullFromProvides(module.paymentConfigStreamProvider(config));
  }

  @Override
  public PaymentConfigStreamProvider get() {
    return paymentConfigStreamProvider(module, configProvider.get());
  }
}
