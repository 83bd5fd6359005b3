/*
 * Immutable pair of a string key and an int version with value equality. Two pairs are equal when
 * the versions match and the keys are equal or both null. The hash combines the key's hash, or 0
 * for a null key, with the version using the usual multiplier of 31. toString keeps the plain
 * Object form.
 */
package com.alvotia.core;

public class KeyVersion {
    private final String key;
    private final int version;

    public KeyVersion(String key, int version) {
        this.key = key;
        this.version = version;
    }

    public String getKey() {
        return key;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            KeyVersion other = ((KeyVersion) (o));
            if (version != other.version) {
                return false;
            }
            return key != null ? key.equals(other.key) : other.key == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = (31 * result) + version;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
