/*
 * Holds the look and behaviour of a rating scale: its type, colours, button size, one
 * RatingButton2 per element of the "buttons" array, and optional border, padding, margin, font,
 * timed redirections, box model colours, shadow and fade, each paired with an enable flag.
 * parseJson fills everything in one pass, but the buttons array gates the second half of it.
 * parsed is true only when the object is non-null and that array is present.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RatingConfig {
    private String type;
    private boolean splitLine;
    private String colorActive;
    private String colorInactive;
    private String bgColorActive;
    private String bgColorInactive;
    private int width;
    private int height;
    private final List<RatingButton2> buttons = new ArrayList<>();
    private boolean enableColors;
    private boolean enableBorder;
    private final BorderConfig border = new BorderConfig();
    private final SurveyFont font = new SurveyFont();
    private boolean enablePadding;
    private final PaddingConfig padding = new PaddingConfig();
    private boolean enableMargin;
    private final MarginConfig margin = new MarginConfig();
    private boolean enableRedirection;
    private final ArrayList<SurveyTimedUrl> redirections = new ArrayList<>();
    private boolean enableBoxModel;
    private final ColorPair boxModel = new ColorPair();
    private boolean enableShadow;
    private final SurveyShadow shadow = new SurveyShadow();
    private boolean enableFade;
    private boolean parsed = false;

    public RatingConfig() {
    }

    public String getBgColorActive() {
        return bgColorActive;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            config.optInt("start");
            config.optInt("end");
            type = config.optString("type");
            splitLine = config.optBoolean("split_line");
            config.optString("slider_color");
            bgColorActive = config.optString("bg_color_active");
            bgColorInactive = config.optString("bg_color_inactive");
            colorActive = config.optString("color_active");
            colorInactive = config.optString("color_inactive");
            // Height and width default to 36 when absent and are stored as given, with no
            // conversion here.
            height = config.optInt("height", 36);
            width = config.optInt("width", 36);
            enableColors = config.optBoolean("enable_colors", false);
            JSONArray buttonsArray = config.optJSONArray("buttons");
            // Without a buttons array, parsing stops here with parsed false. Type, split line,
            // colours, size and enable_colors are already set, but border, padding, margin, font,
            // redirections, box model, shadow and every enable flag after this point keep their
            // earlier values.
            if (buttonsArray == null) {
                Logger.debug("Config", "Rating buttons array is empty");
                parsed = false;
                return;
            }
            // optJSONObject gives null for a non-object element, and RatingButton2.parseJson then
            // leaves the new button at its defaults; an element such as 3 yields a button with
            // value 0 and a null colour, so the list length matches the array length. Buttons are
            // appended to a list that parseJson never clears.
            for (int i = 0; i < buttonsArray.length(); i++) {
                RatingButton2 button = new RatingButton2();
                button.parseJson(buttonsArray.optJSONObject(i));
                buttons.add(button);
            }
            enableBorder = config.optBoolean("enable_border");
            border.parseJson(config.optJSONObject("border"));
            enablePadding = config.optBoolean("enable_padding");
            padding.parseJson(config.optJSONObject("padding"));
            enableMargin = config.optBoolean("enable_margin");
            margin.parseJson(config.optJSONObject("margin"));
            enableRedirection = config.optBoolean("enable_redirection");
            font.parse(config.optJSONObject("font"));
            // The "redirection" key is optional; when it is absent the list is left as it was, and
            // enable_redirection is read independently of it.
            JSONArray redirectionsArray = config.optJSONArray("redirection");
            if (redirectionsArray != null) {
                for (int i = 0; i < redirectionsArray.length(); i++) {
                    SurveyTimedUrl redirection = new SurveyTimedUrl();
                    redirection.parse((JSONObject) redirectionsArray.opt(i));
                    redirections.add(redirection);
                }
            }
            enableBoxModel = config.optBoolean("enable_box_model");
            // The box model, shadow and other nested configs are parsed even when their enable
            // flag is false, so the flag, not the nested object's contents, records whether the
            // feature is switched on.
            boxModel.parseJson(config.optJSONObject("box_model"));
            enableShadow = config.optBoolean("enable_shadow");
            shadow.parse(config.optJSONObject("shadow"));
            enableFade = config.optBoolean("enable_fade");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getBgColorInactive() {
        return bgColorInactive;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public ColorPair getBoxModel() {
        return boxModel;
    }

    public List<RatingButton2> getButtons() {
        return buttons;
    }

    public String getColorActive() {
        return colorActive;
    }

    public String getColorInactive() {
        return colorInactive;
    }

    public SurveyFont getFont() {
        return font;
    }

    public int getHeight() {
        return height;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public PaddingConfig getPadding() {
        return padding;
    }

    public ArrayList<SurveyTimedUrl> getRedirections() {
        return redirections;
    }

    public SurveyShadow getShadow() {
        return shadow;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    public boolean isEnableBoxModel() {
        return enableBoxModel;
    }

    public boolean isEnableColors() {
        return enableColors;
    }

    public boolean isEnableFade() {
        return enableFade;
    }

    public boolean isEnableMargin() {
        return enableMargin;
    }

    public boolean isEnablePadding() {
        return enablePadding;
    }

    public boolean isEnableShadow() {
        return enableShadow;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isEnableRedirection() {
        return enableRedirection;
    }

    public boolean isSplitLine() {
        return splitLine;
    }
}
