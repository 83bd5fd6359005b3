/*
 * Keeps a stored boolean in step with StateChecker.isAirplaneMode. execute registers a handler for
 * StringHolder events. Each event posts a check 500 ms later on the dispatcher channel named after
 * this class, and the check compares the current value with the one in LocationPermissionStore. On
 * a change, it stores the new value and then calls the scheduler's start with that value and a
 * callback that dispatches a ScreenStateEvent. Construction goes through Builder and also sets the
 * global AppContext.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class StateSyncer implements Callback4 {
    public static final String CLASS_NAME = StateSyncer.class.getName();
    private static final String TAG = LogTags.forClass(StateSyncer.class);
    private final EventDispatcher2 eventBus;
    private final StateChecker settings;
    private final LocationListener2 scheduler;
    private final LocationPermissionStore storage;
    /**
     * This is the registration that execute passes to registerHandler.
     */
    public EventRegistration<StringHolder> subscription;

    private StateSyncer(Builder builder) {
        AppContext.setContext(Builder.getContext(builder));
        eventBus = Builder.getEventBus(builder);
        settings = Builder.getSettings(builder);
        scheduler = Builder.getScheduler(builder);
        storage = Builder.getStorage(builder);
        // Each StringHolder event schedules its own delayed check. Several events within 500 ms
        // give several checks, but once the first check stores the new value, the later ones find
        // no change.
        subscription = new EventRegistration<>(LogLevel3.DEBUG, CLASS_NAME, new ResultListener2<StringHolder>() {
            @Override
            public void onResult(StringHolder event) {
                getEventBus(StateSyncer.this)
                        .getChannel(CLASS_NAME)
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                syncState(StateSyncer.this);
                            }
                        }, 500L, TimeUnit.MILLISECONDS);
            }
        });
    }

    public static void syncState(StateSyncer syncer) {
        syncer.checkAndSync();
    }

    public static EventDispatcher2 getEventBus(StateSyncer syncer) {
        return syncer.eventBus;
    }

    /**
     * Wrapping the primitive in a Boolean lets equals compare against a null stored value, which
     * counts as a change. For example, stored null and current false stores false and starts the
     * scheduler.
     */
    private void checkAndSync() {
        final Boolean previousState = storage.getLocationPermission();
        boolean currentState = settings.isAirplaneMode();
        Boolean current = currentState;

        if (!current.equals(previousState)) {
            final ScreenStateEvent stateEvent = new ScreenStateEvent(current);
            // The value is stored before start, so a later check sees no change even if the
            // scheduler never runs the callback.
            storage.setLocationPermission(currentState);
            // The ScreenStateEvent is dispatched only when the scheduler runs this callback.
            scheduler.start(currentState, new Runnable() {
                @Override
                public void run() {
                    getEventBus(StateSyncer.this).dispatch(stateEvent);
                }
            });
        }
    }

    @Override
    public void execute() {
        eventBus.registerHandler(StringHolder.class, subscription);
    }

    /**
     * Dependencies that are never set stay null and are passed to the constructor as they are.
     */
    public static class Builder {
        private LocationPermissionStore storage;
        private LocationListener2 scheduler;
        private Context context;
        private StateChecker settings;
        private EventDispatcher2 eventBus;

        public static LocationPermissionStore getStorage(Builder builder) {
            return builder.storage;
        }

        public static LocationListener2 getScheduler(Builder builder) {
            return builder.scheduler;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static StateChecker getSettings(Builder builder) {
            return builder.settings;
        }

        public static EventDispatcher2 getEventBus(Builder builder) {
            return builder.eventBus;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setSettings(StateChecker settings) {
            this.settings = settings;
            return this;
        }

        public Builder setScheduler(LocationListener2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder setStorage(LocationPermissionStore storage) {
            this.storage = storage;
            return this;
        }

        public StateSyncer build() {
            return new StateSyncer(this);
        }
    }
}
