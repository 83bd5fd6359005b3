/*
 * Defines an event whose type is fixed to EventNames.valueSeventeen and whose payload is built
 * from a DeviceInfo3 and a TrackedEvent. The nested Builder collects both values, and its setInfo
 * override also hands the device info to the base builder. build passes the Builder to the
 * constructor, which reads the two values back through the static accessors.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ProfileEvent2 extends BaseEvent {
    private final DeviceInfo3 sensorData;
    private final TrackedEvent networkInfo;

    public ProfileEvent2(Builder builder) {
        super(builder);
        sensorData = Builder.getInfo(builder);
        networkInfo = Builder.getTimestamp(builder);
    }

    @Override
    public String getType() {
        return EventNames.valueSeventeen;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // Builds a new HashMap on every call, so each caller gets its own map instance.
        return new HashMap<String, Serializable>(EventParams.buildFilteredParams(sensorData, networkInfo));
    }

    public static class Builder extends BaseEvent2.BaseBuilder<ProfileEvent2.Builder> {
        private DeviceInfo3 sensorData;

        private TrackedEvent networkInfo;

        public static DeviceInfo3 getInfo(ProfileEvent2.Builder builder) {
            return builder.sensorData;
        }

        public static TrackedEvent getTimestamp(ProfileEvent2.Builder builder) {
            return builder.networkInfo;
        }

        /**
         * Returning this lets base-builder setters keep the ProfileEvent2.Builder type in a chain.
         */
        @Override
        public Builder self() {
            return this;
        }

        @Override
        public Builder setInfo(DeviceInfo3 sensorData) {
            super.setInfo(sensorData);
            // Kept here too so the constructor can read it through getInfo after super.setInfo has
            // run.
            this.sensorData = sensorData;
            return this;
        }

        /**
         * If this is never called, networkInfo is null in the built event.
         */
        public ProfileEvent2.Builder withNetworkInfo(TrackedEvent networkInfo) {
            this.networkInfo = networkInfo;
            return this;
        }

        public ProfileEvent2 build(){
            return new ProfileEvent2(this);
        }
    }
}
