/*
 * Renders one rating question as a row or two of numbered, star, emoji or radio buttons, and
 * reveals follow-up content when a value is picked. bind stores the item holder, question config,
 * validation callback and the outer container, records that container's inner width after its
 * first layout pass, then has buildRatingButtons inflate, number and style each button and
 * register this view as its click listener. onClick restyles every button for the tapped value,
 * then applyReactionTexts shows reaction images and texts, applyRules shows a follow-up question,
 * a text input and wrapped suggestion chips, and setRedirectionUrl picks a URL. Shown flags,
 * chosen chips and the URL are read back through the getters. Every view looked up in the
 * container must already exist there before bind.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.FeedbackInput;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.QuestionRange;
import com.ixtelin.androidsdk.plugins.survey.model.RatingButton2;
import com.ixtelin.androidsdk.plugins.survey.model.RatingConfig;
import com.ixtelin.androidsdk.plugins.survey.model.ReactionsConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyOptionStyle;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyShadow;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyTimedContent;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyTimedUrl;
import com.ixtelin.androidsdk.plugins.survey.model.TextBlockConfig;
import com.ixtelin.androidsdk.plugins.survey.model.TextInputConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the click listener itself so that initButton can register this one instance on every
 * rating button it builds.
 */
public class RatingView extends LinearLayout implements View.OnClickListener{
    /**
     * Item holder whose selected flag updateSubmitState switches on and off; assigned in bind.
     */
    private SurveyItemHolder screen;
    /**
     * Reassigned by addSuggestionChips from the container before addSuggestionRow appends rows to
     * it, so it must not be used before that lookup.
     */
    LinearLayout suggestionContainer;
    /**
     * Row that is currently receiving chips; it is replaced whenever a chip does not fit in the
     * width that remains.
     */
    private LinearLayout currentSuggestionRow;
    /**
     * Inner width of the container in pixels, set once by the layout listener in bind. While it is
     * still 0, no chip of nonzero width passes the fit test, so each chip goes into a new row of
     * its own.
     */
    private int containerWidth;
    /**
     * Width still free in the current chip row, recomputed after every chip is placed; it can go
     * negative after a chip wider than the container.
     */
    private int remainingWidth;
    QuestionAdapter.ValidationListener callback;
    /**
     * Outer layout where the follow-up views are found by id: suggestion question, text input,
     * chip container and reaction image and texts.
     */
    RelativeLayout container;
    /**
     * Id of the reaction text that applyReactionTexts showed last; hideLabels hides only this one
     * text view.
     */
    int labelViewId;
    /**
     * Part of the cached image file name built in showReaction.
     */
    private String surveyId;
    /**
     * Style for the free-text input; it may be null, and applyRules then leaves the input
     * unstyled.
     */
    TextInputConfig inputStyle;
    ReactionsConfig question;
    /**
     * When true, onClick calls updateSubmitState after every tap so validity follows the current
     * selection.
     */
    boolean autoSubmit;
    /**
     * Stays null until setRedirectionUrl runs, then holds the matched URL or an empty string.
     */
    String redirectionUrl;
    /**
     * Fixed view ids indexed by button position; buildRatingButtons reads one entry per button, so
     * a question can carry at most eleven buttons.
     */
    int [] buttonIds =  {R.id.apx_nps_btn0,
            R.id.apx_nps_btn1,
            R.id.apx_nps_btn2,
            R.id.apx_nps_btn3,
            R.id.apx_nps_btn4,
            R.id.apx_nps_btn5,
            R.id.apx_nps_btn6,
            R.id.apx_nps_btn7,
            R.id.apx_nps_btn8,
            R.id.apx_nps_btn9,
            R.id.apx_nps_btn10
    };
    /**
     * Kept in build order, so index i here matches position i in the button config list that the
     * star and emoji stylers read.
     */
    List<RatingButton> ratingButtons = new ArrayList<>();

    /**
     * Text of the follow-up question that applyRules showed last; applyRules never resets it, so
     * it keeps its old value when no rule shows a question.
     */
    String advancedQuestion = "";
    boolean sliderActive = false;
    int sliderValue = -1;
    /**
     * Keys are chip texts. Only true values are stored, because deselecting removes the key;
     * applyRules clears the map whenever it runs.
     */
    HashMap<String , Boolean> selectedSuggestions = new HashMap<>();

    /**
     * Sum of the widths of the chips in the current row, margins included.
     */
    private int suggestionRowWidth = 0;

    /**
     * These three flags are cleared at the start of every tap and set again by applyRules when it
     * shows the matching content.
     */
    public boolean advancedShown = false;
    public boolean reactionShown = false;
    public boolean otherInputShown = false;

    /**
     * Constructors only pass through to LinearLayout; the view cannot be used until bind has
     * supplied its question and container.
     */
    public RatingView(Context context) {
        super(context);
    }



