package phoneCall;

import analytics3.AppConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetCustomerCareNumber from the app config. Each get() constructs a new object, with no
 * caching in this class.
 */
public final class GetCustomerCareNumberFactory implements Factory<GetCustomerCareNumber> {
  private final Provider<AppConfigProvider> appConfigRepo;

  public GetCustomerCareNumberFactory(Provider<AppConfigProvider> appConfigRepo) {
    this.appConfigRepo = appConfigRepo;
  }

  public static GetCustomerCareNumberFactory create(Provider<AppConfigProvider> appConfigRepo) {
    return new GetCustomerCareNumberFactory(appConfigRepo);
  }

  public static GetCustomerCareNumber newInstance(AppConfigProvider appConfigRepo) {
    return new GetCustomerCareNumber(appConfigRepo);
  }

  @Override
  public GetCustomerCareNumber get() {
    return newInstance(appConfigRepo.get());
  }
}
