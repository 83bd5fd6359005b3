/*
 * Delivers a successful result carrying the SDK id to a listener on the Android main thread. The
 * delivery is delayed so it arrives no sooner than a stored target after the backend request
 * began, and the delay is capped at two seconds.
 */
package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;

import com.alvotia.AlvotiaListener;
import com.alvotia.Result;

import java.util.concurrent.TimeUnit;

public class DelayedResultCallback implements LongCallback {

  final public static long MAX_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2);
  public final AlvotiaListener<String> listener;

  public DelayedResultCallback(AlvotiaListener<String> javaCallback) {
    this.listener = javaCallback;
  }

  @Override
  public void onResult(final Long backendRequestStartTimeMillis) {
    long delay = 0;
    final TimestampStore getter = ServiceLocator3.getLocationManager();
    final PreferenceStore preferenceStore = ServiceLocator3.getPreferenceStore();

    if (null != backendRequestStartTimeMillis) {
      long elapsed = getter.getCurrentTime() - backendRequestStartTimeMillis;

      // The delay is the stored target (default 2000 ms) minus the time already elapsed, clamped
      // to 0..2000. For example, a target of 2000 with 500 elapsed gives 1500, and 3000 elapsed
      // gives 0. A null start time posts with no delay.
      delay = Math.max(0, Math.min(MAX_DELAY_MILLIS, preferenceStore.getLong(StringConstants6.constant229,
          MAX_DELAY_MILLIS) - elapsed));
    }

    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        listener.onResult(new Result<>(true, SdkIdentity.getInstance().getId()));
      }
    }, delay);
  }
}
