package com.alvotia.core;

public final class EventKeyNames {
    public static final String baseEvents = StringDecryptor.decryptToString(new byte[]{});
    public static final String extraEvents = StringDecryptor.decryptToString(new byte[]{});
}
