/*
 * Downloads APK files named by an ApkNotification in the background, following the same path as
 * AppUpdater. start serializes the notification into an intent extra and enqueues work, and
 * onCreate keeps the app component and injects the S3 client and JSON mapper. onHandleWork
 * validates the action and extras, parses the JSON and calls downloadApk, which picks a file under
 * the internal apks directory and starts the S3 download with an ApkDownloadCallback.
 */
package com.zenrevan.android.driverapp.services.apk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenrevan.android.driverapp.http.S3Transfer;
import com.zenrevan.android.driverapp.model.notifications.ApkNotification;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.JsonMapper;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ApkDownloader extends JobIntentService {

    private static final String logTag = "ZenreVanLog." + ApkDownloader.class.getSimpleName();
    @Inject
    S3Transfer s3Client;
    @Inject
    JsonMapper jsonMapper;
    /**
     * Kept from onCreate because downloadApk passes it to each ApkDownloadCallback.
     */
    private AppComponent appComponent;

    public static void start(final Context context, final String action, final ApkNotification notification,
        final JsonMapper jsonMapper) throws JsonProcessingException {
        Intent intent = new Intent(context, ApkDownloader.class);
        intent.setAction(action);
        Bundle extras = new Bundle();
        extras.putString("apk_notification", jsonMapper.toJson(notification));
        intent.putExtras(extras);
        // Job id 1000 differs from the 1001 used by AppUpdater, since each JobIntentService class
        // needs its own stable id.
        enqueueWork(context, ApkDownloader.class, 1000, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = ((MainApplication) getApplication()).getAppComponent();
        appComponent.inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        Log.i(logTag, "Service started");
        String action = intent.getAction();
        if (!"com.zenrevan.android.driverapp.apk_downloader".equals(action)) {
            Log.w(logTag, "Unknown action: " + action);
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras end the work with a warning and no download.
        if (extras == null || !extras.containsKey("apk_notification")) {
            Log.w(logTag, "Apk Notification not passed");
            return;
        }

        String notificationJson = extras.getString("apk_notification");
        try {
            ApkNotification notification = jsonMapper.fromJson(notificationJson, ApkNotification.class);
            downloadApk(notification);
        } catch (IOException e) {
            Log.e(logTag, "Failed to parse apk update notification", e);
        }
    }

    private void downloadApk(final ApkNotification notification) {
        Log.i(logTag, "Downloading apk - bucket: " + notification.getBucket() + ", key: " + notification.getKey());

        final File parentDir = new File(getFilesDir(), "apks");
        // This directory also holds AppUpdater's files; if it is absent and cannot be created, the
        // download is skipped.
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            Log.w(logTag, "Failed to create directory: " + parentDir.getAbsolutePath());
            return;
        }
        // Apk id, attempt id and timestamp keep file names distinct; apk id 7 and attempt 3 at
        // time 1700000000000 give apk-7-3-1700000000000.apk.
        final String fileName = StringUtils.join(
            new String[] {
                "apk",
                Integer.toString(notification.getApkId()),
                Integer.toString((notification.getAttemptId())),
                Long.toString(System.currentTimeMillis())
            },
            '-'
        ) + ".apk";
        final File file = new File(parentDir, fileName);
        Log.i(logTag, "Saving file at: " + file.getAbsolutePath());
        final ApkDownloadCallback callback = new ApkDownloadCallback(appComponent, notification, file.getAbsolutePath());
        s3Client.download(notification.getBucket(), notification.getKey(), file, callback);
    }
}
