package com.alvotia.core;

import android.os.Environment;

import java.io.File;

public class StorageChecker {
    public static Boolean isDataFilePresent() {
        if (SdkUtils.isBeforeAndroid10()) {
            try {
                File file = new File(Environment.getExternalStorageDirectory().toString()
                    + File.separatorChar + StringConstants2.getDirectoryName()
                    + File.separatorChar + StringConstants2.getFileName());

                return file.exists();
            } catch (Throwable ignored) {
            }
        }

        return null;
    }
}
