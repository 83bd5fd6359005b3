package app.errors;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import root.config.ErrorMessageResolver;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorToasterFactory implements Factory<ErrorToaster> {
  private final Provider<MainApplication> applicationProvider;
  private final Provider<ErrorMessageResolver> errorMessageResolverProvider;

  public ErrorToasterFactory(Provider<MainApplication> applicationProvider, Provider<ErrorMessageResolver> errorMessageResolverProvider) {
    this.applicationProvider = applicationProvider;
    this.errorMessageResolverProvider = errorMessageResolverProvider;
  }

  @Override
  public ErrorToaster get() {
    return new ErrorToaster(applicationProvider.get(), errorMessageResolverProvider.get());
  }

  public static ErrorToasterFactory create(Provider<MainApplication> applicationProvider, Provider<ErrorMessageResolver> errorMessageResolverProvider) {
    return new ErrorToasterFactory(applicationProvider, errorMessageResolverProvider);
  }
}
