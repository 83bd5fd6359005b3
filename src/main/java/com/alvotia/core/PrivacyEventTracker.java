/*
 * Watches consent state from a ConsentManager and dispatches a ConfigValues snapshot on the
 * EventDispatcher2 only when it differs from the last one saved. Every entry point, the task
 * scheduled in onStart as well as both event subscriptions, ends in publishIfChanged. That method
 * builds the snapshot, compares it with the JSON copy kept in shared preferences, and on a change
 * saves the new copy and the TimestampStore's last event time, then dispatches. The preference
 * store reached through prefsBuilder is the state shared across calls, so the comparison keeps
 * working across new tracker instances.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class PrivacyEventTracker implements LifecycleListener2 {
    /**
     * Preference keys under which the last dispatched snapshot and its timestamp are stored.
     */
    public static final String LAST_EVENT_TIMESTAMP = "last_event_timestamp";
    public static final String LAST_PRIVACY_EVENT = "last_privacy_event";

    private static final String TAG = LogTags.forClass(PrivacyEventTracker.class);
    private static final String CLASS_NAME = PrivacyEventTracker.class.getSimpleName();
    private final ConsentManager stateProvider;
    private final TimestampStore timestampStore;
    private final EventDispatcher2 eventBus;
    /**
     * Both registrations are created in the constructor under EVENT_PRIVACY and are handed to the
     * bus only in onStop.
     */
    public EventRegistration<BooleanValue> stateSubscription;
    public EventRegistration<WrappedValue> sessionSubscription;

    public static class PrivacyEventTrackerBuilder {
        private ConsentManager stateProvider;
        private EventDispatcher2 eventBus;
        private TimestampStore timestampStore;

        public static ConsentManager getStateProvider(PrivacyEventTrackerBuilder sb) {
            return sb.stateProvider;
        }

        public static EventDispatcher2 getEventBus(PrivacyEventTrackerBuilder sb) {
            return sb.eventBus;
        }

        public static TimestampStore getTimestampStore(PrivacyEventTrackerBuilder sb) {
            return sb.timestampStore;
        }

        public PrivacyEventTrackerBuilder setConfig(ConsentManager stateProvider) {
            this.stateProvider = stateProvider;
            return this;
        }

        public PrivacyEventTrackerBuilder setTimestampStore(TimestampStore timestampStore) {
            this.timestampStore = timestampStore;
            return this;
        }

        public PrivacyEventTrackerBuilder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public PrivacyEventTracker build() {
            return new PrivacyEventTracker(this);
        }
    }

    private PrivacyEventTracker(PrivacyEventTrackerBuilder fpb) {
        this.stateProvider = PrivacyEventTrackerBuilder.getStateProvider(fpb);
        this.timestampStore = PrivacyEventTrackerBuilder.getTimestampStore(fpb);
        this.eventBus = PrivacyEventTrackerBuilder.getEventBus(fpb);
        // The BooleanValue payload is ignored. Any such event simply re-runs the change check.
        stateSubscription = new EventRegistration<>(CoreConstants.EVENT_PRIVACY, CLASS_NAME, new ResultListener2<BooleanValue>() {
            @Override
            public void onResult(BooleanValue result) {
                trigger(PrivacyEventTracker.this);
            }
        });
        sessionSubscription = new EventRegistration<>(CoreConstants.EVENT_PRIVACY, CLASS_NAME, new ResultListener2<WrappedValue>() {
            @Override
            public void onResult(WrappedValue result) {
                trigger(PrivacyEventTracker.this);
            }
        });
    }

    @Override
    public void onStart() {
        // The task runs whenever EventDispatcher2 executes work scheduled under this class name
        // and EVENT_PRIVACY.
        this.eventBus.scheduleTask(CLASS_NAME, CoreConstants.EVENT_PRIVACY, new Runnable() {
            @Override
            public void run() {
                trigger(PrivacyEventTracker.this);
            }
        });
    }

    private void publishIfChanged() {
        // Takes each snapshot field fresh from the ConsentManager on every call.
        ConfigValues sv = new ConfigValues.ConfigBuilder()
                .withTag(stateProvider.getStatusName())
                .withSecureFlag(stateProvider.isSdkGiven())
                .withSource(stateProvider.getState())
                .withEnabledFlag(stateProvider.isAllowed())
                .withDebugFlag(stateProvider.isDefault())
                .build();
        // The new copy is saved before dispatch, so if dispatch leads back into trigger, the
        // comparison already sees it and finds no change.
        if (isChanged(sv)) {
            saveLastPrivacyEvent(sv);
            // Saves the time reported by the TimestampStore, not the current clock.
            saveTimestamp(timestampStore.getLastEventTimestamp());
            this.eventBus.dispatch(sv);
        }
    }

    /**
     * Shared static entry point for the scheduled task and both listeners.
     */
    public static void trigger(PrivacyEventTracker tracker) {
        tracker.publishIfChanged();
    }

    @Override
    public void onStop() {
        // Hands both subscriptions created in the constructor to the bus, keyed by their payload
        // classes.
        this.eventBus.registerHandler(BooleanValue.class, this.stateSubscription);
        this.eventBus.registerHandler(WrappedValue.class, this.sessionSubscription);
    }

    /**
     * On a serialization failure the stored copy is removed rather than left stale, so the next
     * load finds nothing and returns null.
     */
    private void saveLastPrivacyEvent(ConfigValues sv) {
        if (sv != null) {
            String json;
            try {
                json = new EventData(sv).toJson().toString();
                this.prefsBuilder().putString(LAST_PRIVACY_EVENT, json).commit();
            } catch(SerializationException2 se) {
                prefsBuilder().remove3(LAST_PRIVACY_EVENT).commit();
            }
        }
    }

    /**
     * Any Throwable while reading, parsing or converting deletes the stored entry and returns
     * null, so a corrupt value is dropped rather than failing again on every check.
     */
    private ConfigValues loadLastPrivacyEvent() {
        try {
            String json = this.prefsBuilder().getString(LAST_PRIVACY_EVENT);
            EventData ed = new EventData(new JSONObject(json));
            return ed.toEnvelope();
        } catch(Throwable t) {
            this.prefsBuilder().remove3(LAST_PRIVACY_EVENT).commit();
        }

        return null;
    }

    /**
     * Opens the preference editor named by the class name from SdkClassNames.
     */
    private SharedPrefsStore.PrefsEditor prefsBuilder() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PrivacyEventManagerNames.getPrivacyEventManagerClassName());

        } catch (IllegalArgumentException e) {
            // retried once with the same arguments
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PrivacyEventManagerNames.getPrivacyEventManagerClassName());
        }
    }

    /**
     * A null snapshot never counts as a change. With nothing stored, as on a first run, the
     * comparison is made against null.
     */
    private boolean isChanged(ConfigValues sv) {
        ConfigValues lastSV = this.loadLastPrivacyEvent();
        return sv != null && !sv.equals(lastSV);
    }

    /**
     * Writes through a fresh editor from prefsBuilder and commits at once.
     */
    private void saveTimestamp(long timestamp) {
        prefsBuilder().putLong(LAST_EVENT_TIMESTAMP, timestamp).commit();
    }
}
