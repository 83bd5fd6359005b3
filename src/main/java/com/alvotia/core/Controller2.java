package com.alvotia.core;

import android.content.Context;
import android.util.Log;

/**
 * The periodic-request controller that the common root builds once for each of its recurring
 * uploads (the error notifier, the remote config, the events and the critical events) and hands
 * to the component that does the work (SessionManager2, CrashReporter2, EventCollector's senders).
 * Its request is a DeviceSnapshot as RequestFactory2 and RemoteConfigRequestFactory build it: the
 * job's key (getDeviceId), label (getAppVersion) and id (getSdkVersion), the period (getFirstSeen)
 * and whether it needs the network (isRooted), with the retry count (getOrientation). While
 * enabled, schedule() puts the recurring job on the scheduler and, when the period has passed
 * since the last success kept in the UpdateStateStore, runs the work (the callback) at once on the
 * controller's event queue; the work reports back with onSuccess() or onFailure(error).
 */
public class Controller2 {
    private static final String TAG = LogTags.forClass(Controller2.class);
    private final EventDispatcher2 eventBus;
    private final String key;
    private final String className;
    private final Module event;
    private final JobScheduler scheduler;
    private final TimestampStore storage;
    private final DeviceSnapshot request;
    private final UpdateStateStore stateStore;
    private Callback5 callback;
    private boolean enabled = true;

    private Controller2(Builder builder) {
        AppContext.setContext(builder.context);
        eventBus = builder.eventBus;
        key = builder.key;
        className = builder.className;
        event = builder.event;
        scheduler = builder.scheduler;
        storage = builder.storage;
        request = builder.request;
        stateStore = builder.stateStore;
    }

    public void setCallback(Callback5 callback) {
        this.callback = callback;
    }

    /** Turning the controller on schedules its job; turning it off cancels it. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            schedule();
        } else {
            cancel();
        }
    }

    public void schedule() {
        if (!enabled || request == null) {
            return;
        }
        scheduler.scheduleRecurring(ConfigRecord.builder()
                .withRetryCount(request.getSdkVersion())
                .withLabel(request.getAppVersion())
                .withToken(className)
                .withTimeoutMillis(request.getFirstSeen())
                .withIntervalMillis(request.getFirstSeen())
                .withVerbose(request.isRooted())
                .build());
        long last = stateStore.getLastUpdateTime();
        if (last == 0L || stateStore.isLastUpdateFailed() || storage.getCurrentTime() - last >= request.getFirstSeen()) {
            eventBus.scheduleTask(key, event, new Runnable() {
                @Override
                public void run() {
                    if (enabled && callback != null) {
                        callback.onComplete();
                    }
                }
            });
        }
    }

    public void onSuccess() {
        stateStore.clearRetries();
        stateStore.setLastUpdateFailed(false);
        stateStore.setLastUpdateTime(storage.getCurrentTime());
    }

    /** A failed run is kept as failed, so the next schedule runs again, up to the request's retry count. */
    public void onFailure(ApiException error) {
        Log.w(TAG, "Run of " + key + " failed", error);
        int retries = stateStore.getRetries() + 1;
        if (request != null && retries > request.getOrientation()) {
            stateStore.clearRetries();
            stateStore.setLastUpdateFailed(false);
            stateStore.setLastUpdateTime(storage.getCurrentTime());
        } else {
            stateStore.setRetries(retries);
            stateStore.setLastUpdateFailed(true);
        }
    }

    public void cancel() {
        if (request != null) {
            scheduler.cancel(request.getSdkVersion());
        }
    }

    public void release() {
        callback = null;
    }

    public static class Builder {
        private Context context;
        private EventDispatcher2 eventBus;
        private String key;
        private String className;
        private Module event;
        private JobScheduler scheduler;
        private TimestampStore storage;
        private DeviceSnapshot request;
        private UpdateStateStore stateStore;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setClassName(String className) {
            this.className = className;
            return this;
        }

        public Builder setEvent(Module event) {
            this.event = event;
            return this;
        }

        public Builder setScheduler(JobScheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder setStorage(TimestampStore storage) {
            this.storage = storage;
            return this;
        }

        public Builder setRequest(DeviceSnapshot request) {
            this.request = request;
            return this;
        }

        public Builder setStateStore(UpdateStateStore stateStore) {
            this.stateStore = stateStore;
            return this;
        }

        /** The runs need no permission of the controller's own; the work checks its own. */
        public Builder setPermissionChecker(PermissionChecker2 permissionChecker) {
            return this;
        }

        public Controller2 build() {
            return new Controller2(this);
        }
    }
}
