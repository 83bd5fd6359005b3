package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeviceInfoPayload implements JsonSerializable {
   public String appId;
   public Long timestamp;
   public String packageName;
   public Integer batteryLevel;
   public Integer screenBrightness;
   public String locale;
   public String brand;
   public String networkType;
   public String carrier;
   public String buildFingerprint;
   public Float batteryTemperature;
   public String sensorHash;
   public String kernelVersion;
   public String bootId;
   public String architecture;
   public Boolean charging;
   public List<String> installers;
   public List<String> permissions;
   public List<String> services;
   public List<String> features;
   public String hardwareId;
   public String serialHash;
   public String sensorSummary;
   public Set<String> wifiNetworks;
   public Long wifiRssi;
   public String wifiBssid;
   public List<String> cellTowers;
   public Set<String> bluetoothDevices;
   public Set<String> accessibilityServices;

   /**
    * Builds a throwaway payload, because the private constructor is the only way to fill one from
    * DeviceInfo3.
    */
   public static Map<String, Serializable> toMap(DeviceInfo3 info) {
      return (new DeviceInfoPayload(info)).buildMap();
   }

   public DeviceInfoPayload() {
   }

   @Override
   public JSONObject toJson() throws SerializationException2 {
      return WigJsonMapper.toJson(this);
   }

   public static JSONObject toJsonObject(DeviceInfo3 info) throws SerializationException2 {
      return (new DeviceInfoPayload(info)).toJson();
   }

   private Map<String, Serializable> buildMap() {
      // Scalar fields are put even when null. HashMap keeps the key with a null value.
      HashMap<String, Serializable> map = new HashMap<>();
      map.put(DeviceInfoKeys.APP_ID, this.appId);
      map.put(DeviceInfoKeys.TIMESTAMP, this.timestamp);
      map.put(DeviceInfoKeys.PACKAGE_NAME, this.packageName);
      map.put(DeviceInfoKeys.BATTERY_LEVEL, this.batteryLevel);
      map.put(DeviceInfoKeys.SCREEN_BRIGHTNESS, this.screenBrightness);
      map.put(DeviceInfoKeys.LOCALE, this.locale);
      map.put(DeviceInfoKeys.BRAND, this.brand);
      map.put(DeviceInfoKeys.NETWORK_TYPE, this.networkType);
      map.put(DeviceInfoKeys.CARRIER, this.carrier);
      map.put(DeviceInfoKeys.BUILD_FINGERPRINT, this.buildFingerprint);
      map.put(DeviceInfoKeys.SENSOR_HASH, this.sensorHash);
      map.put(DeviceInfoKeys.BATTERY_TEMPERATURE, this.batteryTemperature);
      map.put(DeviceInfoKeys.KERNEL_VERSION, this.kernelVersion);
      map.put(DeviceInfoKeys.BOOT_ID, this.bootId);
      map.put(DeviceInfoKeys.ARCHITECTURE, this.architecture);
      map.put(DeviceInfoKeys.CHARGING, this.charging);
      map.put(DeviceInfoKeys.SENSOR_SUMMARY, this.sensorSummary);
      // These two keys are left out entirely when their value is null.
      CollectionUtils.putIfNotNull(map, DeviceInfoKeys.WIFI_RSSI, this.wifiRssi);
      CollectionUtils.putIfNotNull(map, DeviceInfoKeys.WIFI_BSSID, this.wifiBssid);
      // Unlike the collections below, wifi networks are added even when empty. Only null skips
      // them.
      if (this.wifiNetworks != null) {
         map.put(DeviceInfoKeys.WIFI_NETWORKS, new HashSet<>(this.wifiNetworks));
      }

      // Null or empty collections are omitted. The copies give the map Serializable ArrayList and
      // HashSet values that are independent of the source collections.
      if (!SdkUtils.isEmptyCollection(this.permissions)) {
         map.put(DeviceInfoKeys.PERMISSIONS, new ArrayList<>(this.permissions));
      }

      if (!SdkUtils.isEmptyCollection(this.services)) {
         map.put(DeviceInfoKeys.SERVICES, new ArrayList<>(this.services));
      }

      if (!SdkUtils.isEmptyCollection(this.installers)) {
         map.put(DeviceInfoKeys.INSTALLERS, new ArrayList<>(this.installers));
      }

      if (!SdkUtils.isEmptyCollection(this.features)) {
         map.put(DeviceInfoKeys.FEATURES, new ArrayList<>(this.features));
      }

      // Both null and empty strings are omitted.
      if (!SdkUtils.isEmptyString(this.hardwareId)) {
         map.put(DeviceInfoKeys.HARDWARE_ID, this.hardwareId);
      }

      if (!SdkUtils.isEmptyString(this.serialHash)) {
         map.put(DeviceInfoKeys.SERIAL_HASH, this.serialHash);
      }

      if (!SdkUtils.isEmptyCollection(this.cellTowers)) {
         map.put(DeviceInfoKeys.CELL_TOWERS, new ArrayList<>(this.cellTowers));
      }

      if (!SdkUtils.isEmptyCollection(this.bluetoothDevices)) {
         map.put(DeviceInfoKeys.BLUETOOTH_DEVICES, new HashSet<>(this.bluetoothDevices));
      }

      if (!SdkUtils.isEmptyCollection(this.accessibilityServices)) {
         map.put(DeviceInfoKeys.ACCESSIBILITY_SERVICES, new HashSet<>(this.accessibilityServices));
      }

      return map;
   }

   private DeviceInfoPayload(DeviceInfo3 info) {
      this.appId = info.getPackageName();
      this.timestamp = info.getTimestamp();
      this.packageName = info.getAppVersion();
      this.batteryLevel = info.getSdkLevel();
      this.screenBrightness = info.getBatteryLevel();
      this.locale = info.getDeviceModel();
      this.brand = info.getLocale();
      this.networkType = String.valueOf(info.getScreenDensity());
      this.carrier = info.getTimezone();
      this.buildFingerprint = info.getHardware();
      this.batteryTemperature = info.getBrightness();
      this.sensorHash = info.getSensorTypes();
      this.kernelVersion = info.getBrand();
      this.bootId = info.getDeviceId();
      this.architecture = info.getManufacturer();
      this.charging = info.getRooted();
      // Lists and sets are kept by reference here. buildMap makes the copies.
      this.installers = info.getInstalledApps();
      this.permissions = info.getAccounts();
      this.services = info.getWifiSsids();
      this.features = info.getPermissions();
      this.hardwareId = info.getCarrierName();
      this.serialHash = info.getOsVersion();
      this.sensorSummary = info.getSerial();
      ConsentSet consentSet = info.getLocation();
      // Without a ConsentSet the three wifi fields stay null, so buildMap omits all three.
      if (consentSet != null) {
         this.wifiNetworks = consentSet.getGivenConsentIds();
         this.wifiRssi = consentSet.getLatestTimestamp();
         this.wifiBssid = consentSet.getLatestSource();
      }

      this.cellTowers = info.getFeatures();
      this.bluetoothDevices = info.getExcludedApps();
      this.accessibilityServices = info.getTags();
   }

   @Override
   public void fromJson(JSONObject json) throws SerializationException2 {
      WigJsonMapper.fromJson(this, json);
   }
}
