/*
 * Registers and removes Play services geofences for GeofenceAction events. Type 1 validates the
 * geofences, groups them by heading and sends one GeofencingRequest per group. Type 2 removes the
 * given geofences, or everything on the shared pendingIntent when the collection is null. Task
 * callbacks return through the listener classes, which defer to runWhenRunning and then call
 * sendAddResult or sendRemoveResult. requestCounts tracks outstanding add requests per listener.
 * onStart creates geofencingClient and subscribes the handler, so actions are served only after
 * it.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for registering and removing geofences.
 */


public class GeofenceManager extends BaseController {
    private final static String TAG = LogTags.getTag(GeofenceManager.class);

    public GeofenceManager(Context context, EventDispatcher2 dispatcher, PreferenceStore settings) {
        super(dispatcher);
        AppContext.setContext(context);
        this.settings = settings;
        pendingIntent = VisitsPendingIntents.createGeofencePendingIntent(AppContext.getContext());
        listener = new Listener<GeofenceAction>(new AbstractEventHandler<GeofenceAction>(this) {
            @Override
            public void onEvent(GeofenceAction action) {
                // The flag is only assigned in onStart, so it is false before that and every
                // action is dropped unanswered. Types other than 1 and 2 are ignored.
                if (consentGranted) {
                    switch (action.getType()) {
                        case 1:
                            checkAndAdd(action.getGeofences(), action.getListener());
                            break;
                        case 2:
                            validateAndAdd(action.getGeofences(), action.getListener());
                            break;
                    }
                }
            }
        });
        requestCounts = new HashMap<>();
    }

    public PreferenceStore settings;

    private GeofencingService geofencingClient;

    private final Listener<GeofenceAction> listener;

    private final PendingIntent pendingIntent;

    /**
     * Outstanding add requests per listener: set in groupAndRegister, decremented by
     * DecrementCountTask, and removed on completion or on any failure.
     */
    final Map<Listener<WeightedItems>, Integer> requestCounts;

    private boolean consentGranted;

