package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec3 {

    private static final String consentGranted = StringCipher.decryptToString(new byte[]{});
    private static final String deviceId = StringCipher.decryptToString(new byte[]{});
    private static final String installId = StringCipher.decryptToString(new byte[]{});
    private static final String sdkVersion = StringCipher.decryptToString(new byte[]{});
    private static final String appVersion = StringCipher.decryptToString(new byte[]{});
    private static final String packageName = StringCipher.decryptToString(new byte[]{});
    private static final String tags = StringCipher.decryptToString(new byte[]{});
    private static final String extraPermissions = StringCipher.decryptToString(new byte[]{});
    private static final String appState = StringCipher.decryptToString(new byte[]{});
    private static final String networkType = StringCipher.decryptToString(new byte[]{});
    private static final String rooted = StringCipher.decryptToString(new byte[]{});
    private static final String emulator = StringCipher.decryptToString(new byte[]{});
    private static final String carrier = StringCipher.decryptToString(new byte[]{});
    private static final String timeZone = StringCipher.decryptToString(new byte[]{});
    private static final String locale = StringCipher.decryptToString(new byte[]{});
    private static final String screenSize = StringCipher.decryptToString(new byte[]{});
    private static final String uptime = StringCipher.decryptToString(new byte[]{});
    private static final String buildFingerprint = StringCipher.decryptToString(new byte[]{});
    private static final String batteryLevel = StringCipher.decryptToString(new byte[]{});
    private static final String manufacturer = StringCipher.decryptToString(new byte[]{});
    private static final String debuggable = StringCipher.decryptToString(new byte[]{});
    private static final String charging = StringCipher.decryptToString(new byte[]{});
    private static final String adbEnabled = StringCipher.decryptToString(new byte[]{});
    private static final String cpuCount = StringCipher.decryptToString(new byte[]{});
    private static final String latitude = StringCipher.decryptToString(new byte[]{});
    private static final String ramMb = StringCipher.decryptToString(new byte[]{});
    private static final String developerMode = StringCipher.decryptToString(new byte[]{});
    private static final String model = StringCipher.decryptToString(new byte[]{});
    private static final String osVersion = StringCipher.decryptToString(new byte[]{});
    private static final String brand = StringCipher.decryptToString(new byte[]{});
    private static final String hardwareId = StringCipher.decryptToString(new byte[]{});
    private static final String androidId = StringCipher.decryptToString(new byte[]{});
    private static final String productName = StringCipher.decryptToString(new byte[]{});
    private static final String kernelVersion = StringCipher.decryptToString(new byte[]{});
    private static final String screenDensity = StringCipher.decryptToString(new byte[]{});
    private static final String bootTime = StringCipher.decryptToString(new byte[]{});
    private static final String ipAddress = StringCipher.decryptToString(new byte[]{});
    private static final String totalStorage = StringCipher.decryptToString(new byte[]{});
    private static final String longitude = StringCipher.decryptToString(new byte[]{});
    private static final String accuracy = StringCipher.decryptToString(new byte[]{});
    private static final String heading = StringCipher.decryptToString(new byte[]{});
    private static final String sensorCount = StringCipher.decryptToString(new byte[]{});
    private static final String serialNumber = StringCipher.decryptToString(new byte[]{});
    private static final String tablet = StringCipher.decryptToString(new byte[]{});
    private static final String hasSim = StringCipher.decryptToString(new byte[]{});
    private static final String simOperator = StringCipher.decryptToString(new byte[]{});
    private static final String processName = StringCipher.decryptToString(new byte[]{});
    private static final String clockSkew = StringCipher.decryptToString(new byte[]{});
    private static final String lastUpdate = StringCipher.decryptToString(new byte[]{});
    private static final String maxHeapMb = StringCipher.decryptToString(new byte[]{});
    private static final String threadCount = StringCipher.decryptToString(new byte[]{});
    private static final String fileCount = StringCipher.decryptToString(new byte[]{});
    private static final String installedApps = StringCipher.decryptToString(new byte[]{});
    private static final String sessionTime = StringCipher.decryptToString(new byte[]{});
    private static final String capabilityIds = StringCipher.decryptToString(new byte[]{});
    private static final String networkInfo = StringCipher.decryptToString(new byte[]{});
    private static final String vpnActive = StringCipher.decryptToString(new byte[]{});
    private static final String firstSeen = StringCipher.decryptToString(new byte[]{});
    private static final String lastSeen = StringCipher.decryptToString(new byte[]{});
    private static final String accounts = StringCipher.decryptToString(new byte[]{});
    private static final String bluetoothDevices = StringCipher.decryptToString(new byte[]{});
    private static final String wifiNetworks = StringCipher.decryptToString(new byte[]{});
    private static final String sensorTypes = StringCipher.decryptToString(new byte[]{});
    private static final String cellTowers = StringCipher.decryptToString(new byte[]{});
    private static final String audioDevices = StringCipher.decryptToString(new byte[]{});
    private static final String usbDevices = StringCipher.decryptToString(new byte[]{});
    private static final String mountedVolumes = StringCipher.decryptToString(new byte[]{});
    private static final String cellScans = StringCipher.decryptToString(new byte[]{});
    private static final String currentActivity = StringCipher.decryptToString(new byte[]{});
    private static final String recentTasks = StringCipher.decryptToString(new byte[]{});
    private static final String runningServices = StringCipher.decryptToString(new byte[]{});
    private static final String extras = StringCipher.decryptToString(new byte[]{});
    private static final String screenOn = StringCipher.decryptToString(new byte[]{});
    private static final String installers = StringCipher.decryptToString(new byte[]{});
    private static final String sensors = StringCipher.decryptToString(new byte[]{});
    private static final String referrer = StringCipher.decryptToString(new byte[]{});
    private static final String locationEnabled = StringCipher.decryptToString(new byte[]{});
    private static final String gpsProviders = StringCipher.decryptToString(new byte[]{});
    private static final String connectedDevices = StringCipher.decryptToString(new byte[]{});
    private static final String mediaTypes = StringCipher.decryptToString(new byte[]{});
    private static final String keyboards = StringCipher.decryptToString(new byte[]{});
    private static final String wifiSignal = StringCipher.decryptToString(new byte[]{});
    private static final String dnsServers = StringCipher.decryptToString(new byte[]{});
    private static final String notificationsOn = StringCipher.decryptToString(new byte[]{});
    private static final String proxies = StringCipher.decryptToString(new byte[]{});
    private static final String bssid = StringCipher.decryptToString(new byte[]{});
    private static final String bootCount = StringCipher.decryptToString(new byte[]{});
    private static final String diskFree = StringCipher.decryptToString(new byte[]{});
    private static final String memFree = StringCipher.decryptToString(new byte[]{});
    private static final String cpuAbi = StringCipher.decryptToString(new byte[]{});
    private static final String ssid = StringCipher.decryptToString(new byte[]{});
    private static final String routes = StringCipher.decryptToString(new byte[]{});
    private static final String certificates = StringCipher.decryptToString(new byte[]{});
    private static final String nfcEnabled = StringCipher.decryptToString(new byte[]{});
    private static final String gpsEnabled = StringCipher.decryptToString(new byte[]{});
    private static final String fontScale = StringCipher.decryptToString(new byte[]{});
    private static final String dateFormat = StringCipher.decryptToString(new byte[]{});
    private static final String bluetoothScans = StringCipher.decryptToString(new byte[]{});
    private static final String sensorEvents = StringCipher.decryptToString(new byte[]{});
    private static final String ramUsed = StringCipher.decryptToString(new byte[]{});
    private static final String storageUsed = StringCipher.decryptToString(new byte[]{});
    private static final String pid = StringCipher.decryptToString(new byte[]{});
    private static final String batteryStatus = StringCipher.decryptToString(new byte[]{});
    private static final String orientation = StringCipher.decryptToString(new byte[]{});
    private static final String swapSize = StringCipher.decryptToString(new byte[]{});
    private static final String imei = StringCipher.decryptToString(new byte[]{});
    private static final String imsi = StringCipher.decryptToString(new byte[]{});
    private static final String bluetoothMac = StringCipher.decryptToString(new byte[]{});
    private static final String wifiMac = StringCipher.decryptToString(new byte[]{});
    private static final String sharedLibs = StringCipher.decryptToString(new byte[]{});
    private static final String cacheSize = StringCipher.decryptToString(new byte[]{});
    private static final String launcher = StringCipher.decryptToString(new byte[]{});
    private static final String keyboardLocale = StringCipher.decryptToString(new byte[]{});
    private static final String kernelBuild = StringCipher.decryptToString(new byte[]{});
    private static final String density = StringCipher.decryptToString(new byte[]{});
    private static final String localTime = StringCipher.decryptToString(new byte[]{});
    private static final String cpuModel = StringCipher.decryptToString(new byte[]{});
    private static final String hostName = StringCipher.decryptToString(new byte[]{});
    private static final String networkOperator = StringCipher.decryptToString(new byte[]{});
    private static final String appUsages = StringCipher.decryptToString(new byte[]{});
    private static final String inputMethod = StringCipher.decryptToString(new byte[]{});
    private static final String language = StringCipher.decryptToString(new byte[]{});
    private static final String uptimeElapsed = StringCipher.decryptToString(new byte[]{});
    private static final String activityEvents = StringCipher.decryptToString(new byte[]{});
    private static final String externalStorage = StringCipher.decryptToString(new byte[]{});
    private static final String locationFixes = StringCipher.decryptToString(new byte[]{});
    private static final String gestures = StringCipher.decryptToString(new byte[]{});
    private static final String buildProps = StringCipher.decryptToString(new byte[]{});
    private static final String sensorAccuracy = StringCipher.decryptToString(new byte[]{});
    private static final String callEvents = StringCipher.decryptToString(new byte[]{});
    private static final String sensorVendor = StringCipher.decryptToString(new byte[]{});
    private static final String tokenId = StringCipher.decryptToString(new byte[]{});
    private static final String mockLocation = StringCipher.decryptToString(new byte[]{});
    private static final String fingerprintHash = StringCipher.decryptToString(new byte[]{});
    private static final String uiMode = StringCipher.decryptToString(new byte[]{});
    private static final String wifiSsidHash = StringCipher.decryptToString(new byte[]{});
    private static final String cellId = StringCipher.decryptToString(new byte[]{});
    private static final String gpsTime = StringCipher.decryptToString(new byte[]{});
    private static final String sdkInt = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(DeviceSignals src) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(consentGranted, src.consentGranted);
            json.put(deviceId, src.deviceId);
            json.put(installId, src.installId);
            json.put(sdkVersion, src.sdkVersion);
            json.put(appVersion, src.appVersion);
            json.put(packageName, src.packageName);
            if (src.tags != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.tags) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(tags, _jsonArray);
            }
            if (src.extraPermissions != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.extraPermissions) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(extraPermissions, _jsonArray);
            }
            json.put(appState, src.appState);
            json.put(networkType, src.networkType);
            json.put(rooted, src.rooted);
            json.put(emulator, src.emulator);
            json.put(carrier, src.carrier);
            json.put(timeZone, src.timeZone);
            json.put(locale, src.locale);
            json.put(screenSize, src.screenSize);
            json.put(uptime, src.uptime);
            json.put(buildFingerprint, src.buildFingerprint);
            json.put(batteryLevel, src.batteryLevel);
            json.put(manufacturer, src.manufacturer);
            json.put(debuggable, src.debuggable);
            json.put(charging, src.charging);
            json.put(adbEnabled, src.adbEnabled);
            json.put(cpuCount, src.cpuCount);
            json.put(latitude, src.latitude);
            json.put(ramMb, src.ramMb);
            json.put(developerMode, src.developerMode);
            json.put(model, src.model);
            json.put(osVersion, src.osVersion);
            json.put(brand, src.brand);
            json.put(hardwareId, src.hardwareId);
            json.put(androidId, src.androidId);
            json.put(productName, src.productName);
            json.put(kernelVersion, src.kernelVersion);
            json.put(screenDensity, src.screenDensity);
            json.put(bootTime, src.bootTime);
            json.put(ipAddress, src.ipAddress);
            json.put(totalStorage, src.totalStorage);
            json.put(longitude, src.longitude);
            json.put(accuracy, src.accuracy);
            json.put(heading, src.heading);
            json.put(sensorCount, src.sensorCount);
            json.put(serialNumber, src.serialNumber);
            json.put(tablet, src.tablet);
            json.put(hasSim, src.hasSim);
            json.put(simOperator, src.simOperator);
            json.put(processName, src.processName);
            json.put(clockSkew, src.clockSkew);
            json.put(lastUpdate, src.lastUpdate);
            json.put(maxHeapMb, src.maxHeapMb);
            json.put(threadCount, src.threadCount);
            json.put(fileCount, src.fileCount);
            if (src.installedApps != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.installedApps) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(installedApps, _jsonArray);
            }
            json.put(sessionTime, src.sessionTime);
            if (src.capabilityIds != null) {
                JSONArray _jsonArray = new JSONArray();
                for (Integer _item : src.capabilityIds) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(capabilityIds, _jsonArray);
            }
            if (src.networkInfo != null) {

                json.put(networkInfo, src.networkInfo.toJson());
            }
            json.put(vpnActive, src.vpnActive);
            json.put(firstSeen, src.firstSeen);
            json.put(lastSeen, src.lastSeen);
            if (src.accounts != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.accounts) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(accounts, _jsonArray);
            }
            if (src.bluetoothDevices != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.bluetoothDevices) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(bluetoothDevices, _jsonArray);
            }
            if (src.wifiNetworks != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.wifiNetworks) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(wifiNetworks, _jsonArray);
            }
            if (src.sensorTypes != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.sensorTypes) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(sensorTypes, _jsonArray);
            }
            if (src.cellTowers != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.cellTowers) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(cellTowers, _jsonArray);
            }
            if (src.audioDevices != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.audioDevices) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(audioDevices, _jsonArray);
            }
            if (src.usbDevices != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.usbDevices) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(usbDevices, _jsonArray);
            }
            if (src.mountedVolumes != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.mountedVolumes) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(mountedVolumes, _jsonArray);
            }
            if (src.cellScans != null) {
                JSONArray _jsonArray = new JSONArray();
                for (DeviceDataPayload _item : src.cellScans) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(cellScans, _jsonArray);
            }
            json.put(currentActivity, src.currentActivity);
            if (src.recentTasks != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.recentTasks) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(recentTasks, _jsonArray);
            }
            if (src.runningServices != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.runningServices) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(runningServices, _jsonArray);
            }
            if (src.extras != null) {
                JSONObject _jsonMap = new JSONObject();
                for (Map.Entry<String, String> _entry : src.extras.entrySet()) {
                    if (_entry.getValue() != null) _jsonMap.put(_entry.getKey(), _entry.getValue());
                }
                json.put(extras, _jsonMap);
            }
            json.put(screenOn, src.screenOn);
            if (src.installers != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.installers) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(installers, _jsonArray);
            }
            if (src.sensors != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.sensors) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(sensors, _jsonArray);
            }
            json.put(referrer, src.referrer);
            json.put(locationEnabled, src.locationEnabled);
            if (src.gpsProviders != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.gpsProviders) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(gpsProviders, _jsonArray);
            }
            if (src.connectedDevices != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.connectedDevices) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(connectedDevices, _jsonArray);
            }
            if (src.mediaTypes != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.mediaTypes) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(mediaTypes, _jsonArray);
            }
            if (src.keyboards != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.keyboards) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(keyboards, _jsonArray);
            }
            json.put(wifiSignal, src.wifiSignal);
            if (src.dnsServers != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.dnsServers) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(dnsServers, _jsonArray);
            }
            json.put(notificationsOn, src.notificationsOn);
            if (src.proxies != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.proxies) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(proxies, _jsonArray);
            }
            json.put(bssid, src.bssid);
            json.put(bootCount, src.bootCount);
            json.put(diskFree, src.diskFree);
            json.put(memFree, src.memFree);
            json.put(cpuAbi, src.cpuAbi);
            json.put(ssid, src.ssid);
            if (src.routes != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.routes) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(routes, _jsonArray);
            }
            if (src.certificates != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.certificates) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(certificates, _jsonArray);
            }
            json.put(nfcEnabled, src.nfcEnabled);
            json.put(gpsEnabled, src.gpsEnabled);
            json.put(fontScale, src.fontScale);
            json.put(dateFormat, src.dateFormat);
            if (src.bluetoothScans != null) {
                JSONArray _jsonArray = new JSONArray();
                for (SignalRecord3 _item : src.bluetoothScans) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(bluetoothScans, _jsonArray);
            }
            if (src.sensorEvents != null) {
                JSONArray _jsonArray = new JSONArray();
                for (EventSnapshot _item : src.sensorEvents) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(sensorEvents, _jsonArray);
            }
            json.put(ramUsed, src.ramUsed);
            json.put(storageUsed, src.storageUsed);
            json.put(pid, src.pid);
            json.put(batteryStatus, src.batteryStatus);
            json.put(orientation, src.orientation);
            json.put(swapSize, src.swapSize);
            json.put(imei, src.imei);
            json.put(imsi, src.imsi);
            json.put(bluetoothMac, src.bluetoothMac);
            json.put(wifiMac, src.wifiMac);
            if (src.sharedLibs != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.sharedLibs) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(sharedLibs, _jsonArray);
            }
            json.put(cacheSize, src.cacheSize);
            json.put(launcher, src.launcher);
            json.put(keyboardLocale, src.keyboardLocale);
            json.put(kernelBuild, src.kernelBuild);
            json.put(density, src.density);
            json.put(localTime, src.localTime);
            json.put(cpuModel, src.cpuModel);
            json.put(hostName, src.hostName);
            json.put(networkOperator, src.networkOperator);
            if (src.appUsages != null) {
                JSONArray _jsonArray = new JSONArray();
                for (SerializedPayload _item : src.appUsages) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(appUsages, _jsonArray);
            }
            json.put(inputMethod, src.inputMethod);
            json.put(language, src.language);
            json.put(uptimeElapsed, src.uptimeElapsed);
            if (src.activityEvents != null) {
                JSONArray _jsonArray = new JSONArray();
                for (NamedValue2 _item : src.activityEvents) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(activityEvents, _jsonArray);
            }
            json.put(externalStorage, src.externalStorage);
            if (src.locationFixes != null) {
                JSONArray _jsonArray = new JSONArray();
                for (PackageRecord _item : src.locationFixes) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(locationFixes, _jsonArray);
            }
            if (src.gestures != null) {
                JSONArray _jsonArray = new JSONArray();
                for (String _item : src.gestures) {
                    if (_item != null) _jsonArray.put(_item);
                }
                json.put(gestures, _jsonArray);
            }
            if (src.buildProps != null) {
                JSONObject _jsonMap = new JSONObject();
                for (Map.Entry<String, String> _entry : src.buildProps.entrySet()) {
                    if (_entry.getValue() != null) _jsonMap.put(_entry.getKey(), _entry.getValue());
                }
                json.put(buildProps, _jsonMap);
            }
            json.put(sensorAccuracy, src.sensorAccuracy);
            if (src.callEvents != null) {
                JSONArray _jsonArray = new JSONArray();
                for (CallRecord _item : src.callEvents) {
                    if (_item != null) _jsonArray.put(_item.toJson());
                }
                json.put(callEvents, _jsonArray);
            }
            json.put(sensorVendor, src.sensorVendor);
            json.put(tokenId, src.tokenId);
            json.put(mockLocation, src.mockLocation);
            json.put(fingerprintHash, src.fingerprintHash);
            json.put(uiMode, src.uiMode);
            json.put(wifiSsidHash, src.wifiSsidHash);
            json.put(cellId, src.cellId);
            json.put(gpsTime, src.gpsTime);
            json.put(sdkInt, src.sdkInt);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(DeviceSignals dest, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(consentGranted)) dest.consentGranted = json.getBoolean(consentGranted);
            if (!json.isNull(deviceId)) dest.deviceId = json.getString(deviceId);
            if (!json.isNull(installId)) dest.installId = json.getString(installId);
            if (!json.isNull(sdkVersion)) dest.sdkVersion = json.getString(sdkVersion);
            if (!json.isNull(appVersion)) dest.appVersion = json.getString(appVersion);
            if (!json.isNull(packageName)) dest.packageName = json.getString(packageName);
            if (!json.isNull(tags)) {
                dest.tags = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(tags);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.tags.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(extraPermissions)) {
                dest.extraPermissions = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(extraPermissions);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.extraPermissions.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(appState)) dest.appState = json.getString(appState);
            if (!json.isNull(networkType)) dest.networkType = json.getString(networkType);
            if (!json.isNull(rooted)) dest.rooted = json.getBoolean(rooted);
            if (!json.isNull(emulator)) dest.emulator = json.getBoolean(emulator);
            if (!json.isNull(carrier)) dest.carrier = json.getString(carrier);
            if (!json.isNull(timeZone)) dest.timeZone = json.getString(timeZone);
            if (!json.isNull(locale)) dest.locale = json.getString(locale);
            if (!json.isNull(screenSize)) dest.screenSize = json.getString(screenSize);
            if (!json.isNull(uptime)) dest.uptime = json.getLong(uptime);
            if (!json.isNull(buildFingerprint)) dest.buildFingerprint = json.getString(buildFingerprint);
            if (!json.isNull(batteryLevel)) dest.batteryLevel = json.getInt(batteryLevel);
            if (!json.isNull(manufacturer)) dest.manufacturer = json.getString(manufacturer);
            if (!json.isNull(debuggable)) dest.debuggable = json.getBoolean(debuggable);
            if (!json.isNull(charging)) dest.charging = json.getBoolean(charging);
            if (!json.isNull(adbEnabled)) dest.adbEnabled = json.getBoolean(adbEnabled);
            if (!json.isNull(cpuCount)) dest.cpuCount = json.getInt(cpuCount);
            if (!json.isNull(latitude)) dest.latitude = json.getDouble(latitude);
            if (!json.isNull(ramMb)) dest.ramMb = json.getInt(ramMb);
            if (!json.isNull(developerMode)) dest.developerMode = json.getBoolean(developerMode);
            if (!json.isNull(model)) dest.model = json.getString(model);
            if (!json.isNull(osVersion)) dest.osVersion = json.getString(osVersion);
            if (!json.isNull(brand)) dest.brand = json.getString(brand);
            if (!json.isNull(hardwareId)) dest.hardwareId = json.getString(hardwareId);
            if (!json.isNull(androidId)) dest.androidId = json.getString(androidId);
            if (!json.isNull(productName)) dest.productName = json.getString(productName);
            if (!json.isNull(kernelVersion)) dest.kernelVersion = json.getString(kernelVersion);
            if (!json.isNull(screenDensity)) dest.screenDensity = json.getString(screenDensity);
            if (!json.isNull(bootTime)) dest.bootTime = json.getString(bootTime);
            if (!json.isNull(ipAddress)) dest.ipAddress = json.getString(ipAddress);
            if (!json.isNull(totalStorage)) dest.totalStorage = json.getLong(totalStorage);
            if (!json.isNull(longitude)) dest.longitude = json.getDouble(longitude);
            if (!json.isNull(accuracy)) dest.accuracy = json.getDouble(accuracy);
            if (!json.isNull(heading)) dest.heading = (float) json.getDouble(heading);
            if (!json.isNull(sensorCount)) dest.sensorCount = json.getLong(sensorCount);
            if (!json.isNull(serialNumber)) dest.serialNumber = json.getString(serialNumber);
            if (!json.isNull(tablet)) dest.tablet = json.getBoolean(tablet);
            if (!json.isNull(hasSim)) dest.hasSim = json.getBoolean(hasSim);
            if (!json.isNull(simOperator)) dest.simOperator = json.getString(simOperator);
            if (!json.isNull(processName)) dest.processName = json.getString(processName);
            if (!json.isNull(clockSkew)) dest.clockSkew = json.getInt(clockSkew);
            if (!json.isNull(lastUpdate)) dest.lastUpdate = json.getLong(lastUpdate);
            if (!json.isNull(maxHeapMb)) dest.maxHeapMb = json.getInt(maxHeapMb);
            if (!json.isNull(threadCount)) dest.threadCount = json.getInt(threadCount);
            if (!json.isNull(fileCount)) dest.fileCount = json.getInt(fileCount);
            if (!json.isNull(installedApps)) {
                dest.installedApps = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(installedApps);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.installedApps.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(sessionTime)) dest.sessionTime = json.getLong(sessionTime);
            if (!json.isNull(capabilityIds)) {
                dest.capabilityIds = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(capabilityIds);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.capabilityIds.add(_jsonArray.getInt(_i));
                    }
                }
            }
            if (!json.isNull(networkInfo)) {
                dest.networkInfo = new UserAddress();
                dest.networkInfo.fromJson(json.getJSONObject(networkInfo));
            }
            if (!json.isNull(vpnActive)) dest.vpnActive = json.getBoolean(vpnActive);
            if (!json.isNull(firstSeen)) dest.firstSeen = json.getLong(firstSeen);
            if (!json.isNull(lastSeen)) dest.lastSeen = json.getLong(lastSeen);
            if (!json.isNull(accounts)) {
                dest.accounts = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(accounts);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.accounts.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(bluetoothDevices)) {
                dest.bluetoothDevices = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(bluetoothDevices);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.bluetoothDevices.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(wifiNetworks)) {
                dest.wifiNetworks = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(wifiNetworks);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.wifiNetworks.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(sensorTypes)) {
                dest.sensorTypes = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(sensorTypes);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.sensorTypes.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(cellTowers)) {
                dest.cellTowers = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(cellTowers);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.cellTowers.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(audioDevices)) {
                dest.audioDevices = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(audioDevices);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.audioDevices.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(usbDevices)) {
                dest.usbDevices = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(usbDevices);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.usbDevices.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(mountedVolumes)) {
                dest.mountedVolumes = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(mountedVolumes);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.mountedVolumes.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(cellScans)) {
                dest.cellScans = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(cellScans);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        DeviceDataPayload _item = new DeviceDataPayload();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.cellScans.add(_item);
                    }
                }
            }
            if (!json.isNull(currentActivity)) dest.currentActivity = json.getString(currentActivity);
            if (!json.isNull(recentTasks)) {
                dest.recentTasks = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(recentTasks);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.recentTasks.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(runningServices)) {
                dest.runningServices = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(runningServices);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.runningServices.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(extras)) {
                dest.extras = new HashMap<>();
                JSONObject _jsonMap = json.optJSONObject(extras);
                if (_jsonMap != null) {
                    Iterator<String> _iter = _jsonMap.keys();
                    while (_iter.hasNext()) {
                        String _key = _iter.next();
                        dest.extras.put(_key, _jsonMap.getString(_key));
                    }
                }
            }
            if (!json.isNull(screenOn)) dest.screenOn = json.getBoolean(screenOn);
            if (!json.isNull(installers)) {
                dest.installers = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(installers);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.installers.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(sensors)) {
                dest.sensors = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(sensors);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.sensors.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(referrer)) dest.referrer = json.getString(referrer);
            if (!json.isNull(locationEnabled)) dest.locationEnabled = json.getBoolean(locationEnabled);
            if (!json.isNull(gpsProviders)) {
                dest.gpsProviders = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(gpsProviders);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.gpsProviders.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(connectedDevices)) {
                dest.connectedDevices = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(connectedDevices);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.connectedDevices.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(mediaTypes)) {
                dest.mediaTypes = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(mediaTypes);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.mediaTypes.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(keyboards)) {
                dest.keyboards = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(keyboards);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.keyboards.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(wifiSignal)) dest.wifiSignal = json.getInt(wifiSignal);
            if (!json.isNull(dnsServers)) {
                dest.dnsServers = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(dnsServers);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.dnsServers.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(notificationsOn)) dest.notificationsOn = json.getBoolean(notificationsOn);
            if (!json.isNull(proxies)) {
                dest.proxies = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(proxies);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.proxies.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(bssid)) dest.bssid = json.getString(bssid);
            if (!json.isNull(bootCount)) dest.bootCount = json.getLong(bootCount);
            if (!json.isNull(diskFree)) dest.diskFree = json.getLong(diskFree);
            if (!json.isNull(memFree)) dest.memFree = json.getLong(memFree);
            if (!json.isNull(cpuAbi)) dest.cpuAbi = json.getString(cpuAbi);
            if (!json.isNull(ssid)) dest.ssid = json.getString(ssid);
            if (!json.isNull(routes)) {
                dest.routes = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(routes);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.routes.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(certificates)) {
                dest.certificates = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(certificates);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.certificates.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(nfcEnabled)) dest.nfcEnabled = json.getBoolean(nfcEnabled);
            if (!json.isNull(gpsEnabled)) dest.gpsEnabled = json.getBoolean(gpsEnabled);
            if (!json.isNull(fontScale)) dest.fontScale = json.getString(fontScale);
            if (!json.isNull(dateFormat)) dest.dateFormat = json.getString(dateFormat);
            if (!json.isNull(bluetoothScans)) {
                dest.bluetoothScans = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(bluetoothScans);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        SignalRecord3 _item = new SignalRecord3();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.bluetoothScans.add(_item);
                    }
                }
            }
            if (!json.isNull(sensorEvents)) {
                dest.sensorEvents = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(sensorEvents);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        EventSnapshot _item = new EventSnapshot();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.sensorEvents.add(_item);
                    }
                }
            }
            if (!json.isNull(ramUsed)) dest.ramUsed = json.getLong(ramUsed);
            if (!json.isNull(storageUsed)) dest.storageUsed = json.getLong(storageUsed);
            if (!json.isNull(pid)) dest.pid = json.getLong(pid);
            if (!json.isNull(batteryStatus)) dest.batteryStatus = json.getString(batteryStatus);
            if (!json.isNull(orientation)) dest.orientation = json.getInt(orientation);
            if (!json.isNull(swapSize)) dest.swapSize = json.getLong(swapSize);
            if (!json.isNull(imei)) dest.imei = json.getString(imei);
            if (!json.isNull(imsi)) dest.imsi = json.getString(imsi);
            if (!json.isNull(bluetoothMac)) dest.bluetoothMac = json.getString(bluetoothMac);
            if (!json.isNull(wifiMac)) dest.wifiMac = json.getString(wifiMac);
            if (!json.isNull(sharedLibs)) {
                dest.sharedLibs = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(sharedLibs);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.sharedLibs.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(cacheSize)) dest.cacheSize = json.getLong(cacheSize);
            if (!json.isNull(launcher)) dest.launcher = json.getString(launcher);
            if (!json.isNull(keyboardLocale)) dest.keyboardLocale = json.getString(keyboardLocale);
            if (!json.isNull(kernelBuild)) dest.kernelBuild = json.getString(kernelBuild);
            if (!json.isNull(density)) dest.density = json.getInt(density);
            if (!json.isNull(localTime)) dest.localTime = json.getLong(localTime);
            if (!json.isNull(cpuModel)) dest.cpuModel = json.getString(cpuModel);
            if (!json.isNull(hostName)) dest.hostName = json.getString(hostName);
            if (!json.isNull(networkOperator)) dest.networkOperator = json.getString(networkOperator);
            if (!json.isNull(appUsages)) {
                dest.appUsages = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(appUsages);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        SerializedPayload _item = new SerializedPayload();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.appUsages.add(_item);
                    }
                }
            }
            if (!json.isNull(inputMethod)) dest.inputMethod = json.getString(inputMethod);
            if (!json.isNull(language)) dest.language = json.getString(language);
            if (!json.isNull(uptimeElapsed)) dest.uptimeElapsed = json.getLong(uptimeElapsed);
            if (!json.isNull(activityEvents)) {
                dest.activityEvents = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(activityEvents);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        NamedValue2 _item = new NamedValue2();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.activityEvents.add(_item);
                    }
                }
            }
            if (!json.isNull(externalStorage)) dest.externalStorage = json.getLong(externalStorage);
            if (!json.isNull(locationFixes)) {
                dest.locationFixes = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(locationFixes);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        PackageRecord _item = new PackageRecord();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.locationFixes.add(_item);
                    }
                }
            }
            if (!json.isNull(gestures)) {
                dest.gestures = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(gestures);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        dest.gestures.add(_jsonArray.getString(_i));
                    }
                }
            }
            if (!json.isNull(buildProps)) {
                dest.buildProps = new HashMap<>();
                JSONObject _jsonMap = json.optJSONObject(buildProps);
                if (_jsonMap != null) {
                    Iterator<String> _iter = _jsonMap.keys();
                    while (_iter.hasNext()) {
                        String _key = _iter.next();
                        dest.buildProps.put(_key, _jsonMap.getString(_key));
                    }
                }
            }
            if (!json.isNull(sensorAccuracy)) dest.sensorAccuracy = json.getInt(sensorAccuracy);
            if (!json.isNull(callEvents)) {
                dest.callEvents = new ArrayList<>();
                JSONArray _jsonArray = json.optJSONArray(callEvents);
                if (_jsonArray != null) {
                    for (int _i = 0; _i < _jsonArray.length(); _i++) {
                        CallRecord _item = new CallRecord();
                        _item.fromJson(_jsonArray.getJSONObject(_i));
                        dest.callEvents.add(_item);
                    }
                }
            }
            if (!json.isNull(sensorVendor)) dest.sensorVendor = json.getString(sensorVendor);
            if (!json.isNull(tokenId)) dest.tokenId = json.getString(tokenId);
            if (!json.isNull(mockLocation)) dest.mockLocation = json.getBoolean(mockLocation);
            if (!json.isNull(fingerprintHash)) dest.fingerprintHash = json.getString(fingerprintHash);
            if (!json.isNull(uiMode)) dest.uiMode = json.getInt(uiMode);
            if (!json.isNull(wifiSsidHash)) dest.wifiSsidHash = json.getString(wifiSsidHash);
            if (!json.isNull(cellId)) dest.cellId = json.getInt(cellId);
            if (!json.isNull(gpsTime)) dest.gpsTime = json.getLong(gpsTime);
            if (!json.isNull(sdkInt)) dest.sdkInt = json.getInt(sdkInt);
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
