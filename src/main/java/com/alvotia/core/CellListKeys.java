package com.alvotia.core;

public final class CellListKeys {
    public static final String KEY_CELLS = StringDecryptor.decryptToString(new byte[]{});
}
