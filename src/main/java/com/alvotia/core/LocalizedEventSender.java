package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class LocalizedEventSender implements EventCallback {
    private static final String TAG = LogTags.forClass(LocalizedEventSender.class);
    public static final long ONE_MINUTE = TimeUnit.MINUTES.toMillis(1);

    private final EventDispatcher2 dispatcher;
    private final SyncListener sender;
    private final PreferenceStore clock;

    public static class Builder {
        private EventDispatcher2 dispatcher;
        private SyncListener sender;
        private PreferenceStore clock;

        public Builder() {
        }

        public Builder setDispatcher(EventDispatcher2 value) {
            dispatcher = value;
            return this;
        }

        public Builder setSender(SyncListener client) {
            sender = client;
            return this;
        }

        public Builder setClock(PreferenceStore value) {
            clock = value;
            return this;
        }

        public LocalizedEventSender build() {
            return new LocalizedEventSender(this);
        }
    }

    private LocalizedEventSender(Builder builder) {
        dispatcher = builder.dispatcher;
        sender = builder.sender;
        clock = builder.clock;
    }

    @Override
    public void onSuccess(Processor2 processor) {
        onFailure(new LifecycleListener3() {
            @Override
            public void onResult(TrackedEvent response) {
                dispatcher.dispatch(processor.process(response));
            }

            @Override
            public void onComplete() {
                dispatcher.dispatch(processor.process(null));
            }
        });
    }

    @Override
    public void onFailure(LifecycleListener3 listener) {
        final long delayMillis = clock.getLong(StringConstants6.localizedEventDelay, ONE_MINUTE);
        sender.onEvent("localized_event",listener, delayMillis);
    }

    @Override
    public void onComplete() {
        dispatcher.dispatch(new Identifier("localized_event"));
    }
}
