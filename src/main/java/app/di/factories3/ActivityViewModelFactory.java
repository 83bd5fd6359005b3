/*
 * Builds an ActivityViewModel around the MainActivity obtained from the injected provider, without
 * going through AppModule. The constructor and create only store the provider. Each get() asks the
 * provider for an activity and constructs a new view model from it.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

public final class ActivityViewModelFactory implements Factory<ActivityViewModel> {
  private final Provider<MainActivity> activityProvider;

  public ActivityViewModelFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityViewModelFactory create(Provider<MainActivity> activityProvider) {
    return new ActivityViewModelFactory(activityProvider);
  }

  public static ActivityViewModel newInstance(MainActivity activity) {
    return new ActivityViewModel(activity);
  }

  @Override
  public ActivityViewModel get() {
    return newInstance(activityProvider.get());
  }
}
