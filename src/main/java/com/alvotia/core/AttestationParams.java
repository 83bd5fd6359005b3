/*
 * Pairs a platform KeyGenParameterSpec with an integer mode so the two move together as one value
 * object. Equality and hashing combine both parts, so the spec must be non-null for either to
 * work.
 */
package com.alvotia.core;

import android.security.keystore.KeyGenParameterSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttestationParams {

    /**
     * Source retention removes this annotation after compilation, so nothing checks at runtime
     * that a mode is one of these two values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyModeFlags {
        int VALUE_DEFAULT = 0;
        int VALUE_ALTERNATE = 1;
    }

    private final KeyGenParameterSpec spec;
    private final int flags;

    /**
     * The mode is stored unchecked, so any int is accepted, not only 0 or 1.
     */
    public AttestationParams(KeyGenParameterSpec spec, int mode) {
        this.spec = spec;
        this.flags = mode;
    }

    public KeyGenParameterSpec getSpec() {
        return spec;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        AttestationParams that = (AttestationParams) other;
        return flags == that.flags && spec.equals(that.spec);
    }

    @Override
    public int hashCode() {
        int result = spec.hashCode();
        result = 31 * result + flags;
        return result;
    }

    @Override
    public String toString() {
        // Object.toString yields the class name plus the hex of the overridden hashCode, so equal
        // instances print alike.
        return super.toString();
    }
}
