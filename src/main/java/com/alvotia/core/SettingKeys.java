/*
 * Maps setting-key names to the type names "string" or "bool" in two public static tables, which
 * the static block fills once when the class initializes. The AlvotiaKeys table gets seven entries
 * and the InlocoKeys table six; the installed-apps collection key appears only in the first. Both
 * are plain mutable HashMaps that any caller can reach. The REPORT_CODE constants are produced by
 * StringCipher.decryptToString during the same initialization.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

public class SettingKeys {
    public static Map<String, String> alvotiaSettingTypes = new HashMap<>();
    public static Map<String, String> inlocoSettingTypes = new HashMap<>();

    /** The remote-config switches for reporting each process-exit reason (CrashReporter). */
    public static final String REPORT_CODE_3 = StringCipher.decryptToString(new byte[]{});
    public static final String REPORT_CODE_4 = StringCipher.decryptToString(new byte[]{});
    public static final String REPORT_CODE_5 = StringCipher.decryptToString(new byte[]{});
    public static final String REPORT_CODE_6 = StringCipher.decryptToString(new byte[]{});
    public static final String REPORT_CODE_7 = StringCipher.decryptToString(new byte[]{});
    public static final String REPORT_CODE_9 = StringCipher.decryptToString(new byte[]{});

    static {
        // Runs after the map fields are assigned, because static initializers execute in source
        // order. A duplicate key here would overwrite the type stored earlier.
        alvotiaSettingTypes.put(AlvotiaKeys.appIdKey, "string");
        alvotiaSettingTypes.put(AlvotiaKeys.visitsEnabledByDefaultKey, "bool");
        alvotiaSettingTypes.put(AlvotiaKeys.screenTrackingEnabledKey, "bool");
        alvotiaSettingTypes.put(AlvotiaKeys.privacyConsentRequiredKey, "bool");
        alvotiaSettingTypes.put(AlvotiaKeys.logEnabledKey, "bool");
        alvotiaSettingTypes.put(AlvotiaKeys.backgroundWakeupEnabledKey, "bool");
        alvotiaSettingTypes.put(AlvotiaKeys.installedAppsCollectionEnabledKey, "bool");

        inlocoSettingTypes.put(InlocoKeys.appIdKey, "string");
        inlocoSettingTypes.put(InlocoKeys.visitsEnabledByDefaultKey, "bool");
        inlocoSettingTypes.put(InlocoKeys.screenTrackingEnabledKey, "bool");
        inlocoSettingTypes.put(InlocoKeys.privacyConsentRequiredKey, "bool");
        inlocoSettingTypes.put(InlocoKeys.logEnabledKey, "bool");
        inlocoSettingTypes.put(InlocoKeys.backgroundWakeupEnabledKey, "bool");
    }

    /**
     * The private constructor blocks instantiation, leaving only the static members in use.
     */
    private SettingKeys() {
        // no instances
    }

    /**
     * Interface fields are implicitly public static final, and these literals are compile-time
     * constants copied into every class that uses them, so changing one requires recompiling those
     * classes.
     */
    public interface AlvotiaKeys {
        String logEnabledKey = "alvotia_log_enabled";
        String privacyConsentRequiredKey = "alvotia_privacy_consent_required";
        String appIdKey = "alvotia_app_id";
        String screenTrackingEnabledKey = "alvotia_screen_tracking_enabled";
        String installedAppsCollectionEnabledKey = "alvotia_installed_apps_collection_enabled";
        String backgroundWakeupEnabledKey = "alvotia_background_wakeup_enabled";
        String visitsEnabledByDefaultKey = "alvotia_visits_enabled_by_default";
    }

    public interface InlocoKeys {
        String logEnabledKey = "inloco_log_enabled";
        String privacyConsentRequiredKey = "inloco_privacy_consent_required";
        String appIdKey = "inloco_app_id";
        String screenTrackingEnabledKey = "inloco_screen_tracking_enabled";
        String backgroundWakeupEnabledKey = "inloco_background_wakeup_enabled";
        String visitsEnabledByDefaultKey = "inloco_visits_enabled_by_default";
    }
}
