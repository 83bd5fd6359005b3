/*
 * An immutable pair of a key and an integer code, with null-safe equality on both fields.
 */
package com.alvotia.core;

public class StatusEntry {
    private final String key;
    private final Integer code;

    public StatusEntry(String key, Integer code) {
        this.key = key;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatusEntry that = (StatusEntry) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        return code != null ? code.equals(that.code) : that.code == null;
    }

    /**
     * Combines the field hashes with multiplier 31, counting null as 0. For example, a null key
     * and code 5 give 31 * 0 + 5 = 5.
     */
    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses Object's default text, which shows the class and identity hash rather than the
        // fields.
        return super.toString();
    }
}
