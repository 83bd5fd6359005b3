/*
 * Holds a snapshot of device, app and environment attributes as public fields with matching
 * getters and setters. Every field is a boxed type, list or set, so null means the value was never
 * set; nothing here fills or checks them. Setters keep the reference passed in, so later changes
 * the caller makes to a list or set show through this object. Only getPrimaryValue and
 * getSecondaryValue derive anything, by picking positions out of accounts.
 */
package com.alvotia.core;

import java.util.List;
import java.util.Set;

public class DeviceInfo3 {
    /**
     * Boxed Long, so an unset timestamp reads as null rather than zero.
     */
    public Long timestamp;
    public String deviceModel;
    public String manufacturer;
    public String serial;
    public String brand;
    public String hardware;
    public String deviceId;
    public String packageName;
    public String appVersion;
    /**
     * Boxed, so a missing SDK level reads as null instead of 0.
     */
    public Integer sdkLevel;
    /**
     * Ordered list whose first two positions feed getPrimaryValue and getSecondaryValue.
     */
    public List<String> accounts;
    public String osVersion;
    public String locale;
    public String timezone;
    public String carrierName;
    public Integer batteryLevel;
    public Integer screenDensity;
    public Float brightness;
    /**
     * A Boolean rather than a boolean lets null mean "not determined", which is distinct from
     * false.
     */
    public Boolean rooted;
    /**
     * Kept as one string, unlike the list-valued fields around it.
     */
    public String sensorTypes;
    public List<String> wifiSsids;
    public List<String> installedApps;
    public ConsentSet location;
    public List<String> permissions;
    public List<String> features;
    /**
     * Sets, so a tag or an app name is held at most once, by equals.
     */
    public Set<String> tags;
    public Set<String> excludedApps;

    //region Getters & Setters

    public Float getBrightness() {
        return brightness;
    }

    public Integer getScreenDensity() {
        return screenDensity;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getLocale() {
        return locale;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    /** The first of the SIM countries that UserRequestParamsProvider keeps as accounts. */
    public String getPrimaryValue() {
        // Returns element 0 of accounts, or null when the list is null or empty; for a list ["A",
        // "B"] it gives "A".
        return accounts != null && accounts.size() > 0 ? accounts.get(0) : null;
    }

    /** The second SIM's country, on a phone with two. */
    public String getSecondaryValue() {
        // Needs at least two entries: with ["A"] it returns null, with ["A", "B"] it returns "B".
        return accounts != null && accounts.size() > 1 ? accounts.get(1) : null;
    }

    public Integer getSdkLevel() {
        return sdkLevel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHardware() {
        return hardware;
    }

    public String getBrand() {
        return brand;
    }

    public String getSerial() {
        return serial;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setBrightness(Float brightness) {
        this.brightness = brightness;
    }

    public void setScreenDensity(Integer screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Keeps the given list itself, so getPrimaryValue and getSecondaryValue reflect any later
     * change the caller makes to it.
     */
    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }

    public void setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public String getSensorTypes() {
        return sensorTypes;
    }

    public void setSensorTypes(String sensorTypes) {
        this.sensorTypes = sensorTypes;
    }

    public void setWifiSsids(List<String> wifiSsids) {
        this.wifiSsids = wifiSsids;
    }

    public List<String> getWifiSsids() {
        return wifiSsids;
    }

    public List<String> getInstalledApps() {
        return installedApps;
    }

    public void setInstalledApps(List<String> installedApps) {
        this.installedApps = installedApps;
    }

    public ConsentSet getLocation() {
        return location;
    }

    public void setLocation(ConsentSet location) {
        this.location = location;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public Set<String> getTags() {
        return tags;
    }

    public Set<String> getExcludedApps() {
        return excludedApps;
    }

    public void setExcludedApps(Set<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

    //endregion
}
