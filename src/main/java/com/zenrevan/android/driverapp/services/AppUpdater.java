/*
 * Downloads app updates in the background. start serializes an AppUpdateNotification to JSON and
 * enqueues work, onCreate injects the dependencies, and onHandleWork checks the action and extras,
 * parses the JSON back and hands it to downloadUpdate. That method picks a unique file under the
 * internal apks directory and asks the S3 client to download the notification's bucket and key
 * there, passing a callback that carries the notification, the app component and the file path.
 */
package com.zenrevan.android.driverapp.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenrevan.android.driverapp.data.db.DbHelper;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.S3Transfer;
import com.zenrevan.android.driverapp.model.notifications.AppUpdateNotification;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.JsonMapper;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class AppUpdater extends JobIntentService {

    private static final String logTag = "ZenreVanLog." + AppUpdater.class.getSimpleName();
    private MainApplication application;
    @Inject
    S3Transfer s3Client;
    @Inject
    DbHelper dbHelper;
    @Inject
    AppState appState;
    @Inject
    JsonMapper jsonMapper;

    public static void start(final Context context, final String action, final AppUpdateNotification notification,
        final JsonMapper jsonMapper) throws JsonProcessingException {
        Intent intent = new Intent(context, AppUpdater.class);
        intent.setAction(action);
        Bundle extras = new Bundle();
        extras.putString("app_update_notification", jsonMapper.toJson(notification));
        intent.putExtras(extras);
        // Work is enqueued under job id 1001, and JobIntentService needs the same id for every
        // enqueue of this service class.
        enqueueWork(context, AppUpdater.class, 1001, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = (MainApplication) getApplication();
        // Fields are injected here so that they are set before onHandleWork runs on the background
        // thread.
        application.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        Log.i(logTag, "Service started");
        String action = intent.getAction();
        if (!"com.zenrevan.android.driverapp.app_updater_start".equals(action)) {
            Log.w(logTag, "Unknown action: " + action);
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing bundle or key ends the work with only a warning, so no download starts.
        if (extras == null || !extras.containsKey("app_update_notification")) {
            Log.w(logTag, "App Update Notification details not passed");
            return;
        }

        String notificationJson = extras.getString("app_update_notification");
        try {
            AppUpdateNotification notification = jsonMapper.fromJson(notificationJson, AppUpdateNotification.class);
            downloadUpdate(notification);
        } catch (IOException e) {
            Log.e(logTag, "Failed to parse app update notification", e);
        } catch (Exception e) {
            Log.e(logTag, "Failed to do app update: " + e.getClass().getName() + ", message: " + e.getMessage(), e);
        }
    }

    private void downloadUpdate(final AppUpdateNotification notification) {
        Log.i(logTag, "Downloading app update - bucket: " + notification.getBucket() + ", key: " + notification.getKey());
        // The timestamp keeps names unique across repeated notifications; for server version 512
        // at time 1700000000000 the file is version-512-1700000000000.apk.
        final String fileName = "version-" +
            notification.getServerAppVersion() + "-" +
            System.currentTimeMillis() + ".apk";
        final File parentDir = new File(getFilesDir(), "apks");
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            Log.w(logTag, "Failed to create directory: " + parentDir.getAbsolutePath());
            return;
        }
        File file = new File(parentDir, fileName);
        Log.i(logTag, "Saving file at: " + file.getAbsolutePath());
        AppUpdateCallback callback = new AppUpdateCallback(notification, application.getAppComponent(), file.getAbsolutePath());
        s3Client.download(notification.getBucket(), notification.getKey(), file, callback);
    }

}
