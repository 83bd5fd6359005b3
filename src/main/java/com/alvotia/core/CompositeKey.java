package com.alvotia.core;

/** A pair of strings that keys a Localization entry; toKeyString joins them. */
public class CompositeKey {
    private final String first;
    private final String second;

    public CompositeKey(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String toKeyString() {
        return first + ":" + second;
    }
}
