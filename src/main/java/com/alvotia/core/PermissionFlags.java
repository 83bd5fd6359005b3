/*
 * Converts between Level values and a flat form of three booleans that FlagsJson can write as JSON
 * or that can be written as a map. The static helpers build a temporary PermissionFlags from a
 * Level or a JSONObject and convert it at once, so callers need no instance.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PermissionFlags implements JsonSerializable {
    public boolean active;
    public boolean enabled;
    public boolean verified;

    public static JSONObject toJsonObject(Level stateFlags) throws SerializationException2 {
        return new PermissionFlags(stateFlags).toJson();
    }

    public static Map<String, Serializable> toMap(Level stateFlags) {
        return new PermissionFlags(stateFlags).toMap();
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return FlagsJson.toJson(this);
    }

    private PermissionFlags(JSONObject jSONObject) throws SerializationException2 {
        this();
        fromJson(jSONObject);
    }

    private PermissionFlags(Level stateFlags) {
        this.enabled = stateFlags.isSet();
        this.active = stateFlags.isHigh();
        this.verified = stateFlags.isFlagged();
    }

    private Map<String, Serializable> toMap() {
        HashMap<String, Serializable> hashMap = new HashMap<>();
        // When enabled is false the map is empty, so active and verified are left out rather than
        // reported as false.
        if (enabled) {
            hashMap.put(Keys3.KEY_ACTIVE, Boolean.valueOf(active));
            hashMap.put(Keys3.KEY_VERIFIED, Boolean.valueOf(verified));
        }
        return hashMap;
    }

    public static Level parseState(JSONObject jSONObject) throws SerializationException2 {
        return new PermissionFlags(jSONObject).toState();
    }

    // -1 when the flags are not enabled, otherwise 1 or 0 for the active state.
    private Level toState() throws SerializationException2 {
        // Example: enabled true, active false and verified true give Level(0, true). Enabled false
        // gives Level(-1, verified) whatever active is.
        return new Level(Integer.valueOf(this.enabled ? this.active ? 1 : 0 : -1), this.verified);
    }

    public PermissionFlags() {
    }

    @Override
    public void fromJson(JSONObject jSONObject) throws SerializationException2 {
        FlagsJson.fromJson(this, jSONObject);
    }
}
