package com.alvotia.core;

import android.util.Base64;

/**
 * Base64 with the flags of {@link android.util.Base64}, as the SDK stores and signs its values.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    public static byte[] decode(String input, int flags) {
        return Base64.decode(input, flags);
    }
}
