/*
 * Adapts GalnoVoScreenModule.galbeLioRepo to Dagger's Provider interface: the auth repository and
 * the schedule order service are pulled from their providers and passed to the module.
 */
package galnovo;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import scheduleorder2.ScheduleOrderRepository;
import scheduleorder3.GalbeLioRepo;

/**
 * Builds the GalbeLioRepo from the auth repository and the schedule order service. A
 * new repo is made on each get() unless the caller caches it.
 */
public final class GalbeLioRepoFactory implements Factory<GalbeLioRepo> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScheduleOrderRepository> serviceProvider;

  public GalbeLioRepoFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ScheduleOrderRepository> serviceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GalbeLioRepo get() {
    // Both providers are asked on every call; in the component the service provider is cached, so
    // repeated calls would share one service.
    return galbeLioRepo(authRepositoryProvider.get(), serviceProvider.get());
  }

  public static GalbeLioRepoFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScheduleOrderRepository> serviceProvider) {
    return new GalbeLioRepoFactory(authRepositoryProvider, serviceProvider);
  }

  public static GalbeLioRepo galbeLioRepo(AuthRepository authRepository,
      ScheduleOrderRepository service) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return checkNotNullFromProvides(GalnoVoScreenModule.galbeLioRepo(authRepository, service));
  }
}
