package com.alvotia.core;

public final class ErrorReportKeys {
    public static final String encodedString01 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString02 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString03 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString04 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString05 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString06 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString07 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString08 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString09 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString10 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString11 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString12 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString13 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString14 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString15 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString16 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString17 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString18 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString19 = StringDecryptor.decryptToString(new byte[]{});
    public static final String encodedString20 = StringDecryptor.decryptToString(new byte[]{});
}
