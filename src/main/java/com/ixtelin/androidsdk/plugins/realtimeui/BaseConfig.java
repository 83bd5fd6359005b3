package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the inline nudge models (coach marks, badges): a card model (the id that UIManager gives
 * the nudge is its getId) with the ui object it was parsed from; the subclasses read their own
 * sections of it.
 */
public class BaseConfig extends RealtimeCardModel {

    protected static final String TAG = BaseConfig.class.getSimpleName();

    /**
     * How long and how often the nudge's target view is looked for; a subclass's config may
     * override them.
     */
    protected long viewFindTimeout;
    protected long viewFindInterval;

    private JSONObject jsonConfig;

    public JSONObject getJsonConfig() {
        return jsonConfig;
    }

    /**
     * Keeps the ui object; false for a null one.
     */
    public boolean parse(JSONObject config) throws JSONException {
        if (config == null)
            return false;
        jsonConfig = config;
        return true;
    }

    public boolean load(JSONObject config) {
        try {
            return parse(config);
        } catch (JSONException e) {
            return false;
        }
    }
}
