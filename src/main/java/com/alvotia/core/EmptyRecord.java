/*
 * Marker with no state; toString falls back to Object's identity form.
 */
package com.alvotia.core;

public class EmptyRecord implements Marker {

    @Override
    public String toString() {
        return super.toString();
    }
}
