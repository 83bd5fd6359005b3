package com.alvotia.core;

import android.content.Context;

/**
 * The common root's Callback6 (ServiceLocator3's getNetworkInfo): on open it hands the listener
 * the device's signal states that SignalCollector2 reads (wifi, location, network, permissions,
 * sensors); a close ends nothing that it started.
 */
public class CallbackFactory implements Callback6 {
    private final SignalCollector2 signalCollector;
    private final DefaultListener listener;

    private CallbackFactory(Builder builder) {
        AppContext.setContext(builder.context);
        this.signalCollector = builder.signalCollector;
        this.listener = builder.listener;
    }

    @Override
    public void onOpen() {
        listener.onStates(signalCollector.getEntries());
    }

    @Override
    public void onClose() {
    }

    public static class Builder {
        private Context context;
        private SignalCollector2 signalCollector;
        private DefaultListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSignalCollector(SignalCollector2 signalCollector) {
            this.signalCollector = signalCollector;
            return this;
        }

        public Builder setListener(DefaultListener listener) {
            this.listener = listener;
            return this;
        }

        public CallbackFactory build() {
            return new CallbackFactory(this);
        }
    }
}
