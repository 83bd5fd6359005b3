package com.alvotia.core;

import android.content.Context;

/**
 * The events' upload client that BatchSender hands its realtime events and stored batches to: it
 * encodes a bundle's events (JsonPayloadSerializer, with the metadata its owner set), posts them
 * through the request runner (ApiRequester2) to its client's url, and tells the bundle's observer
 * the outcome. A realtime event that is not forced is sent only while its settings are enabled.
 */
public class EventsApiClient {
    private final SdkConfig session;
    private final UploadService encoder;
    private final Processor<byte[]> transport;
    private final Thread.UncaughtExceptionHandler exceptionHandler;
    private final IdentityRecord clientInfo;

    private EventsApiClient(Builder builder) {
        AppContext.setContext(builder.context);
        this.session = builder.session;
        this.encoder = builder.encoder;
        this.transport = builder.transport;
        this.exceptionHandler = builder.exceptionHandler;
        this.clientInfo = builder.clientInfo;
    }

    public void addRealtimeEvent(ItemBundle bundle, boolean forced) {
        if (!forced && !session.isEnabled()) {
            bundle.getMetadata().onSignal(new ApiException("Uploads are disabled"));
            return;
        }
        addBulkEvent(bundle);
    }

    public void addBulkEvent(final ItemBundle bundle) {
        final SignalObserver observer = bundle.getMetadata();
        TaggedBytes payload;
        try {
            payload = encoder.upload(bundle.getItems(), false);
        } catch (Throwable t) {
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), t);
            }
            observer.onSignal(new ApiException(t));
            return;
        }
        transport.process(payload, clientInfo.getPayload(), new Callback7<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                observer.onComplete();
            }

            @Override
            public void onError(ApiException error) {
                observer.onSignal(error);
            }
        }, null);
    }

    public static class Builder {
        private Context context;
        private SdkConfig session;
        private UploadService encoder;
        private Processor<byte[]> transport;
        private Thread.UncaughtExceptionHandler exceptionHandler;
        private IdentityRecord clientInfo;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSession(SdkConfig session) {
            this.session = session;
            return this;
        }

        public Builder setEncoder(UploadService encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder setTransport(Processor<byte[]> transport) {
            this.transport = transport;
            return this;
        }

        public Builder setExceptionHandler(Thread.UncaughtExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setClientInfo(IdentityRecord clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        /** The senders' builders hand it; the client reads none of it. */
        public Builder setSessionProvider(CrashReporter3 sessionProvider) {
            return this;
        }

        /** The senders' builders hand it; the client reads none of it. */
        public Builder setPrefs(PreferenceStore prefs) {
            return this;
        }

        public EventsApiClient build() {
            return new EventsApiClient(this);
        }
    }
}
