/*
 * Creates a FailedRequestRetryEnqueuer around a WorkManager provider instead of a WorkManager, so
 * the WorkManager is not resolved while the enqueuer is built. Each get() returns a new enqueuer,
 * and nothing is cached here.
 */
package app.network4;

import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.work.WorkManager;

import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryEnqueuer;

public final class FailedRequestRetryFactory implements Factory<FailedRequestRetryEnqueuer> {
  private final Provider<WorkManager> provider;

  public FailedRequestRetryFactory(Provider<WorkManager> provider) {
    this.provider = provider;
  }

  public static FailedRequestRetryFactory create(Provider<WorkManager> provider) {
    return new FailedRequestRetryFactory(provider);
  }

  public static FailedRequestRetryEnqueuer newInstance(javax.inject.Provider<WorkManager> provider) {
    return new FailedRequestRetryEnqueuer(provider);
  }

  @Override
  public FailedRequestRetryEnqueuer get() {
    // The field is passed as the provider itself; this compiles because a dagger.internal.Provider
    // is accepted where a javax.inject.Provider is expected.
    return newInstance(provider);
  }
}
