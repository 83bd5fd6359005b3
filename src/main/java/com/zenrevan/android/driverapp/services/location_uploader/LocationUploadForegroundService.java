/*
 * Keeps location uploads running as a started foreground service. onCreate injects dependencies
 * and registers a silent notification channel. Each onStartCommand shows the foreground
 * notification and, if no loop exists yet, starts a timed Rx loop that runs a new
 * LocationUploadTask on every tick. The loop's handle is kept in disposable, which onStartCommand
 * checks and onDestroy disposes and clears.
 */
package com.zenrevan.android.driverapp.services.location_uploader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.ErrorLogger;
import com.zenrevan.android.driverapp.util.PageResolver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import k.c.b0.c_2;
import k.c.g0.b;
import k.c.p;

import org.joda.time.Duration;

public class LocationUploadForegroundService extends Service {
  private static final String logTag = "AcmeLog." + LocationUploadForegroundService.class.getSimpleName();

  /**
   * Both durations feed the timed loop in onStartCommand, where TimeUnit.MILLISECONDS tells it how
   * to read the values.
   */
  private static final Duration initialDelay = Duration.ZERO;
  private static final Duration period = Duration.c(1);

  @Inject PageResolver colorProvider;
  @Inject Analytics logger;
  @Inject ErrorLogger errorLogger;

  private AppComponent appComponent;

  /**
   * Holds the handle of the running upload loop; it is empty until the first start command and
   * again after onDestroy.
   */
  private Optional<c_2> disposable = Optional.empty();

  private void createNotificationChannel() {
    // Notification channels exist only from Android O (API 26), so older devices skip registration
    // and use the channel id passively.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

    final NotificationChannel channel = new NotificationChannel(
        getChannelId(),
        "Partner Locations",
        NotificationManager.IMPORTANCE_DEFAULT
    );
    // Turning off sound and vibration keeps the persistent notification silent each time it is
    // posted.
    channel.setSound(null, null);
    channel.enableVibration(false);
    channel.setVibrationPattern(new long[]{0});

    // The channel must be registered before showForegroundNotification posts to it on O and later,
    // which is why onCreate calls this before any start command is handled.
    getNotificationManager().b(manager -> manager.createNotificationChannel(channel));
  }

  /**
   * Returns the system notification service wrapped in an Optional, which
   * createNotificationChannel uses through a callback.
   */
  private Optional<NotificationManager> getNotificationManager() {
    return Optional.c(
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)
    );
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service only runs through start commands.
    return null;
  }

  private void showForegroundNotification() {
    Log.i(logTag, "Setting foreground notification");

    // Tapping the notification opens MainActivity through this PendingIntent.
    final PendingIntent pendingIntent =
        PendingIntent.getActivity(this, 123, MainActivity.createIntent(this), 0);

    final ForegroundNotificationHelper foregroundNotificationHelper =
        new ForegroundNotificationHelper(getBaseContext());
    foregroundNotificationHelper.inject(appComponent);

    final Notification notification = new NotificationCompat.Builder(this, getChannelId()).e(
        R.drawable.ic_logo_pin)
        .a(colorProvider.getColor(R.color.porter_blue)) //-- Specifies the color applied to the small icon
        .a(pendingIntent)
        .a(foregroundNotificationHelper.createContent())
        .a();
    // Android requires a non-zero notification id for startForeground. Reusing 124 on each start
    // command replaces the same notification instead of adding new ones.
    startForeground(124, notification);
  }

  @Override public void onCreate() {
    super.onCreate();
    // The injection must happen before the next line, because logger and the other @Inject fields
    // are unset until appComponent.inject runs.
    appComponent = ((MainApplication) getApplication()).getAppComponent();
    appComponent.inject(this);
    logger.logEvent(logTag, "onCreate", null);
    createNotificationChannel();
  }

  @Override public void onDestroy() {
    logger.logEvent(logTag, "onDestroy", null);
    Log.i(logTag, "Service getting killed. Shutting down executor service.");
    // Dispose the running upload loop, or report that none was running
    disposable.a(c_2::q,
        () -> errorLogger.logError(logTag, "onDestroy called and  disposable is null ",
            new NullPointerException(" disposable is null ")
        )
    );
    disposable = Optional.empty();
    super.onDestroy();
  }

  /**
   * Synchronized so the check of disposable and its assignment inside the lambda happen under the
   * service's lock.
   */
  @Override public synchronized int onStartCommand(Intent intent, int flags, int startId) {
    Log.i(logTag, "onStartCommand() called");
    logger.logEvent(logTag, "onStartCommand", null);
    showForegroundNotification();

    // Start the periodic upload loop only if it is not already running
    disposable.a(() -> {
      // The new loop is stored so later start commands find it and onDestroy can dispose it.
      disposable = Optional.b(
          p.a(initialDelay.s(), period.s(), TimeUnit.MILLISECONDS)
              .b(b.b())
              .d(iteration -> {
                Log.i(logTag, "Iteration: " + iteration);
                // Each tick starts a new task without waiting for the previous one to finish. Its
                // own subscription logs errors, so one failed upload does not reach the outer
                // loop.
                new LocationUploadTask(appComponent)
                    .execute()
                    .a(result -> Log.i(logTag, "Location Upload job complete"),
                        error -> Log.e(logTag, "Error", error)
                    );
              })
      );
    });

    // START_STICKY asks the system to recreate the service after it is killed; the intent is never
    // read, so a null redelivered intent does no harm.
    return START_STICKY;
  }

  /**
   * The same id is used when registering the channel and when building the notification, so both
   * calls must keep reading it from here.
   */
  private String getChannelId() {
    return "com.acme.android.driverappPartner Locations";
  }
}
