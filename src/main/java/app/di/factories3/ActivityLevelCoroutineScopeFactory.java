package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import coroutine.ActivityLevelCoroutineScope;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

/**
 * The scope is built from whatever MainActivity activityRef yields when get() runs. Each call
 * resolves the activity again.
 */
public final class ActivityLevelCoroutineScopeFactory implements c_2<ActivityLevelCoroutineScope> {
  private final AppModule activityComponent;

  private final f_2<MainActivity> activityRef;

  public ActivityLevelCoroutineScopeFactory(AppModule activityComponent,
      f_2<MainActivity> activityRef) {
    this.activityComponent = activityComponent;
    this.activityRef = activityRef;
  }

  public static ActivityLevelCoroutineScopeFactory create(AppModule activityComponent,
      f_2<MainActivity> activityRef) {
    return new ActivityLevelCoroutineScopeFactory(activityComponent, activityRef);
  }

  /**
   * Static form for callers that already hold both the module and the activity.
   */
  public static ActivityLevelCoroutineScope provideActivityLevelCoroutineScope(
      AppModule activityComponent, MainActivity activity) {
    return e_2.checkNotNullFromProvides(activityComponent.provideActivityLevelCoroutineScope(activity));
  }

  @Override
  public ActivityLevelCoroutineScope get() {
    return provideActivityLevelCoroutineScope(activityComponent, activityRef.get());
  }
}
