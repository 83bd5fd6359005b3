/*
 * Builds a whole survey's settings from a JSON string: the instance is itself the parsed
 * JSONObject, and the constructor reads each setting into fields in one pass. Nested sections go
 * to their own parse methods. The image URLs that the survey request, header and success message
 * collect are merged into one map. The black and white screen lists are copied into string lists,
 * and only setSurveyId changes state after construction.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyConfig extends JSONObject {

    private final String surveyName;
    private final String backgroundColor;
    private final String surveyPrefix;
    private final HashMap<String, String> imageUrls;
    private final SurveyGradient gradient = new SurveyGradient();
    private final PositionConfig position = new PositionConfig();
    private final SurveyDimBackground dimBackground = new SurveyDimBackground();
    private final SurveyDialogConfig surveyRequest = new SurveyDialogConfig();
    private final SurveyScreenConfig successMessage = new SurveyScreenConfig();
    private final ProgressStyle progressBar = new ProgressStyle();
    /**
     * The constructor does not set this; it stays null until setSurveyId is called.
     */
    private String surveyId;
    private final BorderConfig border = new BorderConfig();
    private final SurveyHeaderConfig header = new SurveyHeaderConfig();
    private final SurveyQuestionsConfig questions = new SurveyQuestionsConfig();
    private final int minVersion;
    private final int delay;
    private final int width;
    private final int height;
    private final boolean borderEnabled;
    private final boolean gradientEnabled;
    private final boolean headerEnabled;
    private final boolean fullscreen;
    private final boolean successMessageLatestEnabled;
    private final boolean surveyRequestLatestEnabled;
    private final boolean progressbarEnabled;
    private final boolean dimBackgroundEnabled;
    private boolean parsed = false;
    private final ArrayList<String> blackList;
    private final ArrayList<String> whiteList;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Keys read with getInt, getBoolean or getJSONObject are required. delay, min_version,
     * enable_survey_request_latest, height, survey and width each throw JSONException when missing
     * or not convertible, and so does a survey object without a q_and_a array. The exception
     * leaves the constructor, so no half-built instance reaches the caller.
     */
    public SurveyConfig(String jsonString, String prefix, String surveyName) throws JSONException {
        super(jsonString);
        parsed = false;
        imageUrls = new HashMap<>();
        blackList = new ArrayList<>();
        whiteList = new ArrayList<>();
        surveyPrefix = prefix;
        this.surveyName = surveyName;
        delay = getInt("delay");
        minVersion = getInt("min_version");
        border.parseJson(optJSONObject("border"));
        surveyRequestLatestEnabled = getBoolean("enable_survey_request_latest");
        gradient.parse(optJSONObject("gradient"));
        // enable_header defaults to true when absent; the other enable flags here default to
        // false.
        headerEnabled = optBoolean("enable_header", true);
        surveyRequest.parse(optJSONObject("survey_request"), prefix);
        // Each section builds its URL map during its own parse call, so each putAll must follow
        // that call. Keys derive from the prefix and the path, so a path shared by two sections
        // ends up in one entry.
        imageUrls.putAll(surveyRequest.getImageUrls());
        height = getInt("height");
        position.parseJson(optJSONObject("position"));
        gradientEnabled = optBoolean("enable_gradient", false);
        questions.parse(getJSONObject("survey"));
        successMessageLatestEnabled = optBoolean("enable_success_message_latest", false);
        header.parse(optJSONObject("header"), prefix);
        imageUrls.putAll(header.getImageUrls());
        width = getInt("width");
        fullscreen = optBoolean("is_fullscreen", false);
        successMessage.parse(optJSONObject("success_message"), prefix);
        imageUrls.putAll(successMessage.getImageUrls());
        borderEnabled = optBoolean("enable_border");
        dimBackground.parse(optJSONObject("dimbackground"));
        // Stays a raw string, empty when the key is missing; no color parsing happens here.
        backgroundColor = optString("background_color");
        dimBackgroundEnabled = optBoolean("enable_dimbackground", false);
        progressbarEnabled = optBoolean("enable_progressbar", false);
        progressBar.parseJson(optJSONObject("progressbar"));
        // Entries that are not strings are kept in their text form; an absent array leaves the
        // list empty.
        JSONArray blackListScreens = optJSONArray("black_list_screens");
        if (blackListScreens != null) {
            for (int i = 0; i < blackListScreens.length(); i++) {
                blackList.add(blackListScreens.optString(i));
            }
        }
        JSONArray whileListScreens = optJSONArray("white_list_screens");
        if (whileListScreens != null) {
            for (int i = 0; i < whileListScreens.length(); i++) {
                whiteList.add(whileListScreens.optString(i));
            }
        }
        // Reached only when nothing above threw, so every instance the constructor returns reports
        // isParsed true.
        parsed = true;
    }


    public boolean isSurveyRequestLatestEnabled() {
        return surveyRequestLatestEnabled;

    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isParsed() {
        return parsed;
    }

    /**
     * Returns the field itself, so the caller and this object share one list.
     */
    public ArrayList<String> getBlackList() {
        return blackList;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public int getDelay() {
        return delay;
    }

    public SurveyDimBackground getDimBackground() {
        return dimBackground;
    }

    public SurveyGradient getGradient() {
        return gradient;
    }

    public SurveyHeaderConfig getHeader() {
        return header;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes show up in later calls.
     */
    public HashMap<String, String> getImageUrls() {
        return imageUrls;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public PositionConfig getPosition() {
        return position;
    }

    public ProgressStyle getProgressBar() {
        return progressBar;
    }

    public SurveyScreenConfig getSuccessMessage() {
        return successMessage;
    }

    public SurveyQuestionsConfig getQuestions() {
        return questions;
    }

    public SurveyDialogConfig getSurveyRequest() {
        return surveyRequest;
    }

    public String getSurveyPrefix() {
        return surveyPrefix;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public ArrayList<String> getWhiteList() {
        return whiteList;
    }

    public boolean isSuccessMessageLatestEnabled() {
        return successMessageLatestEnabled;
    }

    public int getWidth() {
        return width;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isDimbackgroundEnabled() {
        return dimBackgroundEnabled;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public boolean isProgressbarEnabled() {
        return progressbarEnabled;
    }
}
