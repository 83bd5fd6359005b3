/*
 * Jackson-mapped envelope with a sequence number, a Tag naming one of three order message kinds,
 * and an untyped params payload.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class WrappedSMS {
    private final int seqNumber;
    private final Tag tag;
    private final Object params;

    @JsonCreator
    public WrappedSMS(@JsonProperty("seq") int seqNumber, @JsonProperty("tag") Tag tag,
                      @JsonProperty("params") Object params) {
        this.seqNumber = seqNumber;
        this.tag = tag;
        this.params = params;
    }

    /**
     * Declared as Object, so Jackson binds the JSON here to its generic forms (maps, lists,
     * strings, numbers, booleans), and callers must convert it themselves.
     */
    @JsonProperty("params")
    public Object getParams() {
        return params;
    }

    @JsonProperty("seq")
    public int getSeqNumber() {
        return seqNumber;
    }

    @JsonProperty("tag")
    public Tag getTag() {
        return tag;
    }

    /**
     * Tags are matched case-sensitively, so newOrder must arrive in exactly that camel case.
     */
    @SuppressWarnings("unused")
    public enum Tag {
        newOrder, updateOrder, cancelOrder
    }
}
