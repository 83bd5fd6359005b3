/*
 * Supplies GetRegistrationFee: get() fetches a RegistrationFeeService from its provider and passes
 * it to the module's companion binding, which builds the fee lookup. Each get() repeats both
 * steps; the component caches the result with a DoubleCheck.
 */
package app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.registration6.RegistrationFeeService;
import app.onboarding.training.GetRegistrationFee;

public final class RegistrationAmountFactory implements Factory<GetRegistrationFee> {
  private final Provider<RegistrationFeeService> registrationFeeServiceProvider;

  public RegistrationAmountFactory(Provider<RegistrationFeeService> registrationFeeServiceProvider) {
    this.registrationFeeServiceProvider = registrationFeeServiceProvider;
  }

  @Override
  public GetRegistrationFee get() {
    // Asks the service provider anew on every call; in the component that provider is uncached, so
    // an uncached use of this factory would build a new service each time.
    return bindGetRegistrationAmount$partnerApp_V5_134_3_productionRelease(registrationFeeServiceProvider.get());
  }

  public static RegistrationAmountFactory create(
      Provider<RegistrationFeeService> registrationFeeServiceProvider) {
    return new RegistrationAmountFactory(registrationFeeServiceProvider);
  }

  // Kotlin mangles the name of the module's internal binding method.
  public static GetRegistrationFee bindGetRegistrationAmount$partnerApp_V5_134_3_productionRelease(
      RegistrationFeeService registrationFeeService) {
    // checkNotNullFromProvides throws NullPointerException if the module binding returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingStatusModule.Companion.bindGetRegistrationAmount$partnerApp_V5_134_3_productionRelease(registrationFeeService));
  }
}
