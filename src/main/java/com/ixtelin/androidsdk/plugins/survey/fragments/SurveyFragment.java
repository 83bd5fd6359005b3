/*
 * Runs a multi-question survey inside a ViewPager2 whose swiping is turned off, so only the header
 * and footer buttons move between pages. onCreateView parses the fragment arguments into
 * SurveyConfig, builds the header, footer, progress bar and one adapter page per question, and
 * logs the launch. onIncomplete records the current answer and picks the next index, either
 * sequentially or through branch rules (navigateByAnswer, handleRuleAction, computeNextPosition),
 * then moves the pager. onBackClicked pops a stack of visited indexes. The shared field
 * currentPosition drives every event payload, the progress animation and the Next-button state,
 * and reaching questionCount ends the survey through finishSurvey.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;
import com.ixtelin.androidsdk.plugins.survey.SurveyResources;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.BranchRule;
import com.ixtelin.androidsdk.plugins.survey.model.ProgressStyle;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionAnswerItem;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyButtonBar;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyHeaderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestionsConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyScreenConfig;
import com.ixtelin.androidsdk.plugins.survey.views.FooterView;
import com.ixtelin.androidsdk.plugins.survey.views.HeaderView;
import com.ixtelin.androidsdk.plugins.survey.views.OptionView;
import com.ixtelin.androidsdk.plugins.survey.views.ProgressBarView;
import com.ixtelin.androidsdk.plugins.survey.views.QuestionAdapter;
import com.ixtelin.androidsdk.plugins.survey.views.RatingButton;
import com.ixtelin.androidsdk.plugins.survey.views.RatingView;
import com.ixtelin.androidsdk.plugins.survey.views.SurveyItemHolder;
import com.ixtelin.androidsdk.plugins.survey.views.SurveyView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;

/**
 * Acts as the click listener for the close, back and next controls, and as the dismiss, validation
 * and close callback target of the hosting activity and the QuestionAdapter, so every navigation
 * path funnels into the same few methods.
 */
public class SurveyFragment extends Fragment implements SurveyActivity.DismissListener, View.OnClickListener, QuestionAdapter.ValidationListener, QuestionAdapter.CloseListener {

    private static final String TAG = "b";
    private SurveyView surveyView;
    private List<QuestionAnswerItem> questions;
    /**
     * Index of the question on screen. During navigation it can briefly equal questionCount, which
     * callers treat as the end of the survey.
     */
    private int currentPosition = 0;
    private HeaderView headerView;
    private FooterView footerView;
    private ImageView closeButton, backButton;
    private Button nextButton;
    private ProgressBarView progressBar;
    /**
     * Click timestamps in System.currentTimeMillis milliseconds. They start at -1 so the first
     * click always passes the 700 ms debounce.
     */
    private long lastCloseClickTime = -1;
    private long lastBackClickTime = -1;
    private long lastNextClickTime = -1;
    /**
     * Both use SystemClock.elapsedRealtime milliseconds: startTime for total completion time,
     * lastAnswerTime for the gap between consecutive Next presses.
     */
    private long startTime, lastAnswerTime;
    private String surveyId;
    /**
     * Set only when the survey ends normally without a redirect. onDismissed then logs empty
     * attributes instead of per-question ones.
     */
    private boolean completed = false;
    private TextView paginationText;
    /**
     * Stays -1 until onCreateView has parsed the configuration. After that it equals the size of
     * the questions list.
     */
    private int questionCount = -1;
    private SurveyConfig surveyModel;
    private ViewPager2 viewPager;
    private RelativeLayout currentLayout;

    private SurveyQuestionsConfig surveyFlow;
    private SurveyHeaderConfig paginationConfig;
    private ProgressStyle progressConfig;
    private SurveyButtonBar questionConfig;
    private QuestionAdapter cardAdapter;

    /**
     * Branch target read by computeNextPosition: -1 ends the survey, 0 advances by one, and any
     * other value is a question id resolved through questionIndexById.
     */
    private int nextJumpTarget = -1;
    /**
     * Indexes to return to on Back. onCreateView seeds it with 0, and onIncomplete pushes the
     * current index before every forward move.
     */
    private Stack<Integer> positionHistory = new Stack<>();
    /**
     * Maps each question id to its index in questions. It is filled once in onCreateView, in the
     * same order used to add adapter pages.
     */
    final HashMap<Integer, Integer> questionIndexById = new HashMap<>();

    /**
     * Adds eventName to list only when filled is true. A null flag throws NullPointerException
     * when it is unboxed.
     */
    private static void appendIfTrue(List list, String eventName, Boolean filled) {
        if (filled)
            list.add(eventName);
    }

    public static void addIfTrue(List list, String name, Boolean state) {

        appendIfTrue(list, name, state);
    }

    /**
     * Builds the survey-level attributes shared by every logged event. Each call returns a fresh
     * instance, so callers can add question fields without affecting other events.
     */
    private Attributes baseAttributes() {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_survey_id", this.surveyId);
        attributes.putAttribute("apx_survey_name", this.surveyModel.getSurveyName());
        attributes.putAttribute("apx_survey_type", surveyType());
        return attributes;
    }

