package com.alvotia.core;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

public class AccessibilityInfoCollector implements DeviceProvider {

    private static final String TAG = LogTags.tag(AccessibilityInfoCollector.class);

    public AccessibilityInfoCollector(Context context) {
        AppContext.setContext(context);
    }

    /**
     * code is the accessibility-enabled setting, message is the raw display-inversion setting, and
     * detail is the default locale's language. Any of them is null when unavailable.
     */
    @Override
    public TaggedRecord collect() {
        return new TaggedRecord.Builder()
                .setCode(getAccessibilityEnabled())
                .setMessage(getAccessibilityInversionEnabled())
                .setDetail(getLanguage2())
                .build();
    }

    private String getLanguage2() {
        try {
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Returns null when SdkUtils.isAlwaysEnabledG() is false, when the setting is absent (getInt
     * throws SettingNotFoundException), or on any other exception.
     */
    private Integer getAccessibilityEnabled() {
        try {
            if(SdkUtils.isAlwaysEnabledG()) {
                return Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
            }
        } catch (Exception e) {

        }

        return null;
    }

    private String getAccessibilityInversionEnabled() {
        try {
            if(SdkUtils.isAlwaysEnabledG()) {
                // The value is passed on as a raw string without parsing; a setting that is absent
                // gives null.
                return Settings.Secure.getString(AppContext.getContext().getContentResolver(), "accessibility_display_inversion_enabled");
            }
        } catch (Exception e) {

        }


        return null;
    }

}
