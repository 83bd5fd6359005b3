/*
 * Base for objects that serialize into bytes. toByteArray allocates exactly getLength bytes and
 * asks the subclass to fill them starting at offset 0.
 */
package com.alvotia.core;

public abstract class ByteWriter {

    public byte[] toByteArray() {
        byte[] buffer = new byte[getLength()];
        writeTo(buffer, 0);
        return buffer;
    }

    public abstract void writeTo(byte[] target, int offset);

    public abstract int getLength();

    public abstract int getPosition();
}
