/*
 * Persists a map of serializable properties as one JSON string under the "properties" key of the
 * preference editor named by SdkClassNames. setData writes the map or removes it, and getData
 * parses it back.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class PropertiesStore implements MapBacked {
    private static final String PROPERTIES_KEY = "properties";

    /**
     * The catch repeats the same lookup once, so a second IllegalArgumentException propagates to
     * the caller.
     */
    private SharedPrefsStore.PrefsEditor getPrefs() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PropertiesRegistryNames.getPropertiesRegistryClassName());
        } catch (IllegalArgumentException ignored) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.PropertiesRegistryNames.getPropertiesRegistryClassName());
        }
    }

    @Override
    public HashMap<String, Serializable> getData() {
        try {
            String data = getPrefs().getString(PROPERTIES_KEY);
            return data != null
                    ? JsonUtils.toSerializableMap(new JSONObject(data))
                    : null;
        } catch (Exception ignored) {
            getPrefs()
                    .remove3(PROPERTIES_KEY)
                    .commit();
        }
        return null;
    }

    @Override
    public void setData(HashMap<String, Serializable> data) {
        // A null map removes the key rather than storing a JSON null.
        if (data != null) {
            JSONObject jsonRepr = JsonUtils.toJsonObject(data);
            getPrefs()
                    .putString(PROPERTIES_KEY, jsonRepr.toString())
                    .commit();
        } else {
            getPrefs()
                    .remove3(PROPERTIES_KEY)
                    .commit();
        }
    }
}
