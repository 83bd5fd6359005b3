package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's call-state tracker of the common root: it listens to the call states that
 * CallStateMonitor2 hands on (registered when built; from Android 12 only with the phone-state
 * permission) and keeps the last state and each change as a TimedKey (state, time, the app's
 * foreground or background state), until reset.
 */
public class CallStateMonitor implements CallStateTracker, CallStateMonitor2.CallStateCallback {
    private final TimestampStore timeSource;
    private final CrashReporter3 deviceInfo;
    private final List<TimedKey> transitions = new ArrayList<>();
    private Integer state;

    private CallStateMonitor(Builder builder) {
        this.timeSource = builder.timeSource;
        this.deviceInfo = builder.deviceInfo;
        builder.phoneSource.startListening(this);
    }

    @Override
    public synchronized void onCallStateChanged(int newState) {
        state = newState;
        transitions.add(new TimedKey(newState, timeSource.getCurrentTime(), deviceInfo.getKey()));
    }

    @Override
    public synchronized Integer getActivityType() {
        return state;
    }

    @Override
    public synchronized List<TimedKey> getTransitions() {
        return new ArrayList<>(transitions);
    }

    @Override
    public synchronized void reset() {
        transitions.clear();
    }

    public static class Builder {
        private CallStateMonitor2 phoneSource;
        private TimestampStore timeSource;
        private CrashReporter3 deviceInfo;

        public Builder setPhoneSource(CallStateMonitor2 phoneSource) {
            this.phoneSource = phoneSource;
            return this;
        }

        /** The common root hands its settings; the tracker reads none of them. */
        public Builder setConfig(PreferenceStore config) {
            return this;
        }

        /** The common root hands its event bus; the tracker dispatches nothing. */
        public Builder setEventSink(EventDispatcher2 eventSink) {
            return this;
        }

        public Builder setTimeSource(TimestampStore timeSource) {
            this.timeSource = timeSource;
            return this;
        }

        public Builder setDeviceInfo(CrashReporter3 deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public CallStateMonitor build() {
            return new CallStateMonitor(this);
        }
    }
}
