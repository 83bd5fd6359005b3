/*
 * Handles system and alarm broadcasts off the main thread. receiveAsync arms a ReceiverFinisher
 * and waits for SDK initialization; on completion it runs a ReceiveTask on the background pool,
 * which calls handleIntent and then finishes the pending broadcast result. handleIntent routes by
 * action: it forwards intents to the signal collector through trackAction, flushes the location
 * store after boot, and for three alarm actions also dispatches a ScanRecord with timing data. The
 * class also serves as an uncaught-exception handler that logs errors at ERROR level.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SystemEventReceiver implements Thread.UncaughtExceptionHandler {

    /**
     * Boolean extra that the airplane-mode broadcast sets to the new mode.
     */
    private static final String STATE_EXTRA = "state";

    private final String tag;

    public SystemEventReceiver() {
        this.tag = LogTags.forClass(SystemEventReceiver.class);
    }

    /**
     * Static entry that lets ReceiveTask reach the private handleIntent.
     */
    public static void dispatchReceive(SystemEventReceiver receiver, Context context, Intent intent) {
        receiver.handleIntent(context, intent);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Only logs through ServiceLocator3.getAudio(); the thread is not stopped and nothing is
        // rethrown.
        ServiceLocator3.getAudio().logError(this.tag, throwable, LogLevel3.ERROR);
    }

    /**
     * Runs the task on the shared background pool at INFO level.
     */
    private static void submitTask(VoidTask task) {
        TaskExecutor2.builder()
                .executor(ThreadPools.getBackgroundPool())
                .task(task)
                .level(LogLevel3.INFO)
                .start();
    }

    public static void runTask(VoidTask task) {
        submitTask(task);
    }

    /**
     * A factory registered in InstanceRegistry takes precedence; otherwise each call builds a
     * fresh instance.
     */
    public static SystemEventReceiver getInstance() {
        Factories.Factory<SystemEventReceiver> factory = InstanceRegistry.getInstance(SystemEventReceiver.class);
        if (factory == null) {
            return new SystemEventReceiver();
        }
        return factory.create();
    }

    private void flushStore() {
        KeyedStore<String, GeofenceData> store = ServiceLocator3.getLocationManager();
        store.flush();
    }

    private void handleIntent(Context context, Intent intent) {
        // Every action is ignored unless the ERROR level is enabled.
        if (!LogLevel3.ERROR.isEnabled()) {
            return;
        }

        String action = intent.getAction();

        if (action == null) {
            return;
        }

        if (action.equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
            boolean state = intent.getBooleanExtra(STATE_EXTRA, false);

            // When airplane mode turns on, a fresh intent with a service action limited to this
            // app's package is tracked instead of the broadcast; it carries no extras, so
            // trackAction forwards null extras. When airplane mode turns off, the broadcast itself
            // is tracked.
            if (state) {
                Intent serviceIntent = new Intent(SdkClassNames.ServiceActionNames.getAlphaKeyC());
                serviceIntent.setPackage(context.getPackageName());
                trackAction(context, serviceIntent);
            } else {
                trackAction(context, intent);
            }
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Tracks the intent first, then flushes the location store.
            trackAction(context, intent);
            flushStore();
        } else if (action.equals(SdkClassNames.AlarmAction.getKeyD()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyC()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyG()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyB()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyH())) {
            trackAction(context, intent);
        } else if (action.equals(SdkClassNames.AlarmAction.getKeyF()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyE()) ||
                action.equals(SdkClassNames.AlarmAction.getKeyA())) {
            // These three actions are tracked and also recorded as a ScanRecord.
            trackAction(context, intent);
            recordEvent(context, action, intent.getExtras());
        }
    }

    /**
     * The context is not used; nothing is forwarded unless the visit config is active and the
     * action is non-null.
     */
    private void trackAction(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null && ServiceLocator2.locateVisitConfig().isActive()) {
            ServiceLocator2.locateSignalCollector().onIntent(action, intent.getExtras());
        }
    }

    /**
     * Builds a ScanRecord whose name is the action, duration the current time, firstSeen the
     * original-timestamp extra, lastSeen the delay since that timestamp, type the trigger-type
     * extra and count the standby bucket. Without the timestamp extra, firstSeen and lastSeen both
     * stay null; with now at 10000 and an original timestamp of 9400, the delay is 600.
     */
    private void recordEvent(Context context, String action, Bundle extras) {
        UsageEventSource sensorManager = ServiceLocator3.getSensorManager();
        long currentTimeMillis = System.currentTimeMillis();
        Long originalTimestamp = null;
        if (extras != null && extras.containsKey(SdkClassNames.ScheduleExtraNames.getExtraOriginalTimestampKey())) {
            originalTimestamp = extras.getLong(SdkClassNames.ScheduleExtraNames.getExtraOriginalTimestampKey());
        }
        Long delay = originalTimestamp != null
                ? currentTimeMillis - originalTimestamp
                : null;
        String triggerType = extras == null ? null
                : extras.getString(SdkClassNames.ScheduleExtraNames.getExtraTriggerTypeKey());
        ScanRecord event = new ScanRecord.Builder()
                .setName(action)
                .setDuration(currentTimeMillis)
                .setFirstSeen(originalTimestamp)
                .setLastSeen(delay)
                .setType(triggerType)
                .setCount(sensorManager.getStandbyBucket())
                .build();
        ServiceLocator3.getLocale().dispatch(event);
    }

    /**
     * The finisher is armed before initialization starts; finish is later called from ReceiveTask
     * after handling, or from onCancel.
     */
    public void receiveAsync(Context context, Intent intent, BroadcastReceiver.PendingResult result) {
        ReceiverFinisher finisher = new ReceiverFinisher(
                context,
                SystemEventReceiver.class.getSimpleName(),
                result
        );
        finisher.scheduleFinish();

        InitializationManager.initWithCallback(context, new ReceiveCallback(this, context, intent, finisher));
    }

    public static class ReceiveCallback implements CallbackHandler {

        public final SystemEventReceiver receiver;
        public final Context context;
        public final ReceiverFinisher finisher;
        public final Intent intent;

        public ReceiveCallback(SystemEventReceiver receiver, Context context, Intent intent, ReceiverFinisher finisher) {
            this.receiver = receiver;
            this.context = context;
            this.intent = intent;
            this.finisher = finisher;
        }

        @Override
        public void onComplete() {
            SystemEventReceiver.runTask(new ReceiveTask(this));
        }

        @Override
        public void onFailure(String errorMessage) {
        }

        @Override
        public void onCancel() {
            this.finisher.finish();
        }

        public static class ReceiveTask extends VoidTask {

            public final ReceiveCallback callback;

            public ReceiveTask(ReceiveCallback callback) {
                this.callback = callback;
            }

            @Override
            public void runTask() {
                try {
                    SystemEventReceiver.dispatchReceive(callback.receiver, callback.context, callback.intent);
                } catch (Throwable throwable) {
                    try {
                        callback.receiver.uncaughtException(Thread.currentThread(), throwable);
                    } catch (Throwable reportError) {
                        callback.finisher.finish();
                        throw reportError;
                    }
                }
                callback.finisher.finish();
            }
        }
    }
}
