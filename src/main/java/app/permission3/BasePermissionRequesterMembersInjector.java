/*
 * Fills the two injected fields of a BasePermissionRequester from Dagger providers. injectMembers
 * takes one value from each provider and assigns it through the static helpers, which
 * PermissionRequesterFactory also calls directly after construction.
 */
package app.permission3;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class BasePermissionRequesterMembersInjector implements MembersInjector<BasePermissionRequester> {
  private final Provider<MainApplication> mainApplicationProvider;
  private final Provider<UserResultTracker> userResultTrackerProvider;

  public BasePermissionRequesterMembersInjector(Provider<MainApplication> mainApplicationProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.userResultTrackerProvider = userResultTrackerProvider;
  }

  public static MembersInjector<BasePermissionRequester> create(Provider<MainApplication> mainApplicationProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    return new BasePermissionRequesterMembersInjector(mainApplicationProvider, userResultTrackerProvider);
  }

  @Override
  public void injectMembers(BasePermissionRequester instance) {
    // Each injection calls get on both providers, once per instance.
    injectMainApplication(instance, mainApplicationProvider.get());
    injectUserResultTracker(instance, userResultTrackerProvider.get());
  }

  public static void injectMainApplication(BasePermissionRequester instance,
      MainApplication mainApplication) {
    // Writes the package-private field directly, so this class must stay in app.permission3.
    instance.mainApplication = mainApplication;
  }

  public static void injectUserResultTracker(BasePermissionRequester instance,
      UserResultTracker userResultTracker) {
    instance.userResultTracker = userResultTracker;
  }
}
