/*
 * Asks Android for runtime permissions on an activity that the subclass supplies, and reports the
 * outcome as an RxJava Single of PermissionResult. request first checks every permission against
 * the application context. If all are already held it answers GRANTED at once. If the request code
 * is already recorded in the shared UserResultTracker, it logs and answers DISCARDED. Otherwise it
 * shows the system prompt, records the code and waits for the tracker's next RequestResult, then
 * acts on that result.
 */
package app.permission3;

import com.annimon.stream.Stream;

import app.factories.SequenceCounter;

import app.logging3.ActivityLogger;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;

import javax.inject.Inject;

public abstract class BasePermissionRequester {
  /**
   * Both injected fields must be set, by a members injector or factory, before request is called.
   */
  private final Logger2 logger = LoggerFactory2.logger(this);

  @Inject
  MainApplication mainApplication;

  @Inject
  UserResultTracker userResultTracker;

  protected abstract Activity getActivityContext();

  /**
   * A result for a different code becomes an error rather than a wait for another result, because
   * only the tracker's first emission is taken. For example, expecting 7 but receiving 3 fails the
   * Single.
   */
  private Single<PermissionResult> awaitResult(RequestResult requestResult, int requestCode) {
    if (requestResult.getRequestCode() == requestCode) {
      return Single.just(requestResult.getResult());
    }
    return Single.error(new Exception(
        "Request code comparison failed. "
            + "Expected request code = " + requestCode + "Actual request code = " + requestResult.getRequestCode()
    ));
  }

  private int checkPermission(String permission) {
    return ContextCompat.checkSelfPermission(mainApplication, permission);
  }

  private static boolean isGrantedCode(Integer code) {
    return code == PackageManager.PERMISSION_GRANTED;
  }

  private SingleSource<PermissionResult> handleRequestResult(int requestCode, RequestResult requestResult) throws Exception {
    return awaitResult(requestResult, requestCode);
  }

  private SingleSource<PermissionResult> onPermissionResult(String[] permissions, int requestCode, PermissionResult permissionResult) throws Exception {
    switch (permissionResult) {
      case GRANTED:
        return Single.just(permissionResult);
      case DENIED:
        // Asks again with the same code. If the tracker still reports that code as requested, this
        // second call returns DISCARDED instead of prompting.
        return request(permissions, requestCode);
      case NEVER_SELECTED:
        openAppSettings();
        // Completes as soon as the settings screen is started, without waiting for the user to
        // return.
        return Single.just(PermissionResult.SETTINGS_LAUNCHED);
    }
    // Reached for SETTINGS_LAUNCHED, DISCARDED or HANDED_OVER. The throw happens inside flatMap,
    // so it arrives as an error on the Single.
    throw new IllegalArgumentException("Unexpected permissionResult = " + permissionResult);
  }

  private void openAppSettings() {
    Intent intent = new Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + mainApplication.getPackageName())
    );
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    // NEW_TASK is required because the start uses the application context, not an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ActivityLogger.startActivityLogged(mainApplication, intent, "BasePermissionRequester");
  }

  private Single<PermissionResult> awaitPermissionResult(String[] permissions, int requestCode) {
    // firstOrError takes only the next emission after subscription, and errors if the tracker
    // completes without emitting.
    return userResultTracker
        .getTracker()
        .firstOrError()
        .flatMap(requestResult -> handleRequestResult(requestCode, requestResult))
        .flatMap(permissionResult -> onPermissionResult(permissions, requestCode, permissionResult));
  }

  public final Single<PermissionResult> request(String[] permissions) {
    return request(permissions, SequenceCounter.INSTANCE.invoke());
  }

  public final Single<PermissionResult> request(String[] permissions, int requestCode) {
    // allMatch on an empty array is true, so an empty permissions array yields GRANTED without
    // prompting.
    boolean areAllGranted = Stream
        .of(permissions)
        .map(this::checkPermission)
        .allMatch(BasePermissionRequester::isGrantedCode);
    if (areAllGranted) {
      return Single.just(PermissionResult.GRANTED);
    } else if (userResultTracker.isCodeRequested(requestCode)) {
      logger.warn(null, new HashMap<>(), LogMessages.INSTANCE.get("Request code " + requestCode + " is already in use"), "BasePermissionRequester");
      return Single.just(PermissionResult.DISCARDED);
    } else {
      // The prompt is shown when request is called, but the tracker is read only once the returned
      // Single is subscribed.
      ActivityCompat.requestPermissions(getActivityContext(), permissions, requestCode);
      userResultTracker.addRequestedCode(requestCode);
      return awaitPermissionResult(permissions, requestCode);
    }
  }
}
