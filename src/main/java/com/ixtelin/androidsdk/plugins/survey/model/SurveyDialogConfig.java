/*
 * Holds the settings read from a survey_request JSON object. These are the enable flags for each
 * part, and the nested configs for the icon, title, description, close button, buttons container,
 * margin, border and position. It also keeps a map of remote image URLs. parse fills all of these
 * in one pass and records the icon's URL under the given prefix; SurveyConfig then merges that map
 * into its own.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.HashMap;

import org.json.JSONObject;

public class SurveyDialogConfig {

    private boolean closeButtonEnabled;
    private boolean marginEnabled;
    private boolean iconEnabled;
    private boolean titleEnabled;
    private boolean descriptionEnabled;
    private boolean borderEnabled;
    private boolean parsed = false;
    private boolean fullscreen;
    private String backgroundColor;
    private SurveyImageConfig icon = new SurveyImageConfig();
    private PositionConfig position = new PositionConfig();
    private MarginConfig margin = new MarginConfig();
    private ButtonConfig closeButton = new ButtonConfig();
    private ButtonsConfig buttonsContainer = new ButtonsConfig();
    private TextBlockConfig title = new TextBlockConfig();
    private TextBlockConfig description = new TextBlockConfig();
    private BorderConfig border = new BorderConfig();
    /**
     * Filled only during parse and never cleared, so entries from an earlier parse call remain.
     */
    private final HashMap<String, String> imageUrls = new HashMap<>();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * A null object only sets parsed to false, and fields from earlier calls remain. Each enable
     * flag defaults to false when its key is missing.
     */
    public void parse(JSONObject surveyRequest, String prefix) {
        if (surveyRequest != null) {
            // Empty string when the key is absent.
            backgroundColor = surveyRequest.optString("background_color");
            closeButtonEnabled = surveyRequest.optBoolean("enable_close_button", false);
            closeButton.parseJson(surveyRequest.optJSONObject("close_button"));
            marginEnabled = surveyRequest.optBoolean("enable_margin", false);
            margin.parseJson(surveyRequest.optJSONObject("margin"));
            borderEnabled = surveyRequest.optBoolean("enable_border", false);
            border.parseJson(surveyRequest.optJSONObject("border"));
            iconEnabled = surveyRequest.optBoolean("enable_icon", false);
            icon.parse(surveyRequest.optJSONObject("icon"));
            // Runs even when enable_icon is false, so a "url" icon is listed either way. On a
            // first parse without an icon object, icon.getType() is still null, so addImageUrl
            // throws NullPointerException and the later fields stay unset.
            SurveyImageUrlCollector.addImageUrl(prefix, icon, imageUrls);
            titleEnabled = surveyRequest.optBoolean("enable_title", false);
            title.parseJson(surveyRequest.optJSONObject("title"));
            descriptionEnabled = surveyRequest.optBoolean("enable_description", false);
            description.parseJson(surveyRequest.optJSONObject("description"));
            position.parseJson(surveyRequest.optJSONObject("position"));
            JSONObject buttonsJson = surveyRequest.optJSONObject("buttons_container");
            buttonsContainer.parseJson(buttonsJson);
            fullscreen = surveyRequest.optBoolean("is_fullscreen", false);
            surveyRequest.optInt("width", 0);
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public BorderConfig getBorder() {
        return border;
    }

    public ButtonsConfig getButtonsContainer() {
        return buttonsContainer;
    }

    public ButtonConfig getCloseButton() {
        return closeButton;
    }

    public TextBlockConfig getDescription() {
        return description;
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

    public boolean isCloseButtonEnabled() {
        return closeButtonEnabled;
    }

    public boolean isDescriptionEnabled() {
        return descriptionEnabled;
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
