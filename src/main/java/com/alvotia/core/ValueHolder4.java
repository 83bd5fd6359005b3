/*
 * Wraps one ScopedKey as a Marker; it is set in the constructor and exposed only through a getter.
 */
package com.alvotia.core;

public class ValueHolder4 implements Marker {
    private ScopedKey value;

    public ValueHolder4(ScopedKey value) {
        this.value = value;
    }

    public ScopedKey getValue() {
        return value;
    }
}
