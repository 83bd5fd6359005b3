package app.usecases;

import app.remoteconfig.GetThrottleConfig;

/**
 * Each get() creates a new ExponentialThrottle around the GetThrottleConfig that holderProvider
 * returns; no instance is kept here.
 */
public final class ConfigHolderFactory implements Gt.c_2<ExponentialThrottle> {
  private final Gt.f_2<GetThrottleConfig> holderProvider;

  public ConfigHolderFactory(Gt.f_2<GetThrottleConfig> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ExponentialThrottle get() {
    return newInstance(holderProvider.get());
  }

  public static ConfigHolderFactory create(Gt.f_2<GetThrottleConfig> holderProvider) {
    return new ConfigHolderFactory(holderProvider);
  }

  public static ExponentialThrottle newInstance(GetThrottleConfig holder) {
    return new ExponentialThrottle(holder);
  }
}
