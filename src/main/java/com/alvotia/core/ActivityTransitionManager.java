/*
 * Wraps an ActivityUpdatesClient to request periodic activity updates and activity-transition
 * updates, and reports the outcome of each returned Task to an ActivityTransitionCallback.
 * setListener must run before any request: it decides whether the feature is enabled and creates
 * the client and both PendingIntents. Until then both request methods report failure, and
 * startUpdates and stopUpdates do nothing. Task results are posted to the BackgroundThread when
 * one is set, and are otherwise handled on the Task's own callback thread. The public static
 * helpers let ActivityTransitionFailureListener and its runnable reach the private notify methods.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Set;

public class ActivityTransitionManager {

    /**
     * Outcomes map as follows: scheduleUpdates success goes to onStarted and its failure to
     * onFailed; requestTransitions success goes to onStopped and its failure to onTransitions with
     * the requested set.
     */
    public interface ActivityTransitionCallback {
        void onStarted();
        void onStopped();
        void onFailed();
        void onTransitions(Set<Entry> events);
    }

    /**
     * Null until setListener finds the feature supported, which is why every request checks it
     * together with enabled.
     */
    private ActivityUpdatesClient client;
    private boolean enabled;
    /**
     * Recovery PendingIntent, registered by requestTransitions and removed by startUpdates.
     */
    private PendingIntent startIntent;
    /**
     * Activity PendingIntent, registered by scheduleUpdates and removed by stopUpdates.
     */
    private PendingIntent stopIntent;
    private BackgroundThread listener;
    private ActivityTransitionCallback callback;
    private static final String logTag = LogTags.forClass(ActivityTransitionManager.class);

    /**
     * Only stores the context globally; the manager cannot make requests until setListener runs.
     */
    public ActivityTransitionManager(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Support is re-evaluated on every call, so clearListener also rechecks it and, if the feature
     * is supported, creates fresh intents and a new client. If the feature is not supported,
     * enabled becomes false while the earlier client and intents stay assigned; requests still
     * stop, because they check enabled.
     */
    public void setListener(BackgroundThread listener) {
        this.listener = listener;
        this.enabled = this.isSupported();
        if (this.enabled) {
            this.stopIntent = VisitsPendingIntents.createActivityPendingIntent(AppContext.getContext());
            this.startIntent = VisitsPendingIntents.createRecoveryPendingIntent(AppContext.getContext());
            this.client = new ActivityUpdatesClient(AppContext.getContext());
        }
    }

    /**
     * Returns true once a Task is obtained and its listeners are attached; the real result arrives
     * later through the callback. A false return means onFailed has already been called, with "not
     * enabled" or with a null Task.
     */
    public boolean scheduleUpdates(long detectionIntervalMillis) {
        if (this.enabled && this.client != null) {
            final Task<Void> updates = this.client.requestActivityUpdates(detectionIntervalMillis, this.stopIntent);
            if (updates != null) {
                updates.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void newState) {
                        // listener is the manager's field, read when the Task succeeds, so a
                        // listener set or cleared after the request decides which thread runs
                        // onStarted.
                        if (listener != null) listener.post(new Runnable() {
                            @Override
                            public void run() {
                                startOn(
                                        ActivityTransitionManager.this);
                            }
                        });
                        else startOn(ActivityTransitionManager.this);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(final Exception e) {
                        if (listener != null) listener.post(new Runnable() {
                            @Override
                            public void run() {
                                failOn(
                                        ActivityTransitionManager.this,
                                        e.getMessage());
                            }
                        });
                        else failOn(ActivityTransitionManager.this, e.getMessage());
                    }
                });
                return true;
            } else this.notifyError("compatibility error");
        } else this.notifyError("not enabled");
        return false;
    }

    /**
     * The converter turns the entries into ActivityTransition objects, which are registered with
     * startIntent. Unlike scheduleUpdates this method returns nothing, so every failure, including
     * the not-enabled case, reaches the caller only as onTransitions with the original events.
     */
    public void requestTransitions(final Set<Entry> events, final ActivityConverter converter) {
        if (this.enabled && this.client != null) {
            final List<ActivityTransition> transitions = converter.toTransitions(events);
            final ActivityTransitionRequest request = new ActivityTransitionRequest(transitions);
            final Task<Void> updates = this.client.requestActivityTransitionUpdates(request, this.startIntent);
            if (updates != null) {
                // Failure is handled by ActivityTransitionFailureListener rather than an inline
                // listener, because it must carry the events set into the report.
                updates.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void newState) {
                        if (listener != null) listener.post(new Runnable() {
                            @Override
                            public void run() {
                                finishOn(
                                        ActivityTransitionManager.this);
                            }
                        });
                        else finishOn(ActivityTransitionManager.this);
                    }
                }).addOnFailureListener(new ActivityTransitionFailureListener(ActivityTransitionManager.this, events));
            } else this.notifyErrorWithSet(events, "compatibility error");
        } else this.notifyErrorWithSet(events, "not enabled");
    }

    /**
     * Unregisters the transition updates that requestTransitions registered with startIntent.
     */
    public void startUpdates() {
        if (this.enabled && this.client != null) {
            this.client.removeActivityTransitionUpdates(this.startIntent);
        }
    }

    /**
     * Unregisters the periodic updates that scheduleUpdates registered with stopIntent.
     */
    public void stopUpdates() {
        if (this.enabled && this.client != null) {
            this.client.removeActivityUpdates(this.stopIntent);
        }
    }

    /**
     * Has the same effect as stopUpdates, so transition updates registered with startIntent stay
     * in place.
     */
    public void stopTracking() {
        this.stopUpdates();
    }

    public void clearListener() {
        this.setListener(null);
    }

    public void setCallback(ActivityTransitionCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads the isBluetoothEnabled flag from the session store located through ServiceLocator2.
     */
    private boolean isEnabledByConfig() {
        return ServiceLocator2.locateSessionStore().isBluetoothEnabled();
    }

    /**
     * Play services availability is checked first; if it is false, the config flag is never read.
     */
    private boolean isSupported() {
        return PlayServices.isActivityTransitionAvailable(AppContext.getContext()) && this.isEnabledByConfig();
    }

    /**
     * The error text is not forwarded, so the callback learns only that a failure happened.
     */
    private void notifyError(String error) {
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    private void notifyStarted() {
        if (this.callback != null) {
            this.callback.onStarted();
        }
    }

    private void notifyCompleted() {
        if (this.callback != null) {
            this.callback.onStopped();
        }
    }

    /**
     * A failed transition request is delivered as onTransitions carrying the requested events; the
     * message is dropped here as well.
     */
    private void notifyErrorWithSet(Set<Entry> events, String error) {
        if (this.callback != null) {
            this.callback.onTransitions(events);
        }
    }

    /**
     * Gives the failure listener and runnable access to the private field; it returns null when no
     * BackgroundThread is set.
     */
    public static BackgroundThread getListener(ActivityTransitionManager manager) {
        return manager.listener;
    }

    public static void failOn(ActivityTransitionManager manager, String exceptionMessage) {
        manager.notifyError(exceptionMessage);
    }

    public static void startOn(ActivityTransitionManager manager) {
        manager.notifyStarted();
    }

    public static void finishOn(ActivityTransitionManager manager) {
        manager.notifyCompleted();
    }

    public static void failSetOn(ActivityTransitionManager manager, Set<Entry> events, String exceptionMessage) {
        manager.notifyErrorWithSet(events, exceptionMessage);
    }
}
