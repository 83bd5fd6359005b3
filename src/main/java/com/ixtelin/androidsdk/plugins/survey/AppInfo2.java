package com.ixtelin.androidsdk.plugins.survey;

import com.ixtelin.androidsdk.core.Constants;

/**
 * The SDK's version number, which a survey config's min_version is checked against.
 */
public class AppInfo2 {
    private static final AppInfo2 instance = new AppInfo2();

    public static AppInfo2 getInstance() {
        return instance;
    }

    public int getVersion() {
        return (int) Constants.SDK_VERSION_NUMBER;
    }
}
