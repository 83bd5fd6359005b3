package com.zenrevan.android.driverapp.services;

import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.zenrevan.android.driverapp.model.notifications.AppUpdateNotification;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import java.io.File;

import app.prefs4.AppState;

/**
 * AppUpdater's download callback. Once the update's APK is in its file, the file's path, the update's version and the
 * number of install attempts that the push allows are stored, and AppUpdateChecker installs it. A failed or cancelled
 * download leaves nothing stored and deletes its partial file.
 */
public class AppUpdateCallback implements TransferListener {

    private static final String logTag = "ZenreVanLog." + AppUpdateCallback.class.getSimpleName();
    private final AppUpdateNotification notification;
    private final AppComponent appComponent;
    private final String path;

    public AppUpdateCallback(final AppUpdateNotification notification, final AppComponent appComponent, final String path) {
        this.notification = notification;
        this.appComponent = appComponent;
        this.path = path;
    }

    @Override
    public void onStateChanged(final int id, final TransferState state) {
        Log.i(logTag, "App update download " + id + ": " + state);
        if (state == TransferState.COMPLETED) {
            AppState appState = appComponent.appState();
            appState.setDownloadedApkPath(path);
            appState.setDownloadedApkVersion(notification.getServerAppVersion());
            appState.setUpdateAttempts(notification.getUpdateScreenAttempts());
            appComponent.appUpdateChecker().checkForUpdate();
        } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
            if (!new File(path).delete()) {
                Log.w(logTag, "No partial file to delete at: " + path);
            }
        }
    }

    @Override
    public void onProgressChanged(final int id, final long bytesCurrent, final long bytesTotal) {
        Log.d(logTag, "App update download " + id + ": " + bytesCurrent + " of " + notification.getBytes() + " bytes");
    }

    @Override
    public void onError(final int id, final Exception ex) {
        Log.e(logTag, "App update download " + id + " failed - bucket: " + notification.getBucket() + ", key: "
            + notification.getKey(), ex);
    }
}