    /**
     * Fills a star that is at or below the selected value. With per-button colours the filled star
     * takes that button's colour and keeps the outline background set earlier; otherwise it takes
     * the active colour, plus the active border outline when borders are on.
     */
    public void styleSelectedStar(RatingButton btn,int position){
        ImageView starView = btn.findViewById(R.id.apx_nps_starView);
        if(question.getButtons().isEnableColors()){
            // Position indexes the config button list, which lines up with ratingButtons because
            // both follow build order.
            starView.setImageDrawable(tintDrawable(R.drawable.apx_nps_star_filled,question.getButtons().getButtons().get(position).getColor(),"#5965EC"));
        }else{
            starView.setImageDrawable(tintDrawable(R.drawable.apx_nps_star_filled,question.getButtons().getColorActive(),"#5965EC"));
            if(question.getButtons().isEnableBorder()){
                starView.setBackground(tintDrawable(R.drawable.apx_nps_star_outline,question.getButtons().getBorder().getColor(),"#5965EC"));
            }else{
                starView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // For the star type btn is itself the view with the star container id, and findViewById
        // returns the view itself when the id matches, so this colours btn's own background.
        if(!question.getButtons().isEnableBoxModel()){
            View starViewContainer = btn.findViewById(R.id.apx_nps_starView_container);
            starViewContainer.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorActive(),Color.TRANSPARENT));
        }
        if(question.getButtons().isEnableBoxModel()){
            // This cast holds because styleStarItem set a GradientDrawable on this same container
            // when the box model is on; the fill is changed in place and the stroke switches to
            // the box model's active colour.
            GradientDrawable drawable = (GradientDrawable) btn.getBackground();
            drawable.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorActive(),Color.TRANSPARENT));
            drawable.setStroke(2,SurveyViewHelper.parseColorOrDefault(question.getButtons().getBoxModel().getColor(),Color.parseColor("#000000")));
            btn.setBackground(drawable);
        }
    }

    /**
     * Restores a star above the selected value. The background is chosen in order: a per-button
     * outline when colours are on, then the inactive border outline, which replaces it when
     * borders are on. With neither, a flat inactive background is used, so when both are on the
     * border wins.
     */
    public void styleUnselectedStar(RatingButton btn , int position){
        ImageView starView = btn.findViewById(R.id.apx_nps_starView);
        starView.setImageDrawable(tintDrawable(R.drawable.apx_nps_star_filled,question.getButtons().getColorInactive(),"transparent"));
        if(question.getButtons().isEnableColors()){
            starView.setBackground(tintDrawable(R.drawable.apx_nps_star_outline,question.getButtons().getButtons().get(position).getColor(),"#5965EC"));
        }
        if(question.getButtons().isEnableBorder()){
            starView.setBackground(tintDrawable(R.drawable.apx_nps_star_outline,question.getButtons().getBorder().getInactiveColor(),"#5965EC"));
        }else{
            if(!question.getButtons().isEnableColors())starView.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(), Color.TRANSPARENT));
        }
        if(!question.getButtons().isEnableBoxModel()){
            View starViewContainer = btn.findViewById(R.id.apx_nps_starView_container);
            starViewContainer.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.TRANSPARENT));
        }
        // Recolours the drawable from styleStarItem in place, switching it to the inactive fill;
        // the stroke uses the box model's active colour here too, not its inactive one.
        if(question.getButtons().isEnableBoxModel()){
            GradientDrawable drawable = (GradientDrawable) btn.getBackground();
            drawable.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.TRANSPARENT));
            drawable.setStroke(2,SurveyViewHelper.parseColorOrDefault(question.getButtons().getBoxModel().getColor(),Color.parseColor("#000000")));
            btn.setBackground(drawable);
        }
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called before new reactions are applied and when a value is deselected, so the text and
     * image of the previous value do not stay on screen.
     */
    public void hideLabels(){
        TextView textView = container.findViewById(labelViewId);
        if(textView!=null && textView.getVisibility() == View.VISIBLE){
            textView.setVisibility(View.GONE);
        }
        ImageView imageView = container.findViewById(R.id.apx_nps_img_reaction);
        if(imageView!=null && imageView.getVisibility() == View.VISIBLE ){
            imageView.setVisibility(View.GONE);
        }

    }

    public boolean isAdvancedShown() {
        return advancedShown;
    }

    public boolean isOtherInputShown() {
        return otherInputShown;
    }


    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives a star its first, unselected look, using the same background order as
     * styleUnselectedStar. With the box model it creates the square-cornered GradientDrawable that
     * the select and unselect stylers later cast and recolour. It also sizes the star image from
     * the config's dp width and height.
     */
    private void styleStarItem(View container, int buttonTextViewId, RatingConfig ratingConfig, int position, String ratingType) {
        ImageView starView = container.findViewById(R.id.apx_nps_starView);
        starView.setImageDrawable(tintDrawable(R.drawable.apx_nps_star_filled, question.getButtons().getColorInactive(),"transparent"));
        if(!question.getButtons().isEnableBoxModel()){
            View starViewContainer = container.findViewById(R.id.apx_nps_starView_container);
            starViewContainer.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.TRANSPARENT));
        }
        if(question.getButtons().isEnableColors()){
            starView.setBackground(tintDrawable(R.drawable.apx_nps_star_outline, question.getButtons().getButtons().get(position).getColor(),"#5965EC"));
        }
        if(question.getButtons().isEnableBorder()){
            starView.setBackground(tintDrawable(R.drawable.apx_nps_star_outline, question.getButtons().getBorder().getInactiveColor(),"#5965EC"));
        }else{
            if(!question.getButtons().isEnableColors())starView.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(), Color.TRANSPARENT));
        }
        if(question.getButtons().isEnableBoxModel()){
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.TRANSPARENT));
            shape.setCornerRadius(0);
            shape.setStroke(2,SurveyViewHelper.parseColorOrDefault(question.getButtons().getBoxModel().getInactiveColor(),Color.parseColor("#000000")));
            container.findViewById(R.id.apx_nps_starView_container).setBackground(shape);
        }
        // The cast assumes that the star image sits directly in a LinearLayout in the star button
        // layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) starView.getLayoutParams();
        params.height = SurveyViewHelper.dpToPx(ratingConfig.getHeight());
        params.width = SurveyViewHelper.dpToPx(ratingConfig.getWidth());
        starView.setLayoutParams(params);
    }


    /**
     * Loads a drawable resource and tints it with a parsed colour, falling back to the given
     * default. mutate gives this copy its own state so the tint does not spread to other drawables
     * from the same resource. The word "transparent" maps to Color.TRANSPARENT; any other default
     * goes through Color.parseColor, so it must use a form that method accepts, such as "#5965EC".
     * Returns null when the resource cannot be loaded.
     */
    public Drawable tintDrawable(int drawableId , String colorName , String defaultColor ){
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setTint(SurveyViewHelper.parseColorOrDefault(colorName, defaultColor.equals("transparent")? Color.TRANSPARENT : Color.parseColor(defaultColor)));
        }
        return drawable;
    }

    /**
     * Adds a wrap-content label to the given layout. position and anchor are RelativeLayout rule
     * verbs, and anchor is paired with anchorId. With addExtraLabel it also adds a right-aligned
     * second label using the same anchor rule. Both labels get fixed ids, and the layout is
     * returned so the caller can add it to this view.
     */
    public RelativeLayout addLabelView(TextBlockConfig textBlockConfig,RelativeLayout layout , int position , int anchor , int anchorId , boolean addExtraLabel){
        TextView labelView = new TextView(getContext());
        labelView.setId(R.id.apx_nps_top_label);
        RelativeLayout.LayoutParams labelViewLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        labelViewLP.addRule(position);
        labelViewLP.addRule(anchor,anchorId);
        labelView.setLayoutParams(labelViewLP);
        layout.addView(labelView);
        SurveyViewHelper.styleText(textBlockConfig,labelView);
        labelView.setVisibility(View.VISIBLE);
        if(addExtraLabel){
            TextView labelViewBelow = new TextView(getContext());
            labelViewBelow.setId(R.id.apx_nps_down_label);
            RelativeLayout.LayoutParams labelViewLPBelow = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            labelViewLPBelow.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            labelViewLPBelow.addRule(anchor,anchorId);
            labelViewBelow.setLayoutParams(labelViewLPBelow);
            layout.addView(labelViewBelow);
            // The extra label always shows the question's bottom label text, whatever block was
            // passed for the first label.
            SurveyViewHelper.styleText(question.getLabels().getBottomLabel().getTextBlock(),labelViewBelow);
            labelViewBelow.setVisibility(View.VISIBLE);
        }
        return layout;
    }

    /**
     * Gives an emoji its unselected look. With fade on it drops to a quarter opacity. With shadow
     * on it removes the shadow, sets the text 4 below the configured width, and adds the raw top
     * margin plus 6dp converted to pixels. For example, width 32 gives 28sp here and 36sp when
     * selected.
     */
    public void styleEmojiButton(RatingButton btn,int position){
        TextView textView = (TextView) btn.findViewById(R.id.apx_nps_emoji_view);
        if(question.getButtons().isEnableFade()){
            textView.setAlpha((float) 0.25);
        }
        if(question.getButtons().isEnableShadow()){
            textView.setShadowLayer(0,0,0,Color.TRANSPARENT);
            textView.setTextSize((question.getButtons().getWidth())-4);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = question.getButtons().getMargin().getTop()+ SurveyViewHelper.dpToPx(6);
            textView.setLayoutParams(layoutParams);
        }
        textView.setBackgroundColor(Color.TRANSPARENT);
        btn.setChecked(false);
    }

    /**
     * Appends a new full-width horizontal row to suggestionContainer and makes it the target for
     * the chips that follow.
     */
    private void addSuggestionRow() {
        currentSuggestionRow = new LinearLayout(getContext());
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        currentSuggestionRow.setLayoutParams(rowParams);
        currentSuggestionRow.setOrientation(LinearLayout.HORIZONTAL);
        suggestionContainer.addView(currentSuggestionRow);
    }

    /**
     * Rebuilds the follow-up area for a value. It first hides and clears everything, then applies
     * each parsed rule whose range contains the value, both ends inclusive; for example a 0 to 6
     * range matches 6 but not 7. When several rules match, all of them apply, and later ones
     * overwrite the question text. onClick passes -1 on deselect so the area is only cleared, as
     * long as no range contains -1.
     */
    public boolean applyRules(int selectedValue){
        List<QuestionRange> rules = question.getQAndAs();
        boolean atLeastOneRuleApplied = false;
        boolean setFocusOnInput = true;
        TextView suggestionQuestion =  container.findViewById(R.id.apx_nps_suggestion_question);
        View inputResponse = container.findViewById(R.id.apx_nps_input_text);
        // This local lookup shadows the field of the same name; addSuggestionChips sets the field
        // itself from the same id.
        LinearLayout suggestionContainer = container.findViewById(R.id.apx_nps_suggestion_container);
        // Clearing the old chips and choices stops suggestions picked for the previous value from
        // being submitted with the new one.
        suggestionContainer.removeAllViews();
        selectedSuggestions.clear();
        suggestionQuestion.setVisibility(View.GONE);
        inputResponse.setVisibility(View.GONE);
        suggestionRowWidth = 0;
        for (QuestionRange range : rules) {
            if ( range.isParsed() && range.getStart() <= selectedValue && range.getEnd() >= selectedValue) {
                atLeastOneRuleApplied = true;
                if(range.isEnableQuestion() && range.getQuestion().isEnabled()) {
                    advancedShown = true;
                    suggestionQuestion.setVisibility(View.VISIBLE);
                    SurveyViewHelper.styleText(range.getQuestion().getTextBlock(), suggestionQuestion);
                    advancedQuestion = range.getQuestion().getTextBlock().getText();
                }
                if(range.isEnableInputText()) {
                    otherInputShown = true;
                    inputResponse.setVisibility(View.VISIBLE);
                    EditText editText = inputResponse.findViewById(R.id.apx_text_response);
                    // Focuses the input and opens the keyboard; clearing the flag keeps the check
                    // after the loop from closing the keyboard again.
                    editText.requestFocus();
                    setFocusOnInput = false;
                    SurveyViewHelper.showKeyboard(getContext(),editText);
                    // Empties any text typed for an earlier value.
                    editText.setText("");
                    if(inputStyle!=null){
                        FeedbackInput placeholderStyle = inputStyle.getPlaceholder();
                        if(placeholderStyle!=null && placeholderStyle.isParsed()){
                            editText.setHint(placeholderStyle.getText());
                            editText.setHintTextColor(SurveyViewHelper.parseColorOrDefault(placeholderStyle.getColor(),Color.parseColor("#000000")));
                        }
                        styleTextInput(inputStyle.getBorder(),editText);
                        editText.setTextColor(SurveyViewHelper.parseColorOrDefault(inputStyle.getTextColor(),Color.parseColor("#000000")));
                        // The input always gets fixed margins of 16dp at the sides and 12dp at top
                        // and bottom whenever a style is present.
                        SurveyViewHelper.applyMargins(editText, new MarginConfig().setMargins(SurveyViewHelper.dpToPx(16),
                                SurveyViewHelper.dpToPx(12), SurveyViewHelper.dpToPx(16), SurveyViewHelper.dpToPx(12)));
                    }
                }
                // Each matching rule with suggestions starts a new row in addSuggestionChips, so
                // chips from two rules never share a row.
                if (range.isEnableSuggestion()) {
                    reactionShown = true;
                    addSuggestionChips(range);
                }
            }
        }
        // Hide the keyboard when no matching rule shows the text input
        if(setFocusOnInput) {
            EditText editText = inputResponse.findViewById(R.id.apx_text_response);
            SurveyViewHelper.hideKeyboard(getContext(),editText);
        }
        // True when any parsed range contains the value, even if that rule turned nothing on.
        return atLeastOneRuleApplied;
    }


    /**
     * Active chips are filled with bgColor, falling back to #5965EC; inactive ones have a
     * transparent fill. The 4px stroke always uses bgColor with a white fallback, so an inactive
     * chip shows only its outline in the inactive background colour.
     */
    public void styleSuggestion( GradientDrawable styledList , TextView textView , String bgColor , String textColor , boolean active){
        styledList.setColor(active?SurveyViewHelper.parseColorOrDefault(bgColor, Color.parseColor("#5965EC")): Color.TRANSPARENT);
        styledList.setStroke(4,SurveyViewHelper.parseColorOrDefault(bgColor, Color.parseColor("#FFFFFF")));
        textView.setTextColor(SurveyViewHelper.parseColorOrDefault(textColor,Color.parseColor("#000000")));
        textView.setBackground(styledList);
    }



    /**
     * Gives a button its first, unselected look based on its type. Star work goes to
     * styleStarItem. Emoji sets the glyph and size. Radio sizes and tints the icon. Numbered, the
     * default case, sizes the text view. It then sets the button's numeric label, which onClick,
     * applyRules and the reaction ranges compare against, and styles the number text for radio and
     * numbered buttons.
     */
    public void styleRatingItem(View container, int buttonTextViewId, RatingConfig ratingConfig, int position,String ratingType) {
        if (container != null) {
            RatingButton btn = container.findViewById(buttonTextViewId);
            RatingButton2 currentButton = ratingConfig.getButtons().get(position);
            // Stays null for stars; that is fine, because the text-styling block below skips both
            // star and emoji buttons.
            TextView buttonTextView = null;
            switch(ratingType){
                case "star":{
                    styleStarItem(container , buttonTextViewId , ratingConfig , position ,ratingType);
                    break;
                }
                case "emoji":{
                    buttonTextView = container.findViewById(R.id.apx_nps_emoji_view);
                    buttonTextView.setText(question.getButtons().getButtons().get(position).getEmoji());
                    buttonTextView.setTextSize(question.getButtons().getWidth());
                    if(ratingConfig.isEnablePadding()){
                        buttonTextView.setPadding(ratingConfig.getPadding().getLeft(),ratingConfig.getPadding().getTop(),ratingConfig.getPadding().getRight(),ratingConfig.getPadding().getBottom());
                    }
                    break;
                }
                case "radio":{
                    buttonTextView = container.findViewById(R.id.apx_nps_radio_number);
                    ImageView radioButton = container.findViewById(R.id.apx_nps_radio_icon);
                    ViewGroup.LayoutParams layoutParams = radioButton.getLayoutParams();
                    layoutParams.height = SurveyViewHelper.dpToPx(ratingConfig.getHeight());
                    layoutParams.width = SurveyViewHelper.dpToPx(ratingConfig.getWidth());
                    radioButton.setImageDrawable(tintDrawable(R.drawable.apx_option_radio , question.getButtons().getBgColorInactive(),"#8B8B8B"));
                    radioButton.setLayoutParams(layoutParams);
                    break;
                }
                default:{
                    // Here the text view is looked up inside the button view rather than the
                    // inflated container.
                    buttonTextView = btn.findViewById(R.id.apx_nps_rating_button);
                    ViewGroup.LayoutParams layoutParams = buttonTextView.getLayoutParams();
                    layoutParams.height = SurveyViewHelper.dpToPx(ratingConfig.getHeight());
                    layoutParams.width = SurveyViewHelper.dpToPx(ratingConfig.getWidth());
                    buttonTextView.setLayoutParams(layoutParams);
                }
            }
            btn.setLabel(currentButton.getValue());
            if(question.getButtons().isEnableMargin()) {
                SurveyViewHelper.applyMargins(btn,ratingConfig.getMargin());
            }
            if(!ratingType.equals("star") && !ratingType.equals("emoji")){
                buttonTextView.setTextColor(SurveyViewHelper.parseColorOrDefault(ratingConfig.getColorInactive(), Color.parseColor("#000000")));
                buttonTextView.setText(String.valueOf(currentButton.getValue()));
                SurveyViewHelper.applyFont(ratingConfig.getFont(), buttonTextView);
                int fontSize = ratingConfig.getFont().getSize();
                // Autosizing needs API 26. When the text view reports a step granularity other
                // than -1, it is set to shrink from fontSize down to 1 in steps of 1; the last
                // argument 2 is the sp unit. For example, a font size of 16 allows sizes from 1 to
                // 16 sp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if(buttonTextView.getAutoSizeStepGranularity() != -1){
                        buttonTextView.setAutoSizeTextTypeUniformWithConfiguration(1,fontSize,1,2);
                    }
                }
                if(!ratingType.equals("radio")){
                    // Only numbered buttons get this shape. The inactive fill is replaced by the
                    // button's own colour when colours are on. The corner radius and stroke need a
                    // parsed border, and the stroke is skipped when per-button colours are on.
                    // onClick later casts this background back to a GradientDrawable to recolour
                    // it.
                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(SurveyViewHelper.parseColorOrDefault(ratingConfig.getBgColorInactive(), Color.parseColor("#A8B5F9")));

                    if(ratingConfig.isEnableColors()) shape.setColor(SurveyViewHelper.parseColorOrDefault(currentButton.getColor(), Color.parseColor("#A8B5F9")));
                    if(ratingConfig.isEnableBorder() && ratingConfig.getBorder()!=null){
                        if(ratingConfig.getBorder().isParsed()) {
                            shape.setCornerRadius(ratingConfig.getBorder().getRadius());
                            if(!ratingConfig.isEnableColors()) shape.setStroke(question.getButtons().getBorder().getWidth(), SurveyViewHelper.parseColorOrDefault(question.getButtons().getBorder().getInactiveColor(), Color.parseColor("#A8B5F9")));
                        }
                    }
                    buttonTextView.setBackground(shape);
                }
            }
        }
    }

    /**
     * Used for a selected emoji when borders are on: the radius and stroke come from the given
     * border, and the fill comes from the active background colour.
     */
    public void styleTextBackground(TextView btn , BorderConfig border ){
        GradientDrawable edittext = new GradientDrawable();
        edittext.setCornerRadius(border.getRadius());
        edittext.setStroke(border.getWidth(), SurveyViewHelper.parseColorOrDefault(border.getColor(), Color.parseColor("#000000")));
        edittext.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorActive(), Color.TRANSPARENT));
        btn.setBackground(edittext);
    }




    /**
     * Adds one chip per suggestion text and wraps them greedily into rows by measured width. For
     * example, with containerWidth 1000 and chips 336 wide including margins, the first two fit
     * (row width 672, 328 left), and the third goes into a new row (row width 336, 664 left). A
     * new row is always started first, even if the previous one had space.
     */
    public void addSuggestionChips(QuestionRange range) {
        suggestionContainer = container.findViewById(R.id.apx_nps_suggestion_container);
        addSuggestionRow();
        suggestionRowWidth = 0;
        remainingWidth = containerWidth;
        SurveyOptionStyle suggestion = range.getSuggestion();
        int buttonCount = suggestion.getText().size();
        for (int i = 0; i < buttonCount; i++) {
            TextView chip = new TextView(getContext());
            GradientDrawable shape = new GradientDrawable();
            // A 50px corner radius gives the chip a pill shape at typical chip heights.
            shape.setCornerRadius(50);
            String currentcontent = suggestion.getText().get(i);
            chip.setText(currentcontent);
            SurveyViewHelper.applyFont(suggestion.getFont(), chip);
            // The tag is the key in selectedSuggestions, so two chips with the same text share one
            // entry.
            chip.setTag(currentcontent);
            styleSuggestion(shape,chip,range.getSuggestion().getBgColorInactive(),range.getSuggestion().getColorInactive(),false);
            if (suggestion.isPaddingEnabled()) {
                SurveyViewHelper.applyPadding(suggestion.getPadding(), chip);
            }else{
                // Default padding is 12dp at the sides and 8dp at top and bottom.
                int padVal = 12;
                int padVal2 = 8;
                padVal = SurveyViewHelper.dpToPx(padVal);
                padVal2 = SurveyViewHelper.dpToPx(padVal2);
                chip.setPadding(padVal, padVal2, padVal, padVal2);
            }
            chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Default margins of 6dp at the left, right and bottom; configured margins, when
            // enabled, replace them next.
            int margins = 6;
            margins = SurveyViewHelper.dpToPx(margins);
            params.leftMargin = margins;
            params.rightMargin = margins;
            params.bottomMargin = margins;

            chip.setLayoutParams(params);

            if(suggestion.isMarginEnabled()) SurveyViewHelper.applyMargins(chip,suggestion.getMargin());

            // A measure spec of 0 is UNSPECIFIED with size 0, so the chip reports its natural
            // width with no limit before it is placed.
            chip.measure(0, 0);
            ViewGroup.MarginLayoutParams paramsso = (ViewGroup.MarginLayoutParams) chip.getLayoutParams();
            int leftMargin = paramsso.leftMargin;
            int rightMargin = paramsso.rightMargin;
            // Margins are counted in the width so the row sum matches the space the chip really
            // takes.
            int chipWidth = chip.getMeasuredWidth() + leftMargin + rightMargin;

            // A chip wider than what remains, or wider than the whole container, goes into a new
            // row, where it may still overflow on its own.
            if (remainingWidth >= chipWidth) {
                currentSuggestionRow.addView(chip);
                suggestionRowWidth += chipWidth;
            }  else {
                addSuggestionRow();
                currentSuggestionRow.addView(chip);
                suggestionRowWidth = chipWidth;
            }
            remainingWidth =containerWidth - suggestionRowWidth ;

            // Toggles the chip's selection. Selected chips are restyled with the active colours of
            // the rule that was captured, and deselected ones go back to inactive. The chip's
            // existing background drawable is recoloured in place.
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Boolean value = selectedSuggestions.get((String) view.getTag());
                    if (  value != null && value) {
                        styleSuggestion((GradientDrawable) chip.getBackground(),chip,range.getSuggestion().getBgColorInactive(),range.getSuggestion().getColorInactive(),false);
                        selectedSuggestions.remove((String) view.getTag());
                    }else{
                        selectedSuggestions.put(  (String) view.getTag(), true);
                        styleSuggestion((GradientDrawable) chip.getBackground(),chip,range.getSuggestion().getBgColorActive(),range.getSuggestion().getColorActive(),true);
                    }
                }
            });

        }
    }

    /**
     * Styles the input only when its border config is parsed. The current background is reused if
     * it is a GradientDrawable. The fill falls back to #E4EAEE, and the border and extra padding
     * are added only when the border is enabled. For example, a border width of 2 gives left
     * padding of 20dp in pixels plus 2.
     */
    private void styleTextInput(BorderConfig borderConfig, EditText editText) {
        if ( borderConfig != null && borderConfig.isParsed()) {
            Drawable normalDrawable = editText.getBackground();
            GradientDrawable gradientDrawable;
            if (normalDrawable instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) normalDrawable;
            } else {
                gradientDrawable = new GradientDrawable();
            }
            gradientDrawable.setColor(SurveyViewHelper.parseColorOrDefault(inputStyle.getBackgroundColor(), Color.parseColor("#E4EAEE")));
            if (inputStyle.isBorderEnabled()) {
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(borderConfig.getRadius());
                gradientDrawable.setStroke(borderConfig.getWidth(), SurveyViewHelper.parseColorOrDefault(borderConfig.getColor(), Color.parseColor("#000000")));
                // This reads the same border object that applyRules passes in as borderConfig.
                int borderWidth = inputStyle.getBorder().getWidth();
                editText.setPadding(
                        SurveyViewHelper.dpToPx(20) + borderWidth,
                        SurveyViewHelper.dpToPx(10) + borderWidth,
                        SurveyViewHelper.dpToPx(20) + borderWidth,
                        SurveyViewHelper.dpToPx(10) + borderWidth
                );
            }
            editText.setBackground(gradientDrawable);
        }
    }

    /**
     * Builds the button rows. A single row is used when multi-line is off or there are at most six
     * buttons. Otherwise positions 0 to 5 go in the first row and the rest in the second; with 11
     * buttons that is 0 to 5 and 6 to 10. Each container is inflated without being attached, given
     * its fixed id and a software layer, then initialised and styled. Its button is added to
     * ratingButtons in position order.
     */
    public void buildRatingButtons(ReactionsConfig question, int buttonLayoutId , int buttonTextViewId , String eachType) {
        LinearLayout firstline = new LinearLayout(getContext());
        firstline.setOrientation(LinearLayout.HORIZONTAL);
        firstline.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams linearLayoutParams =new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        firstline.setLayoutParams(linearLayoutParams);
        firstline.setId(R.id.apx_nps_first_rating_line);
        LinearLayout secondline = new LinearLayout(getContext());
        secondline.setOrientation(LinearLayout.HORIZONTAL);
        secondline.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        secondline.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        secondline.setId(R.id.apx_nps_second_rating_line);
        List<RatingButton2> currentButtons = question.getButtons().getButtons();
        // The second row is created up front but is added to this view only in the multi-line
        // branch.
        if(!question.getButtons().isMultiLine() || currentButtons.size() <= 6) {
            for(int i=0;i<currentButtons.size();i++) {
                RelativeLayout container = (RelativeLayout) LayoutInflater.from(getContext()).inflate(buttonLayoutId,firstline,false);
                container.setId(buttonIds[i]);
                container.setLayerType(LAYER_TYPE_SOFTWARE,null);
                RatingButton btn = container.findViewById(buttonTextViewId);
                initButton(btn,eachType);
                styleRatingItem(container,buttonTextViewId,question.getButtons(),i,eachType);
                ratingButtons.add(btn);
                firstline.addView(container);
            }
            // In single-row mode the labels set to "top" are added above the row and those set to
            // "bottom" below it.
            addEdgeLabels("top", "top", RelativeLayout.ABOVE, R.id.apx_nps_first_rating_line);
            addView(firstline);
            addEdgeLabels("bottom", "bottom", RelativeLayout.BELOW, R.id.apx_nps_second_rating_line);
        }else{
                if(currentButtons.size() > 6){
                for(int i=0;i<=5;i++){
                    RelativeLayout container = (RelativeLayout) LayoutInflater.from(getContext()).inflate(buttonLayoutId,firstline,false);
                    container.setLayerType(LAYER_TYPE_SOFTWARE,null);
                    container.setId(buttonIds[i]);
                    RatingButton btn = container.findViewById(buttonTextViewId);
                    initButton(btn,eachType);
                    styleRatingItem(container,buttonTextViewId,question.getButtons(),i,eachType);
                    ratingButtons.add(btn);
                    firstline.addView(container);
                }
                for(int i=6;i<currentButtons.size();i++){
                    RelativeLayout container = (RelativeLayout) LayoutInflater.from(getContext()).inflate(buttonLayoutId,secondline,false);
                    container.setLayerType(LAYER_TYPE_SOFTWARE,null);
                    container.setId(buttonIds[i]);
                    RatingButton btn = container.findViewById(buttonTextViewId);
                    initButton(btn,eachType);
                    styleRatingItem(container,buttonTextViewId,question.getButtons(),i,eachType);
                    ratingButtons.add(btn);
                    secondline.addView(container);
                }
                // In multi-line mode each label appears once: a top-positioned top label goes
                // above the first row, the call between the rows handles a top label set to
                // "bottom" and a bottom label set to "top", and a bottom-positioned bottom label
                // goes after the second row.
                if(question.isEnableLabels() && question.getLabels().isEnabled()){
                    if(question.getLabels().getTopLabel().getPosition().equals("top"))addView(addLabelView(question.getLabels().getTopLabel().getTextBlock(),getNewRelativeLayout(), RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.ABOVE,R.id.apx_nps_first_rating_line,false));
                }
                addView(firstline);
                addEdgeLabels("bottom", "top", RelativeLayout.BELOW, R.id.apx_nps_first_rating_line);
                addView(secondline);
                if(question.isEnableLabels() && question.getLabels().isEnabled()){
                    if(question.getLabels().getBottomLabel().getPosition().equals("bottom"))addView(addLabelView(question.getLabels().getBottomLabel().getTextBlock(),getNewRelativeLayout(), RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.BELOW,R.id.apx_nps_second_rating_line,false));
                }
            }
        }
    }


    /**
     * Shows the reaction image scaled to the configured height. The width is the height divided by
     * ratioHeight/ratioWidth, and equals the height when that ratio is not positive. For example,
     * height 120 with a 2:1 ratio gives width 60.
     */
    public void showReaction(SurveyTimedContent content){
        int resizeHeight = content.getImage().getHeight();
        double aspectRatio = content.getImage().getAspectRatio().getRatioHeight()/content.getImage().getAspectRatio().getRatioWidth();
        int resizeWidth = resizeHeight;
        if(aspectRatio>0)resizeWidth = (int) Math.round(resizeHeight/aspectRatio);
        int finalResizeWidth = resizeWidth;
        ImageView reaction = container.findViewById(R.id.apx_nps_img_reaction);
        if(content.getImage().getType().equals("url")){
            // Downloaded images are cached under a file name built from the files directory, the
            // survey id and the source's hash code, so the same source in one survey always maps
            // to the same file.
            String imageUrl = SDKController.getInstance().getFilesDirPath() + "apx_" + surveyId + content.getImage().getSource().hashCode()+".png";
            SurveyViewHelper.loadImageWithDownload(reaction,content.getImage().getSource(),imageUrl, finalResizeWidth, resizeHeight);
        }else{
            SurveyViewHelper.loadImage(reaction,content.getImage().getSource(), resizeHeight, finalResizeWidth,"path");
        }
        reaction.setVisibility(View.VISIBLE);
    }


    /**
     * Gives an emoji its selected look: full opacity and, with shadow on, the configured shadow, a
     * text size 4 above the width and the plain top margin. It adds the bordered background when
     * borders are on, and marks the button checked.
     */
    public void styleEmojiSelected(RatingButton btn,int position){
        TextView textView = (TextView) btn.findViewById(R.id.apx_nps_emoji_view);
        textView.setAlpha((float) 1);
        if(question.getButtons().isEnableShadow()){
            SurveyShadow shadow = question.getButtons().getShadow();
            textView.setShadowLayer(shadow.getSpreadRadius(),shadow.getOffsetX(),shadow.getOffsetY(),SurveyViewHelper.parseColorOrDefault(shadow.getColor(),Color.parseColor("#33000000")));
            textView.setTextSize((question.getButtons().getWidth())+4);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = question.getButtons().getMargin().getTop();
            textView.setLayoutParams(layoutParams);
        }
        if(question.getButtons().isEnableBorder()){
            styleTextBackground(textView,question.getButtons().getBorder());
        }
        btn.setChecked(true);
    }

    /**
     * The type string set here is what onClick branches on, so it must be one of the type names
     * that bind passes.
     */
    public void initButton(RatingButton button , String eachType){
        button.setButtonType(eachType);
        button.setOnClickListener(this);
    }

    /**
     * Stores the holder, question, callback, container and input style before building, because
     * the builders and stylers read these fields. The layout listener removes itself after its
     * first call, so the container width is measured only once, after layout. Buttons are built
     * only for a parsed button config; an unknown type builds nothing.
     */
    public void bind(SurveyItemHolder problemObject, QuestionAdapter.ValidationListener callback, RelativeLayout container , SurveyView sview, String surveyId){
        screen = problemObject;
        question= problemObject.getItem().getConfig().getQuestion();
        autoSubmit = problemObject.getItem().isAutoSubmit();
        this.callback = callback;
        this.container = container;
        inputStyle = problemObject.getItem().getConfig().getInputStyle();
        this.surveyId = surveyId;
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                remainingWidth = containerWidth;
            }
        });
        if(question.getButtons()!=null && question.getButtons().isParsed()){
        switch(question.getButtons().getType()){
             case "numbered":{
                buildRatingButtons(question,R.layout.apx_nps_button_layout,R.id.apx_nps_rating_text_button,"numbered");
                break;
            }
            case "star":{
                buildRatingButtons(question, R.layout.apx_nps_star_button,R.id.apx_nps_starView_container,"star");
                break;
            }
            case "emoji":{
                buildRatingButtons(question, R.layout.apx_nps_emoji_layout,R.id.apx_nps_emoji_container_layout,"emoji");
                break;
            }
             case "radio":{
                buildRatingButtons(question, R.layout.apx_nps_radio_button_layout,R.id.apx_nps_rating_radio_button,"radio");
                break;
            }
            default:{
                break;
            }
            }
        }
    }

    /**
     * When both labels match their positions they share one RelativeLayout, with the top label at
     * the left and the bottom label at the right; otherwise only the matching one is added, and
     * the top label is checked first.
     */
    public void addEdgeLabels(String position1 , String position2 , int alignAnchor , int anchor){
        if(question.isEnableLabels() && question.getLabels().isEnabled()){
            if(question.getLabels().getTopLabel().getPosition().equals(position1) && question.getLabels().getBottomLabel().getPosition().equals(position2)){
                addView(addLabelView(question.getLabels().getTopLabel().getTextBlock(),getNewRelativeLayout(),RelativeLayout.ALIGN_PARENT_LEFT,alignAnchor,anchor,true));
            }else if(question.getLabels().getTopLabel().getPosition().equals(position1)){
                addView(addLabelView(question.getLabels().getTopLabel().getTextBlock(),getNewRelativeLayout(),RelativeLayout.ALIGN_PARENT_LEFT,alignAnchor,anchor,false));
            }else if(question.getLabels().getBottomLabel().getPosition().equals(position2)){
                addView(addLabelView(question.getLabels().getBottomLabel().getTextBlock(),getNewRelativeLayout(),RelativeLayout.ALIGN_PARENT_RIGHT,alignAnchor,anchor,false));
            }
        }
    }




    /**
     * Hides the previous reaction, then applies each reaction whose inclusive range contains the
     * value: it shows the image when enabled and the text in one of three fixed places. Each shown
     * text's id is stored so hideLabels can hide it on the next tap. An unknown text position
     * shows nothing, and the method returns whether any range matched.
     */
    public boolean applyReactionTexts(int selectedValue){
        hideLabels();
        boolean atLeastOneRuleApplied = false;
        List<SurveyTimedContent> reactions = question.getReactions();
        for(SurveyTimedContent content : reactions){
            if(content.getStart()<=selectedValue && selectedValue <=content.getEnd()) {
                atLeastOneRuleApplied = true;
                if(content.isImageEnabled())showReaction(content);
                if(content.isTextEnabled()){
                    switch(content.getTextPosition()){
                        case "below_buttons":{
                            labelViewId = R.id.apx_nps_txt3_reaction;
                            TextView belowButtons = container.findViewById(R.id.apx_nps_txt3_reaction);
                            belowButtons.setVisibility(View.VISIBLE);
                            SurveyViewHelper.styleText(content.getText(),belowButtons);
                            break;
                        }
                        case "above_image":{
                            labelViewId = R.id.apx_nps_txt1_reaction;
                            TextView aboveImage = container.findViewById(R.id.apx_nps_txt1_reaction);
                            aboveImage.setVisibility(View.VISIBLE);
                            SurveyViewHelper.styleText(content.getText(),aboveImage);
                            break;
                        }
                        case "below_image":{
                            labelViewId = R.id.apx_nps_txt2_reaction;
                            TextView belowImage = container.findViewById(R.id.apx_nps_txt2_reaction);
                            belowImage.setVisibility(View.VISIBLE);
                            SurveyViewHelper.styleText(content.getText(),belowImage);
                            break;
                        }
                    }
                }
            }
        }
        return atLeastOneRuleApplied;
    }
    public boolean isReactionShown(){
        return reactionShown;
    }

    public boolean isSliderActive() {
        return sliderActive;
    }

    /**
     * Marks the item invalid and unselected, then valid and selected as soon as any button is
     * checked; the order means a tap that unchecks everything leaves it invalid.
     */
    public void updateSubmitState(){
        callback.setValid(false);
        screen.setSelected(false);
        for(RatingButton ratingButton : ratingButtons){
            if(ratingButton.isChecked()){
                screen.setSelected(true);
                callback.setValid(true);
                break;
            }
        }
    }

    public String getAdvancedQuestion() {
        return advancedQuestion;
    }

    /**
     * Returns the live list, so callers see later changes to checked state.
     */
    public List<RatingButton> getButtonList(){
        return ratingButtons;
    }

    public RelativeLayout getNewRelativeLayout(){
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams relativeLayoutLP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(relativeLayoutLP);
        return relativeLayout;
    }

    /**
     * The response field is nested inside the input view, which is why there are two lookups.
     */
    public TextView getOtherText(){
        return container.findViewById(R.id.apx_nps_input_text).findViewById(R.id.apx_text_response);
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    /**
     * Returns the live map that chip taps change and applyRules clears.
     */
    public HashMap<String, Boolean> getSelectedSuggestions() {
        return selectedSuggestions;
    }

    public int getSliderValue() {
        return sliderValue;
    }

    /**
     * Handles taps on rating buttons. Tapping a checked numbered or radio button deselects it: the
     * inactive style comes back, labels are hidden, and applyRules(-1) clears the follow-ups. Any
     * other tap selects its value, including a repeat tap on a star or emoji, which selects it
     * again. All buttons are restyled, then reactions, rules and redirection are applied for the
     * value.
     */
    @Override
    public void onClick(View v) {
        if(v instanceof RatingButton) {
            // The flags are cleared first so that only what applyRules turns on for this tap is
            // reported.
            reactionShown = false;
            advancedShown = false;
            otherInputShown = false;
            RatingButton element = (RatingButton) v;
            int selectedValue = element.getLabel();
            if (element.isChecked() && !element.getButtonType().equals("star") && !element.getButtonType().equals("emoji")) {
                if(element.getButtonType().equals("radio")){

                    ImageView rationButton = element.findViewById(R.id.apx_nps_radio_icon);

                    // Reset the number colour of the deselected radio button
                    View parent = (View) element.getParent();
                    if(parent!=null){
                        TextView btnView = parent.findViewById(R.id.apx_nps_radio_number);
                        if(btnView!=null){
                            btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorInactive(), Color.parseColor("#000000")));
                        }
                    }

                    rationButton.setImageDrawable(tintDrawable(R.drawable.apx_option_radio , question.getButtons().getBgColorInactive(),"#8B8B8B"));
                }else{

                TextView btnView = element.findViewById(R.id.apx_nps_rating_button);
                btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorInactive(),Color.parseColor("#000000")));
                GradientDrawable shape = (GradientDrawable) btnView.getBackground();
                if(!question.getButtons().isEnableColors()){
                    shape.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.parseColor("#A8B5F9")));
                    if(question.getButtons().isEnableBorder()) shape.setStroke(question.getButtons().getBorder().getWidth(),SurveyViewHelper.parseColorOrDefault(question.getButtons().getBorder().getInactiveColor(),Color.parseColor("#A8B5F9")));
                    btnView.setBackground(shape);
                }else{
                    // With per-button colours, dimming is used instead of background colours, so
                    // every button goes back to full opacity when nothing is selected.
                    for(RatingButton rbutton : ratingButtons){
                        rbutton.setAlpha(1);
                    }
                }
                }
                hideLabels();
                applyRules(-1);

                // The button is unchecked before updateSubmitState so that the scan no longer
                // finds it checked.
                element.setChecked(false);
                if(autoSubmit)updateSubmitState();
            } else {
                for (int i = 0; i < ratingButtons.size(); i++) {
                    RatingButton btn = ratingButtons.get(i);
                    if(element.getButtonType().equals("radio")){
                        TextView btnView  = null;
                        // The radio number text sits beside the button in the same parent, so it
                        // is looked up there, and only when the parent is a View.
                        if(btn.getParent()!=null && btn.getParent() instanceof View) btnView = ((View)btn.getParent()).findViewById(R.id.apx_nps_radio_number);
                        ImageView rationButton = btn.findViewById(R.id.apx_nps_radio_icon);
                        if(btn.getLabel()==selectedValue){
                            rationButton.setImageDrawable(tintDrawable(R.drawable.apx_option_radio_selected , question.getButtons().getBgColorActive(),"#017DFD"));
                            btn.setChecked(true);
                            if(btnView!=null)btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorActive(), Color.parseColor("#000000")));
                        }else{

                            rationButton.setImageDrawable(tintDrawable(R.drawable.apx_option_radio , question.getButtons().getBgColorInactive(),"#8B8B8B"));
                            btn.setChecked(false);
                            if(btnView!=null)btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorInactive(), Color.parseColor("#000000")));
                        }
                    }else if(element.getButtonType().equals("star")){
                        btn.setChecked(false);
                        if (btn.getLabel() <= selectedValue) {
                            if(btn.getLabel() == selectedValue) btn.setChecked(true);
                            styleSelectedStar(btn, i);
                        } else {
                            styleUnselectedStar(btn,i);
                        }
                    } else if (element.getButtonType().equals("emoji")){
                        if(btn.getLabel()==selectedValue){
                            styleEmojiSelected(btn , i);
                        }else{
                            styleEmojiButton(btn,i);
                        }
                    } else {
                        TextView btnView = btn.findViewById(R.id.apx_nps_rating_button);
                        // The cast relies on styleRatingItem having set a GradientDrawable
                        // background on this numbered button.
                        GradientDrawable shape = (GradientDrawable) btnView.getBackground();
                        if (btn.getLabel() == selectedValue) {
                            btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorActive(),Color.parseColor("#000000")));
                            if(!question.getButtons().isEnableColors()){
                                shape.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorActive(),Color.parseColor("#A8B5F9")));
                                if(question.getButtons().isEnableBorder()) shape.setStroke(question.getButtons().getBorder().getWidth(),SurveyViewHelper.parseColorOrDefault(question.getButtons().getBorder().getColor(),Color.parseColor("#A8B5F9")));
                            }else{
                                btn.setAlpha(1);
                            }

                            btn.setChecked(true);
                        } else {
                            btnView.setTextColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getColorInactive(),Color.parseColor("#000000")));
                            if(!question.getButtons().isEnableColors()){
                                shape.setColor(SurveyViewHelper.parseColorOrDefault(question.getButtons().getBgColorInactive(),Color.parseColor("#A8B5F9")));
                                if(question.getButtons().isEnableBorder()) shape.setStroke(question.getButtons().getBorder().getWidth(),SurveyViewHelper.parseColorOrDefault(question.getButtons().getBorder().getInactiveColor(),Color.parseColor("#A8B5F9")));

                            }else{
                                // With per-button colours, buttons that are not picked are dimmed
                                // to half opacity instead of being recoloured.
                                btn.setAlpha((float) 0.5);
                            }


                            btn.setChecked(false);
                        }
                        btnView.setBackground(shape);
                    }
                }


                // Reaction texts are applied only when the question has reactions.
                if(!question.getReactions().isEmpty())applyReactionTexts(selectedValue);

                applyRules(selectedValue);
                if(question.getButtons().isEnableRedirection()){
                    setRedirectionUrl(selectedValue);
                }

                // The incomplete callback fires before updateSubmitState runs, so with autoSubmit
                // it sees validity from before this tap.
                if (!callback.isValid() && element.isChecked())
                    callback.onIncomplete();
                if(autoSubmit)updateSubmitState();

            }
        }
    }

    /**
     * Picks the URL of the first enabled redirection whose inclusive range contains the value, and
     * stores an empty string when none matches.
     */
    public void setRedirectionUrl(int selectedValue) {
        List<SurveyTimedUrl> redirections = question.getButtons().getRedirections();
        String url = "";
        for(SurveyTimedUrl surl :redirections){
            if(surl.isEnabled() && surl.getStart()<=selectedValue && surl.getEnd()>=selectedValue){
                url = surl.getUrl();
                break;
            }
        }
        this.redirectionUrl = url;
    }
}
