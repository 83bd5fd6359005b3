/*
 * Wraps an Activity in a WeakReference through the module. get() resolves the Activity from
 * activityRef, passes it to provideActivityWeakReference and rejects a null result.
 * AlertDialogFactory takes a Provider of this same WeakReference<Activity> type.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityWeakReferenceFactory implements Factory<WeakReference<Activity>> {
  private final AppModule activityComponent;

  private final Provider<Activity> activityRef;

  public ActivityWeakReferenceFactory(AppModule activityComponent,
      Provider<Activity> activityRef) {
    this.activityComponent = activityComponent;
    this.activityRef = activityRef;
  }

  public static ActivityWeakReferenceFactory create(AppModule activityComponent,
      Provider<Activity> activityRef) {
    return new ActivityWeakReferenceFactory(activityComponent, activityRef);
  }

  public static WeakReference<Activity> provideActivityWeakReference(AppModule activityComponent,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(activityComponent.provideActivityWeakReference(activity));
  }

  @Override
  public WeakReference<Activity> get() {
    // activityRef.get() runs before the module call, so a failing Activity provider stops the call
    // before the module is reached.
    return provideActivityWeakReference(activityComponent, activityRef.get());
  }
}
