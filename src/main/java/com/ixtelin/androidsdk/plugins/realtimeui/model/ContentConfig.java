package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentConfig extends BaseConfig {

    private static final String TAG = BaseConfig.class.getSimpleName();

    public SegmentedTextBlock getDescriptionConfig () {
        return descriptionConfig;
    }

    public String getImage () {
        return image;
    }
    @Override
    public boolean parse (JSONObject json) throws JSONException {
        // description_config is parsed only when present and must be an object, otherwise
        // getJSONObject throws. A missing image yields an empty string.
        super.parse(json);
        if (json.has("description_config")) {
            descriptionConfig = new SegmentedTextBlock(json.getJSONObject("description_config"));
        }
        this.image = json.optString("image");
        return true;
    }

    private SegmentedTextBlock descriptionConfig;
    private String image;
}
