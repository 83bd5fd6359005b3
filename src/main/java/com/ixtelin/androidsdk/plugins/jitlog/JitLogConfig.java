/*
 * Holds one parsed lg_evt object: the display name, the kind that selects the logging call, and
 * the raw prop objects in array order.
 */
package com.ixtelin.androidsdk.plugins.jitlog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JitLogConfig {

    private String name;
    private String kind;
    private ArrayList<JSONObject> props;
    private String id;

    /**
     * A name inside lg_evt overrides the meta name. A missing kind throws. A missing props array
     * leaves props null, which executeConfig treats as no props.
     */
    JitLogConfig(JSONObject config, String id, String name) throws JSONException {
        JSONArray props_arr;

        this.name = config.optString("name", name);
        this.kind = config.getString("kind");
        props_arr = config.optJSONArray("props");
        if (props_arr != null) {
            int len = props_arr.length();
            this.props = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                this.props.add(props_arr.getJSONObject(i));
            }
        }
        this.id = id;
    }

    String getId() {
        return id;
    }

    String getKind() {
        return kind;
    }

    String getName() {
        return name;
    }

    ArrayList<JSONObject> getProps() {
        return props;
    }

}
