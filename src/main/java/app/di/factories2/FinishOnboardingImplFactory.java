package app.di.factories2;

import driver.onboarding.OnboardingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new FinishOnboardingImpl over the OnboardingStatusRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class FinishOnboardingImplFactory implements Factory<FinishOnboardingImpl> {
  private final Provider<OnboardingStatusRepository> provider;

  public FinishOnboardingImplFactory(Provider<OnboardingStatusRepository> provider) {
    this.provider = provider;
  }

  public static FinishOnboardingImplFactory create(Provider<OnboardingStatusRepository> provider) {
    return new FinishOnboardingImplFactory(provider);
  }

  public static FinishOnboardingImpl newInstance(OnboardingStatusRepository onboardingRepository) {
    return new FinishOnboardingImpl(onboardingRepository);
  }

  @Override
  public FinishOnboardingImpl get() {
    return newInstance(provider.get());
  }
}
