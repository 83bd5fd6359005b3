/*
 * Static helpers that Base64-encode and decode strings and byte arrays through Base64Codec, plus
 * bulk versions that work over string collections.
 */
package com.alvotia.core;

import java.util.Collection;

public final class StringCodec {

    private StringCodec() {

    }

    /**
     * getBytes and new String both use the platform default charset, so text round-trips only when
     * both sides share that charset.
     */
    public static String decode(String value) {
        return decode(value.getBytes());
    }

    public static String encode(String value) {
        return encode(value.getBytes());
    }

    public static String encode(byte[] value) {
        return Base64Codec.encode(value, 2);
    }

    public static String decode(byte[] value) {
        return new String(Base64Codec.decode(value, 2));
    }

    /**
     * The target is cleared first, so source and target must be different collections; passing the
     * same one leaves it empty. Duplicates collapse when the target is a Set.
     */
    public static <T extends Collection<String>> void encodeAll(T source, T target) {
        target.clear();

        for (String value : source) {
            target.add(encode(value));
        }
    }

    public static <T extends Collection<String>> void decodeAll(T source, T target) {
        target.clear();

        for (String value : source) {
            target.add(decode(value));
        }
    }
}
