/*
 * Persists a single identifier string as a SavedModel record of type 0, with JSON conversion
 * handed to SensorJsonCodec in both directions. The one-argument constructor restores earlier
 * state through loadDefault, while the two-argument constructor and updateIdentifier set the
 * identifier and then save it. Factory builds an anonymous subclass whose getStorageName returns
 * the given id, so each id names its own stored record.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONObject;

public abstract class ContextualSensor extends SavedModel {
    private static final int TYPE = 0;
    private static final long serialVersionUID = 7471505250361787152L;

    public String identifier;
    
    /**
     * Leaves identifier to whatever loadDefault restores for this model's storage name.
     */
    public ContextualSensor(Context context) {
        super(TYPE);
        loadDefault(context);
    }

    public ContextualSensor(Context context, String identifier) {
        super(TYPE);
        this.identifier = identifier;
        save(context);
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void restoreLegacy(int version, String json) {
    }

    @Override
    synchronized public boolean loadDefault(Context context) {
        return super.loadDefault(context);
    }

    @Override
    public void migrate(int version, String json) {
    }

    @Override
    public boolean clear(Context context) {
        return super.clear(context);
    }

    /**
     * A null identifier is ignored, so the field and the stored record stay unchanged and no save
     * happens.
     */
    public void updateIdentifier(Context context, String identifier) {
        if (identifier != null) {
            this.identifier = identifier;
            save(context);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        SensorJsonCodec.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SensorJsonCodec.toJson(this);
    }

    public static final class Factory {
        public static ContextualSensor create(Context context, final String id) {
            return new ContextualSensor(context) {
                @Override
                public String getStorageName() {
                    return id;
                }
            };
        }
    }
}
