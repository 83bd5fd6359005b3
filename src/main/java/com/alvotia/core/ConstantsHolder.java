package com.alvotia.core;

public final class ConstantsHolder {
    public static final String ENCODED_VALUE = StringCipher.decryptToString(new byte[] {
});
}
