/*
 * Builds the standard Android variant of the system-alert-window permission. In get(), the
 * AlertPopup and the BaseActivity are resolved at once, while the other four inputs are passed as
 * providers wrapped in DoubleCheck. Each get() makes new wrappers, so the once-only resolution
 * they give applies to each created object separately.
 */
package permissions2;

import app.assistant.DummyOrderGate;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.permission3.OverlayPermissionChecker;

import app.permissions2.ResolvingPermissionChecker;

import activitymodule.AlertPopup;

public final class InteractorFactory implements Factory<GetStandardAndroidSystemAlertWindowPermission> {
  private final Provider<ResolvingPermissionChecker> dispatcher;

  private final Provider<OverlayPermissionChecker> ordersRepo;

  private final Provider<DummyOrderGate> timerFactory;

  private final Provider<AlertPopup> deviceInfo;

  private final Provider<BaseActivity> viewBase;

  private final Provider<AppState> locationRepo;

  public InteractorFactory(
      Provider<ResolvingPermissionChecker> dispatcher,
      Provider<OverlayPermissionChecker> ordersRepo,
      Provider<DummyOrderGate> timerFactory,
      Provider<AlertPopup> deviceInfo,
      Provider<BaseActivity> viewBase,
      Provider<AppState> locationRepo) {
    this.dispatcher = dispatcher;
    this.ordersRepo = ordersRepo;
    this.timerFactory = timerFactory;
    this.deviceInfo = deviceInfo;
    this.viewBase = viewBase;
    this.locationRepo = locationRepo;
  }

  public static InteractorFactory create(
      Provider<ResolvingPermissionChecker> dispatcher,
      Provider<OverlayPermissionChecker> ordersRepo,
      Provider<DummyOrderGate> timerFactory,
      Provider<AlertPopup> deviceInfo,
      Provider<BaseActivity> viewBase,
      Provider<AppState> locationRepo) {
    return new InteractorFactory(dispatcher, ordersRepo, timerFactory, deviceInfo, viewBase, locationRepo);
  }

  /**
   * Takes providers for four inputs, so a direct caller decides whether to wrap them; get() always
   * wraps them in DoubleCheck.
   */
  public static GetStandardAndroidSystemAlertWindowPermission newInstance(
      Provider<ResolvingPermissionChecker> dispatcher,
      Provider<OverlayPermissionChecker> ordersRepo,
      Provider<DummyOrderGate> timerFactory,
      AlertPopup deviceInfo,
      BaseActivity viewBase,
      Provider<AppState> locationRepo) {
    return new GetStandardAndroidSystemAlertWindowPermission(dispatcher, ordersRepo, timerFactory, deviceInfo, viewBase, locationRepo);
  }

  @Override
  public GetStandardAndroidSystemAlertWindowPermission get() {
    // DoubleCheck makes each provider compute its value on the first get() and return that value
    // afterwards; the wrapping is lazy, so nothing behind these four is built now, while the
    // AlertPopup and BaseActivity are resolved immediately in argument order.
    return newInstance(
        DoubleCheck.provider(dispatcher),
        DoubleCheck.provider(ordersRepo),
        DoubleCheck.provider(timerFactory),
        deviceInfo.get(),
        viewBase.get(),
        DoubleCheck.provider(locationRepo));
  }
}
