package app.adapters;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DeviceNetworkInfo from the provider's Context on each get(). Nothing is cached.
 */
public final class DeviceNetworkInfoFactory implements Factory<DeviceNetworkInfo> {
  private final Provider<Context> contextProvider;

  public DeviceNetworkInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceNetworkInfo get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceNetworkInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceNetworkInfoFactory(contextProvider);
  }

  public static DeviceNetworkInfo newInstance(Context context) {
    return new DeviceNetworkInfo(context);
  }
}
