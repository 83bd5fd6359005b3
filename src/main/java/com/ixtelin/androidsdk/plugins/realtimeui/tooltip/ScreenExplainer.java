/*
 * Runs a multi-step on-screen walkthrough: an ordered list of step configs, a zero-based stepIndex
 * into it, and one ExplainerView that draws the current step over the app, clearing a rounded
 * cutout around the step's target and painting content, buttons, a counter and dots. locateTarget
 * resolves a step's target rectangle through the Flutter bridge, the Compose helper or the native
 * view finders, and reports it through TargetCallback. Touches, swipes and the auto-dismiss timer
 * call moveToStep, which animates away from the current step toward a pre-located neighbour rect.
 * When that animation ends, navigateAfterExit calls navigate, which logs events, moves stepIndex,
 * pre-locates the following neighbour and rebinds the view. Finishing the last step or skipping
 * dismisses the view, and navigate deletes the flow's cached images on skip or on reaching the
 * end.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ARRV2;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.ce.models.IxtelinView;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.Bounds;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.TemplateNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SegmentedTextBlock;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class ScreenExplainer {

    /**
     * Created in the ExplainerView constructor and shared by the whole flow: bindStep passes it to
     * configure, and bindStep, advance and refreshOnResume invoke onAfterExecute to rebuild the
     * step's layout once its target is usable.
     */
    ExecutionListener executionListener;

    /**
     * Each lookup calls at most one of these. They may run synchronously (cached bounds, Compose,
     * native finders) or later from the Flutter bridge response, so callers store the result in
     * fields such as nextTargetRect instead of reading it straight after the call.
     */
    interface TargetCallback {
        void onTargetMissing();
        void onTargetFound(Rect rect);
    }

    /**
     * Step configs in display order. stepIndex indexes into this list, and navigate treats its
     * size as the step count when deciding whether a forward move completes the flow.
     */
    private final ArrayList<BaseConfig> explainers;

    /**
     * Zero-based; every event logged through eventTracker is tagged with stepIndex + 1, so the
     * first step is reported as step 1.
     */
    protected int stepIndex = 0;
    private final double density;
    /**
     * Set false by the constructor when the first step yields no content; refreshOnResume then
     * reports false and does nothing else.
     */
    private boolean valid = true;
    private ExplainerView view;

    private TemplateNudgeEvents eventTracker;
    private final String screenId, flowId;
    /**
     * True while a bound step's target is not visible. onCtaClicked and onGestureAction ignore
     * input while it is set, and a non-retry onAfterExecute clears it.
     */
    private boolean waiting;

    private static final String logTag = "k";

    static String getLogTag() {
        return logTag;
    }

    /**
     * Writes straight into the view, so it needs a ScreenExplainer whose constructor built the
     * view.
     */
    public void setLabel(String label) {
        this.view.text = label;
    }

    public String getFlowId() {
        return flowId;
    }

    /**
     * Resolves a step's target to a screen rectangle. The string from buildNudgeHtml serves as the
     * view id, and a null id reports missing. Flutter apps are resolved through the bridge, and
     * Compose views through the Jetpack helper when one exists. Native views go through the
     * advanced finder config when it is non-empty, otherwise through a Finder built from the view
     * id and finder type. The native result is converted to screen coordinates before it is
     * reported.
     */
    private void locateTarget(BaseConfig explainer, TargetCallback callback) {
        String viewId = UIManager.getInstance().buildNudgeHtml(explainer);
        if (viewId == null) {
            Logger.e(logTag, "View ID cannot be null", null);
            callback.onTargetMissing();
            return;
        }
        SDKController sdkController = SDKController.getInstance();
        // Returns right away; for Flutter the callback fires later, from the bridge response
        // handled in resolveFlutterBounds.
        if (sdkController.isFlutter()) {
            locateFlutterTarget(viewId, explainer, callback);
            return;
        } else if (view.isComposeView && SDKController.getInstance().getIxtelinJetpackHelper() != null) {
            Rect targetRect = SDKController.getInstance().getIxtelinJetpackHelper().getTargetViewRect(viewId);
            if(targetRect != null) {
                callback.onTargetFound(targetRect);
            } else {
                callback.onTargetMissing();
            }
            return;
        }
        if (sdkController.getContext() == null) {
            callback.onTargetMissing();
            return;
        }

        // Starts as a pair of nulls so that a finder exception, which is only logged, falls
        // through to the null checks and reports missing.
        Pair<View, ViewGroup> targetView = new Pair<>(null, null);

        if (explainer.getAdvancedFindConfig() != null && explainer.getAdvancedFindConfig().length() != 0) {
            try {
                Logger.debug("", "Finding view with advanced view finding");
                // The second element of the returned pair holds the parent, whose view is cast to
                // ViewGroup; a null target view reports missing before that cast is reached.
                Pair viewPair = ARRV2.findView(explainer.getAdvancedFindConfig(), explainer.getPlatform(), null);
                if (viewPair.first == null) {
                    callback.onTargetMissing();
                    return;
                }
                targetView = new Pair<>(((IxtelinView) viewPair.first).getView(), (ViewGroup) ((IxtelinView) viewPair.second).getView());
            } catch (Exception e) {
                Logger.e(logTag, "Exception when finding view with avf:" + e.getMessage(), null);
            }
            if (targetView.first == null) {
                callback.onTargetMissing();
                return;
            }
        } else {
            Finder find = view.buildFinder(explainer, viewId, explainer.getFinderType());
            try {
                targetView = ARR.find(find);
            } catch (Exception e) {
                Logger.e(logTag, e.getMessage(), null);
            }
            if (targetView.first == null) {
                callback.onTargetMissing();
                return;
            }
        }

        // getHitRect gives the target's box in its parent's coordinates. offsetTo keeps its size
        // but moves it to the on-screen position: a 200x80 view located at (40, 600) becomes (40,
        // 600, 240, 680).
        Rect targetRect = new Rect();
        int[] screenLocation = new int[2];
        targetView.first.getHitRect(targetRect);
        targetView.first.getLocationOnScreen(screenLocation);
        targetRect.offsetTo(screenLocation[0], screenLocation[1]);
        // Shifts the box up by the view's top offset so it matches the overlay's coordinate space;
        // with an offset of 24 the example becomes (40, 576, 240, 656).
        if (view.targetTopOffset != 0) {
            targetRect.top -= view.targetTopOffset;
            targetRect.bottom -= view.targetTopOffset;
        }
        // A box with any negative edge, such as a target scrolled partly above the screen, is
        // treated as not found rather than highlighted off-screen.
        if ((targetRect.left < 0) || (targetRect.right < 0) ||
                (targetRect.top < 0) || (targetRect.bottom < 0)) {
            callback.onTargetMissing();
            return;
        }
        callback.onTargetFound(targetRect);
        return;
    }

    /**
     * Returns false only for an invalid explainer. When the current target was located and is
     * visible, advance re-locates the next step's target and re-runs the layout listener, so the
     * overlay matches the screen after the host resumes.
     */
    public boolean refreshOnResume() {
        if (!valid) {
            return false;
        }
        if (view.hasLocatedTarget && view.isTargetVisible) {
            view.advance(view.nudgeModel);
        }
        return true;
    }

    /**
     * Logs backward-move events. A "tap" logs the tap-done event even on a backward move,
     * "cta-clicked" and "swipe" log their previous-step events, and any other gesture logs
     * nothing.
     */
    private void trackPreviousEvent(String gestureType) {
        if (gestureType.equals("tap")) {
            eventTracker.logTemplateEvent("apx_onboarding_tap_gesture_done");
        }
        if (gestureType.equals("cta-clicked")) {
            eventTracker.logTemplateEvent("apx_onboarding_previous_button_clicked");
        } else if (gestureType.equals("swipe")) {
            eventTracker.logTemplateEvent("apx_onboarding_swipe_to_previous");
        }
    }

    /**
     * Cancels the whole flow. Direction 0 reports a back-button drop-off, using "device-back" when
     * the first step's config is version 4; direction 1 reports a background drop-off; any other
     * value reports a plain dismiss. Events are logged only while the view is still attached, but
     * close is called in every case.
     */
    public void dismiss(int direction) {
        if(!this.view.isRemoved) {
            String eventType;
            switch (direction) {
                case 0:
                    if (this.explainers.get(0).getVersion() == 4) {
                        eventType = "device-back";
                    } else {
                        eventType = "apx_onboarding_drop_off_with_back_button";
                    }
                    break;
                case 1:
                    eventType = "apx_onboarding_drop_off_background";
                    break;
                default:
                    eventType = "apx_onboarding_dismiss";
                    break;
            }
            Attributes attributes = new Attributes();
            attributes.putAttribute("apx_cancel_type", eventType);
            // Attributes the cancel to the one-based current step; cancelling on the third step
            // records step 3.
            this.eventTracker.setStep(this.stepIndex + 1);
            this.eventTracker.logStepEvent(eventType, attributes);
            this.eventTracker.logNudgeCancelled(attributes);
        }
        this.view.close();
    }

    String getLabel() {
        return this.view.text;
    }
    /**
     * Carries out a move once the exit animation has finished. halfToDismiss 1 moves forward, 2
     * moves back, and 0 skips the rest of the flow. Forward and back update stepIndex, pre-locate
     * the neighbour rect needed by the next move, then call bindStep to redraw the new step.
     */
    private void navigate(int halfToDismiss, String gestureType) {
        UIManager pluginController = UIManager.getInstance();

        if (explainers == null) {
            Logger.e(logTag, "Can't proceed further due to unknown state", null);
            return;
        }
        int count = explainers.size();

        // CTA presses are reported as "next" or "prev" in the dismissed event; other gestures are
        // reported under their own name.
        String dismissedGesture = gestureType;
        if (gestureType == "cta-clicked") {
            if (halfToDismiss == 1) {
                dismissedGesture = "next";
            } else if(halfToDismiss == 2) {
                dismissedGesture = "prev";
            }

        }
        // Only forward and backward moves log a dismissed event; the skip branch below logs its
        // own cancel events.
        if (halfToDismiss != 0) {
            eventTracker.logDismissed(null, dismissedGesture);
        }

        if (halfToDismiss != 0) {
            if (halfToDismiss == 1) {
                trackStepEvent(gestureType);
                // With 3 steps at stepIndex 2, nextIndex is 3, which equals count, so the flow
                // completes: cached images are deleted, the view is dismissed, completion is
                // logged and the flow's show count is updated.
                int nextIndex = stepIndex + 1;
                if (nextIndex == count) {
                    deleteCachedImages(flowId);
                    this.view.dismiss(false);
                    Attributes attr = new Attributes();
                    attr.putAttribute("gesture_type", gestureType);
                    eventTracker.logStepEvent("apx_onboarding_completed", attr);
                    ContextEvaluator.getInstance().updateShowCount(flowId);
                    return;
                }
                // Handles an index already past the end; it completes the flow the same way,
                // except that cached images are kept.
                if (nextIndex >= count) {
                    this.view.dismiss(false);
                    Attributes attr = new Attributes();
                    attr.putAttribute("gesture_type", gestureType);
                    eventTracker.logStepEvent("apx_onboarding_completed", attr);
                    ContextEvaluator.getInstance().updateShowCount(flowId);
                    return;
                }
                stepIndex = nextIndex;
                BaseConfig baseConfig = explainers.get(stepIndex);

                // Refreshes targetRect before it is copied, so the previous-step rect reflects
                // where the old target is now; overlay steps keep no previous rect because nothing
                // is highlighted.
                this.view.getLatestPositionOfTargetView();

                this.view.prevTargetRect = this.view.nudgeKind.equals("overlay") ? null : new Rect(this.view.targetRect);
                this.view.nextTargetRect = null;
                // Pre-locates the step after the new one so the next forward move has a
                // destination. A Flutter lookup may fill nextTargetRect only later, and on the
                // last step it stays null, which moveToStep accepts as a fade-out finish.
                if (stepIndex + 1 < count) {
                    BaseConfig nextConfig = explainers.get(stepIndex + 1);
                    this.locateTarget(nextConfig, new TargetCallback() {
                        @Override
                        public void onTargetMissing() {
                            view.nextTargetRect = null;
                        }

                        @Override
                        public void onTargetFound(Rect rect) {
                            view.nextTargetRect = rect;
                        }
                    });
                }
                // Bound after the lookup is started; for synchronous lookups nextTargetRect is
                // already set when the new step is configured.
                this.view.bindStep(baseConfig);
            } else if (halfToDismiss == 2) {
                // A backward move from the first step does nothing, not even an event.
                if (stepIndex - 1 >= 0) {
                    trackPreviousEvent(gestureType);
                    BaseConfig baseConfig = explainers.get(--stepIndex);

                    this.view.getLatestPositionOfTargetView();
                    // The step being left becomes the forward destination, so moving forward again
                    // animates back to it.
                    this.view.nextTargetRect = new Rect(this.view.targetRect);
                    this.view.prevTargetRect = null;
                    // Looks up the step before the new one only when it exists and is not an
                    // overlay layout; otherwise prevTargetRect stays null and moveToStep will
                    // refuse a further backward move on non-overlay kinds.
                    if (stepIndex - 1 >= 0) {
                        baseConfig = explainers.get(stepIndex - 1);
                        if (baseConfig.getLayoutType().equals("overlay")) {
                            this.view.prevTargetRect = null;
                        } else {
                            this.locateTarget(baseConfig, new TargetCallback() {
                                @Override
                                public void onTargetMissing() {
                                    view.prevTargetRect = null;
                                }

                                @Override
                                public void onTargetFound(Rect rect) {
                                    view.prevTargetRect = rect;
                                }
                            });
                        }
                    }
                    // baseConfig was reused for the neighbour lookup, so it is re-read for the
                    // step actually being shown.
                    baseConfig = explainers.get(stepIndex);
                    this.view.bindStep(baseConfig);
                } else {
                    return;
                }
            }
        } else {
            // Skip path: logs the skip and a cancel with type skip_clicked, deletes the flow's
            // cached images and dismisses the view. Unlike completion, it does not update the show
            // count.
            eventTracker.logStepEvent("apx_onboarding_skip_button_clicked", null);
            Attributes attributes = new Attributes();
            attributes.putAttribute("apx_cancel_type", "skip_clicked");
            eventTracker.logNudgeCancelled(attributes);
            deleteCachedImages(flowId);
            view.dismiss(false);
        }
    }

    /**
     * Logs the forward-move event for a gesture. It runs before stepIndex advances, so a CTA on
     * the last step logs "done" instead of "next". Other gestures, such as "target" or
     * "auto_dismiss", log nothing.
     */
    private void trackStepEvent(String gestureType) {
        switch (gestureType){
            case "swipe":
                eventTracker.logTemplateEvent("apx_onboarding_swipe_gesture_done");
                break;
            case "tap":
                eventTracker.logTemplateEvent("apx_onboarding_tap_gesture_done");
                break;
            case "cta-clicked":
                if (stepIndex + 1 < explainers.size()) {
                    eventTracker.logTemplateEvent("apx_onboarding_next_button_clicked");
                } else {
                    eventTracker.logTemplateEvent("apx_onboarding_done_clicked");
                }
        }
    }

    /**
     * Searches the Flutter bridge response for the step's target, using the step's Flutter finder
     * config or, when that is absent, one built from the view id and finder type. An all-zero box
     * or a non-positive height reports missing. A found box is stored on the config with setBounds
     * before being reported. Exceptions are only logged, so neither callback runs.
     */
    private static void resolveFlutterBounds(TargetCallback callback, BaseConfig explainer, String viewId, JSONObject response) {
        if (response == null) {
            callback.onTargetMissing();
            return;
        }

        JSONObject config = explainer.getFlutterFinder();
        if (config == null) {
            config = ApxUtils.createFindConfig(viewId, explainer.getFinderType());
        }

        try {
            Pair viewPair = ARRV2.findView(config, explainer.getPlatform(), response);
            Rect rect = new Rect();
            if (viewPair.first != null) {
                ((IxtelinView) viewPair.first).getBounds(rect);
            }

            // When no view is found, rect keeps its initial (0, 0, 0, 0) and lands here as
            // missing.
            if (rect.top == 0 && rect.left == 0 && rect.right == 0 && rect.bottom == 0) {
                callback.onTargetMissing();
                return;
            }

            if (rect.bottom - rect.top <= 0) {
                callback.onTargetMissing();
                return;
            }
            explainer.setBounds(rect);
            callback.onTargetFound(rect);
        } catch (Exception e) {
            Logger.debug(logTag, "Error while finding view for screen explainer in flutter: " + e.getMessage());
        }
    }

    /**
     * Deletes the files in the SDK files directory whose names start with the flow's image prefix;
     * for flowId "f1" that prefix is "apx_onboarding_f1_img_". A null listing, from a missing or
     * unreadable directory, is treated as empty, and failed deletes are ignored.
     */
    private void deleteCachedImages(String flowId) {
        String path = SDKController.getInstance().getFilesDirPath();
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files == null) files = new File[0];
        for (File file : files) {
            if (file.getName().startsWith("apx_onboarding_" + flowId + "_img_")) {
                file.delete();
            }
        }
    }

    /**
     * Uses the config's cached bounds when present, without contacting the bridge. Otherwise it
     * sends an "apx_avf" request with the display density and, if configured, the root element
     * name, then handles the response in resolveFlutterBounds. A JSONException while building the
     * request is swallowed, so no callback runs.
     */
    private void locateFlutterTarget(String viewId, BaseConfig explainer, TargetCallback callback) {
        Rect cachedBounds = explainer.getCachedBounds();
        if (cachedBounds != null) {
            callback.onTargetFound(cachedBounds);
            return;
        }
        final BidiEvents bidiEvents = UIManager.getInstance().getBidiEvents();
        try {
            JSONObject sendData = new JSONObject();
            sendData.put("n", "apx_avf");
            sendData.put("d", SDKController.getInstance().getContext().getResources().getDisplayMetrics().density);

            JSONObject root_element = explainer.getRootConfig();
            if (root_element != null) {
                // optString yields an empty string when the root config lacks the "root_element"
                // key.
                sendData.put("root_element", root_element.optString("root_element", ""));
            }

            bidiEvents.sendAndGet(sendData , response -> resolveFlutterBounds(callback, explainer, viewId, response));

        } catch (JSONException ignored) {

        }
    }

    /**
     * Only the first step is turned into a view here; later steps are bound through bindStep. A
     * null content string leaves view null and marks the explainer invalid.
     */
    ScreenExplainer(Context context, ArrayList<BaseConfig> explainers, String flowId, String screenId) {
        this.flowId = flowId;
        this.screenId = screenId;
        this.explainers = explainers;
        if (explainers.size() >= 1) {
            BaseConfig baseConfig = explainers.get(0);
            String viewContent = UIManager.getInstance().buildNudgeHtml(baseConfig);
            if (viewContent != null) {
                // No neighbour rects exist yet; the first forward move relies on advance having
                // located step two's target.
                this.view = new ExplainerView(context, baseConfig, viewContent);
                this.view.prevTargetRect = null;
                this.view.nextTargetRect = null;
            } else {
                this.valid = false;
            }
            // Every step logs through the event logger registered under the first step's id, cast
            // to TemplateNudgeEvents.
            eventTracker = (TemplateNudgeEvents) UIManager.getInstance().getEventLogger(baseConfig.getId());
        }
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Draws and drives the current step. It owns the styled TextViews for tooltip, left and right
     * buttons and counter, their placement rects, the highlight animation state, the neighbour
     * rects and the touch-tracking coordinates. Input is translated into moveToStep calls.
     */
    class ExplainerView extends TooltipController.TooltipView {
        /**
         * Recomputed on each designer-mode draw from the overlay's position and margins, and used
         * only for overlap tests.
         */
        private final RectF viewRect = new RectF(); // Bounds of the content view

        private TextView tooltipView;
        private TextView leftButtonView;
        private TextView rightButtonView;
        private TextView counterView; // Step counter text, e.g. "2/3"

        /**
         * Placement rects in this view's coordinates. Each is null when its TextView is not
         * created, and onAfterExecute resets all of them before views are rebuilt.
         */
        private RectF tooltipRect;
        private RectF leftButtonRect;
        private RectF rightButtonRect;
        private RectF counterRect;

        /**
         * Distinct from the superclass highlightRect that drawCustom actually draws and animates;
         * this field gates drawing and records the rect that moveToStep is heading for.
         */
        private Rect highlightRect; // Next highlight
        /**
         * While true, drawCustom draws no buttons, dots or content; during a fade_out it also
         * skips the cutout.
         */
        private boolean animating;
        private String animationType;
        private long animationDuration;
        /**
         * Alpha the whole view fades to in a fade_out exit, from 1.0.
         */
        private double fadeOpacity;
        /**
         * Pre-located rects of the neighbouring steps' targets, set by navigate and advance and
         * sometimes filled asynchronously by a Flutter lookup; null means the neighbour is unknown
         * or has no highlight.
         */
        private Rect nextTargetRect, prevTargetRect;

        /**
         * Shared by onTouchEvent and the WebView swipe listener; the down point of the current
         * gesture decides swipe direction and whether a tap started inside the target.
         */
        private float downX, downY;
        private float upX, upY;
        /**
         * True when tooltip, counter and left-button styles are all absent. The right button is
         * then centred, and taps split the screen into back and forward halves.
         */
        private boolean noButtons;
        private JSONObject designConfig;
        private Paint dotPaint;
        private String activeDotColor;
        private String inactiveDotColor;
        /**
         * Pixel offsets from the "m_margin" design setting. A non-zero value makes drawing place
         * the content at its getX/getY plus these margins instead of at its translation.
         */
        private int marginX;
        private int marginY;

        /**
         * Skip: exits with halfToDismiss 0, so navigate ends the flow with skip events.
         */
        @Override
        public void onSkipClicked(String gestureType) {
            moveToStep(gestureType, 0);
        }

        /**
         * Backward move; ignored while waiting for a target and on the first step.
         */
        @Override
        public void onCtaClicked(String gestureType) {
            if (waiting) return;
            if (stepIndex != 0) {
                moveToStep(gestureType, 2);
            }
        }

        /**
         * TextViews here are drawn by hand: the canvas is moved to the rect's top-left plus a
         * vertical shift, the view draws at the origin, and restore undoes the move. A null button
         * is skipped; a non-null button needs a non-null rect.
         */
        private void drawButton(Canvas canvas, TextView button, RectF rect, float shift) {
            if (button != null) {
                canvas.save();
                canvas.translate(rect.left, rect.top + shift);
                button.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Paints the step: first the cutout around the target, then, unless animating, the
         * designer-mode tooltip, buttons and counter, then the dot indicator, and finally the
         * content view at its offset position.
         */
        @Override
        protected void drawCustom(Canvas canvas) {
            if (highlightRect != null) {
                // Non-overlay kinds punch the cutout with clearPaint, using the model's top and
                // bottom corner radii converted to pixels, or 7.2 px when there is no model.
                // Overlay kinds get no cutout.
                if (!nudgeKind.equals("overlay")) {
                    // During a fade-out nothing is painted at all, so only the base layer fades.
                    if (animating && animationType.equals("fade_out")) {
                        return;
                    }
                    if(nudgeModel != null){
                        float radiusTop = dpToPx(nudgeModel.getCornerRadiusTop());
                        float radiusBottom = dpToPx(nudgeModel.getCornerRadiusBottom());
                        canvas.drawRoundRect(ExplainerView.super.highlightRect, radiusTop, radiusBottom, this.clearPaint);
                    }
                    else{
                        canvas.drawRoundRect(ExplainerView.super.highlightRect, 7.2F, 7.2F, this.clearPaint);
                    }
                }
                // During a moving-highlight animation only the cutout is painted, so buttons and
                // content stay hidden until the new step is bound.
                if (animating) {
                    return;
                }
                // The tooltip shift defaults to 20 px; in designer mode "skip_top" and "ctr_top"
                // supply the tooltip and counter shifts in dp.
                float dotTopShift = 20.0F;
                float counterTopShift = 0;
                if(designConfig != null && nudgeModel.isDesignerMode()) {
                    dotTopShift = dpToPx(designConfig.optInt("skip_top", 20));
                    counterTopShift = dpToPx(designConfig.optInt("ctr_top", 0));
                }
                if (nudgeModel.isDesignerMode()) {

                    // A tooltip overlapping the cutout has its left edge moved to 25 dp; only the
                    // left edge changes.
                    RectF skipRect = tooltipRect;
                    if (skipRect != null && RectF.intersects(skipRect, ExplainerView.super.highlightRect)) {
                        tooltipRect.left = dpToPx(25);
                    }
                    boolean fixedPosition = this.nudgeModel.isFixedPosition();

                    // Mirrors the content placement used for drawing at the end of this method, so
                    // overlap tests see the content where it is actually painted.
                    boolean adjusted = marginX != 0 || marginY != 0;
                    viewRect.left = adjusted ? this.overlayView.getX() + marginX : this.overlayView.getTranslationX();
                    viewRect.top = adjusted ? this.overlayView.getY() + marginY : this.overlayView.getTranslationY();
                    viewRect.right = viewRect.left + this.overlayView.getWidth();
                    viewRect.bottom = viewRect.top + this.overlayView.getHeight();

                    // When the step is fixed-position or any button overlaps the cutout or
                    // content, the buttons move to the top of the visible frame at their
                    // configured top distance, and the tooltip is placed above the target.
                    // Example: target top 900, a 16 dp bottom distance at density 2 (32 px),
                    // height 60 and an 8 dp margin (16 px) put the tooltip top at 792.
                    if (fixedPosition || overlapsButtons(this.leftButtonRect, viewRect) || overlapsButtons(this.rightButtonRect, viewRect) || overlapsButtons(this.counterRect, viewRect)) {
                        if (this.leftButtonRect != null && this.nudgeModel.getLeftButtonStyle() != null) {
                            int top = dpToPx(this.nudgeModel.getLeftButtonStyle().getTopDist());
                            this.leftButtonRect.top = this.visibleFrame.top + top;
                            this.leftButtonRect.bottom = this.leftButtonRect.top + this.leftButtonView.getHeight();
                        }
                        if (this.rightButtonRect != null && this.nudgeModel.getRightButtonStyle() != null) {
                            int top = dpToPx(this.nudgeModel.getRightButtonStyle().getTopDist());
                            this.rightButtonRect.top = this.visibleFrame.top + top;
                            this.rightButtonRect.bottom = this.rightButtonRect.top + this.rightButtonView.getHeight();
                        }
                        if (this.counterRect != null && this.nudgeModel.getCounterStyle() != null) {
                            int top = dpToPx(this.nudgeModel.getCounterStyle().getTopDist());
                            this.counterRect.top = this.visibleFrame.top + top;
                            this.counterRect.bottom = this.counterRect.top + this.counterView.getHeight();
                        }
                        if (this.tooltipRect != null && this.nudgeModel.getTooltipStyle() != null) {
                            int top = dpToPx(this.nudgeModel.getTooltipStyle().getBottomDist());
                            int margin = dpToPx(8);
                            this.tooltipRect.top = this.targetRect.top - top - this.tooltipView.getHeight() - margin;
                            this.tooltipRect.bottom = this.tooltipRect.top + this.tooltipView.getHeight();
                        }
                    }

                    // The tooltip is painted only if it still clears the cutout after the
                    // adjustments above.
                    if (tooltipRect == null || !RectF.intersects(tooltipRect, ExplainerView.super.highlightRect)) {
                        drawButton(canvas, this.tooltipView, this.tooltipRect, dotTopShift);
                    }
                    // The carousal_buttons kind draws no buttons or counter here and no dots
                    // below.
                    if(!nudgeKind.equals("carousal_buttons")){
                        drawButton(canvas, this.leftButtonView, this.leftButtonRect, 0);
                        drawButton(canvas, this.rightButtonView, this.rightButtonRect, 0);
                        drawButton(canvas, this.counterView, this.counterRect, counterTopShift);
                    }

                }
                try {
                    // Dots sit bottom_dist below the counter. If there is no counter view or its
                    // height is zero, they are placed relative to the window's visible frame
                    // bottom instead, adding the status-bar height for a Flutter app with no top
                    // offset. Any exception in this block is swallowed, so dots are simply not
                    // drawn.
                    if(!nudgeKind.equals("carousal_buttons") && designConfig != null && designConfig.getBoolean("dots")) {
                        int bottomDist = dpToPx(designConfig.optInt("bottom_dist", 5));
                        float y = counterRect.bottom + counterTopShift + bottomDist;
                        if (this.counterView == null || this.counterView.getHeight() == 0) {
                            Rect frame = new Rect();
                            anchorView.getRootView().getWindowVisibleDisplayFrame(frame);
                            y = frame.bottom - bottomDist;
                            if (isFlutterApp && targetTopOffset == 0 && this.statusBarHeight != 0) {
                                y += statusBarHeight;
                            }
                        }
                        // The counter style name is read as "current/total" after removing spaces:
                        // "2 / 5" becomes "2/5", giving current 2 from the first character and
                        // total 5 from the text after the slash. A parse failure leaves the value
                        // at 0, and a total of 0 draws no dots.
                        String style = this.nudgeModel.getCounterStyle().getStyleName().replace(" ", "");
                        int total = 0, current = 0;
                        try {
                            total = Integer.parseInt(style.substring(2));
                        } catch (Exception e) {
                            Logger.debug(ScreenExplainer.getLogTag(),"Error while parsing steps from counter text " + e.getMessage());
                        }
                        try {
                            current = Integer.parseInt(style.substring(0, 1));
                        } catch (Exception e) {
                            Logger.debug(ScreenExplainer.getLogTag(),"Error while parsing current step from counter text " + e.getMessage());
                        }
                        // The row starts at the visible frame's centre minus half of (total - 1) *
                        // dots_dist. With total 5, dots_dist 20 dp at density 2 (40 px) and a
                        // centre of 540, startX is 460. Each dot then steps right by its diameter
                        // plus dots_dist.
                        int dotsDist = dpToPx(designConfig.optInt("dots_dist", 20));
                        int totalDistance = (total - 1) * dotsDist;

                        int startX = (visibleFrame.centerX() - totalDistance / 2);
                        int radius = dpToPx(designConfig.optInt("radius", 5));
                        for (int i = 0; i < total; i++) {
                            if (dotPaint != null) {
                                // The dot at index current - 1 uses the active colour and all
                                // others use the inactive one; alpha comes from d_opacity, so the
                                // default 0.6 gives 153.
                                dotPaint.setColor(Color.parseColor(i == current - 1 ? activeDotColor : inactiveDotColor));
                                double opacity = designConfig.optDouble("d_opacity", 0.6);
                                dotPaint.setAlpha((int) (opacity * 255));
                                canvas.drawCircle(startX, y - radius, radius, dotPaint);
                                startX += radius * 2 + dotsDist;
                            }
                        }
                    }
                } catch (Exception e) { }
                // Same placement rule as viewRect. The canvas is moved there and the content is
                // drawn, except that the carousal_buttons kind re-parents the content into
                // parentLayout on each draw instead of painting it.
                float shiftX = (marginX != 0 || marginY != 0) ? this.overlayView.getX() + marginX : this.overlayView.getTranslationX();
                float shiftY = (marginX != 0 || marginY != 0) ? (this.overlayView.getY() - 0) + marginY : this.overlayView.getTranslationY() - 0;
                canvas.translate(shiftX, shiftY);
                if (this.overlayView.getVisibility() == View.VISIBLE) {
                    if(nudgeKind.equals("carousal_buttons")){
                        if(this.overlayView.getParent() != null){
                            ((ViewGroup) this.overlayView.getParent()).removeView(this.overlayView);
                        }
                        parentLayout.addView(this.overlayView);
                    } else{
                        this.overlayView.draw(canvas);
                    }
                }
            }

        }

        /**
         * Shows a new step in the existing view: it swaps the model, rereads the design config and
         * animation settings, with durations of 0 or less becoming 300 ms, and reconfigures with
         * the step's content. A null content string stops early, leaving the model updated but the
         * old content in place. A visible target is laid out at once; otherwise the flow waits
         * with the content hidden.
         */
        void bindStep(BaseConfig explainer) {
            this.nudgeModel = explainer;
            readDesignConfig(explainer);
            String tmp = explainer.getAnimationType();
            this.animationType = tmp;
            long dur = explainer.getAnimationDuration();
            this.animationDuration = dur;
            this.animationDuration = dur <= 0 ? 300 : dur;
            this.fadeOpacity = explainer.getFadeOpacity();
            String viewContent = UIManager.getInstance().buildNudgeHtml(explainer);
            if (viewContent == null) {
                return;
            }
            this.configure(explainer, viewContent, executionListener);
            if (this.isTargetVisible) {
                executionListener.onAfterExecute(null, false);
            } else {
                waiting = true;
                if (this.overlayView != null) {
                    this.overlayView.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Takes the click mode from the "d_type" key; when the key is missing or no config exists,
         * the previous click mode is kept.
         */
        private void readDesignConfig(BaseConfig explainer) {
            designConfig = explainer.getDesignConfig();
            if (designConfig != null) {
                try {
                    clickMode = designConfig.getString("d_type");
                } catch (JSONException e) {
                }
            }

        }

        /**
         * Slides the superclass highlight from prevRect to nextRect with four integer animators,
         * one per edge, run together for animationDuration, invalidating on every update. When the
         * set ends it clears animating and hands off to navigateAfterExit.
         */
        private void animateHighlight(Rect prevRect, Rect nextRect, String gestureType, int halfToDismiss) {
            ValueAnimator animLeft = ValueAnimator.ofInt(prevRect.left, nextRect.left);
            animLeft.setDuration(animationDuration);
            animLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ExplainerView.super.highlightRect.left = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            ValueAnimator animTop = ValueAnimator.ofInt(prevRect.top, nextRect.top);
            animTop.setDuration(animationDuration);
            animTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ExplainerView.super.highlightRect.top = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            ValueAnimator animRight = ValueAnimator.ofInt(prevRect.right, nextRect.right);
            animRight.setDuration(animationDuration);
            animRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ExplainerView.super.highlightRect.right = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });

            // Clamps the destination to the visible frame, changing the passed rect itself: with a
            // frame bottom of 2200, a target ending at 2300 is animated only to 2200.
            if (nextRect.bottom > this.visibleFrame.bottom) {
                nextRect.bottom = this.visibleFrame.bottom;
            }
            ValueAnimator animBottom = ValueAnimator.ofInt(prevRect.bottom, nextRect.bottom);
            animBottom.setDuration(animationDuration);
            animBottom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ExplainerView.super.highlightRect.bottom = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            AnimatorSet all = new AnimatorSet();
            all.play(animLeft).with(animTop).with(animRight).with(animBottom);
            all.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;
                    navigateAfterExit(gestureType, halfToDismiss);
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            all.start();
        }

        /**
         * Starts leaving the current step in a direction: 1 forward, 2 back, 0 skip. It picks the
         * neighbour rect as destination and aborts the whole flow, with dismissed and not-shown
         * events, when a required rect is missing. Overlay kinds need the rect but still fade,
         * since next stays null. Non-overlay forward moves accept a missing rect only on the last
         * step. Does nothing when there is no content view.
         */
        private void moveToStep(String gestureType, final int halfToDismiss) {
            eventTracker.setStep(stepIndex + 1);
            if (this.overlayView != null) {

                this.highlightRect = null;
                Rect next = null;
                if (nudgeKind.equals("overlay")) {
                    if(halfToDismiss == 1){
                        if(nextTargetRect == null) {
                            Logger.e(ScreenExplainer.getLogTag(), "Next one is not found, aborting", null);
                            eventTracker.logDismissed(null, gestureType);
                            eventTracker.logNotShown("View not found/View not visible");
                            this.close();
                            return;
                        }
                        this.highlightRect = nextTargetRect;
                    } else if (halfToDismiss == 2) {
                        if(prevTargetRect == null) {
                            Logger.e(ScreenExplainer.getLogTag(), "Previous one is not found, aborting", null);
                            eventTracker.logDismissed(null, gestureType);
                            eventTracker.logNotShown("View not found/View not visible");
                            this.close();
                            return;
                        }
                        this.highlightRect = prevTargetRect;
                    }
                }
                else {
                    if (halfToDismiss == 1) {
                        if(nextTargetRect != null || (stepIndex + 1 >= explainers.size())) {
                            this.highlightRect = next = nextTargetRect;
                        } else {
                            Logger.e(ScreenExplainer.getLogTag(), "Next one is not found, aborting", null);
                            eventTracker.logDismissed(null, gestureType);
                            eventTracker.logNotShown("View not found/View not visible");
                            this.close();
                            return;
                        }
                    } else if (halfToDismiss == 2) {

                        if(prevTargetRect != null) {
                            this.highlightRect = next = prevTargetRect;
                        } else {
                            Logger.e(ScreenExplainer.getLogTag(), "Previous one is not found, aborting", null);
                            eventTracker.logDismissed(null, gestureType);
                            eventTracker.logNotShown("View not found/View not visible");
                            this.close();
                            return;
                        }
                    }

                }
                // No destination means nothing to slide toward, so the configured animation type
                // is overridden with a fade-out.
                if (next == null) {
                    this.animationType = "fade_out";
                }
                // Overlay content is removed before the exit animation so it does not fade or
                // linger.
                if(nudgeKind.equals("overlay")) {
                    if(this.parentLayout != null) this.parentLayout.removeView(this.overlayView);
                    this.removeView(this.overlayView);
                }
                this.animating = true;
                switch (animationType) {
                    case "fade_out":
                        // Fades the whole view from fully opaque to fadeOpacity, then navigates
                        // once the animation ends.
                        Animation anim = new AlphaAnimation(1.0f, (float) fadeOpacity);
                        anim.setInterpolator(new AccelerateInterpolator());
                        anim.setDuration(animationDuration);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                animating = false;
                                navigateAfterExit(gestureType, halfToDismiss);
                            }
                        });
                        this.startAnimation(anim);
                        break;
                    // "tran" and any unrecognised type slide the highlight from the freshly
                    // measured current target to the destination.
                    case "tran":
                    default:
                        this.getLatestPositionOfTargetView();
                        if(next != null) {
                            animateHighlight(this.targetRect, next, gestureType, halfToDismiss);
                        } else {
                            Logger.e(ScreenExplainer.getLogTag(), "Next one is not found, aborting", null);
                            eventTracker.logDismissed(null, gestureType);
                            eventTracker.logNotShown("View not found/View not visible");
                            this.close();
                        }
                        break;
                }

            }
        }

        /**
         * Removes the content from both possible parents before navigate rebinds the view. Any
         * direction other than 1 or 2 is treated as a skip: a value of 5, for example, ends the
         * flow.
         */
        private void navigateAfterExit(String gestureType, int halfToDismiss) {
            if(this.parentLayout != null) this.parentLayout.removeView(this.overlayView);
            this.removeView(this.overlayView);
            int halfToDismissNav = (halfToDismiss == 1 ? 1 : (halfToDismiss == 2 ? 2 : 0));
            ScreenExplainer.this.navigate(halfToDismissNav, gestureType);
        }

        /**
         * Applies the text style, then a rounded background of the style's colour with its border
         * radius in dp. The counter always gets a transparent background, as does any button
         * without a colour. Padding is 32 dp by 8 dp, which at density 2 is 64 px by 16 px.
         */
        private void styleButton(TextView button, SegmentedTextBlock style, ViewGroup.LayoutParams params) {
            RealtimeUiHelper.applyTextStyle(button, style, style.getStyleName());
            int horizontal = dpToPx(32), vertical = dpToPx(8);
            if (style.getBackgroundColor() != null && button != this.counterView) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(dpToPx(style.getBorderRadius()));
                drawable.setColor(Color.parseColor(style.getBackgroundColor()));
                button.setBackground(drawable);
            } else {
                button.setBackgroundColor(Color.TRANSPARENT);
            }
            button.setPadding(horizontal, vertical, horizontal, vertical);
            button.setLayoutParams(params);
        }

        /**
         * Checks the next step's target before the current one is shown. A missing target logs
         * not-shown and closes the flow. A found one becomes both the highlight and nextTargetRect
         * before the layout listener runs. On the last step it only runs the listener.
         */
        protected void advance(BaseConfig explainer) {
            if (stepIndex + 1 < explainers.size()) {
                BaseConfig nextExplainer = explainers.get(stepIndex + 1);
                locateTarget(nextExplainer, new TargetCallback() {
                    @Override
                    public void onTargetMissing() {
                        Logger.e(ScreenExplainer.getLogTag(), "Next one is not found, aborting", null);
                        eventTracker.setStep(stepIndex + 1);
                        eventTracker.logNotShown("View not found/View not visible");
                        close();
                    }

                    @Override
                    public void onTargetFound(Rect rect) {
                        ScreenExplainer.this.view.highlightRect = ScreenExplainer.this.view.nextTargetRect = rect;
                        executionListener.onAfterExecute(null, false);
                    }
                });
            } else {
                executionListener.onAfterExecute(null, false);
            }

        }

        /**
         * Forward move; ignored while waiting for a target.
         */
        protected void onGestureAction(String gestureType) {
            if (waiting) return;
            moveToStep(gestureType, 1);
        }

        /**
         * Returns true when the touch was handled. The left button moves back. In tap mode, any
         * touch outside the content moves back on the left half of the view and forward on the
         * right half.
         */
        private boolean hitTestButtons(int x, int y) {
            if (this.leftButtonRect != null && this.leftButtonRect.contains(x, y)) {
                this.onCtaClicked("cta-clicked");
                return true;
            }
            Rect contentRect = new Rect();
            this.overlayView.getHitRect(contentRect);
            if ("tap".equals(clickMode) && !contentRect.contains(x, y)) {
                if(x < ScreenExplainer.this.view.getWidth()/2){
                    this.onCtaClicked("tap");
                } else {
                    this.onGestureAction("tap");
                }
                return true;
            }
            return false;
        }

        /**
         * Reports a button as colliding when it intersects the cutout or the content. It also
         * collides when it is close to the cutout: its top is less than 8 dp below the cutout
         * bottom, or anywhere above it, and its right edge is within 8 dp of the cutout's left
         * edge on either side.
         */
        private boolean overlapsButtons(RectF button, RectF content) {
            int threshold = dpToPx(8);
            boolean isOverlap = false;
            if (button != null) {
                boolean hasNearbyPrevious = (((button.top - ExplainerView.super.highlightRect.bottom) < threshold) &&
                        (ExplainerView.super.highlightRect.left - button.right < threshold) &&
                        (button.right - ExplainerView.super.highlightRect.left) < threshold);

                boolean directOverlap = RectF.intersects(ExplainerView.super.highlightRect, button) || RectF.intersects(content, button);

                isOverlap = hasNearbyPrevious || directOverlap;
            }
            return isOverlap;
        }

        /**
         * Places the designer-mode TextViews from their style distances. The left button is
         * anchored at the bottom-left, the counter at the bottom centre, and the right button at
         * the bottom-right, using its left distance as a right margin, or centred when noButtons.
         * The tooltip goes top-right. Example: screen bottom 2340, height 80 and a 24 dp bottom
         * distance at density 2 give a button top of 2340 - 80 - 48 = 2212.
         */
        private void layoutViews() {
            if (this.leftButtonView != null) {
                this.leftButtonView.layout(this.leftButtonView.getLeft(), this.leftButtonView.getTop(), this.leftButtonView.getMeasuredWidth(), this.leftButtonView.getMeasuredHeight());
                int width = this.leftButtonView.getWidth();
                int height = this.leftButtonView.getHeight();
                int bottomMargin = dpToPx(this.nudgeModel.getLeftButtonStyle().getBottomDist());
                int leftMargin = dpToPx(this.nudgeModel.getLeftButtonStyle().getLeftDist());
                int top = this.screenRect.bottom - height - bottomMargin;
                this.leftButtonRect.top = top;
                this.leftButtonRect.left = leftMargin;
                this.leftButtonRect.right = leftMargin + width;
                this.leftButtonRect.bottom = top + height;
            }
            if (this.counterView != null) {
                this.counterView.layout(this.counterView.getLeft(), this.counterView.getTop(), this.counterView.getMeasuredWidth(), this.counterView.getMeasuredHeight());
                int width = this.counterView.getWidth();
                int height = this.counterView.getHeight();
                int bottomMargin = dpToPx(this.nudgeModel.getCounterStyle().getBottomDist());
                int top = this.screenRect.bottom - height - bottomMargin;
                int leftMargin = this.visibleFrame.centerX() - (width / 2);
                this.counterRect.top = top;
                this.counterRect.left = leftMargin;
                this.counterRect.right = leftMargin + width;
                this.counterRect.bottom = top + height;
            }
            if (this.rightButtonView != null) {
                this.rightButtonView.layout(this.rightButtonView.getLeft(), this.rightButtonView.getTop(), this.rightButtonView.getMeasuredWidth(), this.rightButtonView.getMeasuredHeight());
                int width = this.rightButtonView.getWidth();
                int height = this.rightButtonView.getHeight();
                int bottomMargin = dpToPx(this.nudgeModel.getRightButtonStyle().getBottomDist());
                int rightMargin = dpToPx(this.nudgeModel.getRightButtonStyle().getLeftDist());
                int top = this.screenRect.bottom - height - bottomMargin;
                int leftMargin = noButtons ? (this.visibleFrame.centerX() - (width / 2)) : (this.visibleFrame.right - width - rightMargin);
                this.rightButtonRect.top = top;
                this.rightButtonRect.left = leftMargin;
                this.rightButtonRect.right = leftMargin + width;
                this.rightButtonRect.bottom = top + height;
            }
            if (this.tooltipView != null) {
                this.tooltipView.layout(this.tooltipView.getLeft(), this.tooltipView.getTop(), this.tooltipView.getMeasuredWidth(), this.tooltipView.getMeasuredHeight());
                int width = this.tooltipView.getWidth();
                int height = this.tooltipView.getHeight();
                // The tooltip's bottom distance is used as its top margin and its left distance as
                // its right margin.
                int marginTop = dpToPx(this.nudgeModel.getTooltipStyle().getBottomDist());
                int top = this.visibleFrame.top + marginTop;
                int marginLeft = dpToPx(this.nudgeModel.getTooltipStyle().getLeftDist());
                int left = this.visibleFrame.right - width - marginLeft;
                this.tooltipRect.top = top;
                this.tooltipRect.left = left;
                this.tooltipRect.right = left + width;
                this.tooltipRect.bottom = top + height;
            }

        }

        /**
         * Adds swipe handling to the WebView inside overlay content, only for designer-mode
         * overlays in swipe mode; it expects the content to be a LinearLayout whose first child is
         * a WebView. A mostly horizontal swipe longer than 70 px moves back when the finger
         * travels right and forward when it travels left. The listener consumes every touch.
         */
        private void attachSwipeListener() {
            if (nudgeModel.isDesignerMode() && nudgeKind.equals("overlay") && this.overlayView != null && this.clickMode.equals("swipe")) {
                WebView view = (WebView) ((LinearLayout) this.overlayView).getChildAt(0);
                view.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                downX = event.getX();
                                downY = event.getY();
                                break;
                            }
                            case MotionEvent.ACTION_UP: {
                                upX = event.getX();
                                upY = event.getY();

                                // deltaX is down minus up, so a swipe from x 500 to 380 gives 120,
                                // which is positive and moves forward.
                                float deltaX = downX - upX;
                                float deltaY = downY - upY;

                                float absDeltaX = Math.abs(deltaX);
                                if ("swipe".equals(clickMode) && absDeltaX > Math.abs(deltaY)) {
                                    if (absDeltaX > 70) {
                                        if (deltaX < 0) {
                                            onCtaClicked("swipe");
                                        }
                                        if (deltaX > 0) {
                                            onGestureAction("swipe");
                                        }
                                        return true;
                                    }
                                }

                                break;
                            }
                        }
                        return true;
                    }
                });
            }
        }

        /**
         * Reads the step's animation settings the same way bindStep does. The design config is
         * read here only while stepIndex is 0, which holds during construction. It also sets up
         * the auto-dismiss task, which advances only when the target is visible and the step is in
         * designer mode, and the shared layout listener.
         */
        ExplainerView(Context context, BaseConfig config, String tmpContent) {
            super(context, config, tmpContent);
            String tmp = config.getAnimationType();
            this.animationType = tmp;
            long dur = config.getAnimationDuration();
            this.animationDuration = dur;
            this.animationDuration = dur <= 0 ? 300 : dur;
            this.fadeOpacity = config.getFadeOpacity();
            if(stepIndex == 0) {
                readDesignConfig(config);
            }
            autoDismissTask = new Runnable() {
                @Override
                public void run() {
                    if(isTargetVisible && nudgeModel.isDesignerMode()){
                        onGestureAction("auto_dismiss");
                    }
                }
            };

            // A non-retry call clears waiting, restarts the auto-dismiss timer and, when the
            // anchor exists and the target is visible, rebuilds the layout. A retry or a failed
            // setupAndLayout marks the in-line slot as not showing and closes the flow.
            executionListener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object o, boolean retry) {
                    if (!retry) {
                        waiting = false;
                        // reset auto dismiss timer
                        if (displayDurationMs > 0) {
                            mainHandler.removeCallbacks(autoDismissTask);
                            mainHandler.postDelayed(autoDismissTask, displayDurationMs);
                        }
                        // With no anchor or a hidden target, the step stays up unchanged and only
                        // the timer is reset.
                        if (anchorView == null || !isTargetVisible) {
                            return;
                        }
                        tooltipRect = null;
                        leftButtonRect = null;
                        rightButtonRect = null;
                        counterRect = null;
                        // Cleared so createViews builds a fresh set of TextViews and rects for the
                        // new step.
                        tooltipView = leftButtonView = rightButtonView = counterView = null;
                        if (setupAndLayout()) {
                            if (overlayView != null) {
                                overlayView.setVisibility(View.VISIBLE);
                            }
                            if(nudgeModel.isDesignerMode()) {
                                animated = false;
                                createViews();
                                attachSwipeListener();
                            }
                            requestLayout();
                            return;
                        }
                    }
                    UIManager.getInstance().setTypeShowing("IN_LINE", false);
                    close();
                }
            };
        }

        /**
         * Builds hidden, styled TextViews and their rects for the current step, which drawCustom
         * later paints by hand. The left button exists only after the first step. A config with
         * only a left-button style marks the in-line slot as not showing and builds nothing. It
         * also reads dot colours, content margins and highlight padding from the design config.
         */
        private void createViews() {
            SegmentedTextBlock tooltipStyle = this.nudgeModel.getTooltipStyle();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(!nudgeKind.equals("carousal_buttons")){
                SegmentedTextBlock leftButtonStyle = this.nudgeModel.getLeftButtonStyle();
                SegmentedTextBlock rightButtonStyle = this.nudgeModel.getRightButtonStyle();
                SegmentedTextBlock counterStyle = this.nudgeModel.getCounterStyle();
                if(tooltipStyle == null && rightButtonStyle == null && counterStyle == null && leftButtonStyle != null){
                    UIManager.getInstance().setTypeShowing("IN_LINE", false);
                    return;
                }
                if (stepIndex != 0 && leftButtonStyle != null) {
                    this.leftButtonView = new TextView(getContext());
                    styleButton(leftButtonView, leftButtonStyle, params);
                    leftButtonRect = new RectF();
                    this.addView(leftButtonView);
                    // Invisible so the normal child-drawing pass skips it; drawCustom paints it
                    // directly through drawButton.
                    this.leftButtonView.setVisibility(INVISIBLE);
                }

                if (rightButtonStyle != null) {
                    this.rightButtonView = new TextView(getContext());
                    styleButton(rightButtonView, rightButtonStyle, params);
                    rightButtonRect = new RectF();
                    this.addView(rightButtonView);
                    this.rightButtonView.setVisibility(INVISIBLE);
                }

                if (counterStyle != null) {
                    this.counterView = new TextView(getContext());
                    this.counterRect = new RectF();
                    boolean counter = true;
                    // With "counter" set to false the counter view and rect still exist but are
                    // neither styled nor added, so its height stays 0 and the dots fall back to
                    // the visible frame's bottom.
                    if (designConfig != null && !designConfig.optBoolean("counter", true)) {
                        counter = false;
                    }
                    if (counter) {
                        styleButton(this.counterView, counterStyle, params);
                        this.addView(this.counterView);
                        this.counterView.setVisibility(INVISIBLE);
                    }
                }
                this.noButtons = (tooltipStyle == null) && (counterStyle == null) && (leftButtonStyle == null);
                try {
                    if (designConfig != null) {
                        if (designConfig.getBoolean("dots")) {
                            dotPaint = new Paint();
                            dotPaint.setAntiAlias(true);
                            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            // Colours default to light blue for the active dot and white for
                            // inactive ones.
                            activeDotColor = designConfig.optString("d_acolor", "#87CEEB");
                            inactiveDotColor = designConfig.optString("d_icolor", "#FFFFFF");
                        }
                        if (designConfig.has("m_margin")) {
                            JSONObject margin = designConfig.getJSONObject("m_margin");
                            double hz = margin.optDouble("hz", 0);
                            double vr = margin.optDouble("vr", 0);
                            // "hz" and "vr" are given in dp, with 0 as the default, and stored as
                            // pixels.
                            marginX = dpToPx((float) hz);
                            marginY = dpToPx((float) vr);
                        }
                    }
                } catch (JSONException e) {
                }
            }
            if (tooltipStyle != null) {
                this.tooltipView = new TextView(getContext());
                styleButton(tooltipView, tooltipStyle, params);
                this.tooltipRect = new RectF();
                this.addView(tooltipView);
                this.tooltipView.setVisibility(INVISIBLE);
            }

            // "d_pad" is parsed into Bounds and applied as padding around the highlight; a
            // malformed value is ignored.
            if (designConfig != null && designConfig.has("d_pad")) {
                try {
                    Bounds padding = new Bounds();
                    padding.parseBounds(designConfig.getJSONObject("d_pad"));
                    applyHighlightPadding(padding);
                } catch (JSONException ignored) {

                }
            }
        }

        /**
         * Ends the flow's view. It returns at once once removed, cancels any pending auto-dismiss,
         * detaches the content and dismisses; any exception along the way is swallowed.
         */
        public void close() {
            if (isRemoved) return;
            try {
                if (displayDurationMs > 0) {
                    mainHandler.removeCallbacks(autoDismissTask);
                }
                if(this.parentLayout != null) this.parentLayout.removeView(this.overlayView);
                this.removeView(this.overlayView);
                dismiss(true);
            }catch(Exception e){}
        }

        /**
         * Builds the step's TextViews and swipe listener each time the view is attached, using the
         * current model's design config.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            readDesignConfig(this.nudgeModel);
            createViews();
            attachSwipeListener();
        }

        /**
         * Only designer-mode non-overlay steps position their own buttons, after the superclass
         * has laid out.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (nudgeModel.isDesignerMode() && !nudgeKind.equals("overlay")) {
                layoutViews();
            }
        }

        /**
         * Returns false after an error so touches pass through; otherwise every event is consumed.
         * It records the down point on ACTION_DOWN and acts only on ACTION_UP, and only in
         * designer mode for non-overlay kinds or non-skippable overlays. Tap mode splits the
         * screen when there are no buttons, or else checks tooltip, left button and right button
         * in turn. Other modes act on long horizontal swipes and then also run the same button
         * checks.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (hasError) return false;
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            upX = event.getX();
            upY = event.getY();

            // Computed before ACTION_DOWN refreshes downX, so these deltas are meaningful only on
            // ACTION_UP, where they are used.
            float deltaX = downX - upX;
            float deltaY = downY - upY;
            float absDeltaX = Math.abs(deltaX);
            int screenWidth = ScreenExplainer.this.view.getWidth();

            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                this.mMotionEvent = MotionEvent.obtain(event);
                downX = event.getX();
                downY = event.getY();
            }
            if (nudgeModel.isDesignerMode() && (!nudgeKind.equals("overlay") || !skippable)) {
                // A tap (not a swipe) that starts inside the target advances the flow
                if (action == MotionEvent.ACTION_UP && targetRect.contains((int) downX, (int) downY) && !(absDeltaX > Math.abs(deltaY))) {
                    this.onGestureAction("target");
                } else {
                    if ("tap".equals(clickMode)) {
                        if (action == MotionEvent.ACTION_UP) {
                            if (!(absDeltaX > Math.abs(deltaY))) {
                                if (noButtons && "tap".equals(clickMode)) {
                                    // With a width of 1080, a tap that went down at x 300 moves
                                    // back and one at x 800 moves forward.
                                    if (downX < screenWidth / 2f) {
                                        this.onCtaClicked("tap");
                                    } else {
                                        this.onGestureAction("tap");
                                    }
                                    return true;
                                }
                                boolean tooltipClicked;
                                // In tap mode, the tooltip area acts as a skip; a touch not on it
                                // is tested against the left button and the outside-content
                                // halves, and the right button is checked last.
                                if (this.tooltipRect != null && this.tooltipRect.contains(touchX, touchY)) {
                                    this.onSkipClicked("cta-clicked");
                                    tooltipClicked = true;
                                } else {
                                    tooltipClicked = this.hitTestButtons(touchX, touchY);
                                }
                                if (!tooltipClicked) {
                                    if (this.rightButtonRect != null && this.rightButtonRect.contains(touchX, touchY)) {
                                        this.onGestureAction("cta-clicked");
                                    }
                                }
                            }
                        }
                    } else {
                        if (action == MotionEvent.ACTION_UP) {
                            // Swipes need horizontal travel above 70 px that exceeds the vertical
                            // travel; a rightward finger movement (negative deltaX) moves back.
                            if ("swipe".equals(clickMode) && absDeltaX > Math.abs(deltaY)) {
                                if (absDeltaX > 70) {
                                    if (deltaX < 0) {
                                        this.onCtaClicked("swipe");
                                    }
                                    if (deltaX > 0) {
                                        this.onGestureAction("swipe");
                                    }
                                }
                            }
                            // The same UP event still goes through the button checks after any
                            // swipe handling, so a swipe ending on a button triggers both.
                            if (this.tooltipRect != null && this.tooltipRect.contains(touchX, touchY)) {
                                this.onSkipClicked("cta-clicked");
                            } else {
                                this.hitTestButtons(touchX, touchY);
                            }
                            if (this.rightButtonRect != null && this.rightButtonRect.contains(touchX, touchY)) {
                                this.onGestureAction("cta-clicked");
                            }
                        }
                    }
                }
            }

            return true;
        }

        /**
         * Gives holders of the view access to the explainer that owns it.
         */
        final ScreenExplainer getScreenExplainer() {
            return ScreenExplainer.this;
        }
    }

}
