/*
 * Supplies a PeriodicWorkCanceller built around the WorkManager from its single provider. get()
 * fetches the WorkManager again on every call, and newInstance builds one from a given WorkManager
 * without any provider.
 */
package app.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiServiceFactory implements Factory<PeriodicWorkCanceller> {
  private final Provider<WorkManager> provider;

  public ApiServiceFactory(Provider<WorkManager> provider) {
    this.provider = provider;
  }

  public static ApiServiceFactory create(Provider<WorkManager> provider) {
    return new ApiServiceFactory(provider);
  }

  public static PeriodicWorkCanceller newInstance(WorkManager workManager) {
    return new PeriodicWorkCanceller(workManager);
  }

  @Override
  public PeriodicWorkCanceller get() {
    return newInstance(provider.get());
  }
}
