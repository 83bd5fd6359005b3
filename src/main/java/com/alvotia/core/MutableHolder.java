/*
 * Holds a single mutable value of type T, which is null until it is set or passed to the
 * constructor; clear resets it to null.
 */
package com.alvotia.core;

public class MutableHolder<T> {
    private T value;

    public MutableHolder() {
    }

    public T getValue() {
        return value;
    }

    public void clear() {
        value = null;
    }

    public MutableHolder(T value) {
        this.value = value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
