package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EventSnapshot implements JsonSerializable {

    public String packageName;
    public String appName;
    public String installer;
    public Integer targetSdk;
    public Long versionCode;
    public String signature;
    public Boolean enabled;
    public List<String> permissions;
    public Long installTime;

    public EventSnapshot(){}

    public EventSnapshot(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    public EventSnapshot(Settings2 profileData) {
        this.packageName = profileData.getId();
        this.appName = profileData.getName();
        this.installer = profileData.getLabel();
        this.targetSdk = profileData.getCount();
        this.versionCode = profileData.getSize();
        this.signature = profileData.getToken();
        this.enabled = profileData.getEnabled();
        this.permissions = profileData.getTags();
        this.installTime = profileData.getTimestamp();
    }

    public static ArrayList<Map<String, Serializable>> toMapList(List<Settings2> list) {
        ArrayList<Map<String, Serializable>> resultList = null;
        if (list != null) {
            resultList = new ArrayList<>();
            for (Settings2 apiData : list) {
                resultList.add(toMap(apiData));
            }
        }
        return resultList;
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return JsonCodec4.toJson(this);
    }

    public Settings2 toProfileData() {
        return new Settings2.SettingsBuilder()
                .setId(packageName)
                .setName(appName)
                .setLabel(installer)
                .setCount(targetSdk)
                .setSize(versionCode)
                .setToken(signature)
                .setEnabled(enabled)
                .setTags(permissions)
                .setTimestamp(installTime)
                .build();
    }

    public static Map<String, Serializable> toMap(Settings2 appInfo) {

        Map<String, Serializable> map = new HashMap<>();
        if (appInfo != null) {
            CollectionUtils.putIfNotNull(map, ConfigKeys4.PACKAGE_NAME_KEY, appInfo.getId());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.APP_NAME_KEY, appInfo.getName());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.INSTALLER_KEY, appInfo.getLabel());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TARGET_SDK_KEY, appInfo.getCount());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.VERSION_CODE_KEY, appInfo.getSize());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.SIGNATURE_KEY, appInfo.getToken());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.ENABLED_KEY, appInfo.getEnabled());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TAGS_KEY, appInfo.getTags() != null ? new ArrayList<>(appInfo.getTags()) : null);
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TIMESTAMP_KEY, appInfo.getTimestamp());
        }

        return map;
    }

    public static ArrayList<Map<String, Serializable>> toMapListFromRecords(List<Settings2> list) {
        ArrayList<Map<String, Serializable>> resultList = null;
        if (list != null) {
            resultList = new ArrayList<>();
            for (Settings2 apiData : list) {
                resultList.add(toMapFromRecord(apiData));
            }
        }
        return resultList;
    }

    public static Map<String, Serializable> toMapFromRecord(Settings2 appInfo) {

        Map<String, Serializable> map = new HashMap<>();
        if (appInfo != null) {
            CollectionUtils.putIfNotNull(map, ConfigKeys4.PACKAGE_NAME, appInfo.getId());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.APP_NAME, appInfo.getName());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.INSTALLER, appInfo.getLabel());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TARGET_SDK, appInfo.getCount());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.VERSION_CODE, appInfo.getSize());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.SIGNATURE, appInfo.getToken());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.ENABLED, appInfo.getEnabled());
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TAGS, appInfo.getTags() != null ? new ArrayList<>(appInfo.getTags()) : null);
            CollectionUtils.putIfNotNull(map, ConfigKeys4.TIMESTAMP, appInfo.getTimestamp());
        }

        return map;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        JsonCodec4.fillFromJson(this, jsonObject);
    }
}
