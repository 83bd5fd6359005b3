/*
 * Builds a new ErrorToaster on each get() from the MainApplication and ErrorMessageResolver its
 * two providers return at that moment. Nothing is cached, so callers that need one shared toaster
 * must wrap this factory.
 */
package app.errors;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import root.config.ErrorMessageResolver;

public final class AppSessionFactory implements Factory<ErrorToaster> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<ErrorMessageResolver> sessionProvider;

  public AppSessionFactory(Provider<MainApplication> applicationProvider,
      Provider<ErrorMessageResolver> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AppSessionFactory create(Provider<MainApplication> applicationProvider,
      Provider<ErrorMessageResolver> sessionProvider) {
    return new AppSessionFactory(applicationProvider, sessionProvider);
  }

  /**
   * Constructor path for callers that already hold both values.
   */
  public static ErrorToaster newInstance(MainApplication application,
      ErrorMessageResolver session) {
    return new ErrorToaster(application, session);
  }

  @Override
  public ErrorToaster get() {
    return newInstance(applicationProvider.get(), sessionProvider.get());
  }
}
