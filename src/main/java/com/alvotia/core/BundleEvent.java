/*
 * Holds an event name with an optional Android Bundle of extras as an immutable Marker whose
 * equality and hash cover both fields.
 */
package com.alvotia.core;

import android.os.Bundle;

public class BundleEvent implements Marker {

    private final String name;
    private final Bundle extras;

    public BundleEvent(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    public String getName() {
        return name;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BundleEvent that = (BundleEvent) o;

        // name is dereferenced directly, so it must be non-null for equals and hashCode to work;
        // extras may be null, and two null extras count as equal.
        return name.equals(that.name) && (extras != null ? extras.equals(that.extras) : that.extras == null);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's class-name-and-hash text, so neither field shows in logs.
        return super.toString();
    }
}
