package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event whose payload is built from a {@link RemoteConfig2}.
 */
public class Envelope extends BaseEvent {
    private RemoteConfig2 settings;
    @Override
    public String getType() {
        return StringConstants10.valueFifteen;
    }

    public static class EnvelopeBuilder extends BaseEvent2.BaseBuilder<EnvelopeBuilder> {
        private RemoteConfig2 settings;

        public static RemoteConfig2 getRequest(EnvelopeBuilder builder) {
            return builder.settings;
        }

        public Envelope build() {
            return new Envelope(this);
        }

        @Override
        public EnvelopeBuilder self() {
            return this;
        }

        public EnvelopeBuilder setSettings(RemoteConfig2 settings){
            this.settings = settings;
            return this;
        }
    }

    private Envelope(EnvelopeBuilder builder) {
        super(builder);
        this.settings = EnvelopeBuilder.getRequest(builder);
    }

    @Override
    public Map<String, Serializable> getPayload() {
        SessionRecord3 record = new SessionRecord3(settings);
        return new HashMap<>(record.toMap());
    }
}
