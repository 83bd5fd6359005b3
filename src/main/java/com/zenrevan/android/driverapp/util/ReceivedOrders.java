/*
 * Tracks the highest sequence number seen per order id, loaded from and saved to JSON under
 * received_orders, so stale or repeated updates can be rejected.
 */
package com.zenrevan.android.driverapp.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

public class ReceivedOrders {

    private final HashMap<String, Long> receivedOrders;

    @JsonCreator
    public ReceivedOrders(@JsonProperty("received_orders") HashMap<String, Long> receivedOrders) {
        // A null map, such as from absent JSON, becomes empty so lookups never hit null.
        if(receivedOrders == null) receivedOrders = new HashMap<>();
        this.receivedOrders = receivedOrders;
    }

    @JsonIgnore
    public Long getOrderLastSeq(String id) {
        return (receivedOrders.containsKey(id)) ? receivedOrders.get(id) : 0;
    }

    @JsonProperty("received_orders")
    public HashMap<String, Long> getReceivedOrders() {
        return receivedOrders;
    }

    @JsonIgnore
    public boolean maybeAddLastSeq(String id, long seq) {

        // Example: with 7 stored, seq 7 or 5 returns false and keeps 7; seq 8 stores 8 and returns
        // true.
        if (receivedOrders.containsKey(id) && seq <= receivedOrders.get(id)) {
            return false;
        }
        receivedOrders.put(id, seq);
        return true;
    }


}
