/*
 * Abstract FrameLayout base for nudges that point at, or sit over, an element on screen.
 * configure() reads the config and resolves texts, running scripts when needed, then
 * startTargetPolling() calls tryDisplayNudge() until the target is found or the timeout runs out.
 * The target can come from a Flutter query, a Jetpack Compose rect or node search, an Android view
 * finder, or keyboard bounds stored in session attributes. Once the target passes the visibility
 * checks, subclasses build the UI in bindConfig() and attachAndScheduleDismiss() adds the view to
 * parentLayout, where the first draw logs the shown event. The flags isTargetVisible, isOnScreen,
 * isRemoved and isDismissing coordinate polling, touch handling and teardown in removeNudge() and
 * dismissNudgeTracked().
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ARRV2;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.ce.models.IxtelinView;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.Bounds;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ContentConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SegmentedTextBlock;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Button clicks from ButtonsLayout arrive in onButtonClick, which hands them to RealtimeUiHelper
 * with handleAction as the completion callback.
 */
public abstract class InlineNudgeView extends FrameLayout implements ButtonsLayout.OnButtonClickListener {

  /**
   * Config this view was built from; configure() copies most values out of it, but the touch,
   * dismissal and polling paths still read it directly.
   */
  protected BaseConfig nudgeModel;
  protected boolean isInline;
  protected boolean useWindowLocation;
  protected boolean blocksTouchOutside;
  protected String targetType;
  /**
   * rotation is read once in the constructor; the nav bar size and status bar height are filled in
   * only after a target is found, and they correct coordinates in onTouchEvent and
   * isTargetFullyVisible.
   */
  protected int rotation, navBarHeight, navBarWidth, statusBarHeight;
  protected String nudgeId, nudgeName, screenName, contentKey;
  protected String nudgeType, nudgeKind, displayKind;
  /**
   * isRemoved makes removeNudge and dismissNudgeTracked run at most once; hasLocatedTarget lets
   * resolveTargetView reuse a view it already found, so later polls only re-check visibility.
   */
  protected boolean isOnScreen, isRemoved, isTargetVisible, hasLocatedTarget;
  /**
   * hasAutoDismiss comes from isOnboarding(); when it is set, dismissWithReason does nothing and
   * dismissNudgeTracked logs no dismissal or cancel events.
   */
  protected boolean shouldDismissOnComplete, hasAutoDismiss;
  protected View targetView, highlightView, overlayView, arrowView;
  protected ViewGroup parentLayout;
  protected NudgePosition position;
  /**
   * Scratch array shared by updateTargetTopOffset and getLatestPositionOfTargetView; each call
   * overwrites it, so read it right after the call that fills it.
   */
  protected int[] screenLocation = new int[2];
  protected int screenWidth, screenHeight;
  /**
   * Package-private so ScriptExecutionListener can set it; once it is true, every later script
   * result for this nudge is treated as a failure.
   */
  boolean scriptFailed;
  protected boolean allowTargetTouch;
  protected Handler mainHandler;
  /**
   * Set when the view is attached and run once by the next dispatchDraw, then cleared.
   */
  protected Runnable pendingDrawAction;

  protected NudgeEventLogger eventLogger;
  protected ValueAnimator pulseAnimator;
  /**
   * Screen y of parentLayout's top edge; it is subtracted from targetRect so the target's
   * coordinates become relative to the parent.
   */
  protected int targetTopOffset;

  public InlineNudgeView(Context context) {
    super(context);
  }

  /**
   * Maps the config direction to a NudgePosition; any other string yields null.
   */
  private NudgePosition parsePosition(String pos) {
    switch (pos) {
      case "TOP":
        return NudgePosition.TOP;
      case "LEFT":
        return NudgePosition.LEFT;
      case "RIGHT":
        return NudgePosition.RIGHT;
      case "BOTTOM":
        return NudgePosition.BOTTOM;
    }
    return null;
  }

  /**
   * Example: a parent whose top sits at screen y=72 gives targetTopOffset 72. With no parentLayout
   * the previous offset is kept.
   */
  final void updateTargetTopOffset() {
    if (parentLayout != null) {
      Rect visibleRect = new Rect();
      parentLayout.getHitRect(visibleRect);
      parentLayout.getLocationOnScreen(screenLocation);
      visibleRect.offsetTo(screenLocation[0], screenLocation[1]);
      targetTopOffset = visibleRect.top;
    }
  }

