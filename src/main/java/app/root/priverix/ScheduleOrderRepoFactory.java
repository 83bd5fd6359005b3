/*
 * Supplies the schedule-order partner-config repository. It pairs the auth repository with the
 * partner-config API and passes both to PriveRixModule.scheduleOrderRepo, and a null result throws
 * NullPointerException.
 */
package app.root.priverix;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import driver.schedule.ScheduleOrderPartnerConfigApi;
import scheduleorder5.ScheduleOrderPartnerConfigRepo;

public final class ScheduleOrderRepoFactory implements Factory<ScheduleOrderPartnerConfigRepo> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScheduleOrderPartnerConfigApi> partnerConfigServiceProvider;

  public ScheduleOrderRepoFactory(Provider<AuthRepository> authRepositoryProvider, Provider<ScheduleOrderPartnerConfigApi> partnerConfigServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.partnerConfigServiceProvider = partnerConfigServiceProvider;
  }

  @Override
  public ScheduleOrderPartnerConfigRepo get() {
    // In the component's wiring the auth provider is not memoized, so each call here asks the
    // parent component again. The API provider returns its single instance.
    return scheduleOrderRepo(authRepositoryProvider.get(), partnerConfigServiceProvider.get());
  }

  public static ScheduleOrderRepoFactory create(Provider<AuthRepository> authRepositoryProvider, Provider<ScheduleOrderPartnerConfigApi> partnerConfigServiceProvider) {
    return new ScheduleOrderRepoFactory(authRepositoryProvider, partnerConfigServiceProvider);
  }

  /**
   * Static entry for callers that already hold both objects. Each call invokes the module method
   * again.
   */
  public static ScheduleOrderPartnerConfigRepo scheduleOrderRepo(AuthRepository authRepository, ScheduleOrderPartnerConfigApi partnerConfigService) {
    return Preconditions.checkNotNullFromProvides(PriveRixModule.scheduleOrderRepo(authRepository, partnerConfigService));
  }
}
