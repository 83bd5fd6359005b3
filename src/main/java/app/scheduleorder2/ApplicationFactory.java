/*
 * Supplies a ScheduleOrderCart built from the MainApplication held by the provider; get() asks the
 * provider and calls the constructor on every call, and newInstance serves callers that already
 * hold the application.
 */
package app.scheduleorder2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationFactory implements Factory<ScheduleOrderCart> {
  private final Provider<MainApplication> applicationProvider;

  public ApplicationFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationFactory create(Provider<MainApplication> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  public static ScheduleOrderCart newInstance(MainApplication application) {
    return new ScheduleOrderCart(application);
  }

  @Override
  public ScheduleOrderCart get() {
    return newInstance(applicationProvider.get());
  }
}
