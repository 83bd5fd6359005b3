/*
 * Shows one survey in a dialog-style activity that is configured entirely from intent extras.
 * onCreate parses the "uiJson" extra into a SurveyConfig and applies the dim background. It then
 * either binds a request dialog, whose yes, no and close views report back to onClick, or goes
 * straight to setupSurvey, which sizes the container and loads a SurveyFragment. showThankYou
 * later replaces the scroll view with a SuccessMessageFragment. surveyId, surveyConfig and the
 * extras bundle are shared by these later steps, so onCreate must set them first; a
 * keyboard-watching layout listener lives from onCreate until onDestroy removes it.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.fragments.SuccessMessageFragment;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyFragment;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyDialogConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyDimBackground;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyScreenConfig;
import com.ixtelin.androidsdk.plugins.survey.views.ApxScrollView;
import com.ixtelin.androidsdk.plugins.survey.views.SurveyRequestView;

import org.json.JSONException;

public class SurveyActivity extends Activity implements View.OnClickListener {

  /**
   * Root layout whose size and gravity setupSurvey, applyLayoutParams and showThankYou adjust; it
   * stays null if onCreate finished before setting it.
   */
  private LinearLayout container;
  /**
   * The intent extras; setupSurvey adds "layoutType" and showThankYou adds the success message
   * keys to this same bundle before handing it to fragments.
   */
  private Bundle extras;
  /**
   * The request dialog view; setupSurvey hides it, and a "yes" answer removes it from container.
   */
  private View mainView;
  private SurveyConfig surveyConfig;
  /**
   * Scrolls only while the soft keyboard is up; showThankYou removes it from the container.
   */
  private ApxScrollView scrollView;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  private String logTag = SurveyActivity.class.getSimpleName();
  /**
   * True when the config asks for a request dialog before the survey itself.
   */
  private boolean hasRequest;
  private String surveyId;
  /**
   * Set to the SurveyFragment once the survey is shown, so back presses after that point go to the
   * fragment instead of being logged as a dialog close.
   */
  private DismissListener dismissListener;

  public interface DismissListener {
    void onDismissed();
  }

  /**
   * Attributes attached to the survey's analytics events; they read surveyConfig, so this must not
   * run before onCreate has parsed it.
   */
  private Attributes buildAttributes() {
    Attributes attributes = new Attributes();
    attributes.putAttribute("apx_survey_id", surveyId);
    attributes.putAttribute("apx_survey_name", surveyConfig.getSurveyName());
    attributes.putAttribute("apx_survey_type", getSurveyType());
    return attributes;
  }

  /**
   * Falls back to "default" when the config is unparsed or has no questions, so callers always get
   * one of the two labels.
   */
  private String getSurveyType() {
    if (surveyConfig.isParsed() && surveyConfig.getQuestions() != null &&
        surveyConfig.getQuestions().isResponseBased()) {
      return "response_based";
    }
    return "default";
  }

  /**
   * Fullscreen surveys fill the parent both ways; the others wrap their content in height and take
   * their gravity and width from applyLayoutParams. Any failure while committing the fragment
   * finishes the activity, unless it is already finishing or destroyed.
   */
  private void setupSurvey(Bundle bundle) {
    if (surveyConfig.isFullscreen()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    String position = surveyConfig.getPosition().getValue();

    FrameLayout.LayoutParams params =
      new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);

    if (surveyConfig.isFullscreen()) {
      params.height = FrameLayout.LayoutParams.MATCH_PARENT;
      container.setLayoutParams(params);
    } else {
      params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
      applyLayoutParams(position, surveyConfig.getWidth(), params);
    }
    // Hides the request dialog, if one was shown, so only the survey fragment is visible.
    mainView.setVisibility(View.GONE);
    try {
      FragmentManager fragmentManager = getFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      SurveyFragment fragment = new SurveyFragment();
      // The bundle here is the shared extras, so this key stays in it when showThankYou reuses the
      // same bundle.
      bundle.putString("layoutType", surveyConfig.getPosition().getValue());
      fragment.setArguments(bundle);

      //show ixtelin_activity main fragment
      dismissListener = fragment;
      fragmentTransaction.replace(SurveyResources.ResourceIds.apx_main_fragment, fragment);
      fragmentTransaction.commit();
    } catch (Exception e) {
      if (!isDestroyed() && !isFinishing()) {
        try {
          finish();
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Switches from the survey to the success message. The scroll view holding the survey is
   * removed, the thank-you slot is revealed and the container is stretched to fill the screen. A
   * SuccessMessageFragment then goes into that slot, with the success message JSON, survey id,
   * name and type added to extras. An exception in the fragment step finishes the activity, and
   * the thank-you event is logged only after the commit succeeds.
   */
  public void showThankYou(SurveyScreenConfig successMessageConfig) {

    LinearLayout thankYouLayout =
      (LinearLayout) container.findViewById(SurveyResources.ResourceIds.apx_survey_thank_you_msg);

    if (scrollView != null) {
      if (container != null) {
        container.removeView(scrollView);
        if (thankYouLayout != null) {
          thankYouLayout.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) container.getLayoutParams();

        if (layoutParams != null) {
          layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
          layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

          container.setLayoutParams(layoutParams);
        }
      }
    }

    // Fullscreen success messages only set the window flag; the others get their gravity from the
    // configured position.
    if (successMessageConfig.isFullscreen()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      SurveyViewHelper.applyGravity(thankYouLayout, successMessageConfig.getPosition());
    }

    try {
      FragmentManager fragmentManager = getFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

      //show default thanks message
      extras.putString("successMessageConfig",
        surveyConfig.getJSONObject("success_message").toString());
      extras.putString("uuid", surveyId);
      extras.putString("apx_survey_name", surveyConfig.getSurveyName());
      extras.putString("apx_survey_type", getSurveyType());
      Fragment thankYouFragment = new SuccessMessageFragment();
      thankYouFragment.setArguments(extras);
      fragmentTransaction.replace(SurveyResources.ResourceIds.apx_survey_thank_you_msg, thankYouFragment);
      fragmentTransaction.commit();
      IxtelinSDK.logAppEvent("apx_survey_thankyou_launched", buildAttributes());
    } catch (Exception e) {
      if (!isDestroyed() && !isFinishing()) {
        try {
          finish();
        } catch (Exception ignored) {
        }
      }
    }

    return;
  }

  /**
   * Sizes the non-fullscreen container from the real display metrics, which include the system
   * bars. Position "C" centers it, with a width given as a percent of screen width and a default
   * of 90 percent: on a 1080 px screen, width 80 gives 864 px and width 0 gives 972 px. Position
   * "B" pins it to the bottom center and narrows it only when the configured width is positive,
   * otherwise keeping the caller's MATCH_PARENT. Any other position returns before container is
   * touched, so its existing layout params stay.
   */
  public void applyLayoutParams(String position, int width, FrameLayout.LayoutParams params) {
    int actualWidth;

    Display d = ((WindowManager) getApplicationContext()
      .getSystemService(Context.WINDOW_SERVICE))
      .getDefaultDisplay();

    DisplayMetrics metrics = new DisplayMetrics();
    d.getRealMetrics(metrics);

    int screenWidth = metrics.widthPixels;

    if (position.equals("C")) {
      params.gravity = Gravity.CENTER;

      if (width <= 0) {
        actualWidth = (int) Math.round(metrics.widthPixels * 0.9);
      } else {
        // Float division keeps the fraction and the int cast then truncates: width 33 on 1080 px
        // gives 356.4, which becomes 356.
        actualWidth = (int) (screenWidth * ((float) width / 100));
      }

      params.width = actualWidth;
    } else if (position.equals("B")) {
      params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
      if (this.surveyConfig.getWidth() > 0) {
        actualWidth = (int) (screenWidth * ((float) width / 100));
        params.width = actualWidth;
      }
    } else {
      return;
    }
    container.setLayoutParams(params);
  }

  /**
   * Deletes the survey's cached files and swaps the decor background for a fully transparent one,
   * so the dim color set in onCreate is not left behind while the slide-down exit animation plays;
   * the helper's showing flag is cleared after super.finish.
   */
  @Override
  public void finish() {
    SurveyViewHelper.deleteCachedFiles(surveyId);

    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setColor(Color.TRANSPARENT);
    gradientDrawable.setAlpha(0);
    getWindow().getDecorView().setBackground(gradientDrawable);

    super.finish();
    SurveyViewHelper.setActionShowing(false);
    overridePendingTransition(0, SurveyResources.anim.ixtelin_anim_res_slide_down_exit);
  }

  /**
   * The default back handling finishes the activity through the override above. While the survey
   * fragment is showing, dismissal goes to it. Before that, a back press is logged as a close-icon
   * click, though unlike the close icon it does not update the show count.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (dismissListener != null) {
      dismissListener.onDismissed();
    } else {
      SurveyViewHelper.logNudgeEvent("apx_survey_dialog_close_icon_clicked", buildAttributes());
    }
    overridePendingTransition(0, SurveyResources.anim.ixtelin_anim_res_slide_down_exit);
  }

  /**
   * Dialog buttons are told apart by tag: "yes" removes the dialog view and starts the survey with
   * the same extras, and "no" records a show in ContextEvaluator and closes. The close icon is
   * matched by id afterwards; it behaves like "no" but logs its own event. Views with neither tag
   * nor that id do nothing.
   */
  @Override
  public void onClick(View v) {
    if (v.getTag() != null) {
      if (v.getTag().equals("yes")) {
        SurveyViewHelper.logNudgeEvent("apx_survey_dialog_yes_clicked", buildAttributes());
        if (container != null && mainView != null) {
          container.removeView(mainView);
        }
        this.setupSurvey(extras);
        return;
      }

      if (v.getTag().equals("no")) {
        SurveyViewHelper.logNudgeEvent("apx_survey_dialog_no_clicked", buildAttributes());
        ContextEvaluator.getInstance().updateShowCount(this.surveyId);
        finish();
        return;
      }
    }
    if (v.getId() == SurveyResources.ResourceIds.apx_dialog_close_icon) {
      SurveyViewHelper.logNudgeEvent("apx_survey_dialog_close_icon_clicked", buildAttributes());
      ContextEvaluator.getInstance().updateShowCount(this.surveyId);
      finish();
    }
  }

  /**
   * Builds the screen in a fixed order: window styling, the content view and view lookups, window
   * flags from extras, the keyboard listener, and finally the config parsing that chooses between
   * the request dialog and the survey. Missing or empty extras finish at once, leaving the views
   * and config unset.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent().getExtras() == null || getIntent().getExtras().size() < 1) {
      finish();
      return;
    }

    int currentApiVersion = Build.VERSION.SDK_INT;
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    if (SDKController.getInstance().isFlutter()) {
      getWindow().setSoftInputMode(32);
      getWindow().setStatusBarColor(Color.BLACK);
    }

    // On API levels above P the survey is locked to portrait.
    if (currentApiVersion > Build.VERSION_CODES.P) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    overridePendingTransition(0, SurveyResources.anim.ixtelin_anim_res_slide_down_exit);
    setContentView(SurveyResources.layout.ixtelin_activity);

    container = (LinearLayout) findViewById(SurveyResources.ResourceIds.apx_survey_layout);
    mainView = findViewById(SurveyResources.ResourceIds.apx_main_layout);
    scrollView = (ApxScrollView) findViewById(SurveyResources.ResourceIds.apx_survey_scroll);
    // Scrolling stays off until the keyboard listener sees the keyboard open.
    scrollView.setScrollEnabled(false);
    extras = getIntent().getExtras();
    // Both values come from the "flags" and "window_flags" extras, and a missing key reads as 0.
    // Passing the same value as flags and mask sets those bits and leaves the rest unchanged.
    getWindow().getDecorView().setSystemUiVisibility(extras.getInt("flags"));
    getWindow().setFlags(extras.getInt("window_flags"), extras.getInt("window_flags"));

    // A one-element array lets the anonymous listener change this state, since captured locals
    // must be effectively final.
    final boolean[] isKeyboardShown = {false};
    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        try {
          Rect r = new Rect();
          container.getWindowVisibleDisplayFrame(r);
          int screenHeight = container.getRootView().getHeight();

          // r.bottom is the position above soft keypad or device button.
          // if keypad is shown, the r.bottom is smaller than that before.
          int keypadHeight = screenHeight - r.bottom;

          // The keyboard counts as open once the hidden strip is larger than a quarter of the root
          // height. With a 2000 px root and r.bottom at 1200, the 800 px gap beats the 500 px
          // threshold, while a 100 px navigation bar does not. State changes only on transitions,
          // so repeated layouts do not scroll again.
          if (keypadHeight > screenHeight * 0.25) {
            // keyboard is opened
            if (!isKeyboardShown[0]) {
              // check if listener is not called yet
              scrollView.setScrollEnabled(true);
              // Posted so the scroll runs after the current layout pass; it scrolls to the bottom
              // of the scroll view's content.
              scrollView.post(new Runnable() {
                @Override
                public void run() {
                  scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                }
              });
              isKeyboardShown[0] = true;
            }
          } else {
            // keyboard is closed
            if (isKeyboardShown[0]) {
              scrollView.setScrollEnabled(false);
              isKeyboardShown[0] = false;
            }
          }
        } catch (Exception e) {
          Logger.e(logTag, "Unable to adjust survey height", null);
        }
      }
    };
    container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    // A JSONException from parsing is logged and finishes the activity; other exceptions are not
    // caught here.
    try {
      surveyConfig =
        new SurveyConfig(extras.getString("uiJson"), extras.getString("uuid"),
          extras.getString("name"));
      if (surveyConfig.isDimbackgroundEnabled()) {
        SurveyDimBackground surveyDimBackground = this.surveyConfig.getDimBackground();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(
          SurveyViewHelper.parseColorOrDefault(surveyDimBackground.getColor(), Color.BLACK));
        // Opacity is scaled to the 0 to 255 alpha range and truncated, so 0.5 gives 127.5, which
        // becomes 127.
        gradientDrawable.setAlpha((int) (surveyDimBackground.getOpacity() * 255.0D));
        getWindow().getDecorView().setBackground(gradientDrawable);
      }
      // The survey prefix is the id used for cache cleanup, show counts and event attributes.
      this.surveyId = surveyConfig.getSurveyPrefix();
      hasRequest = this.surveyConfig.isSurveyRequestLatestEnabled();
      // With a request dialog, the main layout view is bound as a SurveyRequestView with this
      // activity as its click listener, and the survey itself waits for a "yes" in onClick.
      if (hasRequest) {
        SurveyDialogConfig surveyDialogConfig = this.surveyConfig.getSurveyRequest();
        String surveyPosition = surveyDialogConfig.getPosition().getValue();
        surveyId = surveyConfig.getSurveyPrefix();
        SurveyRequestView dialog =
          (SurveyRequestView) findViewById(SurveyResources.ResourceIds.apx_main_layout);
        if (surveyDialogConfig.isFullscreen()) {
          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) dialog.getLayoutParams();
          layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
          dialog.setLayoutParams(layoutParams);
        } else {
          SurveyViewHelper.applyGravity(dialog, surveyDialogConfig.getPosition());
        }
        dialog.bindDialog(surveyDialogConfig, surveyId, this);
        ImageView closeView =
          (ImageView) findViewById(SurveyResources.ResourceIds.apx_dialog_close_icon);
        closeView.setOnClickListener(this);
        final Animation anim;
        // Centered dialogs fade in over 400 ms; other positions slide up over 500 ms.
        if (surveyPosition.equals("C")) {
          anim = new AlphaAnimation(0.0F, 1.0F);
          anim.setDuration(400L);
          anim.setInterpolator(new AccelerateInterpolator());
        } else {
          anim =
            AnimationUtils.loadAnimation(this, SurveyResources.anim.ixtelin_anim_res_slide_up_entry);
          anim.setDuration(500L);
        }
        mainView.startAnimation(anim);
        SurveyViewHelper.logNudgeEvent("apx_survey_dialog_launched", buildAttributes());
      } else {
        setupSurvey(extras);
      }
    } catch (JSONException e) {
      Logger.e(logTag, "Exception when parsing UIConfig", null);
      finish();
    }
  }

  /**
   * Removes the keyboard listener so it stops firing for this activity's views; container is null
   * when onCreate finished early.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (container != null && container.getViewTreeObserver() != null) {
      container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }
}
