package analytics5;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;

import app.binding.Provider2;

import android.content.Context;

/**
 * Builds a VpnDetector from a context and a remote config repo. Each get() call creates a new
 * detector and resolves both providers again.
 */
public final class ContextServiceFactory implements Factory<VpnDetector> {
  private final Provider2<Context> contextProvider;

  private final Provider2<RemoteConfigRepo> configProvider;

  public ContextServiceFactory(Provider2<Context> contextProvider,
      Provider2<RemoteConfigRepo> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextServiceFactory create(Provider2<Context> contextProvider,
      Provider2<RemoteConfigRepo> configProvider) {
    return new ContextServiceFactory(contextProvider, configProvider);
  }

  /**
   * Static path for building a detector without a factory instance.
   */
  public static VpnDetector newInstance(Context context, RemoteConfigRepo configRepo) {
    return new VpnDetector(context, configRepo);
  }

  @Override
  public VpnDetector get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }
}
