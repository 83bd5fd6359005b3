/*
 * Builds an ActivityPermissionContext, a BasePermissionRequester subclass, in two steps. The
 * activity goes to the constructor, then the application and the result tracker are set as fields
 * through the static helpers of BasePermissionRequesterMembersInjector.
 */
package app.permission3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class PermissionRequesterFactory implements Factory<ActivityPermissionContext> {
  private final Provider<Activity> activityProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<UserResultTracker> resultTrackerProvider;

  public PermissionRequesterFactory(Provider<Activity> activityProvider,
      Provider<MainApplication> applicationProvider,
      Provider<UserResultTracker> resultTrackerProvider) {
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.resultTrackerProvider = resultTrackerProvider;
  }

  public static PermissionRequesterFactory create(Provider<Activity> activityProvider,
      Provider<MainApplication> applicationProvider,
      Provider<UserResultTracker> resultTrackerProvider) {
    return new PermissionRequesterFactory(activityProvider, applicationProvider, resultTrackerProvider);
  }

  public static ActivityPermissionContext newInstance(Activity activity) {
    // Leaves mainApplication and userResultTracker unset. Only get fills them.
    return new ActivityPermissionContext(activity);
  }

  @Override
  public ActivityPermissionContext get() {
    // The fields are assigned after construction, so the constructor cannot use them. Each call
    // builds a new instance.
    ActivityPermissionContext instance = newInstance(activityProvider.get());
    BasePermissionRequesterMembersInjector.injectMainApplication(instance, applicationProvider.get());
    BasePermissionRequesterMembersInjector.injectUserResultTracker(instance, resultTrackerProvider.get());
    return instance;
  }
}
