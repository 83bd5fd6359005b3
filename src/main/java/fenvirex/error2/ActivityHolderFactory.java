/*
 * Builds a MasterCheckErrorNavController from an application, a weak activity reference, an
 * AppState and an OrderDetailsDao. Callers can pass the four values straight to the static
 * newInstance. They can instead wrap four providers with create and call get(), which reads each
 * provider in argument order and hands the values to the same constructor.
 */
package fenvirex.error2;

import android.app.Activity;
import app.data.order.OrderDetailsDao;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.lang.ref.WeakReference;

public final class ActivityHolderFactory implements Factory<MasterCheckErrorNavController> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<WeakReference<Activity>> activityRefProvider;

  private final Provider<AppState> helperProvider;

  private final Provider<OrderDetailsDao> settingsProvider;

  public ActivityHolderFactory(Provider<MainApplication> applicationProvider,
      Provider<WeakReference<Activity>> activityRefProvider, Provider<AppState> helperProvider,
      Provider<OrderDetailsDao> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.activityRefProvider = activityRefProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ActivityHolderFactory create(Provider<MainApplication> applicationProvider,
      Provider<WeakReference<Activity>> activityRefProvider, Provider<AppState> helperProvider,
      Provider<OrderDetailsDao> settingsProvider) {
    return new ActivityHolderFactory(applicationProvider, activityRefProvider, helperProvider, settingsProvider);
  }

  public static MasterCheckErrorNavController newInstance(MainApplication application,
      WeakReference<Activity> activityRef, AppState helper, OrderDetailsDao settings) {
    return new MasterCheckErrorNavController(application, activityRef, helper, settings);
  }

  @Override
  public MasterCheckErrorNavController get() {
    // Nothing is cached, so every get() makes a new controller. If any provider throws, get()
    // throws before a controller is built.
    return newInstance(applicationProvider.get(), activityRefProvider.get(), helperProvider.get(), settingsProvider.get());
  }
}
