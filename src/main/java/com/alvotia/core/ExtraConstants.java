package com.alvotia.core;

public final class ExtraConstants {
    public static final String constant01 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant02 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant03 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant04 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant05 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant06 = StringDecryptor.decryptToString(new byte[]{});
    public static final String constant07 = StringDecryptor.decryptToString(new byte[]{});
}
