package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Flattens a Details profile into a map keyed by ProfileKeys and ProfileExtraKeys. A null profile
 * gives an empty map.
 */
public class ProfileMapper {
    // region Public methods
    public static Map<String, Serializable> toFilteredMap(final Details profile) {
        // Builds the full map, then drops ten keys. Removing a key that was never added has no
        // effect.
        final Map<String, Serializable> map = toMap(profile);
        map.remove(ProfileKeys.batteryLevelsKey);
        map.remove(ProfileKeys.osVersionKey);
        map.remove(ProfileKeys.emulatorKey);
        map.remove(ProfileKeys.uptimeKey);
        map.remove(ProfileKeys.timezoneKey);
        map.remove(ProfileKeys.appVersionKey);
        map.remove(ProfileKeys.hashesKey);
        map.remove(ProfileKeys.screenSizeKey);
        map.remove(ProfileKeys.hardwareInfoKey);
        map.remove(ProfileKeys.sdkVersionKey);
        return map;
    }

    /**
     * Returns a new HashMap on every call, so callers may mutate it freely.
     */
    public static Map<String, Serializable> toMap(final Details profile) {
        final Map<String, Serializable> map = new HashMap<>();
        if (profile != null) {
            // Each cipher-backed field has its own try. A GeneralSecurityException on one field
            // leaves only that key out and the rest continue. Other exceptions propagate to the
            // caller. With map.put, a null getter still stores the key with a null value.
            try {
                // The decrypted result is copied into an ArrayList, so the map holds its own list.
                // Later changes to the decrypted collection do not show through.
                map.put(ProfileKeys.permissionsKey, profile.getPermissions() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getPermissions())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.displaysKey, profile.getDisplays() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getDisplays())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.adbEnabledKey, profile.getAdbEnabled() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getAdbEnabled())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.userAgentKey, profile.getUserAgent() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getUserAgent())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.referrerKey, profile.getReferrer() != null ?
                    new HashMap<String, Object>(StringCipher.decryptMap(profile.getReferrer())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.metadataKey, profile.getMetadata() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getMetadata())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.tagNamesKey, profile.getTagNames() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getTagNames())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.runningProcessesKey, profile.getRunningProcesses() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getRunningProcesses())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.bluetoothDevicesKey, profile.getBluetoothDevices() != null ?
                    StringCipher.encryptString(profile.getBluetoothDevices()) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.sdkLevelKey, profile.getSdkLevel() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getSdkLevel())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.totalMemoryBytesKey, profile.getTotalMemoryBytes() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getTotalMemoryBytes())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.routesKey, profile.getRoutes() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getRoutes())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.hardwareKey, profile.getHardware() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getHardware())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.wifiBssidsKey, profile.getWifiBssids() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getWifiBssids())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.kernelVersionKey, profile.getKernelVersion() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getKernelVersion())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.languagesKey, profile.getLanguages() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getLanguages())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.timestampKey, profile.getTimestamp() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getTimestamp())) : null);
            } catch (GeneralSecurityException e){}
            try {
                map.put(ProfileKeys.tagsListKey, profile.getTagsList() != null ?
                    new ArrayList<Serializable>(StringCipher.decryptList(profile.getTagsList())) : null);
            } catch (GeneralSecurityException e){}

            // From here putIfNotNull is used, so an absent field leaves no key at all. containsKey
            // then tells a present value from a missing one.
            try {
                CollectionUtils.putIfNotNull(map, ProfileExtraKeys.installerNameKey, profile.getInstallerName() != null ?
                        StringCipher.encryptString(profile.getInstallerName()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.geoFixKey, profile.getGeoFix() != null ?
                        StringCipher.encryptString(profile.getGeoFix()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.audioDevicesKey, profile.getAudioDevices() != null ?
                        StringCipher.encryptString(profile.getAudioDevices()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.nfcEnabledKey, profile.getNfcEnabled() != null ?
                        StringCipher.encryptString(profile.getNfcEnabled()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.cellInfosKey, profile.getCellInfos() != null ?
                        StringCipher.encryptString(profile.getCellInfos()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.serialNumberKey, profile.getSerialNumber() != null ?
                        StringCipher.encryptString(profile.getSerialNumber()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.sensorListKey, profile.getSensorList() != null ?
                        StringCipher.encryptString(profile.getSensorList()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.emulatorFlagKey, profile.getEmulatorFlag() != null ?
                        StringCipher.encryptString(profile.getEmulatorFlag()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.locationKey, profile.getLocation() != null ?
                        StringCipher.encryptString(profile.getLocation()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.emulatorFlagValueKey, profile.getEmulatorFlagValue() != null ?
                        StringCipher.encryptString(profile.getEmulatorFlagValue()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.clipboardItemsKey, profile.getClipboardItems() != null ?
                        StringCipher.encryptString(profile.getClipboardItems()) : null);
            }catch (GeneralSecurityException e){}
            try {
                CollectionUtils.putIfNotNull(map, ProfileKeys.hostKey, profile.getHost() != null ?
                        StringCipher.encryptString(profile.getHost()) : null);
            }catch (GeneralSecurityException e){}
            
            // These collections are stored without the cipher, as shallow copies. Later changes to
            // the profile's lists do not alter the map, but the elements are shared.
            if(profile.getFingerprint() != null)
                map.put(ProfileKeys.fingerprintKey, new ArrayList<Serializable>(profile.getFingerprint()));
            if (profile.getWifiNetworks() != null)
                map.put(ProfileKeys.wifiNetworksKey, new ArrayList<Serializable>(profile.getWifiNetworks()));
            if (profile.getSensorEvents() != null)
                map.put(ProfileKeys.sensorEventsKey, new ArrayList<Serializable>(profile.getSensorEvents()));
            if (profile.getExtras() != null)
                map.put(ProfileKeys.extrasKey, new ArrayList<Serializable>(profile.getExtras()));
            if (profile.getHardwareInfo() != null)
                map.put(ProfileKeys.hardwareInfoKey, new ArrayList<Serializable>(profile.getHardwareInfo()));
            if (profile.getBoard() != null)
                map.put(ProfileKeys.boardKey, new ArrayList<Serializable>(profile.getBoard()));
            if (profile.getRootedFlag() != null)
                map.put(ProfileKeys.rootedFlagKey, new HashMap<>(profile.getRootedFlag()));
            // Plain values are stored as returned by the getters, with null values omitted.
            CollectionUtils.putIfNotNull(map, ProfileKeys.deviceIdKey, profile.getDeviceId());
            CollectionUtils.putIfNotNull(map, ProfileKeys.batteryLevelsKey, profile.getBatteryLevels());
            CollectionUtils.putIfNotNull(map, ProfileKeys.osVersionKey, profile.getOsVersion());
            CollectionUtils.putIfNotNull(map, ProfileKeys.emulatorKey, profile.getEmulator());
            CollectionUtils.putIfNotNull(map, ProfileKeys.uptimeKey, profile.getUptime());
            CollectionUtils.putIfNotNull(map, ProfileKeys.deviceModelKey, profile.getDeviceModel());
            CollectionUtils.putIfNotNull(map, ProfileKeys.timezoneKey, profile.getTimezone());
            CollectionUtils.putIfNotNull(map, ProfileKeys.appVersionKey, profile.getAppVersion());
            CollectionUtils.putIfNotNull(map, ProfileKeys.hashesKey, profile.getHashes());
            CollectionUtils.putIfNotNull(map, ProfileKeys.screenSizeKey, profile.getScreenSize());
            CollectionUtils.putIfNotNull(map, ProfileKeys.networkTypeKey, profile.getNetworkType());
            CollectionUtils.putIfNotNull(map, ProfileKeys.sdkVersionKey, profile.getSdkVersion());
            // Converted values are stored only when the converter returns non-null.
            CollectionUtils.putIfNotNull(map, ProfileKeys.bootCountKey, DeviceDataPayload.encodeBootCount(profile.getBootCount()));
            CollectionUtils.putIfNotNull(map, ProfileKeys.rootedKey, profile.isRooted());
            CollectionUtils.putIfNotNull(map, ProfileKeys.localeKey, profile.getLocale());
            CollectionUtils.putIfNotNull(map, ProfileKeys.manufacturerNameKey, profile.getManufacturerName());
            CollectionUtils.putIfNotNull(map, ProfileKeys.chargingKey, profile.isCharging());
            CollectionUtils.putIfNotNull(map, ProfileKeys.localeNameKey, profile.getLocaleName());
            CollectionUtils.putIfNotNull(map, ProfileKeys.gpsEnabledKey, profile.getGpsEnabled());
            CollectionUtils.putIfNotNull(map, ProfileKeys.routeListKey, profile.getRouteList());
            CollectionUtils.putIfNotNull(map, ProfileKeys.hostNameKey, profile.getHostName());
            CollectionUtils.putIfNotNull(map, ProfileKeys.carrierNamesKey, profile.getCarrierNames());
            CollectionUtils.putIfNotNull(map, ProfileKeys.debuggableListKey, DebuggableEntry.toSerializableMapList(profile.getDebuggableList()));
            CollectionUtils.putIfNotNull(map, ProfileExtraKeys.sessionIdKey, profile.getSessionId());
            CollectionUtils.putIfNotNull(map, ProfileKeys.packageNameKey, profile.getPackageName());
            CollectionUtils.putIfNotNull(map, ProfileKeys.installedAppsKey, profile.getInstalledApps());
            CollectionUtils.putIfNotNull(map, ProfileKeys.manufacturerKey, profile.getManufacturer());
            CollectionUtils.putIfNotNull(map, ProfileKeys.displayInfoKey, profile.getDisplayInfo());
            CollectionUtils.putIfNotNull(map, ProfileKeys.productKey, profile.getProduct());
            
            CollectionUtils.putIfNotNull(map, ProfileKeys.tagsKey, profile.getTags());
            CollectionUtils.putIfNotNull(map, ProfileKeys.bootloaderKey, profile.getBootloader());
            CollectionUtils.putIfNotNull(map, ProfileKeys.dnsServersKey, profile.getDnsServers());
            CollectionUtils.putIfNotNull(map, ProfileKeys.adIdKey, profile.getAdId());
            CollectionUtils.putIfNotNull(map, ProfileKeys.batteryPercentKey, profile.getBatteryPercent());
            CollectionUtils.putIfNotNull(map, ProfileKeys.cpuAbisKey, BytesConverter.toSummaryMaps(profile.getCpuAbis()));
            CollectionUtils.putIfNotNull(map, ProfileKeys.buildIdKey,PackageRecord.toPackageMaps(profile.getBuildId()));
            CollectionUtils.putIfNotNull(map, ProfileKeys.accountNamesKey, profile.getAccountNames());
            CollectionUtils.putIfNotNull(map, ProfileKeys.rawEventsKey, profile.getRawEvents());
            CollectionUtils.putIfNotNull(map, ProfileKeys.debuggableKey, profile.isDebuggable());
            CollectionUtils.putIfNotNull(map, ProfileKeys.buildTagKey, profile.getBuildTag());
            CollectionUtils.putIfNotNull(map, ProfileKeys.scoreKey, profile.getScore());
        }
        return map;
    }
    // endregion
}
