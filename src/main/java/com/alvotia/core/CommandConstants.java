package com.alvotia.core;

public final class CommandConstants {
    public static final String MOUNT_LIST_COMMAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String ROOT_APP_COMMAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String ROOT_PATH_COMMAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String SHELL_COMMAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String SHELL_COMMAND_ARGUMENT = StringDecryptor.decryptToString(new byte[]{});
}