    @Override
    public void onEnable() {
        eventBus.unregisterHandler(GeofenceAction.class, listener);
        start3();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.unregister(getComponentName());
        // The flag holds Play services geofencing availability and gates both client setup and all
        // action handling.
        consentGranted = PlayServices.isGeofencingAvailable(AppContext.getContext());
        if (consentGranted) {
            // The client is created inside this deferred runnable, so earlier actions fail their
            // geofencingClient != null checks.
            runWhenRunning(new Runnable() {
                @Override
                public void run() {
                    geofencingClient = new GeofencingService(AppContext.getContext());
                    // Without background wakeup every geofence is cleared. Otherwise the persisted
                    // unregistered flag is reset so a later clearGeofences issues the removal
                    // again.
                    if (!checkPermissions()) {
                        clearGeofences(null);
                    } else {
                        SharedPrefsStore.PrefsEditor prefs = openPreferences();
                        if (prefs.getBooleanOr(PrefKeys.Geofencing.getUnregisteredStatusKey(), false)) {
                            prefs.putBoolean(PrefKeys.Geofencing.getUnregisteredStatusKey(), false);
                        }
                    }
                }
            });
        }
        eventBus.registerHandler(GeofenceAction.class, listener);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDisable() {
        clearGeofences(null);
    }

    public static GeofencingEvent parseEvent(Intent intent) {
        return GeofencingEvent.fromIntent(intent);
    }

    private boolean checkPermissions() {
        return BackgroundWakeupHelper.isWakeupEnabled(OptionsStore.getInstance(AppContext.getContext()).getOptions(), settings);
    }

    private SharedPrefsStore.PrefsEditor openPreferences() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(PrefKeys.Geofencing.getGeofencingManagerClassName());
        } catch (IllegalArgumentException e) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(PrefKeys.Geofencing.getGeofencingManagerClassName());
        }
    }

    /**
     * Issues a removal: by request id for a given collection, otherwise everything registered with
     * pendingIntent. A null Task is reported as failure at once.
     */
    private void addGeofences2(final Collection<GeofenceData> signals,
                               final Listener<WeightedItems> listener) {
        Task<Void> result;
        if (signals != null) {
            result = geofencingClient.removeGeofences(GeofenceUtils.requestIds(signals));
        } else {
            result = geofencingClient.removeGeofences(pendingIntent);
        }
        if (result != null) {
            result.addOnSuccessListener(new AddSuccessListener(this, signals, listener))
                  .addOnFailureListener(new AddFailureListener(this, signals, listener));
        } else {
            sendRemoveResult(signals, listener, false);
        }
    }

    /**
     * Removal precondition: geofencing must be available and the client created. Null means remove
     * all, while an empty collection gets ofSystemService(9). Failures reach only a non-null
     * listener.
     */
    private void validateAndAdd(final Collection<GeofenceData> signals,
                                final Listener<WeightedItems> listener) {
        if (PlayServices.isGeofencingAvailable(AppContext.getContext()) && geofencingClient != null) {
            if (signals == null || !signals.isEmpty()) {
                addGeofences2(signals, listener);
            } else if (listener != null) {
                dispatchAll(Failure.ofSystemService(9), Collections.singletonList(listener));
            }
        } else if (listener != null) {
            dispatchAll(Failure.ofServiceUnavailable(9), Collections.singletonList(listener));
        }
    }

    /**
     * Example: headings 1, 1, 4 give two groups, so the count becomes 2 and two requests are sent
     * with those headings as initial triggers. The count is stored before registering because
     * registerRequest may remove it at once on a null Task.
     */
    private void groupAndRegister(Collection<GeofenceData> signals, Listener<WeightedItems> listener) {
        SparseArray<List<Geofence>> groups = new SparseArray<>();
        for (GeofenceData signal : signals) {
            CollectionUtils.appendToSparseList(groups, signal.getHeading(), toGeofence(signal));
        }
        requestCounts.put(listener, Integer.valueOf(groups.size()));
        for (int i = 0; i < groups.size(); i++) {
            int key = groups.keyAt(i);
            registerRequest(signals, groups.get(key), key, listener);
        }
    }

    public void clearGeofences(Listener<WeightedItems> listener) {
        SharedPrefsStore.PrefsEditor prefs = openPreferences();
        // The persisted flag makes the remove-all run once. It is set right after issuing the
        // request, before the result is known, so it repeats only after onStart resets the flag.
        if (!prefs.getBooleanOr(PrefKeys.Geofencing.getUnregisteredStatusKey(), false)) {
            validateAndAdd(null, listener);
            prefs.putBoolean(PrefKeys.Geofencing.getUnregisteredStatusKey(), true);
        }
    }

    private void checkAndAdd(final Collection<GeofenceData> geofences,
                             Listener<WeightedItems> listener) {
        // Registration needs background wakeup, geofencing availability and a client, else
        // ofServiceUnavailable(9). Null elements, invalid geofences or an empty collection get
        // ofSystemPolicy(9).
        if (checkPermissions() && PlayServices.isGeofencingAvailable(AppContext.getContext()) && geofencingClient != null) {
            if (areAllValid(geofences)) {
                groupAndRegister(geofences, listener);
            } else {
                dispatchAll(Failure.ofSystemPolicy(9), Collections.singletonList(listener));
            }
        } else {
            dispatchAll(Failure.ofServiceUnavailable(9), Collections.singletonList(listener));
        }
    }

    void sendRemoveResult(
        Collection<GeofenceData> geofences, Listener<WeightedItems> listener, boolean result) {
        // A successful remove-all carries a null geofence collection in its WeightedItems. A null
        // listener gets nothing.
        if (listener != null) {
            if (result) {
                dispatchAll(new WeightedItems(2, geofences), Collections.singletonList(listener));
            } else {
                dispatchAll(Failure.ofExternalApi(), Collections.singletonList(listener));
            }
        }
    }

    private boolean areAllValid(Collection<GeofenceData> geofences) {
        for (GeofenceData geofence : geofences) {
            if (geofence == null || !GeofenceUtils.isValidGeofence(AppContext.getContext(), geofence)) {
                return false;
            }
        }
        // Reached only when every element passed, so this rejects just the empty collection.
        return !geofences.isEmpty();
    }

    void sendAddResult(Collection<GeofenceData> geofences, Listener<WeightedItems> listener, boolean result) {
        if (listener != null) {
            if (result) {
                dispatchAll(new WeightedItems(1, geofences), Collections.singletonList(listener));
            } else {
                dispatchAll(Failure.ofExternalApi(), Collections.singletonList(listener));
            }
        }
    }

    private void registerRequest(Collection<GeofenceData> request,
                                 List<Geofence> geofences, int trigger,
                                 Listener<WeightedItems> listener) {
        GeofencingRequest request1 = new GeofencingRequest.Builder()
            .addGeofences(geofences)
            .setInitialTrigger(trigger)
            .build();
        Task<Void> result = geofencingClient.addGeofences(request1, pendingIntent);
        if (result != null) {
            result.addOnSuccessListener(new RegisterSuccessListener(this, listener, request))
                  .addOnFailureListener(new RegisterFailureListener(this, listener, request));
        } else {
            // A null Task fails the whole registration, and dropping the count turns later
            // successes of other groups into no-ops.
            requestCounts.remove(listener);
            sendAddResult(request, listener, false);
        }
    }

    private Geofence toGeofence(GeofenceData signal) {
        Geofence.Builder builder = new Geofence.Builder().setRequestId(signal.getDeviceId());
        if (signal.getBatteryLevel() != null) {
            builder.setTransitionTypes(signal.getBatteryLevel());
        }
        if (signal.getLatitude() != null && signal.getAccuracy() != null && signal.getLongitude() != null) {
            builder.setCircularRegion(signal.getLatitude(), signal.getAccuracy(), signal.getLongitude().floatValue());
        }
        if (signal.getWifiCount() != null) {
            builder.setLoiteringDelay(signal.getWifiCount());
        }
        if (signal.getTimestamp() != null) {
            // Turns an absolute elapsed-realtime instant into a remaining duration: timestamp
            // 10,000,000 with elapsedRealtime 9,400,000 gives 600,000 ms.
            builder.setExpirationDuration(signal.getTimestamp() - SystemClock.elapsedRealtime());
        }
        if (signal.getCellCount() != null) {
            builder.setNotificationResponsiveness(signal.getCellCount());
        }
        return builder.build();
    }
}
