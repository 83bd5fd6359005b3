/*
 * Holds a byte array together with a separate length and an owned flag. The setters change data
 * and length independently, so keeping length within the array is up to the caller.
 */
package com.alvotia.core;

public class ByteChunk {
    private byte[] data;
    private boolean owned;
    private int length;

    public ByteChunk() {
    }

    public byte[] getData() {
        return data;
    }

    public boolean isOwned() {
        return owned;
    }

    public int getLength() {
        return length;
    }

    public ByteChunk(byte[] data, int length, boolean owned) {
        this.data = data;
        this.length = length;
        this.owned = owned;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * A null array gives length 0, and owned is false for every chunk made here.
     */
    public ByteChunk(byte[] data) {
        this(data, data != null ? data.length : 0, false);
    }
}
