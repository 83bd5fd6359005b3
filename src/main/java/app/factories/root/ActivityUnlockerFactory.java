/*
 * Supplies an ActivityUnlocker by passing a weak reference to an Activity to
 * UiHelperModule.provideActivityUnlocker. get reads the reference provider each time, and a null
 * module result fails at once with NullPointerException. Callers build the factory directly
 * through its constructor.
 */
package app.factories.root;

import android.app.Activity;

import unlocker.ActivityUnlocker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

public final class ActivityUnlockerFactory implements Factory<ActivityUnlocker> {
  private final Provider<WeakReference<Activity>> activityRefProvider;

  public ActivityUnlockerFactory(Provider<WeakReference<Activity>> activityRefProvider) {
    this.activityRefProvider = activityRefProvider;
  }

  @Override
  public ActivityUnlocker get() {
    return provideActivityUnlocker(activityRefProvider.get());
  }

  public static ActivityUnlocker provideActivityUnlocker(WeakReference<Activity> activityRef) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.provideActivityUnlocker(activityRef));
  }
}
