package activity.di;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ShowTorroTixOnAndroid for the activity on each get().
 */
public final class ActivityBridgeFactory implements Factory<ShowTorroTixOnAndroid> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityBridgeFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowTorroTixOnAndroid get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityBridgeFactory create(Provider<AppCompatActivity> activityProvider) {
    return new ActivityBridgeFactory(activityProvider);
  }

  public static ShowTorroTixOnAndroid newInstance(AppCompatActivity activity) {
    return new ShowTorroTixOnAndroid(activity);
  }
}
