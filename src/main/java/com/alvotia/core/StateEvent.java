/*
 * Event typed StringConstants10.valueFive whose payload merges a timestamp and mapped items from
 * the TimestampedItems given to the builder.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StateEvent extends BaseEvent {
    private TimestampedItems state;

    @Override
    public String getType() {
        return StringConstants10.valueFive;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        // The timestamp goes in first under StringConstants8.constant8 and putAll adds the mapped
        // items after it, so a mapped key equal to that constant replaces the timestamp.
        Map<String, Serializable> state = new HashMap<>();
        state.put(StringConstants8.constant8, this.state.getTimestamp());
        state.putAll(ReadingMapper.toEventListMap(this.state.getItems()));

        return state;
    }

    private StateEvent(Builder builder) {
        super(builder);
        this.state = Builder.getState(builder);

    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private TimestampedItems state;

        public static TimestampedItems getState(Builder builder) {
            return builder.state;
        }

        @Override
        public Builder self() {
            return this;
        }

        public StateEvent build() {
            return new StateEvent(this);
        }

        /**
         * Must be called before build, because getPayload dereferences the state without a null
         * check.
         */
        public Builder setState(TimestampedItems state) {
            this.state = state;
            return this;
        }
    }
}
