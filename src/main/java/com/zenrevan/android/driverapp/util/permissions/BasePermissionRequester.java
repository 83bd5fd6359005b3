/*
 * Requests Android runtime permissions and reports the outcome as a Single of PermissionResult.
 * request returns at once when everything is already granted or the code is already tracked.
 * Otherwise it asks the system, records the code and waits for the tracker's first UserResult,
 * which must carry the same code. That result then decides the end value: GRANTED passes through,
 * DENIED requests again with the same code, and NEVER_SELECTED opens the app's settings screen and
 * yields SETTINGS_LAUNCHED.
 */
package com.zenrevan.android.driverapp.util.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.JacksonObjectMapper;

import io.reactivex.Single;

import java.util.HashMap;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import resulttracker.UserResult;
import app.permission3.UserResultTracker;

import ow1.n_2;

import u3.b_2;

import v9.f_2;

import requestcode.RequestCodeGenerator;

public abstract class BasePermissionRequester {

    public MainApplication application;

    public JacksonObjectMapper objectMapper;

    public UserResultTracker requestTracker;
    public final Logger2 logger = LoggerFactory2.logger(this);

    /**
     * Only zero counts as granted; a null Integer throws on unboxing.
     */
    public static boolean isGranted(Integer integer) {
        return integer == 0;
    }

    private n_2 verifyRequestCode(int requestCode, UserResult userResult) throws Exception {
        return matchRequestCode(userResult, requestCode);
    }

    private n_2 handlePermissionResult(String[] permissions, int requestCode, PermissionResult permissionResult) throws Exception {
        switch (permissionResult) {
            case GRANTED:
                return Single.just(permissionResult);
            case DENIED:
                return request(permissions, requestCode);
            case NEVER_SELECTED:
                openAppSettings();
                return Single.just(PermissionResult.SETTINGS_LAUNCHED);
            default:
                // Any other result, such as SETTINGS_LAUNCHED or DISCARDED arriving from the
                // tracker, fails the Single with this exception.
                throw new IllegalArgumentException("Unexpected permissionResult = " + permissionResult);
        }
    }

    /**
     * For example, if 7 is expected, a result for 7 yields its PermissionResult, while a result
     * for 8 fails the Single instead of waiting for another result.
     */
    public final Single<PermissionResult> matchRequestCode(UserResult userResult, int requestCode) {
        return userResult.getRequestCode() == requestCode ? Single.just(userResult.getResult()) : Single.error(new Exception("Request code comparison failed. Expected request code = " + requestCode + "Actual request code = " + userResult.getRequestCode()));
    }

    public final int checkPermission(String permission) {
        return b_2.checkSelfPermission(application, permission);
    }

    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + application.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        application.startActivity(intent);
    }

    public final Single<PermissionResult> listenForResult(String[] permissions, int requestCode) {
        // firstOrError keeps only the first tracked result, so one result ends the wait; a tracker
        // that completes without emitting fails the Single. The cast is needed because
        // verifyRequestCode is typed n_2.
        return requestTracker.getTracker().firstOrError()
                .flatMap(userResult -> verifyRequestCode(requestCode, userResult))
                .flatMap(permissionResult -> handlePermissionResult(permissions, requestCode, (PermissionResult) permissionResult));
    }

    public abstract Activity getActivityContext();

    public final Single<PermissionResult> request(String[] permissions) {
        return request(permissions, RequestCodeGenerator.INSTANCE.invoke());
    }

    public final Single<PermissionResult> request(String permission, int requestCode) {
        return request(new String[]{permission}, requestCode);
    }

    public final Single<PermissionResult> request(String[] permissions, int requestCode) {
        // If every permission already passes isGranted, no dialog is shown and the code is not
        // recorded.
        if (f_2.of(permissions).map(permission -> checkPermission(permission)).allMatch(result -> isGranted(result))) {
            return Single.just(PermissionResult.GRANTED);
        }
        if (requestTracker.isCodeRequested(requestCode)) {
            logger.warn(null, new HashMap<>(), LogMessages.INSTANCE.get("Request code " + requestCode + " is already in use"));
            return Single.just(PermissionResult.DISCARDED);
        }
        // The dialog is shown from the subclass's Activity, and the code is recorded only after
        // the system call is made.
        androidx.core.app.ActivityCompat.requestPermissions(getActivityContext(), permissions, requestCode);
        requestTracker.addRequestedCode(requestCode);
        return listenForResult(permissions, requestCode);
    }
}
