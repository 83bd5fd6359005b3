/*
 * Reads the shake direction from JSON, empty when the key is missing. parsed notes whether the
 * last load received an object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Shake {

    private String direction;
    private boolean parsed = false;

    public String getDirection() {
        return direction;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            direction = jsonObject.optString("direction");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public boolean isParsed() {
        return parsed;
    }
}
