/*
 * An event whose type is EventNames.valueEighteen and whose payload EventParams.buildBatchParams
 * builds from a DeviceInfo3 and a RuleSetPair. Both values are set on the Builder, and the
 * constructor copies them into the event through the Builder's static accessors.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrackedRequest extends BaseEvent {
    private final DeviceInfo3 config;
    private final RuleSetPair callback;

    public TrackedRequest(Builder builder) {
        super(builder);
        this.config = Builder.getInfo(builder);
        callback = Builder.getTimestamp(builder);
    }


    @Override
    public String getType() {
        return EventNames.valueEighteen;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // Each call rebuilds the map from config and callback and wraps it in a new HashMap.
        return new HashMap<String, Serializable>(EventParams.buildBatchParams(config, callback));
    }

    public static class Builder extends EventBase.BaseBuilder<TrackedRequest.Builder> {

        private  DeviceInfo3 config;
        private  RuleSetPair callback;

        public static DeviceInfo3 getInfo(TrackedRequest.Builder builder) {
            return builder.config;
        }

        public static RuleSetPair getTimestamp(TrackedRequest.Builder builder) {
            return builder.callback;
        }

        @Override
        public Builder setInfo(DeviceInfo3 config) {
            // The config is passed to the base builder as well as kept here for getPayload.
            super.setInfo(config);
            this.config = config;
            return this;
        }

        public Builder setCallback(RuleSetPair callback) {
            this.callback = callback;
            return this;
        }

        public TrackedRequest build() {
            return new TrackedRequest(this);
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
