/*
 * Holds one question-and-answer item together with the per-item view state used while rendering
 * it: its context, container layout, position, selection, enabled flag and rating view. The
 * derived getters reach through the item's answer, and often its choices config, on each call, so
 * they follow later changes to the item and throw a NullPointerException if the answer or choices
 * are null. Position starts at 0, and selected and enabled start false. Container and rating view
 * stay null until their setters run.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ixtelin.androidsdk.plugins.survey.model.ChoicesConfig;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionAnswerItem;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionConfig;

public class SurveyItemHolder {
    /**
     * The wrapped item is fixed for the holder's lifetime. Each delegating getter reads from it
     * directly instead of caching values.
     */
    private final QuestionAnswerItem item;
    private final Context context;
    /**
     * Null until setContainer is called, so getContainer returns null before that.
     */
    private RelativeLayout container;
    private int position = 0;
    private boolean selected = false;
    /**
     * Not given an initializer; the constructor sets it to false explicitly.
     */
    private boolean enabled;
    /**
     * Null until setRatingView is called.
     */
    private RatingView ratingView;

    public int getSurveyId() {
        return item.getAnswer().getAnswerType();
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setContainer(RelativeLayout container) {
        this.container = container;
    }

    public void setRatingView(RatingView ratingView) {
        this.ratingView = ratingView;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SurveyItemHolder(QuestionAnswerItem item, Context context) {
        this.item = item;
        this.context = context;
        this.enabled = false;
    }

    public ChoicesConfig getOptions() {
        return item.getAnswer().getChoices();
    }

    public Context getContext() {
        return context;
    }

    public int getItemWidth() {
        // Reads the answer's maximum-choices count through the choices config.
        return item.getAnswer().getChoices().getMaxChoices();
    }


    public int getItemHeight() {
        // Reads the answer's minimum-choices count through the choices config.
        return item.getAnswer().getChoices().getMinChoices();
    }


    public QuestionConfig getStyle() {
        return item.getQuestion();
    }

    public RatingView getRatingView() {
        return ratingView;
    }

    public int getPosition() {
        return position;
    }

    public QuestionAnswerItem getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowTitle() {
        // Reads the choices config's max-choices-enabled flag.
        return item.getAnswer().getChoices().isMaxChoicesEnabled();
    }

    public boolean isShowImage() {
        // Reads the choices config's min-choices-enabled flag.
        return item.getAnswer().getChoices().isMinChoicesEnabled();
    }

    public boolean isShowAdditional() {
        // Reads the item's required flag.
        return item.isRequired();
    }
    public boolean isRatingEnabled() {
        // Reads the answer's text-mandatory flag.
        return item.getAnswer().isTextMandatory();
    }
}
