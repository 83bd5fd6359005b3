/*
 * Event whose type is StringConstants4.constant02 and whose payload is a fresh HashMap copy of
 * what ValueAttributeMapper.toMap produces from the held ValueHolder6's value. It is built through
 * the self-typed BaseEvent2.BaseBuilder chain, with setState supplying the holder.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StatefulRecord extends BaseEvent {

    private ValueHolder6 state;

    @Override
    public String getType() {
        return StringConstants4.constant02;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // Throws NullPointerException if setState was never called or was given null, since state
        // is dereferenced directly.
        return new HashMap<>(ValueAttributeMapper.toMap(state.getValue()));
    }

    private StatefulRecord(Builder builder) {
        super(builder);
        this.state = Builder.getState(builder);
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {

        private ValueHolder6 config;

        public static ValueHolder6 getState(Builder builder) {
            return builder.config;
        }

        @Override
        public Builder self() {
            return this;
        }

        public StatefulRecord build() {
            return new StatefulRecord(this);
        }

        public Builder setState(ValueHolder6 config) {
            this.config = config;
            return this;
        }
    }
}
