/*
 * Produces one ExponentialThrottle per get() call, built from the GetThrottleConfig that
 * holderProvider returns. Because nothing is cached, two get() calls give two separate
 * ExponentialThrottle objects, even when the provider returns the same GetThrottleConfig.
 */
package app.usecases;

import app.remoteconfig.GetThrottleConfig;

public final class ConfigHolderFactory implements dagger.internal.Factory<ExponentialThrottle> {
  private final dagger.internal.Provider<GetThrottleConfig> holderProvider;

  public ConfigHolderFactory(dagger.internal.Provider<GetThrottleConfig> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ExponentialThrottle get() {
    return newInstance(holderProvider.get());
  }

  public static ConfigHolderFactory create(dagger.internal.Provider<GetThrottleConfig> holderProvider) {
    return new ConfigHolderFactory(holderProvider);
  }

  public static ExponentialThrottle newInstance(GetThrottleConfig holder) {
    return new ExponentialThrottle(holder);
  }
}
