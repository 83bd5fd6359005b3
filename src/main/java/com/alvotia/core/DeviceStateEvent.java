package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event of type EventNames.valueNineteen whose payload is the device signals from DeviceProfile
 * plus an optional timestamp.
 */
public class DeviceStateEvent extends BaseEvent {

    private final String successMessage = "Successfully sent a device state event";
    private final String failureMessage = "Failure to send a device state event";
    private final Long timestamp2;

    private final DeviceProfile config;

    public static class DeviceStateEventBuilder extends BaseBuilder<DeviceStateEvent.DeviceStateEventBuilder> {

        private DeviceProfile config;
        private Long timestamp3;

        public DeviceStateEvent.DeviceStateEventBuilder setConfig(DeviceProfile config) {
            this.config = config;
            return this;
        }

        public DeviceStateEvent build() {
            return new DeviceStateEvent(this);
        }

        @Override
        public DeviceStateEvent.DeviceStateEventBuilder self() {
            return this;
        }

        public DeviceStateEvent.DeviceStateEventBuilder setTimestamp(Long timestamp) {
            this.timestamp3 = timestamp;
            return this;
        }

        public static DeviceProfile getInfo(DeviceStateEventBuilder builder) {
            return builder.config;
        }

        public static Long getTimestamp(DeviceStateEventBuilder builder) {
            return builder.timestamp3;
        }

    }

    /**
     * config and the timestamp stay null when the builder never set them.
     */
    public DeviceStateEvent(DeviceStateEventBuilder builder) {
        super(builder);
        this.config = DeviceStateEventBuilder.getInfo(builder);
        this.timestamp2 = DeviceStateEventBuilder.getTimestamp(builder);
    }

    @Override
    public String getType() {
        return EventNames.valueNineteen;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // The payload is rebuilt on every call. Signal entries go in first and the timestamp entry
        // is written last.
        DeviceSignals deviceSignals = new DeviceSignals(config);
        Map<String, Serializable> request = new HashMap<>();
        request.putAll(deviceSignals.toMap());
        CollectionUtils.putIfNotNull(request, EncodedStrings4.encodedString063, timestamp2);
        return request;
    }

    /**
     * Keeps the request built by the parent, including its handling of useBackoff, and replaces
     * only the success and failure messages.
     */
    @Override
    public NetworkRequest2 buildWithSync(boolean useBackoff) {
        return super.buildWithSync(useBackoff)
                .toBuilder()
                .setLabel(this.successMessage)
                .setTag(this.failureMessage)
                .build();
    }

}
