/*
 * Supplies CallPhone by delegating to a PhoneCallLauncher module. The module receives the current
 * Activity and a ResolvingPermissionChecker, both resolved from providers on each get. The
 * module's call-phone method builds the result, and a null result is rejected.
 */
package app.factory.telephony;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Activity;
import app.permissions2.ResolvingPermissionChecker;
import telephony.CallPhone;

public final class CallPhoneFactory implements Factory<CallPhone> {
  /**
   * The module is held directly rather than through a provider, so the same module object builds
   * every CallPhone.
   */
  private final PhoneCallLauncher module;

  private final Provider<Activity> activity;

  private final Provider<ResolvingPermissionChecker> eventRecorder;

  public CallPhoneFactory(
      PhoneCallLauncher module,
      Provider<Activity> activity,
      Provider<ResolvingPermissionChecker> eventRecorder) {
    this.module = module;
    this.activity = activity;
    this.eventRecorder = eventRecorder;
  }

  @Override
  public CallPhone get() {
    return callPhone$partnerApp_V5_134_3_productionRelease(module, activity.get(), eventRecorder.get());
  }

  public static CallPhoneFactory create(
      PhoneCallLauncher module,
      Provider<Activity> activity,
      Provider<ResolvingPermissionChecker> eventRecorder) {
    return new CallPhoneFactory(module, activity, eventRecorder);
  }

  public static CallPhone callPhone$partnerApp_V5_134_3_productionRelease(PhoneCallLauncher instance,
      Activity activity, ResolvingPermissionChecker eventRecorder) {
    // A null from the module method throws NullPointerException here instead of reaching the code
    // that asked for CallPhone.
    return Preconditions.checkNotNullFromProvides(instance.callPhone$partnerApp_V5_134_3_productionRelease(activity, eventRecorder));
  }
}
