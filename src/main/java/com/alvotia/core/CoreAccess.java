package com.alvotia.core;

public class CoreAccess {
    public static SecureBytes getRegistry() { return StringConstants2.getSecureBytes(); }
}
