package com.alvotia.core;

public final class EventPropertyKeys {
    public static final String SOURCE = StringDecryptor.decryptToString(new byte[]{});
}
