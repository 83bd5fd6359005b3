package app.usecases;

import app.remoteconfig.GetThrottleConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExponentialThrottleFactory implements Factory<ExponentialThrottle> {
  private final Provider<GetThrottleConfig> getThrottleConfigProvider;

  public ExponentialThrottleFactory(Provider<GetThrottleConfig> getThrottleConfigProvider) {
    this.getThrottleConfigProvider = getThrottleConfigProvider;
  }

  @Override
  public ExponentialThrottle get() {
    return new ExponentialThrottle(getThrottleConfigProvider.get());
  }

  public static ExponentialThrottleFactory create(Provider<GetThrottleConfig> getThrottleConfigProvider) {
    return new ExponentialThrottleFactory(getThrottleConfigProvider);
  }
}
