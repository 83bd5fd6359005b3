/*
 * Dagger factory that produces a new VpnDetector from a Context and a RemoteConfigRepo on each
 * get(). Both values are fetched from their providers at call time, and no instance is kept.
 */
package analytics5;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;

import dagger.internal.Provider;

import android.content.Context;

public final class ContextServiceFactory implements Factory<VpnDetector> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigRepo> configProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
      Provider<RemoteConfigRepo> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfigRepo> configProvider) {
    return new ContextServiceFactory(contextProvider, configProvider);
  }

  /**
   * Static constructor wrapper that lets code already holding both values build a VpnDetector
   * without the factory.
   */
  public static VpnDetector newInstance(Context context, RemoteConfigRepo configRepo) {
    return new VpnDetector(context, configRepo);
  }

  @Override
  public VpnDetector get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }
}
