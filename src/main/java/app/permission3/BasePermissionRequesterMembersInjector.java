package app.permission3;

import dagger.MembersInjector;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class BasePermissionRequesterMembersInjector implements MembersInjector<BasePermissionRequester> {
  public static void injectMainApplication(BasePermissionRequester instance,
      MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }

  public static void injectUserResultTracker(BasePermissionRequester instance,
      UserResultTracker userResultTracker) {
    instance.userResultTracker = userResultTracker;
  }
}
