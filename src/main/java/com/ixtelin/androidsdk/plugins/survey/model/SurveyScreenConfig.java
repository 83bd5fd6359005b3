/*
 * Reads one screen's settings from JSON; SurveyConfig uses it for success_message. These are
 * enable flags, an icon, title, description, gradient, position, margin, border, a fullscreen flag
 * and a duration. parse also puts the icon's remote URL in its own map under the given prefix,
 * which SurveyConfig merges into the survey-wide map. isParsed tells whether the last parse got an
 * object; a null argument keeps every other field as it was.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.HashMap;

import org.json.JSONObject;

public class SurveyScreenConfig {

    private boolean iconEnabled;
    private boolean titleEnabled;
    private boolean descriptionEnabled;
    private boolean gradientEnabled;
    private boolean marginEnabled;
    private boolean borderEnabled;
    private boolean fullscreen;
    private boolean parsed = false;
    /**
     * Stays 0 until a parse with an object sets it.
     */
    private int duration;
    private String backgroundColor;
    private SurveyImageConfig icon = new SurveyImageConfig();
    private TextBlockConfig title = new TextBlockConfig();
    private TextBlockConfig description = new TextBlockConfig();
    private SurveyGradient gradient = new SurveyGradient();
    private PositionConfig position = new PositionConfig();
    private MarginConfig margin = new MarginConfig();
    private BorderConfig border = new BorderConfig();
    /**
     * Only grows during parse; entries from earlier calls remain.
     */
    private HashMap<String, String> imageUrls = new HashMap<>();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void parse(JSONObject successMessage, String prefix) {
        if (successMessage != null) {
            successMessage.optInt("width", 0);
            iconEnabled = successMessage.optBoolean("enable_icon");
            // With no icon object, icon.parse changes nothing, so the icon keeps whatever an
            // earlier call gave it.
            icon.parse(successMessage.optJSONObject("icon"));
            // This runs whatever enable_icon says, so a "url" icon is registered even when it is
            // hidden. It is skipped when icon.getType() is null after icon.parse.
            if (icon.getType() != null) {
                SurveyImageUrlCollector.addImageUrl(prefix, icon, imageUrls);
            }
            // Empty string when absent; the enable flags and is_fullscreen default to false.
            backgroundColor = successMessage.optString("background_color");
            fullscreen = successMessage.optBoolean("is_fullscreen");
            titleEnabled = successMessage.optBoolean("enable_title");
            title.parseJson(successMessage.optJSONObject("title"));
            descriptionEnabled = successMessage.optBoolean("enable_description");
            description.parseJson(successMessage.optJSONObject("description"));
            gradientEnabled = successMessage.optBoolean("enable_gradient");
            gradient.parse(successMessage.optJSONObject("gradient"));
            position.parseJson(successMessage.optJSONObject("position"));
            marginEnabled = successMessage.optBoolean("enable_margin");
            margin.parseJson(successMessage.optJSONObject("margin"));
            borderEnabled = successMessage.optBoolean("enable_border");
            border.parseJson(successMessage.optJSONObject("border"));
            // Falls back to 50 when the key is missing or cannot be read as a number: "fast" gives
            // 50, while "80" gives 80.
            duration = successMessage.optInt("duration", 50);
            parsed = true;
        } else {
            parsed = false;
        }

    }

    public BorderConfig getBorder() {
        return border;
    }

    public TextBlockConfig getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public SurveyGradient getGradient() {
        return gradient;
    }

    public SurveyImageConfig getIcon() {
        return icon;
    }

    public HashMap<String, String> getImageUrls() {
        return imageUrls;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public PositionConfig getPosition() {
        return position;
    }

    public TextBlockConfig getTitle() {
        return title;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isDescriptionEnabled() {
        return descriptionEnabled;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    public boolean isMarginEnabled() {
        return marginEnabled;
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isParsed() {
        return parsed;
    }
}
