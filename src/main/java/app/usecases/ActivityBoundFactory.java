package app.usecases;

import androidx.appcompat.app.d_2;

/**
 * Creates a new ForceGoOfflineAction on each get(), built from the d_2 that activityProvider
 * returns at that moment.
 */
public final class ActivityBoundFactory implements Gt.c_2<ForceGoOfflineAction> {
  private final Gt.f_2<d_2> activityProvider;

  public ActivityBoundFactory(Gt.f_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForceGoOfflineAction get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityBoundFactory create(Gt.f_2<d_2> activityProvider) {
    return new ActivityBoundFactory(activityProvider);
  }

  public static ForceGoOfflineAction newInstance(d_2 activity) {
    return new ForceGoOfflineAction(activity);
  }
}
