package com.alvotia.core;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

public abstract class BaseEvent2 {
    public DeviceInfo3 info;
    public long timestamp;

    public BaseEvent2(BaseBuilder builder) {
        this.info = BaseBuilder.getInfo(builder);
        this.timestamp = BaseBuilder.getTimestamp(builder);
    }

    public NetworkRequest2 build() {
        Map<String, Serializable> payload = getPayload();
        addCommonFields(payload);
        addFields(payload);

        return new NetworkRequest2.Builder()
                .setAttributes(payload)
                .setName(getType())
                .setCategory(getName())
                .build();
    }

    /**
     * Like {@link #build()}, but also sets the record's active flag.
     */
    public NetworkRequest2 buildWithSync(boolean sendImmediately) {
        Map<String, Serializable> payload = getPayload();
        addCommonFields(payload);
        addFields(payload);
        return new NetworkRequest2.Builder()
                .setAttributes(payload)
                .setName(getType())
                .setCategory(getName())
                .setActive(sendImmediately)
                .build();
    }

    public void addFields(Map<String, Serializable> payload) {
    }

    private void addCommonFields(Map<String, Serializable> payload) {
        payload.put(ConstantKeys.KEY_04, getType());
        payload.put(ConstantKeys.KEY_05, SdkConstants.SDK_NAME);
        payload.put(
                ConstantKeys.KEY_01,
                TimeUtil.formatTimestamp(new Date(timestamp))
        );
        payload.put(ConstantKeys.KEY_03, info.getPackageName());
        payload.put(ConstantKeys.KEY_07, info.getBatteryLevel());
        payload.put(KeyNames2.key06, String.valueOf(info.getScreenDensity()));
        payload.put(ConstantKeys.KEY_06, info.getSdkLevel());
        String timestampKey = ConstantKeys.KEY_02;
        if (!payload.containsKey(timestampKey)) {
            payload.put(timestampKey, timestamp);
        }
        String uuidKey = ConstantKeys.KEY_08;
        if (!payload.containsKey(uuidKey)) {
            payload.put(uuidKey, UUID.randomUUID().toString());
        }
    }

    public abstract String getType();

    public abstract String getName();

    public abstract Map<String, Serializable> getPayload();

    public abstract static class BaseBuilder<T> {
        private DeviceInfo3 info;
        private long timestamp;
        private boolean sendImmediately;

        public static DeviceInfo3 getInfo(BaseBuilder builder) {
            return builder.info;
        }

        public static long getTimestamp(BaseBuilder builder) {
            return builder.timestamp;
        }

        public T setInfo(DeviceInfo3 info) {
            this.info = info;
            return self();
        }

        public T setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return self();
        }

        public abstract T self();
    }
}
