package ui;

import dagger.internal.Factory;

import tracking.AsyncStringProvider;

/**
 * The factory itself is shared through create(), but get() still builds a new RequestTokenProvider
 * each time.
 */
public final class OmsNetworkFactory implements Factory<AsyncStringProvider> {
  @Override
  public AsyncStringProvider get() {
    return newInstance();
  }

  public static OmsNetworkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AsyncStringProvider newInstance() {
    return new RequestTokenProvider();
  }

  // Holds the shared factory instance, created on first access.
  private static final class InstanceHolder {
    static final OmsNetworkFactory INSTANCE = new OmsNetworkFactory();
  }
}
