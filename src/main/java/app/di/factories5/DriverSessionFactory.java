/*
 * Produces a new CanLaunchOnboardingStatus on each get() from an auth repository, a training sync
 * condition and an onboarding status repository, each pulled from its provider at that moment.
 * ScreenStateFactory in this package reads CanLaunchOnboardingStatus only through a Lazy handle,
 * so one is built there only when that handle is first read.
 */
package app.di.factories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import driver.onboarding.OnboardingStatusRepository;

import training.data.TrainingSyncCondition;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

public final class DriverSessionFactory implements Factory<CanLaunchOnboardingStatus> {
  /**
   * Supplies the authStore argument, typed as the AuthRepository type rather than an
   * implementation class.
   */
  private final Provider<AuthRepository> authStoreProvider;

  private final Provider<TrainingSyncCondition> trainingSyncConditionProvider;

  private final Provider<OnboardingStatusRepository> onboardingStatusRepositoryProvider;

  public DriverSessionFactory(Provider<AuthRepository> authStoreProvider,
      Provider<TrainingSyncCondition> trainingSyncConditionProvider,
      Provider<OnboardingStatusRepository> onboardingStatusRepositoryProvider) {
    this.authStoreProvider = authStoreProvider;
    this.trainingSyncConditionProvider = trainingSyncConditionProvider;
    this.onboardingStatusRepositoryProvider = onboardingStatusRepositoryProvider;
  }

  public static DriverSessionFactory create(Provider<AuthRepository> authStoreProvider,
      Provider<TrainingSyncCondition> trainingSyncConditionProvider,
      Provider<OnboardingStatusRepository> onboardingStatusRepositoryProvider) {
    return new DriverSessionFactory(authStoreProvider, trainingSyncConditionProvider, onboardingStatusRepositoryProvider);
  }

  public static CanLaunchOnboardingStatus newInstance(AuthRepository authStore,
      TrainingSyncCondition trainingSyncCondition,
      OnboardingStatusRepository onboardingStatusRepository) {
    return new CanLaunchOnboardingStatus(authStore, trainingSyncCondition, onboardingStatusRepository);
  }

  @Override
  public CanLaunchOnboardingStatus get() {
    // Providers are asked in constructor order, auth first, then training sync, then onboarding
    // status; nothing is cached, so two calls give two separate objects.
    return newInstance(authStoreProvider.get(), trainingSyncConditionProvider.get(), onboardingStatusRepositoryProvider.get());
  }
}
