/*
 * Runs a fixed list of one-time storage clean-ups for the SDK. Each clean-up is wrapped in a
 * ScheduledTask that carries a version number from 1 to 8 and a description, and is added in
 * ascending version order to a DeferredTaskQueue. The queue is built with the target version
 * MIGRATION_VERSION and a MigrationVersionStore named after the location migration manager.
 * Nothing is flushed until every task has been added. Most tasks remove single keys or whole
 * preference files through SharedPrefsStore; task 5 rewrites one value, and task 8 works on
 * geofence and activity-update registrations.
 */
package com.alvotia.core;

import com.alvotia.core.SharedPrefsStore.PrefsEditor;

import android.content.Context;

import org.json.JSONObject;

public class DatabaseMigrations {

  private static final String LOG_TAG = LogTags.forClass(DatabaseMigrations.class);
  public static final String KEY_DETECTION_MODE = "detection_mode";
  public static final String KEY_PREDICTION_MODE = "prediction_mode";
  private static final String KEY_LAST_STANDBY_BUCKET = "last_standby_bucket";
  public static final String KEY_LAST_VISIT_ID = "last_visit_id";
  public static final String KEY_LAST_VISIT_EXIT = "last_visit_exit";
  public static final String KEY_ENVIRONMENT_STATE = "environment_state";
  public static final String KEY_LAST_IRREGULARITY_TIMESTAMP
         = "last_irregularity_timestamp";
  public static final String KEY_LAST_IRREGULARITY_BITMAP
         = "last_irregularity_bitmap";
  /**
   * Matches the highest version given to any task below, 8, so a new migration needs a new task
   * and a higher value here.
   */
  private static final int MIGRATION_VERSION = 8;

  public static void runMigrations(final Context context) {
    MigrationVersionStore migrationVersionStore =
        new MigrationVersionStore(context,
            SdkClassNames.GeofencingStorageNames.getLocationMigrationManagerClassName());

    DeferredTaskQueue queue = new DeferredTaskQueue(MIGRATION_VERSION, migrationVersionStore);

    // DatabaseDeleter.delete is called here, while the queue is being built, and its return value
    // becomes this task's body.
    queue.addImmediate(new ScheduledTask(1, "Delete DBs",
        DatabaseDeleter.delete(context, SdkClassNames.GeofencingStorageNames.getLogTableNames())));


    // Task 1 deletes both the visits preferences and the environment-state preferences as whole
    // files rather than migrating their contents.
    queue.addImmediate(new ScheduledTask(1, "Migrate VisitsDb and VisitsModeDb", new Runnable() {
      @Override
      public void run() {
        SharedPrefsStore prefsStore = SharedPrefsStore.getInstance(context);
        prefsStore.deletePreferences(
            SdkClassNames.GeofencingStorageNames.getVisitsPreferencesName()
        );
        prefsStore.deletePreferences(
            SdkClassNames.GeofencingStorageNames.getEnvironmentStateName()
        );
      }
    }));

    // Removes one key from the standby-bucket registry, then deletes the geofencing config and
    // geofencing manager preference files.
    queue.addImmediate(new ScheduledTask(1, "Delete SharedPreferences entries", new Runnable() {
      @Override
      public void run() {
        SharedPrefsStore prefsStore = SharedPrefsStore.getInstance(context);
        SharedPrefsStore.getInstance(context)
            .get(SdkClassNames.StandbyBucketNames.getStandbyBucketRegistryClassName())
            .remove(KEY_LAST_STANDBY_BUCKET)
            .commit();
        prefsStore.deletePreferences(
            SdkClassNames.GeofencingStorageNames.getGeofencingConfigClassName()
        );
        prefsStore.deletePreferences(
            SdkClassNames.GeofencingStorageNames.getGeofencingManagerClassName()
        );
      }
    }));

    // Version 2 drops three visit keys from the visits storage preferences in a single commit.
    queue.addImmediate(new ScheduledTask(2, "Remove old visits entries", new Runnable() {
      @Override
      public void run() {
        SharedPrefsStore.getInstance(context)
            .get(
                SdkClassNames.VisitsStorageNames.getVisitsStorageClassName()
            ).remove(KEY_LAST_VISIT_ID)
            .remove(KEY_ENVIRONMENT_STATE)
            .remove(KEY_LAST_VISIT_EXIT)
            .commit();
      }
    }));

    queue.addImmediate(new ScheduledTask(3, "Remove old geofencing events listener model",
        new Runnable() {
          @Override
          public void run() {
            SharedPrefsStore prefsStore = SharedPrefsStore.getInstance(context);
            // The file name is passed through SdkVersionStore.buildKey first, so the name that
            // gets deleted is the built key and not the listener model name itself.
            prefsStore.deletePreferences(
                SdkVersionStore.buildKey(
                    SdkClassNames.GeofencingStorageNames.getGeofencingListenerModelName()));
          }
        }));

    // Removes the six visits-mode keys declared as constants further down in this class.
    queue.addImmediate(new ScheduledTask(4, "Remove old visits mode configurations", new Runnable() {
      @Override
      public void run() {
        SharedPrefsStore.getInstance(context).get(
            SdkClassNames.VisitsStorageNames.getVisitsStorageClassName()
        )
            .remove(HOME_WIFI)
            .remove(WORK_WIFI)
            .remove(TRAVELLING)
            .remove(HOME_WORK)
            .remove(SHOPPING_MALL)
            .remove(GROCERY_STORE)
            .commit();
      }
    }));

    // The detection key is removed and committed before the prediction value is read, so that
    // removal persists even if the conversion below fails.
    queue.addImmediate(new ScheduledTask(5, "Remove old visits detection configurations and convert visits prediction",
        new Runnable() {
          @Override
          public void run() {
            PrefsEditor editor = SharedPrefsStore.getInstance(context)
                .get(SdkClassNames.VisitsStorageNames.getVisitsStorageClassName());
            editor.remove(KEY_DETECTION_MODE).commit();
            // Only an existing prediction value is converted; when the key is absent, nothing
            // further happens.
            if (editor.contains(KEY_PREDICTION_MODE)) {
              try {
                // Parses the stored string as JSON, wraps it in a SessionState and writes back
                // that object's own JSON, so the stored value ends up in SessionState's format.
                editor.putString(KEY_PREDICTION_MODE,
                    new SessionState(new JSONObject(editor.getString(KEY_PREDICTION_MODE))).toJson().toString()).commit();
              } catch (Throwable ignore) {
                // Prediction mode value has an unsupported format.
                editor.remove(KEY_PREDICTION_MODE).commit();
              }
            }
          }
        }));

    // Version 6 deletes two preference files as a whole.
    queue.addImmediate(new ScheduledTask(6, "Delete deprecated databases (pov and health)",
        new Runnable() {
          @Override
          public void run() {
            SharedPrefsStore prefsStore = SharedPrefsStore.getInstance(context);
            prefsStore.deletePreferences(
                SdkClassNames.GeofencingStorageNames.getPovDbClassName());
            prefsStore.deletePreferences(
                SdkClassNames.GeofencingStorageNames.getHealthDbClassName());
          }
        }));

    queue.addImmediate(new ScheduledTask(7, "Delete deprecated irregularity event related keys",
        new Runnable() {
          @Override
          public void run() {
            SharedPrefsStore prefsStore = SharedPrefsStore.getInstance(context);
            // The two irregularity keys are removed and committed before the whole irregularity
            // preference file is deleted.
            prefsStore.get(SdkClassNames.IrregularityBitmapNames.getIrregularityBitmapDbClassName())
                .remove(KEY_LAST_IRREGULARITY_BITMAP)
                .remove(KEY_LAST_IRREGULARITY_TIMESTAMP)
                .commit();
            prefsStore.deletePreferences(
                SdkClassNames.IrregularityBitmapNames.getIrregularityBitmapDbClassName());
          }
        }));

    // Migrate SDK Unification geofence
    queue.addImmediate(new ScheduledTask(8, "Migrate SDK Unification Geofence", new Runnable() {
      @Override
      public void run() {
        String currentRegion = RegionConfigStore.getInstance().getFallbackScope();

        // Nothing is done when there is no fallback scope; otherwise both switch branches make the
        // same two calls with empty ids.
        if (currentRegion != null) {
          switch (currentRegion) {
            case "":
              recordVisit(context, "");
              recordEvent(context, "", "");
              break;

            default:
              recordVisit(context, "");
              recordEvent(context, "", "");
              break;
          }
        }
      }
    }));

    // Hands the full list to the queue; this must stay after every addImmediate call.
    queue.flush();
  }

