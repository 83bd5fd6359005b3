package com.ixtelin.androidsdk.plugins.realtimeui;

import java.io.File;

public class FontConstants {
    /**
     * Relative prefix inside a fonts directory; File.separator is "/" on Android.
     */
    public static final String fontFilePrefix = "fonts"+ File.separator+"apx_font_";
}
