/*
 * Reads a survey header from JSON: enable flags for the stepper, back and close buttons, image,
 * title, description, border and gradient, plus the nested configs that go with them. While
 * parsing, it collects remote image URLs for the two buttons and the image into its own map under
 * the given prefix. SurveyConfig then merges that map into the survey-wide one. Getters are
 * meaningful only after parse, and isParsed reports whether the last call got an object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.HashMap;

import org.json.JSONObject;

public class SurveyHeaderConfig {

    private boolean stepperEnabled;
    private boolean backButtonEnabled;
    private boolean closeButtonEnabled;
    private boolean imageEnabled;
    private boolean titleEnabled;
    private boolean descriptionEnabled;
    private boolean borderEnabled;
    private boolean gradientEnabled;
    private boolean parsed = false;
    private String backgroundColor;
    private final BorderConfig border = new BorderConfig();
    private final SurveyImageConfig image = new SurveyImageConfig();
    private final SurveyGradient gradient = new SurveyGradient();
    private final TextBlockConfig description = new TextBlockConfig();
    private final TextBlockConfig title = new TextBlockConfig();
    private final SurveyPagination stepper = new SurveyPagination();
    private final ButtonConfig backButton = new ButtonConfig();
    private final ButtonConfig closeButton = new ButtonConfig();
    /**
     * Only grows during parse; entries from earlier calls are kept.
     */
    private final HashMap<String, String> imageUrls = new HashMap<>();

    public ButtonConfig getBackButton() {
        return backButton;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each enable flag defaults to false when absent. A null header only clears parsed and leaves
     * every other field as it was.
     */
    public void parse(JSONObject header, String prefix) {
        if (header != null) {
            backgroundColor = header.optString("background_color");
            stepperEnabled = header.optBoolean("enable_stepper");
            backButtonEnabled = header.optBoolean("enable_back_button");
            closeButtonEnabled = header.optBoolean("enable_close_button");
            // The stepper's own enabled flag follows whether a stepper object exists, separately
            // from enable_stepper; both values are kept.
            stepper.parse(header.optJSONObject("stepper"));
            backButton.parseJson(header.optJSONObject("back_button"));
            // Registered whatever enable_back_button says, so a hidden back button of type "url"
            // still gets an entry; the same holds for the close button below.
            SurveyImageUrlCollector.addImageUrl(prefix, backButton, imageUrls);
            closeButton.parseJson(header.optJSONObject("close_button"));
            SurveyImageUrlCollector.addImageUrl(prefix, closeButton, imageUrls);
            titleEnabled = header.optBoolean("enable_title");
            imageEnabled = header.optBoolean("enable_image");
            // image.parse runs even without an image object, but the URL step below checks the
            // same key. That check matters because SurveyImageUrlCollector calls getType().equals,
            // and a never-parsed image has a null type.
            image.parse(header.optJSONObject("image"));
            if (header.optJSONObject("image") != null) {
                SurveyImageUrlCollector.addImageUrl(prefix, image, imageUrls);
            }
            descriptionEnabled = header.optBoolean("enable_description");
            borderEnabled = header.optBoolean("enable_border");
            border.parseJson(header.optJSONObject("border"));
            gradientEnabled = header.optBoolean("enable_gradient");
            gradient.parse(header.optJSONObject("gradient"));
            description.parseJson(header.optJSONObject("description"));
            title.parseJson(header.optJSONObject("title"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public BorderConfig getBorder() {
        return border;
    }

    public ButtonConfig getCloseButton() {
        return closeButton;
    }

    public TextBlockConfig getDescription() {
        return description;
    }

    public SurveyGradient getGradient() {
        return gradient;
    }

    public SurveyImageConfig getImage() {
        return image;
    }

    public HashMap<String, String> getImageUrls() {
        return imageUrls;
    }

    public SurveyPagination getStepper() {
        return stepper;
    }

    public TextBlockConfig getTitle() {
        return title;
    }

    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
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

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public boolean isImageEnabled() {
        return imageEnabled;
    }

    public boolean isStepperEnabled() {
        return stepperEnabled;
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }

}
