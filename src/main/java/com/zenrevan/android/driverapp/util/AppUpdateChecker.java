/*
 * Decides whether a previously downloaded APK should be installed and then starts the install.
 * checkForUpdate reads the saved path and gates it through shouldInstallDownloadedApk.
 * installDownloadedApk then installs through the main activity if one exists; otherwise it
 * relaunches that activity with an update-complete action. The application, updateStore and
 * apkInstaller fields must be assigned before any call.
 */
package com.zenrevan.android.driverapp.util;

import android.content.Intent;
import android.text.TextUtils;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import reporting.ErrorReporter;

import java.io.File;
import java.util.HashMap;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import app.apkinstaller.ApkInstaller;

import io.reactivex.disposables.Disposable;

public class AppUpdateChecker {

  public MainApplication application;

  public AppState updateStore;

  public ApkInstaller apkInstaller;

  public final Logger2 logger = LoggerFactory2.logger(this);

  private void installWithActivity(File downloadedFile, MainActivity activity) {
    installApk(activity, downloadedFile);
  }

  /**
   * Reads the apk from the saved path and installs it if it should be installed.
   */
  public void checkForUpdate() {

    // read from saved path.
    final String path = updateStore.getDownloadedApkPath();

    if (!shouldInstallDownloadedApk(path)) {
      logger.warn(null, new HashMap<>(), LogMessages.INSTANCE.get("Ignoring"));
      return;
    }

    File f = new File(path);
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Looking for apk at path: " + f.getAbsolutePath()));
    try {
      installDownloadedApk(f);
    } catch (IllegalArgumentException e) {
      ErrorReporter.onError(e);
      logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("The selected file can't be shared: " + f.getAbsolutePath()));
    } catch (Exception e) {
      ErrorReporter.onError(e);
      logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to check for app update: " + f.getAbsolutePath()));
    }
  }

  public final void installDownloadedApk(File downloadedFile) {
    // With no live activity to host the install, the app is relaunched instead.
    application.getMainActivityOpt().ifPresentOrElse(
        mainActivity -> installWithActivity(downloadedFile, mainActivity),
        this::relaunchAfterUpdate
    );
  }

  public final void installApk(MainActivity mainActivity, File file) {
    // The attempt is used up before the install runs, so a failing install still lowers the count.
    // shouldInstallDownloadedApk stops allowing installs once the count reaches zero.
    updateStore.decrementUpdateAttempts();
    Disposable subscribe = apkInstaller.install(file).subscribe();
    // The install subscription goes into the activity's composite disposable, which ties its
    // lifetime to that activity.
    mainActivity.getCompositeDisposable().add(subscribe);
  }

  /**
   * Relaunches the main activity with the update-complete action.
   */
  public final void relaunchAfterUpdate() {
    Intent relaunchIntent = MainActivity.getLaunchingIntent(application);
    relaunchIntent.setAction("com.zenrevan.android.driverapp.app_updater_complete");
    application.startActivity(relaunchIntent);
  }

  public final boolean shouldInstallDownloadedApk(String savedPath) {
    final int downloadedApkVersion = updateStore.getDownloadedApkVersion();
    final int currVersionCode = CommonUtils.getAppVersionCode(application);

    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get(
        "Check for update - currVersion: " + currVersionCode + ", " + "downloadedApkVersion: " +
            downloadedApkVersion));

    // Allows an install only when a path is saved, a version was recorded (0 means none), that
    // version differs from the running one, attempts remain, and no order_id is stored. Example:
    // recorded 42, running 41, 2 attempts and an empty order_id gives true; any stored order_id
    // gives false.
    return !TextUtils.isEmpty(savedPath)
        && downloadedApkVersion != 0
        && downloadedApkVersion != currVersionCode
        && updateStore.getUpdateAttempts() > 0
        && TextUtils.isEmpty(updateStore.getStringForNonSuspended("order_id").orElse(""));
  }
}
