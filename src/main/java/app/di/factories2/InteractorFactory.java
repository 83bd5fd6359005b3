package app.di.factories2;

import driver.onboarding.OnboardingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new ObserveOnboardingStatusImpl over the OnboardingStatusRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class InteractorFactory implements Factory<ObserveOnboardingStatusImpl> {
  private final Provider<OnboardingStatusRepository> provider;

  public InteractorFactory(Provider<OnboardingStatusRepository> provider) {
    this.provider = provider;
  }

  public static InteractorFactory create(Provider<OnboardingStatusRepository> provider) {
    return new InteractorFactory(provider);
  }

  public static ObserveOnboardingStatusImpl newInstance(OnboardingStatusRepository onboardingRepository) {
    return new ObserveOnboardingStatusImpl(onboardingRepository);
  }

  @Override
  public ObserveOnboardingStatusImpl get() {
    return newInstance(provider.get());
  }
}