    /**
     * Reads the adapter page at currentPosition. currentPosition must therefore be a valid page
     * index, not questionCount, when this is called.
     */
    public Attributes questionAttributes() {
        SurveyItemHolder holder = this.cardAdapter.getQuestion(this.currentPosition);
        Attributes attributes = baseAttributes();
        attributes.putAttribute("apx_question_id", holder.getStyle().getId());
        attributes.putAttribute("apx_question_name", holder.getStyle().getQuestion().getText());
        attributes.putAttribute("apx_question_type", holder.getItem().getType().getName());
        attributes.putAttribute("apx_question_position", this.currentPosition);
        return attributes;
    }

    /**
     * Reports "response_based" only when the config parsed, has a questions section and that
     * section enables response-based branching. Every other case reports "default".
     */
    private String surveyType() {
        return this.surveyModel.isParsed() && this.surveyModel.getQuestions() != null
                && this.surveyModel.getQuestions().isResponseBased()
                ? "response_based" : "default";
    }

    /**
     * Logged through IxtelinSDK.logAppEvent rather than SurveyViewHelper.logNudgeEvent, with the
     * attributes of the question that triggered the redirect.
     */
    private void logRedirectEvent() {
        IxtelinSDK.logAppEvent("apx_survey_redirected", this.questionAttributes());
    }

    private static void openRedirectUrl(final BranchRule rule) {
        SurveyViewHelper.redirect(rule.getAction(), "android.intent.action.VIEW", false, null);
    }

    /**
     * Logs one event for the page being left: "answered" when the page holds a choice or text,
     * otherwise "skip". The payload depends on the page type code: 4 rating, 3 free text, 1 and 2
     * option lists.
     */
    private void recordAnswer(SurveyItemHolder holder) {
        // Points currentLayout at this page's container, because the text and option branches
        // below look their views up inside it.
        currentLayout = holder.getContainer();
        Attributes a = baseAttributes();
        a.putAttribute("apx_question_id", holder.getStyle().getId());
        a.putAttribute("apx_question_name", holder.getStyle().getQuestion().getText());
        a.putAttribute("apx_question_type", holder.getItem().getType().getName());
        a.putAttribute("apx_question_position", currentPosition);

        List<String> choices = new ArrayList<>();
        List<String> nps_advanced_answers = new ArrayList<>();
        List<String> freeText = new ArrayList<>();
        TextView freeTextView;
        boolean answered = false, free_text_present;
        switch (holder.getSurveyId()) {
            // Rating page. The slider value wins over button selection when the slider is active,
            // and any selected buttons contribute their labels as choices.
            case 4:
                RatingView ratingView_instance = holder.getRatingView();
                List<RatingButton> buttonList = ratingView_instance.getButtonList();
                HashMap<String, Boolean> selectedSuggestions = ratingView_instance.getSelectedSuggestions();
                freeTextView = ratingView_instance.getOtherText();
                String closeAns = freeTextView.getText().toString();
                // The other-text box is collected even when empty. It is only attached to the
                // event when isOtherInputShown is true.
                freeText.add(closeAns);
                if (ratingView_instance.isSliderActive()) {
                    choices.add(String.valueOf(ratingView_instance.getSliderValue()));
                    answered = true;
                } else {
                    for (RatingButton button : buttonList) {
                        if (button.isRatingSelected()) {
                            answered = true;
                            choices.add(String.valueOf(button.getLabel()));
                        }
                    }
                }
                if (ratingView_instance.isReactionShown()) {
                    // Map.forEach exists only from API 24, so on older devices the suggestion list
                    // is never filled and falls through to the empty-string placeholder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        selectedSuggestions.forEach(new ListPutConsumer(nps_advanced_answers));
                    }
                    // Ensures the advanced-choice attribute is always a non-empty array. With
                    // nothing selected it is sent as {""}.
                    if (nps_advanced_answers.size() == 0)
                        nps_advanced_answers.add("");
                    a.putAttribute("apx_nps_advanced_choice", nps_advanced_answers.toArray(new String[0]));
                }
                if (ratingView_instance.isOtherInputShown()) {
                    a.putAttribute("apx_nps_advanced_free_text", freeText.toArray(new String[0]));
                }
                if (ratingView_instance.isAdvancedShown()) {
                    a.putAttribute("apx_nps_advanced_question", ratingView_instance.getAdvancedQuestion());
                }
                break;

            case 3:
                // Free-text page. It counts as answered only when the text box holds at least one
                // character, and then the choice is the fixed marker "short-text".
                free_text_present = false;
                freeTextView = currentLayout.findViewById(SurveyResources.ResourceIds.apx_text_response);
                if (freeTextView.getText().toString().length() > 0) {
                    free_text_present = true;
                }
                if (free_text_present) {
                    freeText.add(freeTextView.getText().toString());
                    choices.add("short-text");
                    a.putAttribute("apx_free_text", freeText.toArray(new String[0]));
                }
                answered = free_text_present;
                break;

            // Option pages. Every child of apx_options must be an OptionView, and each selected
            // child adds its text as a choice.
            case 2:
            case 1:
                LinearLayout linearLayout = currentLayout.findViewById(SurveyResources.ResourceIds.apx_options);
                freeTextView = currentLayout.findViewById(SurveyResources.ResourceIds.apx_text_response);
                int count = linearLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    OptionView optionView = (OptionView) linearLayout.getChildAt(i);
                    if (optionView.isOptionSelected()) {
                        answered = true;
                        choices.add(optionView.getText());
                        // Only page type 1 reports apx_choice_position, using the child index i of
                        // the selected option.
                        if (holder.getSurveyId() == 1) {
                            a.putAttribute("apx_choice_position", i);
                        }
                        // An "other" option contributes its typed text to the free-text list,
                        // which is attached only when at least one option was selected.
                        if (optionView.otherEnabled) {
                            freeText.add(optionView.getOtherText());
                        }
                    }
                }
                if (answered) {
                    a.putAttribute("apx_free_text", freeText.toArray(new String[0]));
                }
                break;

