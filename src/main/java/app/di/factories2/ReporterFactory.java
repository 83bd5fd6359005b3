package app.di.factories2;

import driver.onboarding.OnboardingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new RefreshOnboardingStatusImpl over the OnboardingStatusRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class ReporterFactory implements Factory<RefreshOnboardingStatusImpl> {
  private final Provider<OnboardingStatusRepository> provider;

  public ReporterFactory(Provider<OnboardingStatusRepository> provider) {
    this.provider = provider;
  }

  public static ReporterFactory create(Provider<OnboardingStatusRepository> provider) {
    return new ReporterFactory(provider);
  }

  public static RefreshOnboardingStatusImpl newInstance(OnboardingStatusRepository onboardingRepository) {
    return new RefreshOnboardingStatusImpl(onboardingRepository);
  }

  @Override
  public RefreshOnboardingStatusImpl get() {
    return newInstance(provider.get());
  }
}
