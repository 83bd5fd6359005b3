/*
 * Supplies a WorkManagerScheduler wrapping the WorkManager from apiProvider. get() builds a new
 * scheduler and asks the provider again on every call, and newInstance does the same with a
 * WorkManager the caller passes in.
 */
package app.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<WorkManagerScheduler> {
  private final Provider<WorkManager> apiProvider;

  public RepositoryFactory(Provider<WorkManager> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RepositoryFactory create(Provider<WorkManager> apiProvider) {
    return new RepositoryFactory(apiProvider);
  }

  public static WorkManagerScheduler newInstance(WorkManager workManager) {
    return new WorkManagerScheduler(workManager);
  }

  @Override
  public WorkManagerScheduler get() {
    return newInstance(apiProvider.get());
  }
}
