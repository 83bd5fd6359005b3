package app.onboarding2;

import app.binding.Factory;
import app.binding.Preconditions;
import app.binding.Provider;

import io.ktor.client.HttpClient;

import onboarding.remote.OnboardingService;

/**
 * Supplies OnboardingService through the module method, built from an HttpClient.
 */
public final class ApiInterfaceFactory implements Factory<OnboardingService> {
  private final OnboardingModule module;

  private final Provider<HttpClient> retrofitProvider;

  public ApiInterfaceFactory(OnboardingModule module, Provider<HttpClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiInterfaceFactory create(OnboardingModule module,
      Provider<HttpClient> retrofitProvider) {
    return new ApiInterfaceFactory(module, retrofitProvider);
  }

  public static OnboardingService provideAPIInterface(OnboardingModule instance,
      HttpClient retrofit) {
    // The module method is expected never to return null. Its result is passed through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAPIInterface(retrofit));
  }

  @Override
  public OnboardingService get() {
    // This factory caches nothing: each call resolves the client and calls the module again.
    return provideAPIInterface(module, retrofitProvider.get());
  }
}
