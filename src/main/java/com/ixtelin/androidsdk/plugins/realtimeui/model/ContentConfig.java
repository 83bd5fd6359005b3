/*
 * Describes one content block of a realtime UI element: optional title and description text
 * blocks, an image, an action, a visibility flag and a background color. parse lets BaseConfig
 * read the object first and then fills these fields from the same JSON. The getters convert raw
 * values for Android views, turning the visible flag into a View constant and the color string
 * into a color int.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentConfig extends BaseConfig {

    private static final String TAG = BaseConfig.class.getSimpleName();

    public SegmentedTextBlock getDescriptionConfig () {
        return descriptionConfig;
    }

    public SegmentedTextBlock getTitleConfig () {
        return titleConfig;
    }

    public String getImage () {
        return image;
    }

    /**
     * "url" when the image is fetched from its url; else the image is the picture's base64 data.
     */
    public String getImageType () {
        return imageType;
    }

    public ActionSpec getAction () {
        return action;
    }

    public int getVisibility () {
        // GONE rather than INVISIBLE, so a hidden block takes no layout space; visible is true
        // when the key is absent.
        return visible ? View.VISIBLE : View.GONE;
    }

    public int getBackgroundColor () {
        // The raw string is converted on every call, with Color.WHITE as the fallback passed to
        // parseColorOr; an absent key is stored as an empty string.
        return RealtimeUiHelper.parseColorOr(backgroundColor, Color.WHITE);
    }
    @Override
    public boolean parse (JSONObject json) throws JSONException {
        // title_config and description_config are parsed only when present and must be objects,
        // otherwise getJSONObject throws. A missing image yields an empty string.
        super.parse(json);
        if (json.has("title_config")) {
            titleConfig = new SegmentedTextBlock(json.getJSONObject("title_config"));
        }
        if (json.has("description_config")) {
            descriptionConfig = new SegmentedTextBlock(json.getJSONObject("description_config"));
        }
        this.image = json.optString("image");
        this.imageType = json.optString("image_type");
        // The action object is final and reused, so a second parse overwrites it in place; a
        // missing or non-object "action" reaches parseJson as null.
        this.action.parseJson(json.optJSONObject("action"));
        this.visible = json.optBoolean("visible", true);
        this.backgroundColor = json.optString("background_color");
        return true;
    }

    private SegmentedTextBlock descriptionConfig;
    private String image;
    private SegmentedTextBlock titleConfig;
    private String imageType;
    /**
     * Created with the instance, so getAction never returns null, even before parse runs.
     */
    private final ActionSpec action = new ActionSpec();
    private boolean visible;
    private String backgroundColor;
}
