/*
 * Turns survey questions into RecyclerView pages, one card per question, and reports whether each
 * answer is valid to a ValidationListener. Questions are appended with addQuestion, and
 * onBindViewHolder builds a card only while its holder is not yet enabled. bindQuestion marks the
 * holder enabled, styles the texts, may add a close button, and then builds choice options, a text
 * field or a rating view depending on the question type. It then measures the card and hands it to
 * the SurveyView under its position. Clicks on choice options go through selectOption, which
 * toggles options, enforces selection limits read from the holder and updates validity.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import static com.ixtelin.androidsdk.plugins.survey.views.SurveyConstants.MULTI_CHOICE;
import static com.ixtelin.androidsdk.plugins.survey.views.SurveyConstants.NPS_BASED;
import static com.ixtelin.androidsdk.plugins.survey.views.SurveyConstants.SINGLE_CHOICE;
import static com.ixtelin.androidsdk.plugins.survey.views.SurveyConstants.TEXT_BASED;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceItem;
import com.ixtelin.androidsdk.plugins.survey.model.ChoicesConfig;
import com.ixtelin.androidsdk.plugins.survey.model.FeedbackInput;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionAnswerItem;
import com.ixtelin.androidsdk.plugins.survey.model.TextInputConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    private static final String TAG = "b";
    /**
     * Pages in adapter order; entries are only appended, so a question's index is its page
     * position.
     */
    private final List<SurveyItemHolder> questions;
    private final ValidationListener validationListener;
    private com.ixtelin.androidsdk.plugins.survey.views.SurveyView surveyView;
    private String surveyId;
    private CloseListener closeListener;
    /**
     * Read only when a card is built, so it must be set before that question is first bound to
     * have any effect.
     */
    private boolean showCloseButton = false;

    /**
     * The close button is added only when this is non-null and parsed.
     */
    private ButtonConfig config;
    /**
     * Returns null instead of throwing when the position is outside the list.
     */
    public SurveyItemHolder getQuestion(int position) {
        if (position < questions.size() && position >= 0)
            return questions.get(position);
        return null;
    }

    public interface ValidationListener {
        void setValid(boolean valid);

        boolean isValid();

        void onIncomplete();
    }

    public interface CloseListener {
        void onCloseClicked();
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    /**
     * Only the listener, survey view, survey id and close listener are kept; the list starts empty
     * and is filled through addQuestion.
     */
    public QuestionAdapter(Resources mResources,
                           ValidationListener validationListener,
                           ViewPager2 pager,
                           com.ixtelin.androidsdk.plugins.survey.views.SurveyView _surveyView,
                           boolean isMultiQuestion, String _surveyId, CloseListener _closeListener) {
        this.questions = new ArrayList<>();
        this.validationListener = validationListener;
        this.surveyView = _surveyView;
        this.surveyId = _surveyId;
        this.closeListener = _closeListener;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * The inflated item root must be a RelativeLayout, or the cast in the constructor throws.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public QuestionViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView;
        }

        public RelativeLayout container;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.apx_layout_question, parent, false);
        return new QuestionViewHolder(root);
    }

    /**
     * Toggles the clicked option, enforces the holder's maximum and minimum selection counts, and
     * reports validity, so it must run after every click to keep enabled states and validity in
     * step.
     */
    private void selectOption(final LinearLayout optionsLayout, OptionView optionView,
                              SurveyItemHolder holder, boolean isSingleSelect) {
        if (optionView.isDisabled()) return;
        int selectedCount = 0;
        boolean inputWithValidation = false;

        int optionCount = optionsLayout.getChildCount();
        for (int i = 0; i < optionCount; i++) {
            OptionView option = (OptionView) optionsLayout.getChildAt(i);
            // Options are matched by tag, which is the choice id, so two choices with the same id
            // would toggle together.
            if (option.getTag().equals(optionView.getTag())) {
                option.setSelected(!option.isOptionSelected(), holder);
            } else if (isSingleSelect) {
                option.setSelected(false, holder);
            }
            if (option.isOptionSelected()) {
                // If Other option is selected, then the text must be entered.
                if (option.hasOther) {
                    // Each selected option overwrites this flag, so the last selected option in
                    // layout order decides; an Other option with null text leaves the previous
                    // value unchanged.
                    if(option.getOtherText() != null) inputWithValidation = !holder.isRatingEnabled() || option.getOtherText().length() > 0;
                } else {
                    inputWithValidation = true;
                }
                selectedCount++;
            }
        }
        holder.setPosition(selectedCount);

        boolean canSelectMore = true;
        if (holder.isShowTitle()) {
            // Example: with getItemWidth() of 2 and two options selected, 2 < 2 is false, so no
            // more selections are allowed.
            canSelectMore = selectedCount < holder.getItemWidth();
        }

        for (int i = 0; i < optionCount; i++) {
            OptionView option = (OptionView) optionsLayout.getChildAt(i);
            if (!option.isOptionSelected()) {
                // Selected options are never disabled here, so they can still be clicked to
                // deselect and lift the limit again.
                option.setDisabled(!canSelectMore, holder);
            }
        }

        boolean minOptionSelected = true;
        if (holder.isShowImage()) {
            // Example: with getItemHeight() of 1 and nothing selected, 0 >= 1 is false and the
            // answer stays incomplete.
            minOptionSelected = selectedCount >= holder.getItemHeight();
        }
        if (inputWithValidation && minOptionSelected) {
            holder.setSelected(true);
            // Validity is queried before it is set to true, so a listener that still reports
            // invalid gets onIncomplete and no setValid(true) call.
            if (!validationListener.isValid()) {
                validationListener.onIncomplete();
                return;
            }
        } else {
            holder.setSelected(false);
            // Outside these three cases an empty answer falls through to setValid(true).
            if (holder.isShowAdditional() || holder.isRatingEnabled() || !canSelectMore) {
                validationListener.setValid(false);
                return;
            }
        }
        validationListener.setValid(true);
    }

    private void onOptionClicked(final LinearLayout optionsLayout,
                                 SurveyItemHolder holder,
                                 boolean isSingleSelect,
                                 View rawRef) {
        // The listener is attached only to OptionView children, so this cast holds.
        OptionView optionViewRef = (OptionView) rawRef;
        selectOption(optionsLayout, optionViewRef, holder, isSingleSelect);
    }

    public void setConfig(ButtonConfig buttonConfig) {
        this.config = buttonConfig;
    }

    /**
     * Places the close icon at the top right (end) of the card and keeps the title to its left so
     * the two do not overlap.
     */
    private void addCloseButton(ButtonConfig config, RelativeLayout cardHolderView) {
        ImageView closeButton = new ImageView(cardHolderView.getContext());
        // Apply the layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        closeButton.setImageResource(R.drawable.apx_survey_close_icon);
        // The id must be set here because the title's LEFT_OF rule below refers to it.
        closeButton.setId(R.id.apx_close_btn_in_card);
        closeButton.setLayoutParams(layoutParams);

        cardHolderView.addView(closeButton);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionAdapter.this.closeListener.onCloseClicked();
            }
        });

        TextView questionTitleView = (TextView) cardHolderView.findViewById(R.id.apx_question);
        layoutParams = (RelativeLayout.LayoutParams) questionTitleView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.apx_close_btn_in_card);
        questionTitleView.setLayoutParams(layoutParams);

        SurveyViewHelper.styleImage(config, closeButton, this.surveyId);
    }

    /**
     * Example: adding a third question inserts it at index 2 and notifies index 2.
     */
    public void addQuestion(SurveyItemHolder question) {
        questions.add(question);
        notifyItemInserted(questions.size() - 1);
    }

    /**
     * Setting enabled first is what stops onBindViewHolder from building this card again on later
     * binds.
     */
    private void bindQuestion(SurveyItemHolder holder, View rootView,int position) {
        holder.setEnabled(true);
        LinearLayout optionsLayout = (LinearLayout) rootView.findViewById(R.id.apx_options);
        holder.setContainer((RelativeLayout) rootView.findViewById(R.id.apx_card_view));

        // The title, description and choices-limit checks each guard against a null style.
        if (holder.getStyle()!=null && holder.getStyle().isTitleEnabled()) {
            SurveyViewHelper.styleText(holder.getStyle().getTitle(), (TextView) rootView.findViewById(R.id.apx_question));
        }
        // Adds a close button to every card bound while the flag is on.
        if (showCloseButton && config!=null && config.isParsed()) {
            addCloseButton(this.config, (RelativeLayout) rootView.findViewById(R.id.apx_card_view));
        }
        if (holder.getStyle() != null && holder.getStyle().getDescription() != null && holder.getStyle().isDescriptionEnabled()) {
            SurveyViewHelper.styleText(holder.getStyle().getDescription(), (TextView) rootView.findViewById(R.id.apx_question_description));
        }
        if (holder.getStyle() != null && holder.getStyle().getChoicesLimit() != null && holder.getStyle().isChoicesLimitEnabled()) {
            SurveyViewHelper.styleText(holder.getStyle().getChoicesLimit(), (TextView) rootView.findViewById(R.id.apx_choices_limit));
        }

        ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.apx_scroll_view);

        // An unknown type adds no content, but the card is still measured and passed to the survey
        // view.
        switch (holder.getQuestionType()) {
            case SINGLE_CHOICE:
            case MULTI_CHOICE:
                addChoiceOptions(holder, optionsLayout, scrollView);
                break;
            case TEXT_BASED:
                addTextQuestion(holder, scrollView, rootView);
                break;
            case NPS_BASED:
                addRatingQuestion(holder, scrollView, rootView);
                break;
        }

        // Measured with UNSPECIFIED so the card has a natural size before it is handed to the
        // survey view.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        surveyView.putView(position, rootView);
    }

    /**
     * Moves Other choices to the end, shuffles the rest if randomizing is on, and inflates one
     * OptionView per choice.
     */
    private void addChoiceOptions(SurveyItemHolder holder, LinearLayout optionsLayout, ScrollView scrollView)
    {
        boolean isSingleSelect = holder.getQuestionType() == SINGLE_CHOICE;
        ChoicesConfig options = holder.getOptions();
        final List<ChoiceItem> choices = options.getList();
        int[] sp = new int[choices.size()];
        int sp_i = 0;
        for (int i = 0; i < choices.size(); i++) {
            if (choices.get(i).isOther()) {
                sp[sp_i] = i;
                sp_i ++;
            }
        }
        List<ChoiceItem> others = new ArrayList<>();
        for (int i = 0; i < sp_i; i++) {
            // Subtracting i makes up for the shift after each removal; with [A, Other1, B,
            // Other2], sp is [1, 3], so index 1 and then index 2 are removed, leaving [A, B].
            others.add(choices.remove(sp[i] - i));
        }
        if (options.isRandomizeChoices()) {
            Collections.shuffle(choices);
        }
        // Other choices go back after the shuffled ones, keeping their original relative order.
        for (int i = 0; i < sp_i; i++) {
            choices.add(others.get(i));
        }

        int optionsCount = choices.size();
        // One listener is shared by all options of this question.
        View.OnClickListener selectionListener = v -> onOptionClicked(optionsLayout, holder, isSingleSelect, v);
        for (int i = 0; i < optionsCount; i++) {
            ChoiceItem choice = choices.get(i);
            // The option layout's root must be an OptionView.
            OptionView newOptionView = (OptionView) LayoutInflater.from(optionsLayout.getContext()).inflate(R.layout.apx_layout_option_with_text_icon, null);
            newOptionView.bind(choice, isSingleSelect, holder, validationListener, scrollView);
            // selectOption relies on this tag to find the clicked option.
            newOptionView.setTag(choice.getId());
            newOptionView.setOnClickListener(selectionListener);
            optionsLayout.addView(newOptionView);
        }
    }

    /**
     * The holder keeps the bound RatingView so it can be reached after binding.
     */
    private void addRatingQuestion(SurveyItemHolder holder, ScrollView scrollView, View rootView) {
        RelativeLayout ratingLayout = (RelativeLayout) View.inflate(holder.getContext(), R.layout.apx_nps_layout, null);
        LinearLayout optionsLayout = (LinearLayout) rootView.findViewById(R.id.apx_options);
        RatingView ratingButtonsContainer = (RatingView) ratingLayout.findViewById(R.id.apx_rating_buttons_container);
        ratingButtonsContainer.bind(holder, validationListener, ratingLayout, this.surveyView, this.surveyId);
        holder.setRatingView(ratingButtonsContainer);
        optionsLayout.addView(ratingLayout);
    }

    /**
     * Nothing is added when the answer has no text-input config, which leaves the options layout
     * in place.
     */
    private void addTextQuestion(SurveyItemHolder holder, ScrollView scrollView, View rootView) {
        LinearLayout root = (LinearLayout) View.inflate(holder.getContext(), R.layout.apx_layout_text_based_question, null);
        QuestionAnswerItem item = holder.getItem();
        TextInputConfig textInput = item.getAnswer().getTextInput();
        if (textInput != null) {
            setupTextInput(holder, textInput, root, item.isRequired());

            ScrollView sv = (ScrollView)rootView.findViewById(R.id.apx_scroll_view);
            View ops = sv.findViewById(R.id.apx_options);
            // A ScrollView may host only one child, so the options layout is removed before the
            // text layout is added.
            sv.removeView(ops);
            sv.addView(root);
        }
    }

    /**
     * Configures the answer field's hint, colours, border, length limit, margins and padding from
     * the config.
     */
    private void setupTextInput(SurveyItemHolder holder, TextInputConfig textInput, LinearLayout orphan, boolean isRequired) {
        final EditText input = (EditText) orphan.findViewById(R.id.apx_text_response);
        input.setText("");

        // Only required questions track validity here: any text makes the answer valid, and
        // clearing it makes it invalid again.
        if (isRequired) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean hasText = input.getText().toString().length() > 0;
                    holder.setSelected(hasText);
                    validationListener.setValid(hasText);
                }
            });
        }

        input.setTag(textInput.getInputId());
        FeedbackInput placeholder = textInput.getPlaceholder();
        if (textInput.isPlaceholderEnabled() && placeholder != null && placeholder.isParsed()) {
            input.setHint(placeholder.getText());
            String hintColor = textInput.getPlaceholder().getColor();
            try {
                // A hint colour that fails to parse falls back to the given default, and any
                // remaining parse error is logged instead of thrown.
                int color = SurveyViewHelper.parseColorOrDefault(hintColor, Color.parseColor("#002845"));
                input.setHintTextColor(color);
            }catch (IllegalArgumentException e){
                Logger.e(TAG,"Failed to set the hint color", null);
            }
        }

        int originColor = SurveyViewHelper.parseColorOrDefault(textInput.getBackgroundColor(), Color.parseColor("#D9D9D9"));

        // Assumes the field's background in the layout is a GradientDrawable, so the border and
        // fill can be changed on it.
        GradientDrawable background = (GradientDrawable) input.getBackground();
        SurveyViewHelper.applyBorder(textInput.getBorder(), background);
        SurveyViewHelper.setDrawableColor(originColor, background);

        int textColor = SurveyViewHelper.parseColorOrDefault(textInput.getTextColor(), Color.parseColor("#000000"));
        SurveyViewHelper.setTextColorValue(textColor, input);

        int maxCharacters = textInput.getMaxCharacters();
        // Text longer than maxCharacters is cut off as it is typed.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxCharacters);
        input.setFilters(new InputFilter[]{ lengthFilter });

        MarginConfig margins = new MarginConfig()
                .setMargins(SurveyViewHelper.dpToPx(16), SurveyViewHelper.dpToPx(12), SurveyViewHelper.dpToPx(16), SurveyViewHelper.dpToPx(12));
        SurveyViewHelper.applyMargins(input, margins);

        // The border's stroke width is added to the padding so text clears the border; with a
        // stroke of 2, the left padding is dpToPx(20) + 2.
        int padding = textInput.getBorder().getStrokeWidth();
        input.setPadding(SurveyViewHelper.dpToPx(20) + padding, SurveyViewHelper.dpToPx(10) + padding, SurveyViewHelper.dpToPx(20) + padding, SurveyViewHelper.dpToPx(10) + padding);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        SurveyItemHolder questionHolder = questions.get(position);
        // Because bindQuestion marks the holder enabled, later binds of this position leave the
        // view as it is.
        if (!questionHolder.isEnabled()) {
            bindQuestion(questionHolder, holder.container, position);
        }
    }
}
