package app.di.factories2;

import driver.onboarding.OnboardingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new IsDriverAcquiredImpl over the OnboardingStatusRepository returned at that moment. No instance is shared between
 * calls.
 */
public final class ListenerFactory implements Factory<IsDriverAcquiredImpl> {
  private final Provider<OnboardingStatusRepository> provider;

  public ListenerFactory(Provider<OnboardingStatusRepository> provider) {
    this.provider = provider;
  }

  public static ListenerFactory create(Provider<OnboardingStatusRepository> provider) {
    return new ListenerFactory(provider);
  }

  public static IsDriverAcquiredImpl newInstance(OnboardingStatusRepository onboardingRepository) {
    return new IsDriverAcquiredImpl(onboardingRepository);
  }

  @Override
  public IsDriverAcquiredImpl get() {
    return newInstance(provider.get());
  }
}
