/*
 * Supplies an ActivityLevelCoroutineScope by resolving a MainActivity from activityRef and handing
 * it to the module's provideActivityLevelCoroutineScope. get() resolves the activity again on
 * every call and keeps no scope, so any reuse of one scope depends only on what the module
 * returns.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import coroutinescope.ActivityLevelCoroutineScope;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

public final class ActivityLevelCoroutineScopeFactory implements Factory<ActivityLevelCoroutineScope> {
  private final AppModule activityComponent;

  private final Provider<MainActivity> activityRef;

  public ActivityLevelCoroutineScopeFactory(AppModule activityComponent,
      Provider<MainActivity> activityRef) {
    this.activityComponent = activityComponent;
    this.activityRef = activityRef;
  }

  public static ActivityLevelCoroutineScopeFactory create(AppModule activityComponent,
      Provider<MainActivity> activityRef) {
    return new ActivityLevelCoroutineScopeFactory(activityComponent, activityRef);
  }

  public static ActivityLevelCoroutineScope provideActivityLevelCoroutineScope(
      AppModule activityComponent, MainActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(activityComponent.provideActivityLevelCoroutineScope(activity));
  }

  @Override
  public ActivityLevelCoroutineScope get() {
    return provideActivityLevelCoroutineScope(activityComponent, activityRef.get());
  }
}
