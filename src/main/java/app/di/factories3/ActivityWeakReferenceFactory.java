package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Supplies the Activity only as a WeakReference, which does not keep it reachable. Once the
 * activity is collected, the reference's get() returns null.
 */
public final class ActivityWeakReferenceFactory implements c_2<WeakReference<Activity>> {
  private final AppModule activityComponent;

  private final f_2<Activity> activityRef;

  public ActivityWeakReferenceFactory(AppModule activityComponent,
      f_2<Activity> activityRef) {
    this.activityComponent = activityComponent;
    this.activityRef = activityRef;
  }

  public static ActivityWeakReferenceFactory create(AppModule activityComponent,
      f_2<Activity> activityRef) {
    return new ActivityWeakReferenceFactory(activityComponent, activityRef);
  }

  public static WeakReference<Activity> provideActivityWeakReference(AppModule activityComponent,
      Activity activity) {
    return e_2.checkNotNullFromProvides(activityComponent.provideActivityWeakReference(activity));
  }

  @Override
  public WeakReference<Activity> get() {
    // The Activity is resolved anew on each call.
    return provideActivityWeakReference(activityComponent, activityRef.get());
  }
}
