/*
 * Dagger factory that exposes OnboardingRepositoryImpl as an OnboardingStatusAcceptor through the
 * module's provOnboardingStatusAcceptor method. Each get call resolves the implementation from
 * dependencyProvider, then the static helper calls the module method and rejects a null result.
 */
package app.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingStatusAcceptorFactory implements Factory<OnboardingStatusAcceptor> {
  private final OnboardingModule module;

  private final Provider<OnboardingRepositoryImpl> dependencyProvider;

  public OnboardingStatusAcceptorFactory(OnboardingModule module,
      Provider<OnboardingRepositoryImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static OnboardingStatusAcceptorFactory create(OnboardingModule module,
      Provider<OnboardingRepositoryImpl> dependencyProvider) {
    return new OnboardingStatusAcceptorFactory(module, dependencyProvider);
  }

  public static OnboardingStatusAcceptor provOnboardingStatusAcceptor(OnboardingModule instance,
      OnboardingRepositoryImpl dependency) {
    // checkNotNullFromProvides stops a null acceptor from entering the graph by throwing at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provOnboardingStatusAcceptor(dependency));
  }

  @Override
  public OnboardingStatusAcceptor get() {
    return provOnboardingStatusAcceptor(module, dependencyProvider.get());
  }
}