  /**
   * Adds this view to parentLayout only after a visible target has been found; it is called from
   * attachAndScheduleDismiss.
   */
  public void attachToParent() {
    if (targetView != null && isTargetVisible) {
      if (getParent() == null && parentLayout != null) {
        // Only one non-badge nudge may be attached to a parent at once
        if (!"badge".equals(nudgeType)) {
          // Badges skip this scan, and badge views already in the parent do not block other
          // nudges.
          for (int i = 0; i < parentLayout.getChildCount(); i++) {

            if (parentLayout.getChildAt(i) instanceof InlineNudgeView &&
                    !(parentLayout.getChildAt(i) instanceof BadgeController.BadgeView)) {
              Logger.debug(TAG, "A nudge is already attached to parent");
              return;
            }
          }
        }
        // When window location is not used, the view fills the parent so it covers the content and
        // receives every touch; otherwise it is added with default layout params.
        if (!useWindowLocation) {
          ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT);
          parentLayout.addView(this, params);
          return;
        }
        parentLayout.addView(this);
      } else if (getParent() != null) {
        if (getParent() == parentLayout) {
          Logger.debug(TAG, "Already attached to parent");
          return;
        }
        Logger.debug("Ixtelin", "parent for layout already present");
        ((ViewGroup) getParent()).removeView(this);
        if (parentLayout != null) {
          parentLayout.addView(this);
        }
      } else return;
    } else {
      Logger.debug("Ixtelin", "Could not add view since Target view is not visible");
    }
  }

  protected boolean hasLocalizedText;
  protected boolean hasScriptedText;
  protected String localizedText;
  protected String scriptedText;
  protected SegmentedTextBlock primaryContent;
  protected SegmentedTextBlock secondaryContent;

  protected boolean isFlutterApp = false;
  protected boolean toastShowing = false;
  protected Rect targetRect = new Rect();

  /**
   * Always true in this class.
   */
  public boolean isAllowedToShow () {
    return true;
  }

  /**
   * True only for preview configs on a device flagged as a test device; this gates every error
   * toast and clearErrorState.
   */
  public boolean isReadyToDisplay () {
    return (nudgeModel != null &&
            isTestDevice && nudgeModel.isPreview());
  }

  /**
   * Shrinks rct in place by percentage insets taken from the config.
   */
  void applyInsets(Rect rct, JSONObject json_obj) {

    if (rct == null || json_obj == null) return;
      // Example: top 0, bottom 2000 and {"top":10,"bottom":5} give topPv 200 and bottomPv 100, so
      // the rect becomes 200..1900. Missing keys read as 0.
      int topPv = (int) ((rct.bottom - rct.top) * (json_obj.optInt("top") / 100.0f));
      int bottomPv = (int) ((rct.bottom - rct.top) * (json_obj.optInt("bottom") / 100.0f));
      int leftPv = (int) ((rct.right - rct.left) * (json_obj.optInt("left") / 100.0f));
      int rightPv = (int) ((rct.right - rct.left) * (json_obj.optInt("right") / 100.0f));

      rct.top = rct.top + topPv;
      rct.bottom = rct.bottom - bottomPv;
      rct.left = rct.left + leftPv;
      rct.right = rct.right - rightPv;

      // Only the top and left edges are clamped to 0; right and bottom are left as computed.
      if (rct.top < 0) rct.top = 0;
      if (rct.left < 0) rct.left = 0;

  }

  /**
   * Builds the nudge UI from the given config.
   * @param nudgeModel
   */
  protected abstract void bindConfig(BaseConfig nudgeModel);

  /**
   * Captures screen metrics, then runs show(); if UIManager has no event logger for this id, it
   * returns before show() and the view stays unconfigured.
   */
  public InlineNudgeView(Context context, BaseConfig nudgeModel, String targetViewId) {
    this(context);
    mainHandler  = new Handler(Looper.getMainLooper());

    this.nudgeModel = nudgeModel;

    eventLogger = UIManager.getInstance().getEventLogger(nudgeModel.getId());

    if (eventLogger == null) {
      Logger.e(TAG, "EventLogger is null cannot show nudge " + nudgeModel.getId(), null);
      return;
    }

    isFlutterApp = SDKController.getInstance().isFlutter();
    isPortrait = getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT;
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    // getRealMetrics reports the full display size, including system bars.
    display.getRealMetrics(displayMetrics);
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    setTag("ixtelinLayout");
    windowManager.getDefaultDisplay().getRectSize(screenRect);
    rotation = windowManager.getDefaultDisplay().getRotation();

    // Finding the target starts here, inside the constructor.
    show(nudgeModel, targetViewId);
  }

  protected boolean hasNoTarget = false;

  /**
   * Makes a single attempt to find the target; it returns at once if the target is already
   * visible, which makes repeated polls cheap after success.
   */
  private void tryDisplayNudge(final ExecutionListener executionListener) {
    if (isTargetVisible) return;
    boolean found = false;
    // sendFlutterQuery always returns false; the reply arrives later through handleFlutterResult,
    // so the error handling below is skipped for Flutter.
    if (isFlutterApp) {
      found = sendFlutterQuery(executionListener);

      if (!found) return;
    } else if (isComposeView) {
      // A Compose find config uses the node search in findJetpackView, which also returns false
      // and binds inside bindFoundViews; otherwise the helper looks up the rect for targetId.
      if (nudgeModel.getFindConfig() != null) {
        found = findJetpackView(executionListener);
      } else if (SDKController.getInstance().getIxtelinJetpackHelper() != null){
        if (!isScreenMatching()) {
          clearTarget();
          return;
        }

        // The returned rect is turned into an invisible placeholder view, so the rest of the class
        // can treat the Compose element like a native view.
        Rect rect = SDKController.getInstance().getIxtelinJetpackHelper().getTargetViewRect(targetId);
        if (rect != null) {

          int left = rect.left;
          int top = rect.top;
          int right = rect.right;
          int bottom = rect.bottom;

          // Sets parentLayout to the root view of the newest window that does not belong to the
          // SDK.
          getParentRootView();

          if (parentLayout == null) {
            Logger.e(TAG, "Failed to find the parent", null);
            clearTarget();
            return;
          }

          updateTargetTopOffset();

          getStatusBarHeight();

          parentLayout.getWindowVisibleDisplayFrame(visibleFrame);

          // Rejects targets lying entirely outside the visible window frame; partial overlap is
          // accepted here.
          if (!visibleFrame.intersects(left, top, right, bottom)) {
            Logger.e(TAG, "View is not in viewport, aborting", null);

            clearTarget();

            return;
          }

          appContext = parentLayout.getContext();

          createTargetView(left, top, right, bottom);

          hasLocatedTarget = true;
          found = true;
        } else {
          Logger.debug(TAG, "Target View Rect is null (JC)");
        }
      }
    } else if (!isInline) {

      // Native Android targets go through the view finders and the full visibility checks.
      found = resolveTargetView();
    } else if (nudgeType.equals("inline") || nudgeType.equals("badge")) {
      // Inline and badge nudges that are marked inline take their target from keyboard bounds.
      found = resolveKeyboardTarget();
    }

    // The first error shows a toast; later attempts only change the toast text when the message
    // changes, and lastErrorMessage stops the same text from being set again.
    if (!found) {

      if (!toastShowing && !errorMessage.isEmpty()) {
        showErrorToastFor(errorMessage,  ((int)nudgeModel.getTimeout()));
      } else if (!lastErrorMessage.equals(errorMessage) && isReadyToDisplay()) {
          ApxToast.setTextMessage(errorMessage);
      }
      lastErrorMessage = errorMessage;
    } else if (targetView != null) {
      clearErrorState();

      // Turning off clipping lets the nudge draw outside the parent's own bounds.
      parentLayout.setClipChildren(false);

      targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);

      getNavBarWidthAndHeight();

      isTargetVisible = true;

      // The view itself does no drawing; children still draw through dispatchDraw, where
      // pendingDrawAction fires.
      setWillNotDraw(true);
    }
  }

  /**
   * Builds a placeholder target from bounds stored in a session attribute, measured from the first
   * key row of the input area in the newest window.
   */
  private boolean resolveKeyboardTarget() {
    List<ARR.Model> list = RealtimeUiHelper.getModels();
    Rect keyboardRect = new Rect(0, 0, 0, 0);
    View target = null;
    String errMsg = null;
    int size = list.size();

    // Uses the last model in the list; a single model is the same element, and an empty list
    // leaves target null, which leads to an error below.
    if (size > 1) {
      target = list.get(size - 1).view;
    } else if (size == 1) {
      target = list.get(0).view;
    }

    // If the input area is missing or is not a ViewGroup, the attempt fails.
    View area = target != null ? target.findViewById(android.R.id.inputArea) : null;
    if (!(area instanceof ViewGroup)) {
      errMsg = "View not found in keyboard";
    } else {
      // keyboardRect stays (0,0,0,0) when the first row is not a ViewGroup, so the stored offsets
      // are then used as they are.
      View row = ((ViewGroup) area).getChildAt(0);
      if (row instanceof ViewGroup)
        ((ViewGroup) row).getChildAt(0).getHitRect(keyboardRect);

      if (TextUtils.isEmpty(targetKey)) {
        errMsg = "View bounds key is empty, can't proceed further";
      } else {
        JSONObject json = null;

        try {
          // A missing attribute defaults to "{}", whose length is 0, so it is reported as bounds
          // not given; malformed JSON leaves json null with the same result.
          json = new JSONObject(SDKController.getInstance().getSessionAttributes().optString(targetKey, "{}"));
        } catch (JSONException ignored) { }

        if (json == null || json.length() < 1) {
          errMsg = "View bounds are not given, can't proceed further";
        } else {
          try {
            // Example: keyboard rect top 40 and {"x":10,"y":20,"width":100,"height":50} lay out
            // the placeholder at (10,60)-(110,110).
            int left = keyboardRect.left + json.getInt("x");
            int top = keyboardRect.top + json.getInt("y");
            int width = json.getInt("width");
            int height = json.getInt("height");
            targetView = new View(getContext());
            targetView.setX(left);
            targetView.setY(top);
            targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            targetView.layout(left, top, width + left, height + top);
          } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), null);
            errMsg = "Invalid view bounds, aborting";
            showErrorAndAbort(errMsg);
            return false;
          }

          // parentLayout is the parent of the view returned by UIManager's before-show listener.
          parentLayout = (ViewGroup) UIManager.getInstance().getOnBeforeShowListener().getView().getParent();
          parentLayout.setClipChildren(false);

          appContext = parentLayout.getContext();

          return true;
        }
      }
    }

    showErrorAndAbort(errMsg);
    return false;
  }

  /**
   * Logs the message, drops the target and parent, and marks the IN_LINE type as not showing in
   * UIManager.
   */
  private void showErrorAndAbort (String message) {
    Logger.e(TAG, message, null);
    clearTarget();
    UIManager.getInstance().setTypeShowing("IN_LINE", false);
  }

  /**
   * The search runs only while no target has been located; the advanced find config takes priority
   * over the id-based Finder.
   */
  private boolean resolveTargetView() {
    if (!hasLocatedTarget) {
      Pair match = new Pair<>(null, null);
      if (nudgeModel.getAdvancedFindConfig() != null && nudgeModel.getAdvancedFindConfig().length() != 0) {
        try {
          Logger.debug("", "Finding view with advanced view finding");
          Pair<IxtelinView, IxtelinView> advMatch = ARRV2.findView(nudgeModel.getAdvancedFindConfig(), findingPlatform, null);
          if (advMatch.first != null) {
            if (advMatch.first.getTag() != null) {
              // A tag on the matched element replaces targetId, which updateVisibility later
              // compares against the view's tag.
              targetId = advMatch.first.getTag();
            }
            match = new Pair<>(advMatch.first.getView(),
                    (ViewGroup) advMatch.second.getView());
          }

        } catch (Exception e) {
          Logger.e(TAG, "Exception when finding view with avf:" + e.getMessage(), null);
        }
      } else {
        Finder finder = buildFinder(nudgeModel, targetId, targetType);
        try {
          match = ARR.find(finder);
        } catch (Exception e) {
          Logger.e(TAG, e.getMessage(), null);
        }
      }

      // Exceptions during the search are logged and leave the match as (null, null), which is
      // handled as not found below.
      targetView = (View) match.first;
      parentLayout = (ViewGroup) match.second;

    }

    // The screen-name error message is kept for the preview toast, while the log gets a short
    // generic message.
    if (targetView == null) {
      errorMessage = "Target element is not in the present screen.Move to the \""
              + nudgeModel.getScreenName() + "\".";
      showErrorAndAbort("View not found in the window");
      return false;
    } else {
      hasLocatedTarget = true;
      // Marked as located before the visibility check, so later polls skip the search and only
      // re-run isTargetFullyVisible on the same view.
      if (!isTargetFullyVisible()) {
        return false;
      }
      appContext = targetView.getRootView().getContext();
    }

    return true;
  }

  /**
   * Only native, non-inline targets get tree observers; the listener fields are not assigned in
   * this class, and unregisterListeners removes the same instances.
   */
  protected void registerListeners() {
    if (targetView.getViewTreeObserver().isAlive() &&  !isInline && !isFlutterApp && !isComposeView) {
      targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      targetView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }
  }

  private static final String TAG = "j";

  protected Bounds primaryStyle;
  protected Bounds secondaryStyle;
  protected ArrayList<BaseConfig> elements;
  protected ArrayList <ContentConfig> components;

  protected JSONObject configJson = null;

  protected boolean isDisplayed = false;

  protected Context appContext;

  /**
   * Wraps the search in a Finder: an empty id yields an "advanced" finder over the config's finder
   * query, and any other id yields a "simple" id query.
   */
  protected Finder buildFinder(final BaseConfig config, final String searchId, final String searchType) {
    Finder finder;
    // searchId must not be null here, because equals is called on it.
    if (searchId.equals("")) {
      finder = new Finder() {
        @Override
        public JSONObject getQ() {
          return config.getFinderQuery();
        }

        @Override
        public String getT() {
          return "advanced";
        }
      };
    } else {
      // Resolves the id name against the app package's resources; an unknown name gives 0, which
      // is still sent alongside the name and type.
      final int identifier = getContext().getResources().getIdentifier(searchId, "id", getContext().getPackageName());
      finder = new Finder() {
        @Override
        public JSONObject getQ() throws JSONException {
          JSONObject query = new JSONObject();
          query.put("id", identifier);
          query.put("search", searchId);
          query.put("type", searchType);
          return query;
        }

        @Override
        public String getT() {
          return "simple";
        }
      };
    }
    return finder;
  }

  // Lets the script callbacks start the target polling
  static void startTargetPollingFor(InlineNudgeView view, ExecutionListener executionListener) {
    view.startTargetPolling(executionListener);
  }

  protected boolean isWaiting = false;
  protected boolean isDismissing = false;
  protected String targetId;
  protected boolean hasPrimaryStyle = false;
  protected boolean hasSecondaryStyle = false;

  /**
   * A count of 0 makes the next campaign index the current index plus one, so index 2 gives 3;
   * otherwise the count itself is used.
   */
  public void recordView(int totalCount) {
    UIManager.getInstance().updateNextCampaignId(nudgeId, totalCount == 0 ?
          nudgeModel.getIndex() + 1 : totalCount);
  }

  /**
   * Builds a detached placeholder view whose layout matches the target's rect.
   */
  private void createTargetView(int left_x, int top, int right, int bottom) {
    targetView = new View(getContext()); //This is an invisible view on the screen that matches the boundaries of the target view
    targetView.setX(left_x);
    targetView.setY(top);
    targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    // Math.abs keeps the width and height non-negative even when the edges arrive reversed.
    targetView.layout(left_x, top, Math.abs(right - left_x) + left_x, Math.abs(bottom - top) + top);

  }

  protected String primaryText;
  protected String secondaryText;
  protected String tertiaryText;

  public void show(BaseConfig nudgeModel, final String targetViewId) {
    configure(nudgeModel, targetViewId, null);
  }

  /**
   * Resets the state flags so a call on an existing view starts a fresh search, copies the config,
   * resolves texts, and then polls for the target unless a script is still pending.
   */
  public void configure(BaseConfig nudgeModel, final String targetViewId,
                        final ExecutionListener executionListener) {
    // Becomes true when a scripted text must finish first; ScriptSuccessTask then starts polling
    // instead of this method.
    boolean awaitingScript = false;
    isRemoved = false;
    isTargetVisible = false;
    hasLocatedTarget = false;
    isOnScreen = false;
    isTestDevice = SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true");
    this.nudgeId = nudgeModel.getUuid();
    this.nudgeName = nudgeModel.getName();
    this.screenName = nudgeModel.getScreenName();
    this.nudgeType = nudgeModel.getDisplayType();
    this.nudgeKind = nudgeModel.getKind();
    this.displayKind = nudgeModel.getDisplayKind();
    this.shouldDismissOnComplete = nudgeModel.isDismissOnComplete();
    this.hasAutoDismiss = nudgeModel.isOnboarding();
    this.recurrence = nudgeModel.getRecurrence();
    this.targetId = targetViewId;
    this.targetType = nudgeModel.getTargetType();
    this.nudgeType = nudgeModel.getDisplayType();
    this.targetKey = nudgeModel.getBoundsKey();
    this.configJson = nudgeModel.getJsonConfig();
    this.findingPlatform = nudgeModel.getPlatform();
    // isComposeView is only ever set to true here and is never cleared by a later configure call.
    if (findingPlatform.equals("jetpack_compose")) {
      this.isComposeView = true;
    }

    displayDurationMs = nudgeModel.getDisplayDuration();

    // Overlay nudges have no target: they anchor to the content root and return before the
    // position, texts, styles and polling are set up.
    if (nudgeKind.equals("overlay")) {

      anchorToContentRoot();

      return;
    }

    // parsePosition returns null for unknown directions, so position may be null afterwards.
    position = parsePosition(nudgeModel.getDirection());

    contentKey = nudgeModel.getContentKey();

    hasScriptedText = nudgeModel.hasScriptedText();
    hasLocalizedText = nudgeModel.hasLocalizedText();

    scriptFailed = false;

    primaryContent = nudgeModel.getPrimaryContent();
    secondaryContent = nudgeModel.getSecondaryContent();

    // The primary text may be a script (type "s"), which resolves asynchronously, or plain text,
    // which resolveContent resolves at once through macros.
    if (hasScriptedText) {
      scriptedText = nudgeModel.getScriptedText();

      primaryContent = nudgeModel.getPrimaryContent();

      if (primaryContent != null) {
        awaitingScript = "s".equals(primaryContent.getType());
        String fallbackText = scriptedText;
        SegmentedTextBlock primary = primaryContent;
        SegmentedTextBlock secondary = secondaryContent;
        // Passed as awaitSecondary so the primary script's callback does not start polling while
        // the secondary script is still running.
        boolean secondaryIsScripted = secondary != null && "s".equals(secondary.getType());

        resolveContent(fallbackText, primary, nudgeModel, executionListener, true, secondaryIsScripted);
      }
    }

    if (hasLocalizedText) {
      localizedText = nudgeModel.getLocalizedText();

      if (secondaryContent != null) {
        // A scripted secondary text also defers polling to its callback.
        if (!awaitingScript && "s".equals(secondaryContent.getType())) {
          awaitingScript = true;
        }
        SegmentedTextBlock secondary = secondaryContent;
        resolveContent(localizedText, secondary, nudgeModel, executionListener, false, true);
      }
    }

    widthPercent = nudgeModel.getWidthPercentage();

    // A centered swipe gesture without a target id anchors to the content root instead of polling;
    // if a script is pending, ScriptSuccessTask does the anchoring.
    if (nudgeKind.equals("swipe_gesture") &&
            targetId.equals("") && nudgeModel.getAlignment().equals("center")){
      if (!awaitingScript) {
        anchorToContentRoot();
      }
      return;
    }

    isInline = nudgeModel.isInline();
    useWindowLocation = nudgeModel.useWindowLocation();
    blocksTouchOutside = nudgeModel.blocksTouchOutside();
    components = nudgeModel.getComponents();
    primaryText = nudgeModel.getPrimaryText();
    secondaryText = nudgeModel.getSecondaryText();
    tertiaryText = nudgeModel.getTertiaryText();
    remainingTimeoutMs = nudgeModel.getTimeout();
    // Polling is set up only for timeouts of at least 5000 ms, with a non-positive interval
    // replaced by 500 ms. For example, 8000 ms with interval 0 polls every 500 ms; a 3000 ms
    // timeout leaves pollIntervalMs at -1, so only one attempt is made.
    if (remainingTimeoutMs > -1 && remainingTimeoutMs >= 5000) {
      long pollingInterval = nudgeModel.getPollInterval();
      pollIntervalMs = pollingInterval;
      if (pollingInterval <= 0) {
        pollIntervalMs = 500;
      }
    }

    primaryStyle = nudgeModel.getPrimaryStyle();

    // hasPrimaryStyle and hasSecondaryStyle are only ever set to true and are not reset by a later
    // configure call.
    if (primaryStyle.isLoaded()) {
      hasPrimaryStyle = true;
    }

    secondaryStyle = nudgeModel.getSecondaryStyle();


    if (secondaryStyle.isLoaded()) {
      hasSecondaryStyle = true;
    }
    elements = nudgeModel.getButtons();

    // Scripted texts start the polling themselves once resolved
    if (!awaitingScript) {

      startTargetPolling(executionListener);

      // Runs after the first attempt, so the offset uses a parentLayout that a synchronous find
      // has just set.
      updateTargetTopOffset();
    }
  }

  /**
   * Asks for an auto-scroll by logging apx_scroll_request with the eval value, but only when the
   * find config searches by content.
   */
  void scrollToTargetIfNeeded () {
    JSONObject frm = nudgeModel.getFindConfig();
    if (frm == null) {
      return;
    }
    JSONArray search_criteria = frm.optJSONArray("search_criteria");
    if (search_criteria == null) {
      return;
    }
    boolean contentAvailable = false;
    // The loop only sets a flag, so a duplicate "content" entry makes no difference.
    for (int i = 0; i < search_criteria.length(); i++) {
      try {
        String criteria = search_criteria.optString(i);
        if ("content".equals(criteria))
          contentAvailable = true;
      } catch (Exception ex) {
        Logger.debug("Ixtelin", "error in sending apx_scroll_event");
      }
    }
    String contentStr;
    if (frm.optJSONObject("eval") != null) {
      contentStr = frm.optJSONObject("eval").optString("val");
    } else {
      contentStr = "";
    }
    // An empty or missing eval value suppresses the request, even when content is among the search
    // criteria.
    if (contentAvailable && contentStr != null && !contentStr.isEmpty()) {
      Attributes custom = new Attributes();
      custom.putAttribute("content", contentStr);
      eventLogger.logEvent("apx_scroll_request", custom);
    }
  }

  /**
   * Resolves one text block: scripts go to ContextEvaluator with a ScriptExecutionListener
   * carrying the primary and secondary flags, and plain blocks are resolved at once into
   * scriptedText or localizedText.
   */
  private void resolveContent(final String fallbackText,
                              SegmentedTextBlock segmentedTextBlock, final BaseConfig nudgeModel,
                              final ExecutionListener executionListener,
                              final boolean isPrimary,
                              final boolean awaitSecondary) {

    final Context context = getContext();
    final SDKController controller = SDKController.getInstance();

    // For a script block, the result is written later on the main thread by ScriptSuccessTask, not
    // here.
    if ("s".equals(segmentedTextBlock.getType())) {

      JSONObject obj = segmentedTextBlock.getScript();
      String cmds = obj.optString("cmds");
      JSONObject vmap = obj.optJSONObject("vmap");

      ContextEvaluator.getInstance().evaluateScript(cmds, vmap,
              new ScriptExecutionListener(this, executionListener,
                      controller, isPrimary, awaitSecondary, nudgeModel));
    } else {
      // The config's text sits between the block's prefix and suffix when macros are resolved.
      String prefix = segmentedTextBlock.getPrefix();
      String suffix = segmentedTextBlock.getSuffix();
      String tmpStr = RealtimeUiHelper.resolveMacros(context, prefix, fallbackText, suffix);

      if (isPrimary)
        scriptedText = tmpStr;
      else
        localizedText = tmpStr;
    }

  }

  protected String errorMessage = "";
  protected String lastErrorMessage = "";
  protected ViewGroup toastParent = null;

  /**
   * Dismiss and redirect actions log a dismissal first, which also removes the view; removeNudge
   * then runs on every action and does nothing if the view is already removed.
   */
  private void handleAction(ActionSpec actionSpec) {
    if ("dismiss".equals(actionSpec.getType()) || "redirect".equals(actionSpec.getType())) {
      dismissWithReason(actionSpec.getReason());
    }
    removeNudge();
  }

  /**
   * Onboarding nudges (hasAutoDismiss) skip this path entirely.
   */
  protected void dismissWithReason(String event) {
    if (!hasAutoDismiss)
      dismissNudge(false, event);
  }

  /**
   * Shows a toast only in preview on a test device, and clears the error state after the same
   * timeout in milliseconds.
   */
  public void showErrorToastFor(String message, int timeout) {
    if (isReadyToDisplay()) {
      toastShowing = true;
      ApxToast.showErrorToast(message, toastParent, timeout);
      SDKController.getInstance().dispatchToMainThread(this::clearErrorState, timeout);
    }
  }

  protected ViewTreeObserver.OnScrollChangedListener scrollListener;

  protected boolean isTestDevice = false;

  protected boolean showOnOutsideTouch;

  protected ViewTreeObserver.OnPreDrawListener preDrawListener;

  /**
   * Passing userActed as autoActed lets a true value dismiss even when the target was never
   * visible.
   */
  public void dismiss(boolean userActed) {
    dismissNudge(userActed, null);
  }

  public void dismissNudge(boolean autoActed, String event) {
    dismissNudgeTracked(autoActed, event, false);
  }

  /**
   * Removes the nudge at most once and then decides which event to log; suppressCampaignEvent lets
   * the termination path log its own event instead of a dismissal and view record.
   */
  public void dismissNudgeTracked(boolean autoActed,
                                  String event,
                                  boolean suppressCampaignEvent) {
    clearErrorState();
    // The guard blocks repeated dismissals; a non-auto dismissal also requires the target to have
    // been visible.
    if (!isRemoved && (autoActed || isTargetVisible)) {

      clearAnimation();

      removeNudge();
      UIManager.getInstance().setTypeShowing("IN_LINE", false);

      // Onboarding nudges and nudges that never reached the screen log nothing here.
      if (!hasAutoDismiss) {
        if (isOnScreen) {
          // An auto-completed nudge set to dismiss on complete logs a cancel event, unless the
          // evaluator reports the nudge as terminated (value 1).
          if (autoActed && shouldDismissOnComplete) {
            if (ContextEvaluator.getInstance().isTerminated(nudgeId) != 1) {
              if (eventLogger != null) {
                eventLogger.logCancelledDefault();
              }
            }
          } else {
            // Badges log no dismissed event, but they still record the view unless events are
            // suppressed.
            if (!nudgeModel.getDisplayType().equals("badge") && !suppressCampaignEvent) {
              Attributes customs = new Attributes();

              eventLogger.logDismissed(customs, event);
            }

            if (!suppressCampaignEvent) recordView(0);
          }
        }
      }

      // Stops any pending poll runnable from continuing after this dismissal.
      isDismissing = true;
    }
  }

  /**
   * Only in designer mode: the first layout pass where the overlay is visible queues one internal
   * "capt" event, sent 500 ms later on a background thread.
   */
  protected void registerGlobalLayoutTrigger() {

    if (nudgeModel.isDesignerMode()) {
      overlayView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The listener removes itself once the overlay is visible, and screenshotTaken keeps the
          // event to a single send for this view.
          if (overlayView.getVisibility() == View.VISIBLE ) {
            overlayView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Checked before setting so a second listener registered on the same view cannot send
            // the event twice.
            if (!screenshotTaken) {
              screenshotTaken = true;
              SDKController.getInstance().dispatchToBackgroundThread(
                      () -> logCaptureEvent(), 500);
            }

          }

        }

        private void logCaptureEvent() {
          UIManager.getInstance().logInternalEvent2("capt", (Attributes) null);
        }
      });
    }
  }

  /**
   * Returns the class's log tag; other classes in this package use it so their messages log under
   * the same tag.
   */
  static String isShowing() {
    return TAG;
  }

  /**
   * Returns true when rect lies fully inside visibleRect, or when the visible share along each
   * axis is strictly above windowThreshold percent.
   */
  public static boolean isRectVisibleEnough(Rect rect, Rect visibleRect, float
          windowThreshold) {

    if (rect == null || visibleRect == null) {
      Logger.e(TAG, "Null rect passed to visibility check");
      return false;
    }

    // Early check: If rect is completely inside visibleRect, return true
    if (visibleRect.left <= rect.left && visibleRect.top <= rect.top &&
            rect.right <= visibleRect.right && rect.bottom <= visibleRect.bottom) {
      // Rect is completely visible
      return true;
    }

    // Calculate tvXPercentVisible and tvYPercentVisible
    float tvXPercentVisible = 100f;
    float tvYPercentVisible = 100f;

    // A zero-size rect lying inside visibleRect has already passed the containment check above, so
    // only rects that reach this point are rejected for zero size.
    float width = rect.width();
    float height = rect.height();

    // Avoid division by zero and invalid dimensions
    if (width <= 0 || height <= 0) {
      Logger.e(TAG, "Invalid view dimensions: width=" + width + ", height=" + height);
      return false;
    }

    // Calculate horizontal visibility
    if (rect.left < visibleRect.left && rect.right < visibleRect.right) {
      // Example: rect 0..200 against a visible range 50..1080 sticks out on the left only, giving
      // (200-50)/200*100 = 75%. A rect sticking out on both sides keeps 100%.
      tvXPercentVisible = ((rect.right - visibleRect.left) / width) * 100f;
    } else if (rect.left > visibleRect.left && rect.right > visibleRect.right) {
      tvXPercentVisible = ((visibleRect.right - rect.left) / width) * 100f;
    }

    // Calculate vertical visibility
    if (rect.top < visibleRect.top && rect.bottom < visibleRect.bottom) {
      tvYPercentVisible = ((rect.bottom - visibleRect.top) / height) * 100f;
    } else if (rect.top > visibleRect.top && rect.bottom > visibleRect.bottom) {
      tvYPercentVisible = ((visibleRect.bottom - rect.top) / height) * 100f;
    }

    // Clamp percentages between 0 and 100
    tvXPercentVisible = Math.max(0f, Math.min(100f, tvXPercentVisible));
    tvYPercentVisible = Math.max(0f, Math.min(100f, tvYPercentVisible));

    // Check if the view meets the threshold
    if (tvXPercentVisible > windowThreshold && tvYPercentVisible > windowThreshold) {
      return true;
    } else {
      Logger.debug(TAG, "Threshold check failed: tvXPercentVisible=" + tvXPercentVisible +
              ", tvYPercentVisible=" + tvYPercentVisible + ", windowThreshold=" +
              windowThreshold);
      return false;
    }
  }


  /**
   * Volatile because the flag is shared with the listener callback.
   */
  private volatile boolean screenshotTaken = false;

  /**
   * Copy of the last ACTION_DOWN, replayed to the target in onTouchEvent so it receives a complete
   * gesture.
   */
  private MotionEvent lastDownEvent;

  /**
   * Turns a touch into target-click, termination or dismissal events; the return value tells the
   * caller whether the touch is consumed. With registerClick false, rect is not used and may be
   * null.
   */
  protected boolean handleTouch(MotionEvent event, RectF rect, boolean registerClick) {
    float x = event.getX();
    float y = event.getY();

    // registerClick chooses the caller's rect; otherwise targetRect is used, which must already
    // hold the target's current position.
    boolean inRect = registerClick ? rect.contains((int) x, (int) y) :
            targetRect.contains((int) x, (int) y);

    // React Native, Flutter and Compose hosts react to every action, not only ACTION_UP, and let
    // touches inside the target pass through by returning false.
    if (SDKController.getInstance().isRNApp() || isFlutterApp || isComposeView) {
      if (blocksTouchOutside || inRect) {
        if (inRect) {
          eventLogger.logTargetClicked();
          if (!nudgeModel.isDesignerMode()) {
            // Counts clicks on the target; reaching the limit terminates the nudge. Example: limit
            // 3 with a stored count of 2 becomes 3, so the nudge is terminated and dismissed
            // without a campaign event. Below the limit, only non-badges dismiss.
            if (nudgeModel.hasTerminationRules() && nudgeModel.terminatesOnTargetClick()) {
              int clickCount = ContextEvaluator.getInstance().getTargetClickCount(nudgeId);
              clickCount = clickCount + 1;
              ApxUtils.updateTargetClickCount(nudgeId, clickCount);
              if (clickCount == nudgeModel.getTargetClickLimit()) {
                ApxUtils.setTerminated(nudgeId);
                dismissNudgeTracked(false, "target_element_clicked", true);
                Logger.debug(TAG, "Termination Condition Satisfied: " + nudgeName);
                eventLogger.logTerminated("target_element_clicked");
              } else {
                if (!TextUtils.equals("badge", nudgeType))
                  dismissNudge(false, "target_element_clicked");
              }
            } else {
              if (!TextUtils.equals("badge", nudgeType))
                dismissNudge(false, "target_element_clicked");
            }
          } else {
            dismissNudge(false, "target_element_clicked");
          }
        } else {
          dismissNudge(false, "outside_touch");
        }
      }

      // A Flutter nudge that blocks outside touches consumes them; outside touches are also
      // consumed unless the nudge is a badge with showOnOutsideTouch false.
      if (!inRect && blocksTouchOutside && isFlutterApp)
        return true;
      if (inRect) return false;
      else return showOnOutsideTouch || !nudgeKind.equals("badge");
    }

    // The condition groups as (!allowTargetTouch && blocksTouchOutside) || inRect, so a touch
    // inside the target is always handled on ACTION_UP.
    if (event.getAction() == MotionEvent.ACTION_UP && (!allowTargetTouch && blocksTouchOutside || inRect)) {
      if (inRect) {
        eventLogger.logTargetClicked();
        if (!nudgeModel.isDesignerMode()) {
          // Returning true before reaching the dismiss call keeps badges on screen after a target
          // click that does not reach the termination limit.
          if (nudgeModel.hasTerminationRules() && nudgeModel.terminatesOnTargetClick()) {
            int clickCount = ContextEvaluator.getInstance().getTargetClickCount(nudgeId);
            clickCount = clickCount + 1;
            ApxUtils.updateTargetClickCount(nudgeId, clickCount);
            if (clickCount == nudgeModel.getTargetClickLimit()) {
              ApxUtils.setTerminated(nudgeId);
              dismissNudgeTracked(false, "target_element_clicked", true);
              Logger.debug(TAG, "Termination Condition Satisfied: " + nudgeName);
              eventLogger.logTerminated("target_element_clicked");
              return true;
            }
            if (TextUtils.equals("badge", nudgeType))
              return true;
          } else if (TextUtils.equals("badge", nudgeType)) {
            return true;
          }
        }
        dismissNudge(false, "target_element_clicked");
      } else {
        dismissNudge(false, "outside_touch");
      }
    }
    // The native path consumes every event; touches meant for the target were already forwarded in
    // onTouchEvent.
    return true;
  }

  protected boolean isPortrait;


  /*
        a[0] - left
        a[1] - top
        a[2] - right
        a[3] - bottom

     */
  public int[] getViewBounds(View targetView) {
    int a[] = new int[4];
    // Uses the view's translated X/Y and its measured size, which matches how placeholders are
    // positioned; a null view leaves all four values 0.
    if (targetView != null) {
      a[0] = (int) targetView.getX();
      a[1] = (int) targetView.getY();
      a[2] = (int) targetView.getX() + targetView.getMeasuredWidth();
      a[3] = (int) targetView.getY() + targetView.getMeasuredHeight();
    }
    return a;
  }

  /**
   * Default that configure overwrites from the config; the value 4 changes logging in onNudgeShown
   * and autoDismissTask.
   */
  private int recurrence = 3;
  protected Rect screenRect = new Rect();

  /**
   * Reads the framework's nav bar background view from parentLayout, which must be non-null; if
   * that view is missing, the previous sizes are kept.
   */
  private void getNavBarWidthAndHeight() {
    Resources resources = getResources();
    int resourceId = resources.getIdentifier("navigationBarBackground", "id", "android");

    int navBarId = 0;
    if (resourceId > 0) {
      navBarId = resourceId;
    }

    if (navBarId > 0) {
      View view = parentLayout.findViewById(navBarId);
      if (view != null) {
        navBarHeight = view.getHeight();
        navBarWidth = view.getWidth();
      }
    }
  }

  /**
   * Walks the window models from the newest, skipping views whose class belongs to the SDK
   * package, and uses the root of the first app view as the parent. It leaves parentLayout
   * unchanged if none qualifies.
   */
  private void getParentRootView() {

    List<ARR.Model> viewList = ARR.getInstance().getList();

    if (viewList != null && viewList.size() > 0) {
      for (int i = viewList.size() - 1; i >= 0; i--) {
        ARR.Model model = viewList.get(i);
        // The class-name prefix check keeps the SDK's own overlays from being chosen as the host
        // window.
        if (!model.view.getClass().getName().startsWith("com.ixtelin")) {

          parentLayout = (ViewGroup) model.view.getRootView(); //Always need a top level parent for a view
          break;
        }
      }
    }
  }

  /**
   * Same search as getParentRootView, but it sets the parent used for error toasts.
   */
  private void getRootViewToAddToast() {

    List<ARR.Model> viewList = ARR.getInstance().getList();

    if (viewList != null && viewList.size() > 0) {
      for (int i = viewList.size() - 1; i >= 0; i--) {
        ARR.Model model = viewList.get(i);
        if (!model.view.getClass().getName().startsWith("com.ixtelin")) {

          toastParent = (ViewGroup) model.view.getRootView(); //Always need a top level parent for a view
          break;
        }
      }
    }
  }


  /**
   * Uses the framework dimension status_bar_height, falling back to 0 when it is missing.
   */
  private void getStatusBarHeight() {
    Resources resources = getResources();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

    statusBarHeight = 0;

    if (resourceId > 0) {
      statusBarHeight = getResources().getDimensionPixelOffset(resourceId);
    }
  }

  /**
   * The current state matches when either the logical screen name or the current activity's class
   * name equals the config's screen name.
   */
  private boolean isScreenMatching() {
    String currentScreen = UIManager.getInstance().getCurrentScreenName();
    String currentActivity =
            (UIManager.getInstance().getCurrentActivity2() != null) ?
            UIManager.getInstance().getCurrentActivity2().getClass().getName() : null;

    String expectedScreen = nudgeModel.getScreenName();

    boolean screensMatching = false, actMatching = false;
    if (currentScreen != null && currentScreen.equals(expectedScreen))
      screensMatching = true;
    if (currentActivity != null && currentActivity.equals(expectedScreen))
      actMatching = true;

    if (!screensMatching && !actMatching) {
      Logger.debug(TAG, "Screens mismatch. Current Screen: " + currentScreen +
              ", Current Activity: " + currentActivity + " Expected: " + expectedScreen);
      return false;
    }

    return true;
  }

  /**
   * Drops the target and parent so the next attempt starts without a target; hasLocatedTarget is
   * not reset here.
   */
  private void clearTarget() {
    targetView = null;
    isTargetVisible = false;
    parentLayout = null;
  }

  /**
   * Runs once, from the first dispatchDraw after attachment, so the shown event is only logged
   * once the view has drawn.
   */
  private void onNudgeShown() {
    if (!hasAutoDismiss) {
      UIManager.getInstance().setCampaignFlag(nudgeId, false);

    } else {

      if (nudgeModel.getRecurrence() != 4) {
        UIManager.getInstance().logEvent("apx_onboarding_launched", nudgeId, nudgeName);
      }
    }
    eventLogger.logShownDefault();
    nudgeModel.setWaiting(false);
  }

  protected Rect visibleFrame = new Rect();

  /**
   * Anchors the nudge to the content view of the newest window that is neither a wysiwyg plugin
   * view nor a PopupWindow; the content view serves as both the target and the parent, and the
   * flags make polling treat the target as found.
   */
  final void anchorToContentRoot() {

    isTargetVisible = true;
    hasLocatedTarget = true;
    shouldDismissOnComplete = false;
    useWindowLocation = false;
    isInline = false;

    final String contentViewPackageName = "plugins.wysiwyg";
    final String popupWindow = "PopupWindow";

    List<ARR.Model> list = RealtimeUiHelper.getModels();
    // With an empty model list, targetView and parentLayout keep their previous values.
    for (int i = list.size() - 1; i >= 0; i--) {
      ARR.Model model = list.get(i);
      if (!model.view.getClass().getName().contains(contentViewPackageName) &&
              !model.view.getClass().getName().contains(popupWindow)) {
        targetView = model.view.getRootView().findViewById(android.R.id.content);
        parentLayout = (ViewGroup) targetView;
        break;
      }
    }


  }

  /**
   * Runs the checks in order: frame overlap, visibility threshold, the view's visibility flag,
   * and, for native views only, accessibility visibility. Each failure except the first sets
   * errorMessage for the preview toast.
   */
  protected boolean isTargetFullyVisible() {

    targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);

    // For Flutter with no parent offset, the frame is shifted down by the status bar height.
    if (isFlutterApp && targetTopOffset == 0 && statusBarHeight != 0) {
      visibleFrame.top += statusBarHeight;
      visibleFrame.bottom += statusBarHeight;
    }

    getLatestPositionOfTargetView();

    Rect targetRectWithOffset = new Rect();
    targetRectWithOffset.set(targetRect);

    // Adds the parent offset back so the target and the frame are compared in the same screen
    // coordinates.
    if (parentLayout != null && targetTopOffset != 0) {
      targetRectWithOffset.top += targetTopOffset;
      targetRectWithOffset.bottom += targetTopOffset;
    }

    // Viewport insets shrink the frame, so a target sitting only in the inset margin counts as
    // outside the viewport.
    if (nudgeModel.hasViewportInsets()) {
      JSONObject json_obj = nudgeModel.getViewportInsets();
      if (json_obj != null) {
        applyInsets(visibleFrame, json_obj);
      }
    }


    // No overlap at all fails before the threshold check runs.
    if (!Rect.intersects(targetRectWithOffset, visibleFrame)) {
      errorMessage = "View is not yet in the present visible area. Please move to the " +
              "target element.";
      Logger.e(TAG, "View is not in viewport", null);
      return false;
    }

    // The threshold comes from the config, as a percentage of the target's width and height.
    if (!isRectVisibleEnough(targetRectWithOffset, visibleFrame, nudgeModel.getVisibilityThreshold())) {
      errorMessage = "View does not meet the visibility threshold requirement";
      return false;
    }

    // Check if the view is visible

    if (targetView.getVisibility() != View.VISIBLE) {
      String message = null;

      if (targetView.getVisibility() == View.INVISIBLE)
        message = "Invisible";
      else message = "Gone";

      Logger.e(TAG, "View is not visible yet ,visibility state is " + message, null);
      errorMessage = "Target element found, but it's visibility state is " + message;
      return false;
    }

    // Compose, Flutter and React Native targets skip the accessibility check.
    if (!SDKController.getInstance().isRNApp() && !isFlutterApp && !isComposeView) {

      AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
      targetView.onInitializeAccessibilityNodeInfo(nodeInfo);

      if (!nodeInfo.isVisibleToUser()) {
        Logger.e(TAG, "View is not accessible yet", null);
        errorMessage = "Target element found, but  not accessible yet";
      }

      return nodeInfo.isVisibleToUser();

    } else {
      return true;
    }

  }

  /**
   * Only on-screen nudges re-run the native search; if the target or parent is lost, the nudge is
   * dismissed, and passing true bypasses the target-visible guard.
   */
  public void refreshLayout() {
    if (isOnScreen) {
      hasLocatedTarget = false;
      resolveTargetView();
      if (targetView == null || parentLayout == null) {
        // resolveTargetView can clear both fields through showErrorAndAbort, which ends up here.
        dismiss(true);
        return;
      }
      requestLayout();
    }
  }

  /**
   * Outside preview on a test device the error strings are never cleared, because only that mode
   * shows them.
   */
  private void clearErrorState() {
    if (isReadyToDisplay()) {
      ApxToast.removeAllToasts();
      errorMessage = "";
      lastErrorMessage = "";
    }
  }

  /**
   * Removes this view and the overlay, highlight and arrow views from this view's current parent.
   */
  private void cleanupViews() {

    ViewParent parent = getParent();

    if (parent != null && parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(this);
      ((ViewGroup) parent).removeView(overlayView);
      ((ViewGroup) parent).removeView(highlightView);
      ((ViewGroup) parent).removeView(arrowView);
    }
    // Swipe-gesture nudges also ask UIManager to clear their entries with the "apx_sgr_" prefix.
    if (nudgeKind.equals("swipe_gesture")) {
      UIManager.getInstance().clearIfExhausted(nudgeId, "apx_sgr_");
    }

  }

  /**
   * Logging the shown event is deferred to the first draw instead of being done on attach.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    pendingDrawAction = this::onNudgeShown;
  }

  @Override
  public void onDetachedFromWindow() {
    // Listeners are removed before the superclass detaches, while the target's tree observer may
    // still be alive.
    unregisterListeners();
    super.onDetachedFromWindow();
  }

  /**
   * Forwards touches inside the target to the target view unless target clicks are blocked, then
   * passes the event to handleTouch for events and dismissal.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    if (targetTopOffset != 0) {
      targetRect.top -= targetTopOffset;
      targetRect.bottom -= targetTopOffset;
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // obtain() makes a copy, so the cached event stays valid after the framework recycles the
      // original.
      lastDownEvent = MotionEvent.obtain(event);
    }
    if (targetView != null) {
      getLatestPositionOfTargetView();
      // Compensate for the navigation bar when the display is rotated by 90 degrees
      if (rotation == Surface.ROTATION_90) {
        if (navBarWidth > 0 && visibleFrame.left > 0) {
          screenLocation[0] -= navBarWidth;
          targetRect.offsetTo(screenLocation[0], screenLocation[1]);
        }
      }
      boolean inRect = targetRect.contains((int) x, (int) y);
      // When outside touches are not blocked, touches outside the target never reach handleTouch:
      // non-badges consume them, and badges consume them only if target clicks are blocked.
      if (!blocksTouchOutside && !inRect) {
        return !nudgeType.equals("badge") || nudgeModel.isTargetClickBlocked();
      }
      // Replays the cached DOWN before a later event so the target sees the gesture start even if
      // the DOWN arrived outside this branch.
      if (inRect && !nudgeModel.isTargetClickBlocked()) {
        if (lastDownEvent != null && event.getAction() != MotionEvent.ACTION_DOWN) {
          targetView.dispatchTouchEvent(lastDownEvent);
        }
        lastDownEvent = null;
        targetView.dispatchTouchEvent(event);
      }
      return handleTouch(event, null, false);
    }
    return handleTouch(event, null, false);
  }

  /**
   * pendingDrawAction runs after the children draw, and clearing it keeps it to a single run per
   * attachment.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (pendingDrawAction != null) {
      pendingDrawAction.run();
      pendingDrawAction = null;
    }
  }

  /**
   * Refreshes targetRect: the hit rect in parent coordinates is moved to window or screen
   * coordinates for native, non-inline targets, then shifted by targetTopOffset.
   */
  protected void getLatestPositionOfTargetView() {

    if (this.targetView != null) {
      this.targetView.getHitRect(targetRect);

      // Inline, Flutter and Compose placeholders already carry absolute coordinates, so they keep
      // their hit rect.
      if (!isInline && !isFlutterApp && !isComposeView) {
        if (useWindowLocation)
          this.targetView.getLocationInWindow(screenLocation);
        else
          this.targetView.getLocationOnScreen(screenLocation);

        targetRect.offsetTo(screenLocation[0], screenLocation[1]);
      }
      // Example: a target at screen y=500 under a parent whose top is at 72 ends with
      // targetRect.top 428.
      if (targetTopOffset != 0) {
        targetRect.top = targetRect.top - targetTopOffset;

        targetRect.bottom = targetRect.bottom - targetTopOffset;
      }
    }

  }

  protected String getUuid() {
    return nudgeId;
  }

  /**
   * Treats the keyboard as open when the gap under the visible frame is more than a quarter of the
   * root height.
   */
  public boolean isKeyboardOpen() {
    Rect rect = new Rect();
    getWindowVisibleDisplayFrame(rect);
    int screenHeight = getRootView().getHeight();

    int keypadHeight = screenHeight - rect.bottom;

    // Example: root height 2000 and visible bottom 1200 give a gap of 800, which is more than 500,
    // so the result is true.
    return keypadHeight > screenHeight * 0.25;
  }

  /**
   * Tears the view down at most once; it logs no campaign events, which dismissNudgeTracked does.
   */
  public void removeNudge() {

    if (isRemoved) {
      return;
    }
    Logger.d(TAG, "InLine removed");

    // Hidden first so the view disappears even if its parent cannot be found below.
    this.setVisibility(INVISIBLE);

    isRemoved = true;

    unregisterListeners();

    if (mainHandler != null) {
      mainHandler.removeCallbacks(autoDismissTask);
    }

    cleanupViews();

    if (pulseAnimator != null) {
      pulseAnimator.cancel();
    }
  }

  /**
   * Shows or hides the overlay as the target moves; targetView and overlayView must both be set.
   */
  protected void updateVisibility(boolean hasRelocated) {

    if (!targetView.isAttachedToWindow()) {
      return;
    }

    boolean tooltipViewVisible = (isTargetFullyVisible());
    Object tag = targetView.getTag();
    // After a relocation, a target whose tag no longer equals targetId hides the overlay.
    if (hasRelocated && tag != null) {
      tooltipViewVisible = tooltipViewVisible && tag.equals(targetId);
    }
    overlayView.setVisibility(tooltipViewVisible ? VISIBLE : INVISIBLE);

  }

  protected String targetKey;
  protected String findingPlatform = "android";
  protected double widthPercent;
  protected boolean isComposeView = false;

  /**
   * Mirrors registerListeners, and also drops the Compose layout-change callback for targetId.
   */
  protected void unregisterListeners() {
    if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
      targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      targetView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    // Compose targets are tracked through the Jetpack helper instead of a view tree observer.
    if (isComposeView && SDKController.getInstance().getIxtelinJetpackHelper() != null) {
      SDKController.getInstance().getIxtelinJetpackHelper().
              unregisterForViewLayoutChange(targetId);
    }
  }

  /**
   * Budget left for polling, reduced by one interval for each scheduled attempt.
   */
  protected long remainingTimeoutMs = -1;
  protected long pollIntervalMs = -1;

  /**
   * Makes one attempt at once, then, if the target is still missing, reschedules a main-thread
   * runnable every pollIntervalMs until it is found, dismissed or out of time.
   */
  private void startTargetPolling(final ExecutionListener executionListener) {

    if (isReadyToDisplay())
      getRootViewToAddToast();

    tryDisplayNudge(executionListener);

    // Example: a 5000 ms timeout with a 500 ms interval becomes 4500 before the first post, and
    // the runnable keeps rescheduling until the remainder drops below the interval, which gives
    // ten polled attempts after the first.
    if (!isTargetVisible && (remainingTimeoutMs) > 0 && pollIntervalMs > 0) {
      final SDKController controller = SDKController.getInstance();
      // An auto-scroll request is sent only in designer mode or when the evaluator's auto-scroll
      // id matches this config.
      if (nudgeModel.isAutoScrollEnabled()) {
        if (nudgeModel.isDesignerMode() || (ContextEvaluator.getInstance().getAutoScrollUUID() != null
                && nudgeModel.getAutoScrollId().equals(ContextEvaluator.getInstance().getAutoScrollUUID()))) {
          scrollToTargetIfNeeded();
        }
      }
      isWaiting = false;
      isDismissing = false;
      // Subtracted before posting, so the first delayed attempt is already counted against the
      // budget.
      remainingTimeoutMs = remainingTimeoutMs - pollIntervalMs;
      controller.dispatchToMainThread(new Runnable() {
        @Override
        public void run() {
          // A dismissal, or bindFoundViews starting a rebuild, stops the loop without another
          // attempt.
          if (isDismissing) {
            return;
          }
          // Target was found but the nudge is not on screen yet: rebuild it
          if (isTargetVisible && !isOnScreen) {
            // The target turned up after the first attempt: the view is detached and rebuilt
            // through bindConfig, which ends polling.
            parentLayout.removeView(InlineNudgeView.this);

            bindConfig(nudgeModel);

            return;
          }

          tryDisplayNudge(executionListener);

          // When the remainder cannot cover another interval, the loop ends, and a still-missing
          // target is reported as not shown with a 3000 ms toast.
          if (remainingTimeoutMs >= pollIntervalMs) {
            remainingTimeoutMs = remainingTimeoutMs - pollIntervalMs;
            controller.dispatchToMainThread(this, pollIntervalMs);
          } else {

            // The timeout in the toast is shown in whole seconds by integer division, so 7500 ms
            // reads as 7 sec.
            if (!isTargetVisible) {
              showErrorAndAbort("View not found (flutter) timeout");

              if (eventLogger != null)
              eventLogger.logNotShown("View not found timeout");

              showErrorToastFor("Target element is not found in the set time limit " +
                      nudgeModel.getTimeout() / 1000 + " sec", 3000);
              if (executionListener != null)
                executionListener.onAfterExecute(null, true);
            }

            isWaiting = true;
          }
        }
      },
              pollIntervalMs);

    } else {
      // Without polling, one failed attempt is final: the nudge aborts, shows a 1000 ms toast and
      // reports an error to the listener.
      if (!isTargetVisible) {
        showErrorAndAbort("View not found (flutter) timeout");

        showErrorToastFor("Target element is not found in the set time limit " +
                nudgeModel.getTimeout() / 1000 + " sec", 1000);
        if (eventLogger != null)
        eventLogger.logNotShown("View not found timeout");

        if (executionListener != null)
          executionListener.onAfterExecute(null, true);
      }

      isWaiting = true;
    }

  }

  /**
   * Asks the Flutter side for its element tree, sending the display density and optional root
   * element; the reply is handled asynchronously by handleFlutterResult.
   */
  private boolean sendFlutterQuery(final ExecutionListener executionListener) {
    try {
      JSONObject request = new JSONObject();
      request.put("n", "apx_avf");
      float density = SDKController.getInstance().getContext().getResources()
              .getDisplayMetrics().density;

      request.put("d", density);

      if (configJson != null) {
        String root_element = configJson.optString("root_element", "");
        request.put("root_element", root_element);
      }

      // The callback runs later, so the caller never sees a found target from this method.
      UIManager.getInstance().getBidiEvents().
              sendAndGet(request, (obj) -> handleFlutterResult(executionListener, obj));
    } catch (JSONException ignored) {

    }

    // Always false, including when the request cannot be built; in that case no query is sent at
    // all.
    return false;
  }

  /**
   * Finds the Compose host view named by cv_id, gets its node tree from the Jetpack helper and
   * matches the find config against it; on a match and the right screen, bindFoundViews does the
   * binding.
   */
  private boolean findJetpackView (final ExecutionListener executionListener) {
    try {
      JSONObject json = nudgeModel.getFindConfig();
      // Requires configJson with a non-empty cv_id; without it the attempt quietly yields no
      // target.
      if (configJson == null) return false;

      String renderNodeId = configJson.optString("cv_id");
      String cv_search_type = configJson.optString("cv_search_type");

      if (renderNodeId.isEmpty()) {
        return false;
      }

      try {
        // The host must be a ViewGroup; any exception here is caught and logged below.
        ViewGroup target = (ViewGroup) ARR.find(buildFinder(nudgeModel, renderNodeId, cv_search_type)).first;

        if (target == null) {
          Logger.debug(TAG, "Failed to find compose view");
          return false;
        }

        // Node bounds from the helper feed ARRV2.findView as the search source.
        JSONObject nodeInfo = SDKController.getInstance().getIxtelinJetpackHelper().
                getAllViews(target, "", "");

        if (nodeInfo == null) return false;

        Pair<IxtelinView, IxtelinView> match = null;

        try {
          match = ARRV2.findView(json, "jetpack_compose", nodeInfo);
        } catch(Exception ex) {
          Logger.debug(TAG, "Error while finding view in flutter: " + ex.getMessage());
        }

        // A match on the wrong screen is dropped, just like no match.
        if (isScreenMatching()) {
          if (match != null) bindFoundViews(match, executionListener);
          else {
            clearTarget();
          }
        } else {
          clearTarget();
        }
      } catch (Exception ex) {
        Logger.debug(TAG, "Failed to find view in jetpack compose due to " + ex.getMessage());
      }
    } catch (Exception ex) {
      Logger.debug(TAG, "Failed to find the view " + ex.getMessage());
    }

    return false;
  }

  /**
   * Binds a match from Flutter or Compose: checks its bounds, sets the target and parent, then
   * rebuilds the UI through bindConfig or marks the nudge removed.
   */
  private void bindFoundViews (Pair<IxtelinView, IxtelinView> match,
                               ExecutionListener executionListener) {
    Rect rect = new Rect();

    if (match.first != null) {
      targetView = match.first.getView();
      match.first.getBounds(rect);
    }
    if (match.second != null) {
      parentLayout = (ViewGroup) match.second.getView();
    }

    // All-zero bounds mean the element was not found on this screen.
    if (rect.top == 0 && rect.left == 0 && rect.right == 0 && rect.bottom == 0) {
      Logger.e(TAG, "View not found in the window", null);

      errorMessage = "Target element is not in the present screen.Move to the \""
              + nudgeModel.getScreenName() + "\".";

      clearTarget();
      return;
    }

    // The bounds are stored on the config.
    nudgeModel.setBounds(rect);

    // With no parent, the attempt aborts and the listener is told about the error.
    if (parentLayout == null) {
      showErrorAndAbort("Failed to find the view");

      if (executionListener != null) {
        executionListener.onAfterExecute(null, true);
      }

      return;

    } else {

      updateTargetTopOffset();

      getStatusBarHeight();

      parentLayout.getWindowVisibleDisplayFrame(visibleFrame);

      // A target entirely outside the visible frame is dropped so a later poll can try again.
      if (!Rect.intersects(visibleFrame, rect)) {
        Logger.e(TAG, "View is not in viewport", null);

        errorMessage = "View is not yet in the present visible area. Please move to the " +
                "target element.";

        clearTarget();

        return;
      }

      targetRect.set(rect);

      parentLayout.setClipChildren(false);

      appContext = parentLayout.getContext();

      getNavBarWidthAndHeight();

      isTargetVisible = true;
      hasLocatedTarget = true;

      setWillNotDraw(true);

      if (executionListener != null) {
        executionListener.onAfterExecute(null, false);
      }

      // Detached before rebuilding so bindConfig starts from a view that has no parent.
      parentLayout.removeView(this);

      // Onboarding nudges always rebuild; others rebuild only when UIManager allows a message to
      // show.
      if (hasAutoDismiss || UIManager.getInstance().canShowMessage()) {
        // Setting isDismissing stops any poll runnable still scheduled, because binding takes over
        // from here.
        isDismissing = true;

        isRemoved = false;
        isTargetVisible = true;
        hasLocatedTarget = true;

        bindConfig(nudgeModel);
      } else {
        // When a message cannot show, the nudge is marked removed and off screen so later calls
        // treat it as finished.
        isRemoved = true;
        isTargetVisible = false;
        hasLocatedTarget = false;
        isOnScreen = false;
      }
    }
  }

  /**
   * Handles the Flutter reply; without a find config, it builds one from targetId and targetType.
   */
  private void handleFlutterResult (final ExecutionListener executionListener, JSONObject result) {
    if (result == null) return;

    JSONObject json = nudgeModel.getFindConfig();
    // A null reply is ignored, so that attempt simply finds nothing.
    if (json == null) json = ApxUtils.createFindConfig(targetId, targetType);

    Pair<IxtelinView, IxtelinView> match = null;

    try {
      match = ARRV2.findView(json, "flutter", result);
    } catch(Exception ex) {
      Logger.debug(TAG, "Error while finding view in flutter: " + ex.getMessage());
    }

    if (isScreenMatching()) {
      if (match != null) bindFoundViews(match, executionListener);
      else {
        clearTarget();
      }
    } else {
      clearTarget();
    }
  }

  /**
   * Buttons without an action are ignored; handleAction runs as the callback once RealtimeUiHelper
   * has handled the click.
   */
  @Override
  public void onButtonClick(View v, BaseConfig current) {
    ActionSpec actionSpec = current.getAction();
    if (v == null || actionSpec == null)
      return;

    // The target's context is preferred, falling back to the button's own context.
    Context context = targetView != null ? targetView.getContext() : v.getContext();
    Context applicationContext =
            targetView != null ? targetView.getContext().getApplicationContext() :
                    v.getContext().getApplicationContext();
    Logger.debug(TAG, "Context is: " + context + "Application Context: " + applicationContext);
    RealtimeUiHelper.handleClickAction(true, nudgeId,
            nudgeName,
            current.getTextConfig().getText(),
            applicationContext, actionSpec,
            () -> handleAction(actionSpec),
            new Attributes(), false, eventLogger);
  }

  /**
   * Attaches a found, visible nudge if the screen still matches, and schedules its auto-dismiss.
   */
  public void attachAndScheduleDismiss() {
    if (targetView  != null && isTargetVisible) {

      // A screen mismatch shows a preview toast, marks the IN_LINE type as not showing and logs
      // not shown instead of attaching.
      if (!isScreenMatching()) {
        showErrorToastFor("Screens mismatch.Please move to the \"" + nudgeModel.getScreenName()
                + "\" and then click on preview", 3000);
        UIManager.getInstance().setTypeShowing("IN_LINE", false);
        eventLogger.logNotShown("Screen mismatch");
        return;
      }

      attachToParent();

      if (displayDurationMs > 0) {

        // Removing the earlier post first means a repeated call restarts the timer instead of
        // adding a second one.
        mainHandler.removeCallbacks(autoDismissTask);
        mainHandler.postDelayed(autoDismissTask, displayDurationMs);
      }

      isDisplayed = true;
    }
  }

  /**
   * The show count is updated only when the config's index is 1.
   */
  public void incrementShowCount() {
    if (nudgeModel.getIndex() == 1) {
      ContextEvaluator.getInstance().updateShowCount(nudgeId);
    }
  }

  /**
   * A value of 0 or less disables the auto-dismiss timer.
   */
  protected long displayDurationMs;

  /**
   * Posted by attachAndScheduleDismiss, and cancelled by removeNudge before it can fire.
   */
  protected Runnable autoDismissTask = new Runnable() {
    @Override
    public void run() {
      // A nudge whose target is no longer visible is left alone.
      if (isTargetVisible) {
        if (hasAutoDismiss) dismissWithReason("auto_dismiss");
        dismissNudge(false, "auto_dismiss");

        // Badges are terminated after the auto-dismiss; the terminated event is logged only when
        // recurrence is 4.
        if (nudgeModel.getDisplayType().equals("badge")) {
          ApxUtils.setTerminated(nudgeId);
          Logger.debug(isShowing(), "Termination Condition Satisfied: " + nudgeName);
          if (recurrence == 4) {
            eventLogger.logTerminated("event_satisfied");
          }
        }
      }
    }
  };
}