  /**
   * Public entry that forwards straight to recordVisitIfEnabled.
   */
  public static void recordVisit(Context context, String visitId) {
    recordVisitIfEnabled(context, visitId);
  }

  /**
   * Public entry that forwards straight to recordEventIfEnabled.
   */
  public static void recordEvent(Context context, String visitId, String recoveryId) {
    recordEventIfEnabled(context, visitId, recoveryId);
  }

  /**
   * Registers a geofence pending intent for the given visit id, but only when PlayServices reports
   * that geofencing is available.
   */
  private static void recordVisitIfEnabled(Context context, String visitId) {
    if (PlayServices.isGeofenceAvailable(context)) {
      new GeofencingService(context)
          .register(VisitsPendingIntents.createGeofenceIntent(context, visitId));
    }
  }

  private static final String PRIMARY_GEOFENCE_ID = "";
  /**
   * These six keys are the visits-mode entries removed by the version 4 task.
   */
  public static final String HOME_WIFI = "home_wifi";
  public static final String WORK_WIFI = "work_wifi";
  public static final String TRAVELLING = "travelling";
  public static final String HOME_WORK = "home_work";
  public static final String SHOPPING_MALL = "shopping_mall";
  public static final String GROCERY_STORE = "grocery_store";

  private static final String PRIMARY_ACTIVITY_ID = "";
  private static final String PRIMARY_TRANSITION_ID = "";
  private static final String SECONDARY_GEOFENCE_ID = "";
  private static final String SECONDARY_ACTIVITY_ID = "";

  /**
   * Despite its name, this method removes activity updates and activity-transition updates for the
   * pending intents built from the two ids; it does nothing when activity transitions are
   * unavailable.
   */
  private static void recordEventIfEnabled(Context context, String visitId, String recoveryId) {
    if (PlayServices.isActivityTransitionAvailable(context)) {
      ActivityUpdatesClient activityUpdatesClient = new ActivityUpdatesClient(context);
      activityUpdatesClient
          .removeActivityUpdates(VisitsPendingIntents.createVisitPendingIntent(context, visitId));
      activityUpdatesClient
          .removeActivityTransitionUpdates(VisitsPendingIntents.createRecoveryIntent(context, recoveryId));
    }
  }

  private static final String SECONDARY_TRANSITION_ID = "";
}
