package com.alvotia.core;

public final class ReflectionNames {
    public static final String FLAGS_CLASS = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAGS_FACTORY = StringDecryptor.decryptToString(new byte[]{});
    public static final String INFO_FIELD = StringDecryptor.decryptToString(new byte[]{});
    public static final String INFO_GETTER = StringDecryptor.decryptToString(new byte[]{});
    public static final String MANAGER_GETTER = StringDecryptor.decryptToString(new byte[]{});
    public static final String NAME_GETTER = StringDecryptor.decryptToString(new byte[]{});
    public static final String PATH_FIELD = StringDecryptor.decryptToString(new byte[]{});
}
