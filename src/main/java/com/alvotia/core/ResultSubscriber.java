/*
 * Builds a subscription for ResultEvent on the result channel, which the dispatcher receives only
 * when onComplete fires. For each ResultEvent with a payload, handleState passes the payload to
 * preferences, gives preferences to storage, records the payload's end time and applies two
 * boolean settings read from preferences. It then dispatches a Placeholder3 event. All five
 * builder fields are dereferenced on this path, so each setter must be called before build.
 */
package com.alvotia.core;

public class ResultSubscriber implements CompletionCallback {

    /**
     * Passed as the second argument to getBoolean for the feature-toggle key; DEBUG_ENABLED plays
     * the same role for the async-apply key.
     */
    private static final boolean ENABLED = true;
    private static final boolean DEBUG_ENABLED = true;
    private final PreferenceStore preferences;
    private final EventDispatcher2 dispatcher;
    private final TimestampStore sessionTimer;
    private final RequestExecutor2 featureToggle;
    private final ControlListener storage;
    public final EventRegistration<ResultEvent> subscription;

    private ResultSubscriber(Builder builder) {
        this.preferences = builder.preferences;
        this.dispatcher = builder.dispatcher;
        this.sessionTimer = builder.sessionTimer;
        this.featureToggle = builder.eventSink;
        this.storage = builder.storage;
        // The subscription is created here but has no effect until onComplete registers it with
        // the dispatcher.
        this.subscription = new EventRegistration<ResultEvent>(CoreConstants.RESULT_CHANNEL, ResultSubscriber.class.getSimpleName(), new ResultListener2<ResultEvent>() {
            @Override
            public void onResult(ResultEvent event) {
                // Null events and events without a payload are dropped silently.
                if (event != null && event.getPayload() != null) {
                    handleState(event.getPayload());
                }
            }
        });
    }

    private void applySettings() {
        // Reads whether writes should be applied asynchronously and pushes that flag onto the
        // shared SharedPrefsStore instance.
        boolean applyAsync = preferences.getBoolean(StringConstants6.constant237, DEBUG_ENABLED);
        SharedPrefsStore.getInstance(AppContext.getContext()).setApplyAsync(applyAsync);
    }

    @Override
    public void onComplete() {
        dispatcher.registerHandler(ResultEvent.class, subscription);
    }

    /**
     * Preferences receive the state first, so storage and both settings read values that already
     * reflect this payload. The Placeholder3 dispatch comes last, after all settings are applied.
     */
    private void handleState(final TimedPayload state) {
        this.preferences.registerListener(state);
        this.storage.setConfig(this.preferences);
        recordDuration(state.getEndTime());
        applyFeatureToggle();
        applySettings();
        this.dispatcher.dispatch(new Placeholder3());
    }

    private void recordDuration(final long processingTime) {
        sessionTimer.setLastEventTimestamp(processingTime);
    }

    private void applyFeatureToggle() {
        boolean enabled = this.preferences.getBoolean(StringConstants6.constant007, ENABLED);
        featureToggle.setEnabled(enabled);
    }

    public static class Builder {
        private PreferenceStore preferences;
        private EventDispatcher2 dispatcher;
        private TimestampStore sessionTimer;
        private RequestExecutor2 eventSink;
        private ControlListener storage;

        public Builder setStorage(ControlListener storage) {
            this.storage = storage;
            return this;
        }

        public Builder setEventSink(RequestExecutor2 eventSink) {
            this.eventSink = eventSink;
            return this;
        }

        public Builder setPreferences(PreferenceStore preferences) {
            this.preferences = preferences;
            return this;
        }

        public Builder setSessionTimer(TimestampStore sessionTimer) {
            this.sessionTimer = sessionTimer;
            return this;
        }

        public Builder setDispatcher(EventDispatcher2 dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public ResultSubscriber build() {
            return new ResultSubscriber(this);
        }
    }
}
