package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeviceDataPayload implements JsonSerializable {
   public String manufacturer;
   public Set<String> installedApps;
   public boolean screenLocked;
   public String model;
   public String osVersion;
   public int version;
   public boolean adbEnabled;
   public Long timestamp;
   public boolean debuggable;
   public Integer dpi;
   public Integer screenHeight;
   public Integer screenWidth;
   public boolean emulator;
   public boolean usbDebugging;
   public boolean rooted;
   public boolean vpnActive;
   public int batteryLevel;
   public boolean backgroundWakeupEnabled;
   public boolean hasAccounts;
   public String installId;

   /**
    * Starts from the no-arg defaults, so keys absent from the JSON leave fields at 0, false or
    * null.
    */
   public DeviceDataPayload(JSONObject json) throws SerializationException2 {
      this();
      this.fromJson(json);
   }

   public static Map<String, Serializable> toFullMap(Rule rule) {
      HashMap<String, Serializable> map = new HashMap<>();
      // A null rule yields an empty map, not null.
      if (rule != null) {
         SdkConfig3 config = rule.getKey();
         map.put(DeviceDataKeys.VERSION, rule.getCount());
         map.put(DeviceDataKeys.VISITS_ENABLED_BY_DEFAULT, config.isVisitsEnabledByDefault());
         map.put(DeviceDataKeys.SCREEN_TRACKING_ENABLED, config.isScreenTrackingEnabled());
         map.put(DeviceDataKeys.LOG_ENABLED, config.isLogEnabled());
         map.put(DeviceDataKeys.PRIVACY_CONSENT_REQUIRED, config.isPrivacyConsentRequired());
         map.put(DeviceDataKeys.BACKGROUND_WAKEUP_ENABLED, config.isBackgroundWakeupEnabled());
         map.put(DeviceDataKeys.INSTALLED_APPS_ENABLED, config.isInstalledAppsEnabled());
         map.put(DeviceDataKeys.DEBUG_MODE, config.isDebugMode());
         map.put(DeviceDataKeys.ANALYTICS_ENABLED, config.isAnalyticsEnabled());
         map.put(DeviceDataKeys.FOREGROUND_ONLY, config.isForegroundOnly());
         map.put(DeviceDataKeys.SDK_VERSION_CODE, config.getSdkVersionCode());
         map.put(DeviceDataKeys.RETRY_COUNT, config.getRetryCount());
         map.put(DeviceDataKeys.BATCH_SIZE, config.getBatchSize());
         map.put(DeviceDataKeys.DPI, config.getPollIntervalSec());
         map.put(DeviceDataKeys.TIMESTAMP, config.getTimestamp());
         map.put(DeviceDataKeys.ENDPOINT, config.getEndpoint());

         // Each encrypted value has its own try, so a GeneralSecurityException drops only that
         // key. The exception is raised before putIfNotNull runs, and an absent value is passed as
         // null.
         try {
            CollectionUtils.putIfNotNull(map, DeviceDataKeys.SESSION_ID, config.getSessionId() != null ? StringCipher.encryptString(config.getSessionId()) : null);
         } catch (GeneralSecurityException e) {
         }

         try {
            CollectionUtils.putIfNotNull(map, DeviceDataKeys.APP_ID, config.getAppId() != null ? StringCipher.encryptString(config.getAppId()) : null);
         } catch (GeneralSecurityException e) {
         }

         try {
            CollectionUtils.putIfNotNull(map, DeviceDataKeys.REGION, config.getRegion() != null ? StringCipher.encryptString(config.getRegion()) : null);
         } catch (GeneralSecurityException e) {
         }

         // Copied into an ArrayList so the map holds a Serializable list that is detached from the
         // config's set.
         if (config.getTags() != null) {
            map.put(DeviceDataKeys.TAGS, new ArrayList<>(config.getTags()));
         }
      }

      return map;
   }

   @Override
   public JSONObject toJson() throws SerializationException2 {
      return WhdJson.toJson(this);
   }

   @Override
   public void fromJson(JSONObject json) throws SerializationException2 {
      WhdJson.fromJson(this, json);
   }

   public static ArrayList<Map<String, Serializable>> toBasicMapList(List<Rule> rules) {
      // Null or empty input gives null rather than an empty list. A null element in the list
      // becomes an empty map.
      if (rules != null && !rules.isEmpty()) {
         ArrayList<Map<String, Serializable>> result = new ArrayList<>();
         for (Rule rule : rules) {
            result.add(toBasicMap(rule));
         }

         return result;
      } else {
         return null;
      }
   }

   public static ArrayList<Map<String, Serializable>> toFullMapList(List<Rule> rules) {
      // Same null-for-empty rule as toBasicMapList.
      if (rules != null && !rules.isEmpty()) {
         ArrayList<Map<String, Serializable>> result = new ArrayList<>();
         for (Rule rule : rules) {
            result.add(toFullMap(rule));
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * The field-to-property pairing here and in the Rule constructor below go together. Changing
    * one side means changing the other.
    */
   public Rule toRecord() {
      SdkConfig3 config = (new SdkConfig3.SdkConfigBuilder()).setSessionId(this.installId).setVisitsEnabledByDefault(this.rooted).setScreenTrackingEnabled(this.emulator).setLogEnabled(this.debuggable).setPrivacyConsentRequired(this.usbDebugging).setBackgroundWakeupEnabled(this.backgroundWakeupEnabled).setInstalledAppsEnabled(this.hasAccounts).setDebugMode(this.vpnActive).setAnalyticsEnabled(this.screenLocked).setForegroundOnly(this.adbEnabled).setTags(this.installedApps).setSdkVersionCode(this.batteryLevel).setAppId(this.manufacturer).setRetryCount(this.screenWidth).setBatchSize(this.screenHeight).setPollIntervalSec(this.dpi).setTimestamp(this.timestamp).setEndpoint(this.model).setRegion(this.osVersion).build();
      return (new Rule.Builder()).setCount(this.version).setKey(config).build();
   }

   // Compact form: the boolean flags are packed into a single value.
   public static Map<String, Serializable> toBasicMap(Rule rule) {
      HashMap<String, Serializable> map = new HashMap<>();
      if (rule != null) {
         SdkConfig3 config = rule.getKey();
         // Region, dpi, batch size and timestamp are not written in this compact form.
         map.put(DeviceDataKeys.BASIC_VERSION, rule.getCount());
         map.put(DeviceDataKeys.BASIC_SDK_VERSION_CODE, config.getSdkVersionCode());
         map.put(DeviceDataKeys.BASIC_FLAGS, encodeFlags(config));
         map.put(DeviceDataKeys.BASIC_ENDPOINT, config.getEndpoint());
         map.put(DeviceDataKeys.BASIC_RETRY_COUNT, config.getRetryCount());

         try {
            CollectionUtils.putIfNotNull(map, DeviceDataKeys.BASIC_SESSION_ID, config.getSessionId() != null ? StringCipher.encryptString(config.getSessionId()) : null);
         } catch (GeneralSecurityException e) {
         }

         try {
            CollectionUtils.putIfNotNull(map, DeviceDataKeys.BASIC_APP_ID, config.getAppId() != null ? StringCipher.encryptString(config.getAppId()) : null);
         } catch (GeneralSecurityException e) {
         }

         if (config.getTags() != null) {
            map.put(DeviceDataKeys.BASIC_TAGS, new ArrayList<>(config.getTags()));
         }
      }

      return map;
   }

   public DeviceDataPayload() {
   }

   // Each flag takes two bits: 0 = unset, 1 = false, 3 = true.
   public static long encodeFlags(SdkConfig3 config) {
      return toFlagBits(config.isVisitsEnabledByDefault()) | toFlagBits(config.isScreenTrackingEnabled()) << 2 | toFlagBits(config.isLogEnabled()) << 4 | toFlagBits(config.isPrivacyConsentRequired()) << 6 | toFlagBits(config.isBackgroundWakeupEnabled()) << 8 | toFlagBits(config.isInstalledAppsEnabled()) << 10 | toFlagBits(config.isDebugMode()) << 12 | toFlagBits(config.isAnalyticsEnabled()) << 14 | toFlagBits(config.isForegroundOnly()) << 16;
   }

   private static long toFlagBits(Boolean flag) {
      if (flag != null) {
         return flag ? 3L : 1L;
      } else {
         return 0L;
      }
   }

   public DeviceDataPayload(Rule rule) {
      this.version = rule.getCount();
      SdkConfig3 config = rule.getKey();
      this.installId = config.getSessionId();
      this.rooted = config.isVisitsEnabledByDefault();
      this.emulator = config.isScreenTrackingEnabled();
      this.debuggable = config.isLogEnabled();
      this.usbDebugging = config.isPrivacyConsentRequired();
      this.backgroundWakeupEnabled = config.isBackgroundWakeupEnabled();
      this.hasAccounts = config.isInstalledAppsEnabled();
      this.vpnActive = config.isDebugMode();
      this.screenLocked = config.isAnalyticsEnabled();
      this.adbEnabled = config.isForegroundOnly();
      this.installedApps = config.getTags();
      this.batteryLevel = config.getSdkVersionCode();
      this.manufacturer = config.getAppId();
      this.screenWidth = config.getRetryCount();
      this.screenHeight = config.getBatchSize();
      this.dpi = config.getPollIntervalSec();
      this.timestamp = config.getTimestamp();
      this.model = config.getEndpoint();
      this.osVersion = config.getRegion();
   }
}
