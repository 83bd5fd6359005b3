package com.alvotia.core;

/** The names under which PackageRecord.toKeyedPackageMap puts a package's values. */
public final class PackageKeys {
    public static final String NAME = StringCipher.decryptToString(new byte[] {});

    public static final String SYSTEM_APP = StringCipher.decryptToString(new byte[] {});

    public static final String INSTALLER_PACKAGE = StringCipher.decryptToString(new byte[] {});

    private PackageKeys() {
    }
}
