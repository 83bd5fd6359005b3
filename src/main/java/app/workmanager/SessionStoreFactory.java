/*
 * Builds SetupPeriodicWorkers from a WorkManager, a PerpetualSmsMonitorScheduler and an
 * AuthRepository, each held as a provider. The constructor and create only store the providers, so
 * nothing is fetched until get(). Each get() returns a new SetupPeriodicWorkers and keeps no
 * reference to it.
 */
package app.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import sms2.PerpetualSmsMonitorScheduler;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

/**
 * Supplies a new SetupPeriodicWorkers on each get(). apiProvider yields the WorkManager, tokenProvider
 * the PerpetualSmsMonitorScheduler and authProvider the AuthRepository.
 */
public final class SessionStoreFactory implements Factory<SetupPeriodicWorkers> {
  private final Provider<WorkManager> apiProvider;

  private final Provider<PerpetualSmsMonitorScheduler> tokenProvider;

  private final Provider<AuthRepository> authProvider;

  public SessionStoreFactory(Provider<WorkManager> apiProvider,
      Provider<PerpetualSmsMonitorScheduler> tokenProvider,
      Provider<AuthRepository> authProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.authProvider = authProvider;
  }

  /**
   * Static alias for the constructor. It stores the three providers without calling any of them,
   * so a provider that would fail is only noticed on the first get().
   */
  public static SessionStoreFactory create(Provider<WorkManager> apiProvider,
      Provider<PerpetualSmsMonitorScheduler> tokenProvider,
      Provider<AuthRepository> authProvider) {
    return new SessionStoreFactory(apiProvider, tokenProvider, authProvider);
  }

  /**
   * Builds a new SetupPeriodicWorkers on each call from objects the caller already holds, passing
   * them straight to its constructor, so no provider is involved.
   */
  public static SetupPeriodicWorkers newInstance(WorkManager workManager,
      PerpetualSmsMonitorScheduler perpetualSmsMonitorScheduler,
      AuthRepository authRepository) {
    return new SetupPeriodicWorkers(workManager, perpetualSmsMonitorScheduler, authRepository);
  }

  @Override
  public SetupPeriodicWorkers get() {
    // Fetches all three eagerly, in the order the SetupPeriodicWorkers constructor takes them.
    return newInstance(apiProvider.get(), tokenProvider.get(), authProvider.get());
  }
}
