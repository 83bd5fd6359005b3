package app.usecases;

import m4.B_2;

/**
 * Every get() reads clientProvider again and builds a new AppEventRecorder; this factory caches
 * nothing.
 */
public final class ClientFactory implements Gt.c_2<AppEventRecorder> {
  private final Gt.f_2<B_2> clientProvider;

  public ClientFactory(Gt.f_2<B_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppEventRecorder get() {
    return newInstance(clientProvider.get());
  }

  public static ClientFactory create(Gt.f_2<B_2> clientProvider) {
    return new ClientFactory(clientProvider);
  }

  public static AppEventRecorder newInstance(B_2 client) {
    return new AppEventRecorder(client);
  }
}
