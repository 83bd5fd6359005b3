/*
 * Holds profile attributes as public fields and converts them to and from an AccessPoint, to and
 * from a JSONObject through SettingsJsonCodec, and into a map keyed by EventKeys2 constants.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProfileRecord2 implements JsonSerializable {

    public ProfileRecord2() {
    }

    public ProfileRecord2(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    /**
     * Field names do not line up with the AccessPoint accessors: version comes from the level,
     * label from the title, description from the detail, rank from the minimum level and priority
     * from the maximum level.
     */
    public ProfileRecord2(AccessPoint accessPoint) {
        this.version = accessPoint.getLevel();
        this.name = accessPoint.getName();
        this.label = accessPoint.getTitle();
        this.description = accessPoint.getDetail();
        this.rank = accessPoint.getMinLevel();
        this.priority = accessPoint.getMaxLevel();
    }

    public int version;
    public String name;
    public String label;
    public String description;

    public Integer rank;
    public Integer priority;

    @Override public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        SettingsJsonCodec.fromJson(this, jsonObject);
    }

    @Override public JSONObject toJson() throws SerializationException2 {
        return SettingsJsonCodec.toJson(this);
    }

    /**
     * Applies the constructor's mapping in reverse, setting the level from version, the minimum
     * level from rank and the maximum level from priority.
     */
    public AccessPoint toEntity () {

        return (new AccessPoint.Builder()).setName(this.name).setLevel(this.version)
            .setTitle(this.label).setDetail(this.description).setMaxLevel(this.priority)
            .setMinLevel(this.rank)
            .build();
    }

    /**
     * version is an int and is always stored; the other five entries are added only when non-null,
     * so a freshly constructed record yields a map holding just the version key with value 0.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> profileMap = new HashMap<>();
        profileMap.put(EventKeys2.VERSION, this.version);
        CollectionUtils.putIfNotNull(profileMap, EventKeys2.NAME, this.name);
        CollectionUtils.putIfNotNull(profileMap, EventKeys2.LABEL, this.label);
        CollectionUtils.putIfNotNull(profileMap, EventKeys2.DESCRIPTION, this.description);
        CollectionUtils.putIfNotNull(profileMap, EventKeys2.PRIORITY, this.priority);
        CollectionUtils.putIfNotNull(profileMap, EventKeys2.RANK, this.rank);
        return profileMap;
    }
}