            default:
                freeTextView = null;
                answered = false;
        }
        // Hides the soft keyboard for whichever text view the page used. The default branch sets
        // it to null so nothing is hidden.
        if (freeTextView != null) {
            SurveyViewHelper.hideKeyboard(this.getContext(), freeTextView);
        }
        if (answered) {
            a.putAttribute("apx_choice", choices.toArray(new String[0]));
        }
        // Whole seconds since the previous Next press or since the fragment view was created, for
        // example 4500 ms gives 4. The timer resets even on a skip, but the duration is attached
        // only to answered events.
        long timeBetweenQuestions = (SystemClock.elapsedRealtime() - lastAnswerTime) / 1000;
        lastAnswerTime = SystemClock.elapsedRealtime();
        String eventName = answered ? "apx_survey_question_answered" :
                "apx_survey_skip_button_clicked";
        if (answered) {
            a.putAttribute("apx_time_spent_to_answer", timeBetweenQuestions);
        }
        SurveyViewHelper.logNudgeEvent(eventName, a);
    }

    private void logQuestionEvent(String eventName) {
        SurveyItemHolder holder = cardAdapter.getQuestion(this.currentPosition);
        Attributes a = this.baseAttributes();
        a.putAttribute("apx_question_id", holder.getStyle().getId());
        a.putAttribute("apx_question_name", holder.getStyle().getQuestion().getText());
        a.putAttribute("apx_question_type", holder.getItem().getType().getName());
        a.putAttribute("apx_question_position", this.currentPosition);
        SurveyViewHelper.logNudgeEvent(eventName, a);
    }

    /**
     * Appends the numeric rating to choices: the slider value if the slider is active, otherwise
     * the label of every selected button. Integer.valueOf on getLabel assumes labels are numeric.
     */
    public void collectRatingChoices(SurveyItemHolder holder, ArrayList<Integer> choices) {
        RatingView ratingView_instance = holder.getRatingView();
        List<RatingButton> buttonList = ratingView_instance.getButtonList();
        if (ratingView_instance.isSliderActive()) {
            choices.add(Integer.valueOf(ratingView_instance.getSliderValue()));
        } else {
            for (RatingButton button : buttonList) {
                if (button.isRatingSelected()) {
                    choices.add(Integer.valueOf(button.getLabel()));
                }
            }
        }
    }

    /**
     * Collects the choice ids of selected options into choices and the matching OptionViews into
     * otherViews. The caller then checks the "other" text boxes of exactly those selected options.
     */
    public void collectOptionChoices(SurveyItemHolder holder, ArrayList<Integer> choices, ArrayList<OptionView> otherViews) {
        LinearLayout linearLayout = holder.getContainer().findViewById(SurveyResources.ResourceIds.apx_options);
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            OptionView optionView = (OptionView) linearLayout.getChildAt(i);
            if (optionView.isOptionSelected()) {
                choices.add(Integer.valueOf(optionView.getChoiceId()));
                otherViews.add(optionView);
            }
        }
    }

    /**
     * Sets currentPosition for response-based surveys by matching the current answer against the
     * page's branch rules. Version "v1" rules map a target question id to lists of choice sets.
     * Version "v2" rules are ordered BranchRule objects with a skip or redirect action. Anything
     * unmatched advances by one.
     */
    public void navigateByAnswer(SurveyItemHolder holder) {
        // Free-text pages cannot match choices, so only the first rule applies: a v1 rule's key,
        // or a v2 rule's skip or redirect action.
        if (holder.getSurveyId() == 3) {
            if ("v1".equals(holder.getStyle().getVersion())) {
                if (!holder.getStyle().getQuestionRules().getRules().keySet().isEmpty()) {
                    nextJumpTarget = Integer.parseInt(holder.getStyle().getQuestionRules().getRules().keySet().iterator().next());
                    computeNextPosition();
                    return;
                }
            } else if ("v2".equals(holder.getStyle().getVersion())) {
                ArrayList<BranchRule> rules = holder.getStyle().getBranchRules().getRules();
                if (!rules.isEmpty()) {
                    BranchRule firstRule = rules.iterator().next();
                    if ("skip".equals(firstRule.getActionType())) {
                        nextJumpTarget = Integer.parseInt(firstRule.getQuestionId());
                        computeNextPosition();
                        return;
                    }
                    if ("redirect".equals(firstRule.getActionType())) {
                        // The redirect is posted to the main thread, and the survey is then ended
                        // as completed with moveNext true, so the activity finishes without the
                        // thank-you screen.
                        SDKController.getInstance().dispatchToMainThread(() -> openRedirectFromRule(firstRule), 0L);
                        finishSurvey(true, true);
                        logRedirectEvent();
                        return;
                    }
                }
            }
            nextJumpTarget = 0;
            computeNextPosition();
            return;
        }
        ArrayList<Integer> option_ratingChoices = new ArrayList<>();
        int qId = holder.getSurveyId();
        if (qId == 2 || qId == 1) {
            ArrayList<OptionView> otherViews = new ArrayList<>();
            collectOptionChoices(holder, option_ratingChoices, otherViews);
            // When rating is enabled on an option page and any selected "other" option has an
            // empty text box, branching is bypassed and the survey simply advances by one.
            if (holder.isRatingEnabled() && !allOtherTextFilled(otherViews)) {
                nextJumpTarget = 0;
                computeNextPosition();
                return;
            }
        } else if (qId == 4) {
            collectRatingChoices(holder, option_ratingChoices);
        }
        // Both the answer and each rule set are sorted before comparison, so selection order does
        // not matter. For example, picks [3,1] become [1,3] and match a v1 rule {"205": [[3,1]]},
        // which sets the target to question id 205.
        Collections.sort(option_ratingChoices);
        if ("v1".equals(holder.getStyle().getVersion())) {
            for (Map.Entry<String, ArrayList<ArrayList<Integer>>> entry : holder.getStyle().getQuestionRules().getRules().entrySet()) {
                ArrayList<ArrayList<Integer>> ruleChoices = entry.getValue();
                for (int i = 0; i < ruleChoices.size(); i++) {
                    ArrayList<Integer> candidate = ruleChoices.get(i);
                    // Sizes are compared first, so only candidates of equal length get sorted in
                    // place and compared. The first matching entry in map iteration order wins.
                    if (candidate.size() == option_ratingChoices.size()) {
                        Collections.sort(candidate);
                        if (option_ratingChoices.equals(candidate)) {
                            String nextQuestion = entry.getKey();
                            nextJumpTarget = Integer.parseInt(nextQuestion);
                            computeNextPosition();
                            return;
                        }
                    }
                }
            }
        } else if ("v2".equals(holder.getStyle().getVersion())) {
            ArrayList<BranchRule> rules = holder.getStyle().getBranchRules().getRules();
            for (int i = 0; i < rules.size(); i++) {
                BranchRule rule = rules.get(i);
                // A wildcard rule applies unconditionally only when it is the last rule. This lets
                // earlier specific rules take priority over the catch-all.
                if (rule.isWildCard() && i == rules.size() - 1) {
                    handleRuleAction(rule);
                    return;
                }
                ArrayList<ArrayList<Integer>> ruleChoices = rule.getChoices();
                for (int j = 0; j < ruleChoices.size(); j++) {
                    ArrayList<Integer> branch = ruleChoices.get(j);
                    if (branch.size() == option_ratingChoices.size()) {
                        Collections.sort(branch);
                        if (option_ratingChoices.equals(branch)) {
                            handleRuleAction(rule);
                            return;
                        }
                    }
                }
            }
        }
        // No rule matched or the version is unknown, so the survey moves to the next question in
        // order.
        nextJumpTarget = 0;
        computeNextPosition();
    }

    /**
     * Clamps index into [0, questionCount-1] and appends one SurveyItemHolder to the adapter.
     * Calling it for 0..questionCount-1 in order keeps adapter positions equal to question
     * indexes, which questionIndexById relies on.
     */
    private void createQuestionView(int index) {
        if (index < 0)
            index = 0;
        else if (index >= questionCount)
            index = questionCount - 1;
        QuestionAnswerItem qItem = questions.get(index);
        currentLayout = (RelativeLayout) getActivity().getLayoutInflater().inflate(SurveyResources.layout.apx_layout_question, null);
        currentLayout.setTag(qItem.getQuestion().getId());
        currentLayout.setId(qItem.getQuestion().getId());
        SurveyItemHolder qHolder = new SurveyItemHolder(qItem, getActivity());
        cardAdapter.add(qHolder);
    }

    /**
     * Writes the page counter for the zero-based index. For example, index 1 of 5 with type
     * "question_of" and label "Question" shows "Question 2 of 5". An unrecognised type leaves the
     * text unchanged.
     */
    public void updatePagination(int index) {
        String type = paginationConfig.getPaginationStyle().getType();
        switch (type) {
            case "question_of":
                paginationText.setText(paginationConfig.getPaginationStyle().getLabel().getText() + " " + (index + 1) + " of " + questionCount);
                break;
            case "question_slash":
                paginationText.setText(paginationConfig.getPaginationStyle().getLabel().getText() + " " + (index + 1) + "/" + questionCount);
                break;
            case "slash":
                paginationText.setText((index + 1) + "/" + questionCount);
                break;
            case "of":
                paginationText.setText((index + 1) + " of " + questionCount);
        }
    }

    private static void openRedirectFromRule(BranchRule rule) {
        SurveyViewHelper.redirect(rule.getAction(), "android.intent.action.VIEW", false, null);
    }

    /**
     * Applies a matched v2 rule. "skip" jumps to the rule's question id, and "redirect" opens the
     * rule's action and ends the survey. Any other action type leaves nextJumpTarget and
     * currentPosition as they were.
     */
    public void handleRuleAction(BranchRule rule) {
        if ("skip".equals(rule.getActionType())) {
            nextJumpTarget = Integer.parseInt(rule.getQuestionId());
            computeNextPosition();
        } else if ("redirect".equals(rule.getActionType())) {
            SDKController.getInstance().dispatchToMainThread(() -> openRedirectUrl(rule), 0L);
            finishSurvey(true, true);
            logRedirectEvent();
        }
    }

    /**
     * Installs the per-page setup that runs whenever the pager lands on a page. The listener reads
     * show_close for the close icon on the first page and show_back1 for the back icon on later
     * pages.
     */
    private void registerPageListener(ViewPager2 viewPager, boolean show_close, boolean show_back, boolean show_back1) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                // Tells SurveyView which page is showing before the pagination text, button
                // visibility and validity are updated for that page.
                surveyView.setIndex(position);
                super.onPageSelected(position);
                updatePagination(position);
                // The first page never shows Back. The close icon follows the header flag there.
                if (position == 0) {
                    backButton.setVisibility(View.INVISIBLE);
                    if (!show_close) {
                        closeButton.setVisibility(View.INVISIBLE);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                } else if (position > 0 && position < questionCount) {
                    if (!show_back1) {
                        backButton.setVisibility(View.INVISIBLE);
                    } else {
                        backButton.setVisibility(View.VISIBLE);
                    }
                }
                // Next-button visibility and footer styling come from the newly selected
                // question's own footer configuration, so they can differ from page to page.
                QuestionAnswerItem qItem = questions.get(position);
                questionConfig = qItem.getFooter();
                footerView.setConfiguration(questionConfig);
                if (questionConfig.isNextButtonEnabled() && questionConfig.getNextButton() != null) {
                    nextButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.GONE);
                }
                SurveyItemHolder holder = cardAdapter.getQuestion(currentPosition);
                // A required question starts with Next disabled until the holder reports a
                // selection. The exception is when the holder's position has reached its item
                // height, in which case Next is enabled.
                boolean past_page_end = qItem.getAnswer().getQuestion().isRequired() && holder.getPosition() >= holder.getItemHeight();
                if (surveyFlow.getQuestions().get(position).isRequired() && !past_page_end) {
                    setValid(holder.isSelected());
                } else {
                    setValid(true);
                }
                surveyView.requestLayout();
                surveyView.invalidate();
                // Logs "question asked" for currentPosition. onIncomplete and onBackClicked update
                // that field before calling setCurrentItem.
                logQuestionEvent("apx_survey_question_asked");
            }
        });
    }

    /**
     * Animates the bar to the share of questions reached, using integer math. For example,
     * position 1 of 4 gives (2*100)/4 = 50, and position 0 of 3 gives 33.
     */
    private Animator animateProgress() {
        int progress = (int) ((currentPosition + 1) * 100 / questionCount);
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animation.setDuration(700);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        return animation;
    }

    /**
     * Shows the thank-you screen only when the success message is enabled and its description text
     * is non-empty. The cast requires the host activity to be a SurveyActivity.
     */
    public void handleCustomAction() {
        if (surveyModel.isSuccessMessageLatestEnabled()) {
            SurveyScreenConfig configScreen = surveyModel.getSuccessMessage();
            if (configScreen != null && configScreen.getDescription() != null &&
                    !TextUtils.isEmpty(configScreen.getDescription().getText())) {
                ((SurveyActivity) getActivity()).showThankYou(configScreen);
            }
        }
    }

    /**
     * isCompleted true with moveNext false is normal completion: the thank-you path runs, and the
     * activity finishes here only if the success message is disabled. moveNext true is used for
     * redirects and always finishes without a thank-you. isCompleted false just finishes. Both
     * completed paths log "apx_survey_completed" with total seconds.
     */
    private void finishSurvey(boolean isCompleted, boolean moveNext) {
        if (!surveyModel.isSuccessMessageLatestEnabled() || moveNext) {
            getActivity().finish();
        }
        if (isCompleted) {
            if (!moveNext) {
                completed = true;
                handleCustomAction();
            }
            Attributes attrs = new Attributes();
            attrs.putAttribute("apx_survey_id", surveyId);
            attrs.putAttribute("apx_survey_name", surveyModel.getSurveyName());
            attrs.putAttribute("apx_survey_type", surveyType());
            long timeToComplete = (SystemClock.elapsedRealtime() - startTime) / 1000;
            attrs.putAttribute("apx_time_to_complete", timeToComplete);
            SurveyViewHelper.logNudgeEvent("apx_survey_completed", attrs);
        } else {
            getActivity().finish();
        }
    }

    // -1 ends the survey, 0 moves to the next question, any other value is the id of the target question
    public void computeNextPosition() {
        // For example, with questionIndexById {101→0, 205→1, 310→2}, a target of 310 gives
        // position 2. An unknown id such as 999 gives questionCount (3), which onIncomplete then
        // treats as completion.
        if (nextJumpTarget != -1) {
            if (nextJumpTarget == 0) {
                currentPosition = currentPosition + 1;
            } else {
                currentPosition = questionIndexById.get(nextJumpTarget) != null ? questionIndexById.get(nextJumpTarget) : questionCount;
            }
        } else {
            currentPosition = questionCount;
        }
    }

    /**
     * Back is debounced to one accepted press per 700 ms and ignored on the first question. For
     * example, after 0→1→3 the history holds [0,0,1], so Back pops 1 and returns to question 1
     * rather than 2.
     */
    public void onBackClicked(){
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastBackClickTime > 700) {
            lastBackClickTime = clickTime;
            if (currentPosition - 1 >= 0) {
                logQuestionEvent("apx_survey_back_button_clicked");
                currentPosition = positionHistory.pop();
                // Next-button enabled state and the progress bar are refreshed for the restored
                // page before the pager scrolls to it.
                currentLayout = cardAdapter.getQuestion(currentPosition).getContainer();
                if( currentLayout != null ){
                    updateNextButtonState(currentLayout);
                }
                animateProgress();
                viewPager.setCurrentItem(currentPosition);
            }
        }
    }

    @Override
    public void onCloseClicked() {
        closeSurvey();
    }

    /**
     * Logs a close event with the current question and whole seconds since launch, then finishes
     * the activity. Presses within 700 ms of an accepted one are ignored.
     */
    public void closeSurvey() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastCloseClickTime > 700) {
            lastCloseClickTime = clickTime;
            Attributes attrs = baseAttributes();
            SurveyItemHolder qHolder = cardAdapter.getQuestion(currentPosition);
            attrs.putAttribute("apx_question_id", qHolder.getStyle().getId());
            attrs.putAttribute("apx_question_name", qHolder.getStyle().getQuestion().getText());
            attrs.putAttribute("apx_question_type", qHolder.getItem().getType().getName());
            attrs.putAttribute("apx_question_position", currentPosition);

            long timeToComplete = (SystemClock.elapsedRealtime() - startTime) / 1000;
            attrs.putAttribute("apx_time_to_complete", timeToComplete);
            SurveyViewHelper.logNudgeEvent("apx_survey_close_button_clicked", attrs);
            getActivity().finish();
        }
    }

    /**
     * Called when the host activity is dismissed. If the survey had not completed, the close event
     * carries the current question attributes and elapsed seconds. After completion it is logged
     * with empty attributes.
     */
    @Override
    public void onDismissed() {
        finishSurvey(false, false);
        long timeElapsed = (SystemClock.elapsedRealtime() - startTime) / 1000;
        Attributes attrs = new Attributes();
        if (!completed) {
            attrs = questionAttributes();
            attrs.putAttribute("apx_time_to_complete", timeElapsed);
        }
        IxtelinSDK.logAppEvent("apx_survey_close_button_clicked", attrs);
    }

    /**
     * Returns false as soon as any "other"-enabled option has an empty apx_text_response field. An
     * empty list, or one with no "other" options, returns true.
     */
    public boolean allOtherTextFilled(ArrayList<OptionView> optionViews) {
        for (OptionView optionView : optionViews) {
            if (optionView.otherEnabled) {
                TextView editText = optionView.findViewById(SurveyResources.ResourceIds.apx_text_response);
                if (editText.getText().toString().length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reflects only whether the current footer config shows a usable Next button, not whether the
     * question has been answered.
     */
    @Override
    public boolean isValid() {
        return questionConfig.isNextButtonEnabled() && questionConfig.getNextButton() != null &&
                nextButton != null;
    }

    @Override
    public void setValid(boolean isValid) {
        // Enables or disables Next and recolors it. The configured enabled or disabled color is
        // passed to SurveyViewHelper.parseColorOrDefault along with the built-in blue or light
        // grey default.
        if (questionConfig.isNextButtonEnabled() && questionConfig.getNextButton() != null) {
            if (nextButton != null) {
                nextButton.setEnabled(isValid);
                String colorCode = isValid ? questionConfig.getNextButton().getEnabledColor() :
                        questionConfig.getNextButton().getDisabledColor();
                int defaultColor = isValid ? Color.parseColor("#017DFD") :
                        Color.parseColor("#F1F0F0");
                int surveyColor = SurveyViewHelper.parseColorOrDefault(colorCode, defaultColor);
                SurveyViewHelper.setViewBackgroundColor(surveyColor, nextButton);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == SurveyResources.ResourceIds.apx_close_icon) {
            closeSurvey();
        } else if (v.getId() == SurveyResources.ResourceIds.apx_back_button) {
            onBackClicked();
        } else if (v.getId() == SurveyResources.ResourceIds.apx_next_button) {
            onIncomplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SystemClock.elapsedRealtime();
        startTime = SystemClock.elapsedRealtime();
        lastAnswerTime = SystemClock.elapsedRealtime();
        try {
            // The arguments must carry "uiJson", "uuid" and "name". A JSONException or an empty
            // question list finishes the activity and returns no view, before any event is logged.
            this.surveyModel = new SurveyConfig(getArguments().getString("uiJson"), getArguments().getString("uuid"), getArguments().getString("name"));
            this.surveyId = surveyModel.getSurveyPrefix();
            this.surveyFlow = surveyModel.getQuestions();
            this.paginationConfig = surveyModel.getHeader();
            this.progressConfig = surveyModel.getProgressBar();
            this.questions = surveyFlow.getQuestions();
            this.questionCount = questions.size();
            if (questionCount > 0) {
                this.questionConfig = questions.get(0).getFooter();
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to parse config", null);
            getActivity().finish();
            return null;
        }
        if (questionCount < 1) {
            Logger.e(TAG, "No questions found", null);
            getActivity().finish();
            return null;
        }
        // The launch event is logged and the show count for this survey id is incremented before
        // any view is built.
        SurveyViewHelper.logNudgeEvent("apx_survey_launched", baseAttributes());
        ContextEvaluator.getInstance().updateShowCount(this.surveyId);
        this.surveyView = (SurveyView) inflater.inflate(SurveyResources.layout.apx_survey_questions_layout, container, false);
        this.headerView = surveyView.findViewById(SurveyResources.ResourceIds.apx_header);
        this.footerView = surveyView.findViewById(SurveyResources.ResourceIds.apx_footer);
        this.progressBar = surveyView.findViewById(SurveyResources.ResourceIds.apx_progress_bar);
        this.viewPager = surveyView.findViewById(SurveyResources.ResourceIds.apx_card_item_container);
        this.paginationText = surveyView.findViewById(SurveyResources.ResourceIds.apx_pagination);
        // Swipe input is disabled, so page changes happen only through setCurrentItem in the Next
        // and Back handlers.
        this.viewPager.setUserInputEnabled(false);
        // Fullscreen mode pins the footer to the bottom of the parent and stretches the pager down
        // to sit just above it.
        if (surveyModel.isFullscreen()) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            surveyView.setLayoutParams(params);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) footerView.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            layoutParams1.addRule(RelativeLayout.ABOVE, SurveyResources.ResourceIds.apx_footer);
            viewPager.setLayoutParams(layoutParams1);
            surveyView.fullScreen = true;
        }
        if (surveyModel.isProgressbarEnabled()) {
            progressBar.setConfiguration(this.progressConfig);
        }
        surveyView.setMaxHeight(surveyModel.getHeight());
        if (surveyModel.isHeaderEnabled()) {
            headerView.setConfiguration(this.paginationConfig, surveyId);
        }
        surveyView.setConfigurations(surveyModel);
        footerView.setConfiguration(questionConfig);
        // Builds the id→index map used by computeNextPosition for branch jumps. Duplicate ids
        // would keep only the last index.
        for (int question_index = 0; question_index < questionCount; question_index++) {
            QuestionAnswerItem qItem = questions.get(question_index);
            questionIndexById.put(qItem.getQuestion().getId(), question_index);
        }
        if (questionCount == 1) {
            progressBar.setVisibility(View.GONE);
        }
        closeButton = headerView.findViewById(SurveyResources.ResourceIds.apx_close_icon);
        backButton = headerView.findViewById(SurveyResources.ResourceIds.apx_back_button);
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextButton = footerView.findViewById(SurveyResources.ResourceIds.apx_next_button);
        nextButton.setOnClickListener(this);
        if (questionConfig.getNextButton() == null || !questionConfig.isNextButtonEnabled()) {
            nextButton.setVisibility(View.GONE);
        }
        cardAdapter = new QuestionAdapter(
                getResources(), this, viewPager, surveyView, surveyModel.isFullscreen(), surveyId, this);
        viewPager.setAdapter(cardAdapter);
        // The offscreen limit equals the question count, so every page is kept alive. recordAnswer
        // and updateNextButtonState read answers straight from these retained views.
        viewPager.setOffscreenPageLimit(questionCount);
        for (int layoutPosition = 0; layoutPosition < questionCount; layoutPosition++) {
            createQuestionView(layoutPosition);
        }

        // Sets up question 0's Next button directly: a label from config, then disabled grey or
        // enabled blue (or the configured colors) depending on whether question 0 is required.
        if (currentPosition == 0 && questionConfig.getNextButton() != null) {
            int initialColor = Color.parseColor("#F1F0F0");
            int enabledColor = Color.parseColor("#017DFD");
            int disabledColor = SurveyViewHelper.parseColorOrDefault(questionConfig.getNextButton().getDisabledColor(), initialColor);
            enabledColor = SurveyViewHelper.parseColorOrDefault(questionConfig.getNextButton().getEnabledColor(), enabledColor);

            if (questionConfig.getNextButton().getLabel() != null) {
                nextButton.setText(questionConfig.getNextButton().getLabel().getText());
            }
            if (surveyFlow.getQuestions().get(0).isRequired()) {
                nextButton.setEnabled(false);
                SurveyViewHelper.setViewBackgroundColor(disabledColor, nextButton);
            } else {
                nextButton.setEnabled(true);
                SurveyViewHelper.setViewBackgroundColor(enabledColor, nextButton);
            }
        }
        // Seeds the back history with index 0. onIncomplete pushes again before each move, so this
        // entry sits under the first pushed 0.
        positionHistory.add(currentPosition);
        registerPageListener(viewPager, surveyModel.getHeader().isCloseButtonEnabled(), false, surveyModel.getHeader().isBackButtonEnabled());
        animateProgress();
        cardAdapter.setShowCloseButton(surveyFlow.isCloseButtonEnabled());
        cardAdapter.setConfig(surveyFlow.getCloseButton());
        // When cards show their own close button, the pager is aligned to the top of the header so
        // cards overlap it.
        if (surveyFlow.isCloseButtonEnabled()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, SurveyResources.ResourceIds.apx_header);
            viewPager.setLayoutParams(layoutParams);
        }
        return surveyView;
    }

    @Override
    public void onIncomplete() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastNextClickTime > 700) {
            if (currentPosition >= questionCount) {
                getActivity().finish();
                return;
            }
            lastNextClickTime = clickTime;
            SurveyItemHolder holder = cardAdapter.getQuestion(this.currentPosition);
            if (holder != null) {
                recordAnswer(holder);
                if (holder.getItem().getType().getValue() == 4) {
                    RatingView ratingView = holder.getRatingView();
                    if (ratingView != null) {
                        // A rating page with a non-empty redirection URL opens it right after the
                        // answer is recorded, and the survey still advances normally.
                        if (ratingView.getRedirectionUrl() != null && ratingView.getRedirectionUrl().equals("") == false) {
                            SurveyViewHelper.redirect(ratingView.getRedirectionUrl(), "android.intent.action.VIEW", false, null);
                        }
                    }
                }
            }
            // The current index is pushed before moving, whether the move is sequential or a
            // branch jump, so Back always returns to the page actually left.
            positionHistory.add(currentPosition);
            if (surveyModel.getQuestions().isResponseBased()) {
                navigateByAnswer(holder);
            } else {
                currentPosition = currentPosition + 1;
            }
            // Reaching exactly questionCount, either by advancing past the last page or through an
            // unknown or end branch target, completes the survey with the thank-you path.
            if (currentPosition == questionCount) {
                finishSurvey(true, false);
                return;
            }
            currentLayout = cardAdapter.getQuestion(currentPosition).getContainer();
            if (currentLayout != null) {
                updateNextButtonState(currentLayout);
            }
            animateProgress();
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Sets only the enabled state of Next for the page at currentPosition, without changing its
     * color. It first clamps the shared currentPosition into [0, questionCount-1], so the field
     * itself may change here.
     */
    private void updateNextButtonState(RelativeLayout layout) {
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        if (currentPosition >= questionCount) {
            currentPosition = questionCount - 1;
        }
        QuestionAnswerItem qItem = questions.get(currentPosition);
        SurveyItemHolder holder = cardAdapter.getQuestion(currentPosition);
        boolean optionSelected = true;

        switch (holder.getSurveyId()) {
            case 2:
            case 1:
                LinearLayout linearLayout = layout.findViewById(SurveyResources.ResourceIds.apx_options);
                optionSelected = false;
                if (linearLayout != null) {
                    int count = linearLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        OptionView optionView = (OptionView) linearLayout.getChildAt(i);
                        if (optionView.isOptionSelected()) {
                            optionSelected = true;
                        }
                    }
                }
                break;

            // Free-text pages look for the edit text inside apx_other_text_layout. A missing
            // layout leaves Next disabled for required questions.
            case 3:
                LinearLayout other_text_layout = layout.findViewById(SurveyResources.ResourceIds.apx_other_text_layout);
                optionSelected = false;
                if (other_text_layout != null) {
                    EditText editTxt = other_text_layout.findViewById(SurveyResources.ResourceIds.apx_text_response);
                    if (editTxt.getText().toString().length() > 0) {
                        optionSelected = true;
                    }
                }
                break;

            case 4:
                RatingView ratingView_n = holder.getRatingView();
                List<RatingButton> buttonList = ratingView_n.getButtonList();
                // An active slider always holds a value, so optionSelected stays true and Next is
                // enabled.
                if (ratingView_n.isSliderActive()) {
                    break;
                }
                optionSelected = false;
                for (RatingButton button : buttonList) {
                    if (button.isRatingSelected()) {
                        optionSelected = true;
                        break;
                    }
                }
                break;

            default:
                optionSelected = false;
                break;
        }
        // Next is enabled when something is selected or the question is optional. Unknown page
        // types therefore disable Next only when the question is required.
        if (optionSelected || !qItem.isRequired()) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition enterTransition = null, exitTransition = null;
        TransitionInflater transitionInflater = TransitionInflater.from(
                getActivity().getApplicationContext());
        // Layout type "B" slides in from the bottom and reuses the same Slide instance for exit.
        // Every other type uses two separately inflated fade transitions.
        if (Objects.equals(getArguments().getString("layoutType"), "B")) {
            enterTransition =
                    transitionInflater.inflateTransition(SurveyResources.transition.ixtelin_transition_res_slide);
            ((Slide) enterTransition).setSlideEdge(Gravity.BOTTOM);
            exitTransition = enterTransition;
        } else {
            enterTransition = transitionInflater.inflateTransition(SurveyResources.transition.ixtelin_transition_res_fade);
            exitTransition = transitionInflater.inflateTransition(SurveyResources.transition.ixtelin_transition_res_fade);
        }
        setEnterTransition(enterTransition);
        setExitTransition(exitTransition);
    }
}
