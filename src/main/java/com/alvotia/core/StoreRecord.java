/*
 * An event carrying one ConnectionInfo, built through StoreBuilder on top of the BaseEvent builder
 * chain. Its type tag is StringConstants10.valueSix, and its payload is the ConnectionInfo's map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StoreRecord extends BaseEvent {
    private ConnectionInfo store;

    public static class StoreBuilder extends BaseEvent2.BaseBuilder<StoreBuilder> {
        private ConnectionInfo store;

        public static ConnectionInfo storeOf(StoreBuilder builder) {
            return builder.store;
        }

        public StoreRecord build() {
            return new StoreRecord(this);
        }

        public StoreBuilder withStore(ConnectionInfo store) {
            this.store = store;
            return this;
        }

        @Override
        public StoreBuilder self() {
            return this;
        }
    }

    @Override
    public String getType() {
        return StringConstants10.valueSix;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        HashMap<String, Serializable> hashMap = new HashMap<>();
        // Copies the entries into a new map, so callers can change the result without touching the
        // record. store must have been set with withStore, or this line throws
        // NullPointerException.
        hashMap.putAll(this.store.toMap());
        return hashMap;
    }

    private StoreRecord(StoreBuilder builder) {
        super(builder);
        this.store = StoreBuilder.storeOf(builder);
    }
}
