package com.alvotia.core;

import java.util.Arrays;

public class SecureBytes {
    private byte[] bytes;

    public SecureBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void wipe() {
        Arrays.fill(bytes, (byte) 0);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
