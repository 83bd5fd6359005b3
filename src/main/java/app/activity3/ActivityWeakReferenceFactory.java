/*
 * Supplies a WeakReference<Activity> to the dependency graph. get() takes the activity from the
 * injected provider and passes it to ActivityRefs.ActivityReferenceProvider. Nothing is cached
 * here, so each get() makes a new call.
 */
package app.activity3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityWeakReferenceFactory implements Factory<WeakReference<Activity>> {
  private final Provider<Activity> activityProvider;

  public ActivityWeakReferenceFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WeakReference<Activity> get() {
    return provideActivityWeakReference(activityProvider.get());
  }

  public static ActivityWeakReferenceFactory create(Provider<Activity> activityProvider) {
    return new ActivityWeakReferenceFactory(activityProvider);
  }

  public static WeakReference<Activity> provideActivityWeakReference(Activity activity) {
    // If the provides method returns null, this throws NullPointerException here instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(ActivityRefs.ActivityReferenceProvider.provideActivityWeakReference(activity));
  }
}
