/*
 * Turns a WorkManager provider into AppEventRecorder instances. Each get() pulls a WorkManager
 * from clientProvider and constructs a new AppEventRecorder around it, with no caching between
 * calls.
 */
package app.usecases;

import androidx.work.WorkManager;

public final class ClientFactory implements dagger.internal.Factory<AppEventRecorder> {
  private final dagger.internal.Provider<WorkManager> clientProvider;

  public ClientFactory(dagger.internal.Provider<WorkManager> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppEventRecorder get() {
    return newInstance(clientProvider.get());
  }

  public static ClientFactory create(dagger.internal.Provider<WorkManager> clientProvider) {
    return new ClientFactory(clientProvider);
  }

  public static AppEventRecorder newInstance(WorkManager client) {
    return new AppEventRecorder(client);
  }
}
