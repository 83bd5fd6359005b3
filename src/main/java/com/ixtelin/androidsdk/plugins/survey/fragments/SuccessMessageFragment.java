/*
 * Builds and shows a timed success screen for a survey. onCreateView parses the config JSON from
 * the fragment arguments and inflates the layout. It then styles the background, title,
 * description, margins, icon and border, fades the view in and schedules a close. When the delay
 * ends, the runnable finishes the host activity and logs a close event carrying the survey id,
 * name and type from the same arguments. onDestroyView cancels a close that is still pending, and
 * a config that fails to parse yields no view and no timer.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.SurveyResources;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyImageConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyScreenConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessMessageFragment extends Fragment {

    private static final String TAG = "a";

    /**
     * Kept in fields so that onDestroyView can remove the exact runnable that finishAfterDelay
     * posted.
     */
    private Handler closeHandler;
    private Runnable closeRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Both values come from the arguments bundle; a missing config string passes null to parse
        // instead of throwing.
        String surveyUuid = getArguments().getString("uuid");
        String successMessageConfigString = getArguments().getString("successMessageConfig");

        SurveyScreenConfig successMessageConfig = new SurveyScreenConfig();
        try {
            JSONObject successMessageConfigJson = successMessageConfigString != null ? new JSONObject(successMessageConfigString) : null;
            successMessageConfig.parse(successMessageConfigJson, surveyUuid);
        } catch (JSONException je) {
            // A malformed JSON string is only logged, and the isParsed check below then decides
            // whether anything is shown.
            Logger.e(TAG, "Error while parsing success message config", null);
            Logger.e(TAG, je.getMessage(), null);
        }

        // With an unparsed config the fragment returns no view, so no styling, animation or close
        // timer happens.
        if (successMessageConfig.isParsed()) {
            int layout = SurveyResources.layout.apx_survey_success_message_layout;
            View successMessageView = inflater.inflate(layout, container, false);

            // Inflating with a container but without attaching still gives params generated by
            // that container; with a null container they are null, hence the check.
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) successMessageView.getLayoutParams());
            if (params != null && successMessageConfig.isFullscreen()){
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                successMessageView.setLayoutParams(params);
            }

            String bgColor = successMessageConfig.getBackgroundColor();
            int duration = successMessageConfig.getDuration();
            // The plain color is set first; the gradient step and applyContainerStyle below may
            // replace this background.
            int backgroundColor = Color.parseColor(bgColor);
            successMessageView.setBackgroundColor(backgroundColor);
            // checking gradient config
            if (successMessageConfig.isGradientEnabled()) {
                applyContainerBackground(successMessageConfig, successMessageView, backgroundColor);
            }

            // styling title
            if (successMessageConfig.isTitleEnabled() && successMessageConfig.getTitle() != null && successMessageConfig.getTitle().isParsed()) {
                // The title is styled only when enabled and parsed; otherwise the TextView keeps
                // whatever the layout defines.
                int titleId = SurveyResources.ResourceIds.apx_success_message_title;
                TextView titleView = (TextView) successMessageView.findViewById(titleId);
                SurveyViewHelper.styleText(successMessageConfig.getTitle(), titleView);
            }

            // styling description
            if (successMessageConfig.isDescriptionEnabled() && successMessageConfig.getDescription() != null && successMessageConfig.getDescription().isParsed()) {
                int subtitleId = SurveyResources.ResourceIds.apx_success_message_description;
                TextView subTitleView = (TextView) successMessageView.findViewById(subtitleId);
                SurveyViewHelper.styleText(successMessageConfig.getDescription(), subTitleView);
            }

            // applying margins
            if (successMessageConfig.isMarginEnabled() && successMessageConfig.getMargin() != null && successMessageConfig.getMargin().isSet()) {
                // Margins apply only when the flag is on and MarginConfig reports isSet, so an
                // enabled flag without margin JSON changes nothing.
                SurveyViewHelper.applyMargins(successMessageView, successMessageConfig.getMargin());
            }

            // checking icon status and applying the margins and border
            applySuccessImage(successMessageConfig, successMessageView, surveyUuid);

            // Runs after the gradient step, so an enabled, parsed border replaces the gradient
            // with a GradientDrawable filled with the plain background color.
            applyContainerStyle(successMessageConfig, successMessageView);
            BorderConfig borderConfig = successMessageConfig.getBorder();
            // Every side is padded by the border width, e.g. width 4 gives padding 4 on all four
            // sides, which keeps children inside the stroke.
            successMessageView.setPadding(
                    borderConfig.getWidth(),
                    borderConfig.getWidth(),
                    borderConfig.getWidth(),
                    borderConfig.getWidth());

            // Fades from fully transparent to opaque over 400 ms, speeding up toward the end.
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(400);
            fadeIn.setInterpolator(new AccelerateInterpolator());
            successMessageView.startAnimation(fadeIn);

            // The config value is treated as seconds, e.g. 3 becomes a 3000 ms delay for
            // postDelayed.
            finishAfterDelay(duration * 1000);

            return successMessageView;
        }
        return null;

    }

    private void finishAfterDelay(int duration) {
        // The Handler binds to the looper of the thread that calls it, which is the main thread in
        // onCreateView. The callback is removed when the fragment's view is destroyed.
        closeRunnable = new Runnable() {
            @Override
            public void run() {

                // The activity may already be gone; the close event is still logged in that case.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                IxtelinSDK.logAppEvent("apx_survey_thankyou_closed", buildAttributes());
            }
        };
        closeHandler = new Handler();
        closeHandler.postDelayed(closeRunnable, duration);
    }

    @Override
    public void onDestroyView() {
        // Both are null when onCreateView returned early, so there is nothing to remove.
        if (closeHandler != null && closeRunnable != null) {
            closeHandler.removeCallbacks(closeRunnable);
        }
        super.onDestroyView();
    }

    /**
     * Replaces the view background with a rounded drawable only when the border is enabled and
     * parsed; otherwise the earlier background stays.
     */
    private void applyContainerStyle(SurveyScreenConfig successMessageConfig, View successMessageView) {
        if (successMessageConfig.isBorderEnabled() && successMessageConfig.getBorder().isParsed()) {
            BorderConfig border = successMessageConfig.getBorder();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(border.getRadius());
            // The fill reuses the screen background color, with #FFFFFF passed as the fallback, so
            // the border does not lose the base color.
            drawable.setColor(SurveyViewHelper.parseColorOrDefault(successMessageConfig.getBackgroundColor(), Color.parseColor("#FFFFFF")));
            // Only "solid" and "dotted" draw an outline; any other style leaves a rounded, filled
            // background with no stroke.
            switch (border.getStyle()) {
                case "solid":
                    drawable.setStroke(border.getWidth(),
                            SurveyViewHelper.parseColorOrDefault(border.getColor(), Color.parseColor("#000000")));
                    break;
                case "dotted":
                    // Dash length 2 and gap 2 give the dotted look.
                    drawable.setStroke(border.getWidth(),
                            SurveyViewHelper.parseColorOrDefault(border.getColor(), Color.parseColor("#000000")),
                            2, 2);
                    break;
            }

            successMessageView.setBackground(drawable);

        }
    }

    private void applyContainerBackground(SurveyScreenConfig successMessageConfig, View successMessageView, int backgroundColor) {
        if (successMessageConfig.getGradient() != null) {
            int layoutId = SurveyResources.drawable.apx_toast_border;
            // mutate() gives this view its own drawable state, so applying the gradient does not
            // alter the shared resource for other users.
            GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(layoutId).mutate();
            SurveyViewHelper.applyGradient(drawable, successMessageConfig.getGradient());
            successMessageView.setBackground(drawable);
        } else {
            // Without a gradient object, the view falls back to the plain color already set in
            // onCreateView.
            successMessageView.setBackgroundColor(backgroundColor);
        }
    }

    private Attributes buildAttributes() {
        Attributes attributes = new Attributes();
        // All three values are read from the fragment arguments at close time, not cached when the
        // view is created.
        attributes.putAttribute("apx_survey_id", getArguments().getString("uuid"));
        attributes.putAttribute("apx_survey_name", getArguments().getString("apx_survey_name"));
        attributes.putAttribute("apx_survey_type", getArguments().getString("apx_survey_type"));
        return attributes;
    }

    /**
     * Shows the icon from a downloaded URL, a local path or the bundled default, then sets its
     * gravity, margins and optional border. When the icon is disabled, the image view is hidden
     * instead.
     */
    private void applySuccessImage(SurveyScreenConfig successMessageConfig, View successMessageView, String surveyUuid) {
        if (successMessageConfig.isIconEnabled()) {
            SurveyImageConfig iconConfig = successMessageConfig.getIcon();
            String imageType = iconConfig.getType();
            String imageURL = iconConfig.getPath();
            int successImage = SurveyResources.ResourceIds.apx_success_img;
            ImageView view = (ImageView) successMessageView.findViewById(successImage);
            String position = iconConfig.getPosition();
            LinearLayout.LayoutParams imgParams = ((LinearLayout.LayoutParams) successMessageView.findViewById(successImage).getLayoutParams());

            boolean borderEnabled = iconConfig.isBorderEnabled();
            BorderConfig borderConfig = iconConfig.getBorder();
            boolean marginEnabled = iconConfig.isMarginEnabled();
            MarginConfig marginConfig = iconConfig.getMargin();
            int width = iconConfig.getWidth();
            int height = iconConfig.getHeight();

            //Fixed image size for the success image
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            if (imageType != null && imageType.equals("url")) {
                // The cache file name joins the files directory, "apx_", the survey uuid and the
                // URL hash, e.g. uuid "s1" and hash 123 give ".../apx_s1123.png".
                String hashCode = SDKController.getInstance().getFilesDirPath() + "apx_" + surveyUuid + imageURL.hashCode() + ".png";
                SurveyViewHelper.loadImageWithDownload((ImageView) successMessageView.findViewById(successImage), imageURL, hashCode, height, width);
            } else if (imageType != null && imageType.equals("path")) {
                SurveyViewHelper.loadImage((ImageView) successMessageView.findViewById(successImage), imageURL, width, height, imageType);
            } else {
                // Any other or missing type uses the bundled success drawable as the view
                // background.
                successMessageView.findViewById(successImage).setBackground(getResources().getDrawable(SurveyResources.drawable.apx_success_image));
            }
            // Center is the default; an unknown or null position keeps it.
            imgParams.gravity = Gravity.CENTER;
            if (position != null && position.equals("top")) {
                imgParams.gravity = Gravity.TOP;
            } else if (position != null && position.equals("bottom")) {
                imgParams.gravity = Gravity.BOTTOM;
            } else if (position != null && position.equals("left")) {
                // START and END follow the layout direction, so "left" and "right" swap in
                // right-to-left locales.
                imgParams.gravity = Gravity.START;
            } else if (position != null && position.equals("right")) {
                imgParams.gravity = Gravity.END;
            }

            if (marginEnabled) {
                imgParams.setMargins(marginConfig.getLeft(), marginConfig.getTop(),
                        marginConfig.getRight(), marginConfig.getBottom());
            }

            if (borderEnabled) {
                int borderId = SurveyResources.drawable.apx_toast_border;
                // mutate() keeps the border styling from leaking into other uses of the same
                // drawable resource.
                GradientDrawable border = (GradientDrawable) getResources().getDrawable(borderId).mutate();
                SurveyViewHelper.applyBorder2(borderConfig, border);
                // The bundled default image is the view's background, which the border would replace.
                if (imageType != null && (imageType.equals("url") || imageType.equals("path"))) {
                    view.setBackground(border);
                }
            }

            // The edited params are written back so the new gravity and margins take effect.
            successMessageView.findViewById(successImage).setLayoutParams(imgParams);
        } else {
            // GONE removes the image from layout entirely, so it leaves no empty space.
            successMessageView.findViewById(SurveyResources.ResourceIds.apx_success_img).setVisibility(View.GONE);
        }
    }
}
