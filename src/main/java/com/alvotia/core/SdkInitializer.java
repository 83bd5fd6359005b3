/*
 * Forwards option-based setup to ServiceLocator.INSTANCE. The plain initialize path starts
 * geofence monitoring and removes activity and transition update registrations, each only when
 * PlayServices reports that feature as available.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public class SdkInitializer implements SdkInitializer2 {

  private static final String TAG = LogTags.tagFor(SdkInitializer.class);

  @Override
  public void initializeWithOptions(Context context, AlvotiaOptions options) {
    ServiceLocator.INSTANCE.initializeWithOptions(context, options);
  }

  @Override
  public void initialize(Context context) {
    // Any Throwable from these calls is swallowed, so initialize never throws. A failure in the
    // geofence step also skips the activity step.
    try {
      if (PlayServices.isGeofencingAvailable(context)) {
        GeofencingService geofencing = new GeofencingService(context);
        geofencing.startMonitoring(VisitsPendingIntents.createGeofencePendingIntent(context));
      }

      if (PlayServices.isActivityTransitionAvailable(context)) {
        ActivityUpdatesClient recognition = new ActivityUpdatesClient(context);
        recognition.removeActivityUpdates(VisitsPendingIntents.createActivityPendingIntent(context));
        recognition.removeActivityTransitionUpdates(VisitsPendingIntents.createRecoveryPendingIntent(context));
      }
    } catch (Throwable t) {
      // any failure here is ignored
    }
  }
}
