/*
 * Dagger factory that exposes OnboardingRepositoryImpl as an OnboardingStatusRepository through
 * the module's provideOnboardingRepository method. get fetches the implementation from
 * repositoryProvider and passes it with the stored module to the static helper, whose null check
 * makes a null return fail immediately. The Provider type here is written with its full package
 * name instead of an import.
 */
package app.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import driver.onboarding.OnboardingStatusRepository;

public final class OnboardingRepositoryFactory implements Factory<OnboardingStatusRepository> {
  private final OnboardingModule module;

  private final dagger.internal.Provider<OnboardingRepositoryImpl> repositoryProvider;

  public OnboardingRepositoryFactory(OnboardingModule module,
      dagger.internal.Provider<OnboardingRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static OnboardingRepositoryFactory create(OnboardingModule module,
      dagger.internal.Provider<OnboardingRepositoryImpl> repositoryProvider) {
    return new OnboardingRepositoryFactory(module, repositoryProvider);
  }

  public static OnboardingStatusRepository provideOnboardingRepository(OnboardingModule instance,
      OnboardingRepositoryImpl repository) {
    // A null return from provideOnboardingRepository raises an exception here, so the factory
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(repository));
  }

  @Override
  public OnboardingStatusRepository get() {
    return provideOnboardingRepository(module, repositoryProvider.get());
  }
}
