package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

/**
 * A campaign config's "meta": its name, message type, version, step and attributes ("attr"), and
 * the variant it runs as (an experiment's apx_variant_code, "CG" for context-only, else "TG").
 */
public class MetaInfo {

    private String name = "";
    private String messageType = "";
    private String variantCode = "TG";
    private int step = 1;
    private int campaignVersion = 1;
    private boolean onlyContext = false;
    private JSONObject attributes;

    public void initialize(JSONObject meta) {
        if (meta == null)
            return;
        name = meta.optString("name");
        messageType = meta.optString("type");
        campaignVersion = meta.optInt("version", 1);
        onlyContext = meta.optBoolean("only_context");
        attributes = meta.optJSONObject("attr");
        variantCode = "TG";
        if (attributes != null && meta.optBoolean("isExperiment")) {
            variantCode = attributes.optString("apx_variant_code", "TG");
        } else if (onlyContext) {
            variantCode = "CG";
        }
        step = attributes != null ? attributes.optInt("apx_message_step", 1) : 1;
    }

    public String getName() {
        return name;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public int getStep() {
        return step;
    }

    public int getCampaignVersion() {
        return campaignVersion;
    }

    public boolean isOnlyContext() {
        return onlyContext;
    }

    public JSONObject getAttributes() {
        return attributes;
    }
}
