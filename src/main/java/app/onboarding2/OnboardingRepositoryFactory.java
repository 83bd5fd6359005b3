package app.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import driver.onboarding.OnboardingStatusRepository;

public final class OnboardingRepositoryFactory implements Factory<OnboardingStatusRepository> {
  /**
   * Static entry that wraps the module method. Its result is passed through
   * checkNotNullFromProvides.
   */
  public static OnboardingStatusRepository provideOnboardingRepository(OnboardingModule instance,
      OnboardingRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(repository));
  }
}
