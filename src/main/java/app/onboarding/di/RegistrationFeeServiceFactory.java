/*
 * Supplies RegistrationFeeService: get() takes an HttpClient from its provider and passes it to
 * the module's companion method, rejecting a null result; nothing is cached here.
 */
package app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import app.registration6.RegistrationFeeService;

public final class RegistrationFeeServiceFactory implements Factory<RegistrationFeeService> {
  private final Provider<HttpClient> omsOkHttpClientProvider;

  public RegistrationFeeServiceFactory(Provider<HttpClient> omsOkHttpClientProvider) {
    this.omsOkHttpClientProvider = omsOkHttpClientProvider;
  }

  @Override
  public RegistrationFeeService get() {
    // In the component the client provider forwards to the parent's omsOkHttpClient on every call.
    return registrationFeeService(omsOkHttpClientProvider.get());
  }

  public static RegistrationFeeServiceFactory create(
      Provider<HttpClient> omsOkHttpClientProvider) {
    return new RegistrationFeeServiceFactory(omsOkHttpClientProvider);
  }

  public static RegistrationFeeService registrationFeeService(HttpClient omsOkHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingStatusModule.Companion.registrationFeeService(omsOkHttpClient));
  }
}
