package com.alvotia.core;

/** The file and the command that LazyCredentials reads; hidden, as CommandConstants' commands. */
public final class ProbeSources {
    public static final String FILE_PATH = StringDecryptor.decryptToString(new byte[]{});
    public static final String[] COMMAND = { StringDecryptor.decryptToString(new byte[]{}) };
}
