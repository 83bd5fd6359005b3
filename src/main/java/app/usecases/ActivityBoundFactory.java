package app.usecases;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Creates a new ForceGoOfflineAction on each get(), built from the AppCompatActivity that activityProvider
 * returns at that moment.
 */
public final class ActivityBoundFactory implements dagger.internal.Factory<ForceGoOfflineAction> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  public ActivityBoundFactory(dagger.internal.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForceGoOfflineAction get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityBoundFactory create(dagger.internal.Provider<AppCompatActivity> activityProvider) {
    return new ActivityBoundFactory(activityProvider);
  }

  public static ForceGoOfflineAction newInstance(AppCompatActivity activity) {
    return new ForceGoOfflineAction(activity);
  }
}
