/*
 * Wraps one Result2 in a public, mutable field; equality and hash follow the wrapped value, so two
 * wrappers are equal when their values are equal or both null.
 */
package com.alvotia.core;

public class WrappedValue2 implements Marker {
    /**
     * Reassigning this changes hashCode, so do not change it while the wrapper sits in a
     * hash-based collection.
     */
    public Result2 value;

    public WrappedValue2(Result2 result) {
        this.value = result;
    }

    public Result2 getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                WrappedValue2 that = (WrappedValue2) o;
                Result2 result2 = this.value;
                if (result2 != null) {
                    if (!result2.equals(that.value)) {
                        return false;
                    }
                } else if (that.value != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Result2 result2 = this.value;
        if (result2 != null) {
            return result2.hashCode();
        }
        // A null value hashes to 0, which matches equals treating two null-valued wrappers as
        // equal.
        return 0;
    }

    public String toString() {
        return super.toString();
    }
}
