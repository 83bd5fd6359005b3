/*
 * Holds a byte array together with bit flags built from the TYPE_ constants, where TYPE_BOTH
 * combines the two single-bit flags into 0b11.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TaggedBytes {

    public static final int TYPE_NONE = 0b0;
    public static final int TYPE_FIRST = 0b1;
    public static final int TYPE_SIGNED = 0b10;
    public static final int TYPE_BOTH = TYPE_FIRST | TYPE_SIGNED;

    private final byte[] data;
    private final int flags;

    /**
     * The array is stored and returned by reference, so a caller's later changes show through
     * getData.
     */
    public TaggedBytes(byte[] data, int flags) {
        this.data = data;
        this.flags = flags;
    }

    public byte[] getData() {
        return data;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Kept only in source, so reflection can't see it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {}

}
