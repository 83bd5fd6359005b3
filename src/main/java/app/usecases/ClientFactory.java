package app.usecases;

import m4.B_2;

/**
 * Every get() reads clientProvider again and builds a new AppEventRecorder; this factory caches
 * nothing.
 */
public final class ClientFactory implements dagger.internal.Factory<AppEventRecorder> {
  private final dagger.internal.Provider<B_2> clientProvider;

  public ClientFactory(dagger.internal.Provider<B_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppEventRecorder get() {
    return newInstance(clientProvider.get());
  }

  public static ClientFactory create(dagger.internal.Provider<B_2> clientProvider) {
    return new ClientFactory(clientProvider);
  }

  public static AppEventRecorder newInstance(B_2 client) {
    return new AppEventRecorder(client);
  }
}
