package com.alvotia.core;

public final class EventsKey {
    public static final String RULES = StringDecryptor.decryptToString(new byte[]{});
}
