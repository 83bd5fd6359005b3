/*
 * Shows a badge overlay pinned to a target view: any script-driven label texts are resolved first,
 * then the badge is drawn, positioned and animated. BadgeController owns one BadgeView. Its
 * resolveDynamicText walks the config's contents one index at a time through
 * RealtimeUiHelper.resolveDynamicText, and only after the last index does it call bindConfig,
 * which hands off to attachAndScheduleDismiss. When the view is attached to the window it checks
 * the target's bounds, registers position listeners, inflates and styles the layout, binds the
 * first content and starts the configured animation and auto-scroll. After that, layout passes and
 * pre-draw or scroll callbacks keep the badge placed relative to the target, and dispatchDraw
 * paints ripples from a value animator that shares the stroke-width and paused fields.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.IxtelinJetpackLayoutChangeListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Animation2;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.AutoScroll;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Background;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Badge;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.BadgeContent;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Border;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Corners;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Fade;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Image2;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Position;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Ripple;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Shake;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Shape;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Shine;
import com.ixtelin.androidsdk.plugins.realtimeui.inline.views.ApxShineView;
import com.ixtelin.androidsdk.plugins.realtimeui.model.FontConfig2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

/**
 * Controller class for displaying and managing badge nudges.
 * It handles the creation of the badge view and manages its lifecycle.
 */
public class BadgeController {

    /**
     * The single view this controller drives. It is created once in the constructor, and every
     * lifecycle call on the controller delegates to it.
     */
    private final BadgeView badgeView;
    /**
     * Logger tag returned by getTag(); the nested BadgeView logs under the same tag.
     */
    private static final String TAG = "b";
    /**
     * Only set through setText and read through getText; badge rendering reads label text from the
     * TextConfig objects instead.
     */
    private String text;

    /**
     * Static method to return the logger tag for this class
     */
    static String getTag() {
        return TAG;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Resolves label texts recursively, one content index per call. Each async callback triggers
     * the call for position + 1, so texts resolve strictly in order and bindConfig is reached
     * once, after the last index. Example with three contents where index 1 has its label
     * disabled: index 0 resolves, index 1 is skipped synchronously, index 2 resolves, and then
     * position 3 is at least the size, so the config is bound.
     */
    public void resolveDynamicTextAt(final int position, final Badge badgeConfig) {
        // If we've resolved all texts, show the badge
        if (badgeConfig.getContents() == null || position >= badgeConfig.getContents().size()) {
            badgeView.bindConfig(badgeConfig);
            return;
        }

        // Get the current text configuration
        BadgeContent content = badgeConfig.getContent(position);
        // A missing, disabled or invalid label does not stop the chain; the next index is tried
        // without calling the resolver, so only valid labels cost a script run.
        if (content == null || !content.isLabelEnabled() || content.getLabel() == null || !content.getLabel().isValid()) {
            // Skip this text if it's invalid
            resolveDynamicTextAt(position + 1, badgeConfig);
            return;
        }
        
        final TextConfig textConfig = content.getLabel();
        // The static label text goes to the resolver together with any script data. When no
        // dynamic-text block is configured, params, script and meta stay null.
        String text = (textConfig.getText());

        JSONObject params = null;
        String script = null;
        JSONObject meta = null;
        
        // Script parameters, type and meta are read only when a dynamic-text block exists on this
        // label.
        if (textConfig.getDynamicText() != null) {
            params = textConfig.getDynamicText().getScript();
            script = textConfig.getDynamicText().getType();
            meta = textConfig.getDynamicText().getMvm();
        }

        // Process this text element
        RealtimeUiHelper.resolveDynamicText(text, params, script,
                meta, badgeView.getContext(), new ExecutionListener() {

                    @Override
                    public void onAfterExecute(Object result, boolean success) {
                        // In this branch the chain ends: no later index is resolved and bindConfig
                        // is never reached, so the badge stays unattached and a not-shown event is
                        // logged against this nudge id.
                        if (success || !(result instanceof String)) {
                            // The toast appears only when the SDK reports a registered test device
                            // and this badge's config has debug enabled; other users see nothing
                            // and only the log entries are written.
                            if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true") && badgeConfig.isDebugEnabled()) {
                                ApxToast.showErrorToast(result + " in the description. Please check the script");
                            }
                            Logger.e(getTag(), "Failed to resolve Dynamic Text", null);
                            UIManager.getInstance().getEventLogger(getNudgeId()).logNotShown("Failed to resolve Dynamic Text");
                        } else {
                            try {
                                // Update this text element
                                String string = String.valueOf(result);
                                textConfig.setText(string);
                            } catch (Exception ignored) {
                            }
                            
                            // Process the next text element
                            resolveDynamicTextAt(position + 1, badgeConfig);
                        }
                    }
                });
    }

    /**
     * Utility method that checks if the view is currently showing
     *
     * @return true if view is showing else false
     */
    public boolean isShowing() {
        // A badge that is still waiting to attach counts as showing, so callers treat it as
        // occupying its slot before anything is drawn.
        return (badgeView.isDisplayed && badgeView.isOnScreen) || badgeView.isWaiting;
    }


    public void resolveDynamicText(Badge badgeConfig) {
        // Starts the ordered resolution at index 0. The badge is bound only when the whole chain
        // completes.
        resolveDynamicTextAt(0, badgeConfig);
    }

    /**
     * Dismisses the badge nudge with an optional message.
     * @param message Message passed along with the dismissal (can be null)
     */
    void dismissWithMessage(String message) {
        badgeView.dismissNudge(true, message);
    }

    /**
     * Building the view already runs the target checks in BadgeView's constructor, including
     * clearing the IN_LINE showing flag when the target is not visible.
     */
    BadgeController(Context context, Badge config, String nudgeId) {
        // Create and initialize the badge view
        badgeView = new BadgeView(context, config, nudgeId);
    }

    /**
     * Gets the current text of the badge.
     * @return The badge text or null if not set
     */
    String getText() {
        return text;
    }

    /**
     * Retrieves the unique identifier of this nudge from the internal badge view.
     *
     * @return A {@code String} representing the nudge's unique ID.
     */
    public String getNudgeId() {
        return badgeView.nudgeId;
    }

    /**
     * Refreshes the badge view.
     */
    public void refresh() {
        this.badgeView.refreshLayout();
    }

    /**
     * Dismisses the badge nudge without any specific message.
     */
    public void dismiss() {
        dismissWithMessage(null);
    }

    /**
     * Inner class that handles the UI representation of a badge.
     * It is responsible for animations, rendering, and styling.
     */
    static class BadgeView extends InlineNudgeView {

        // Tag for identifying badge UI within the parent layout
        private final String viewTag;

        /**
         * Set true in onAttachedToWindow once the target passes the bounds and viewport checks.
         * refreshPosition unregisters the listeners whenever it is false, and for Flutter apps the
         * constructor sets it false.
         */
        private boolean attached;
        /**
         * Replaced in bindConfig with the config passed there. Drawing, positioning, animation and
         * auto-scroll all read this field.
         */
        Badge config;
        /**
         * Shared between the pulse animator's listeners and drawRippleOverlay. It is true during
         * the delay between pulse runs, so the stroke width reads zero and no ripple shape is
         * drawn.
         */
        private boolean paused = false;
        /**
         * Index of the content currently shown by auto-scroll. It advances on each vertical
         * transition and wraps back to 0 after the last content.
         */
        private int currentIndex = 0;
        /**
         * Whether the target sits inside a RecyclerView, as reported by
         * RealtimeUiHelper.isInsideRecyclerView. It is passed to updateVisibility on every
         * refreshPosition pass.
         */
        private boolean isTargetVisible2 = false;
        /**
         * Paint for the ripple overlay. initRippleStyle sets its colour and style once, and
         * drawRippleOverlay changes only its stroke width per frame.
         */
        private Paint ripplePaint = new Paint();
        /**
         * Current animated ripple width in pixels, written by the pulse animator's update listener
         * and read in drawRippleOverlay.
         */
        private float rippleStrokeWidth;
        /**
         * Last known screen location of the target. positionBadge runs again only when the freshly
         * read location differs from it. The null checks elsewhere rebuild it if it is ever
         * cleared.
         */
        private int[] lastPosition = new int[2];
        /**
         * Reused window-visible frame. It is filled in onAttachedToWindow and checkOverflow, and
         * checkOverflow compares the overlay's bounds against it.
         */
        private Rect displayFrame = new Rect();

        /**
         * Acts only when the target was visible when the view was built; otherwise the call is a
         * no-op. The tag lookup rejects a second badge with the same nudge id and target tag while
         * the first is still inside parentLayout.
         */
        @Override
        protected void bindConfig(BaseConfig config) {
            // Ensures only one badge is attached per target
            if (isTargetVisible) {
                if (parentLayout != null && parentLayout.findViewWithTag(viewTag) != null) {
                    Logger.e(BadgeController.getTag(), "A Badge is already attached to the target view", null);
                    return;
                }

                if (config instanceof Badge) {
                    this.config = (Badge) config;
                    // Start showing the badge
                    attachAndScheduleDismiss();
                } else {
                    Logger.e(BadgeController.getTag(), "TypeCast failed for config,could not show badge", null);
                    // No badge will be attached for a config of another type, so the IN_LINE
                    // showing flag is cleared here.
                    UIManager.getInstance().setTypeShowing("IN_LINE", false);
                }
            }
        }


        /**
         * Static, so it can style any label. bindContent calls it both on first inflation and on
         * every auto-scroll step.
         */
        public static void bindLabel(TextConfig text, TextView itemLabel) {
            // Apply margins if defined
            if (text.isEnableMargin() && text.getMargin() != null && text.getMargin().isLoaded()) {
                applyMargins(itemLabel, text.getMargin());
            }

            // Set text and color
            itemLabel.setText(text.getText());
            // The configured colour string goes through parseColorOr with black as the default
            // argument.
            itemLabel.setTextColor(RealtimeUiHelper.parseColorOr(text.getColor(), Color.BLACK));

            // Apply font styles like bold, italic, etc.
            applyTextStyle(text.getFont(), itemLabel);

            // Set alignment of text within the view
            switch (text.getAlignment()) {
                case "left":
                    itemLabel.setGravity(Gravity.START);
                    break;
                case "center":
                    itemLabel.setGravity(Gravity.CENTER);
                    break;
                case "right":
                    itemLabel.setGravity(Gravity.END);
            }

            // Forces the label visible even if the layout inflated it hidden, so a label bound
            // during auto-scroll always shows.
            itemLabel.setVisibility(VISIBLE);
        }


        /**
         * Fades the given layout in and out (blinking effect).
         */
        public void startBlink(float startAlpha, int duration, RelativeLayout parentLayout, int delayMills, int intra, int inter) {
            // Alpha runs from fully opaque toward startAlpha. Under a CycleInterpolator it swings
            // and comes back instead of stopping at startAlpha, so each cycle ends at the starting
            // opacity.
            AlphaAnimation animation = new AlphaAnimation(1.0f, startAlpha);
            Handler handler = new Handler(Looper.getMainLooper());

            // With intra above zero, one run lasts duration × intra and contains intra cycles; for
            // example, duration 400 and intra 3 give a 1200 ms run with three blinks.
            // BlinkAnimationListener then restarts it after delayMills until inter runs have
            // played.
            if (intra > 0) {
                animation.setDuration((long) duration * intra);
                int repeatCount = intra;
                animation.setInterpolator(new CycleInterpolator(repeatCount));
                animation.setAnimationListener(new BlinkAnimationListener(this, inter, handler,
                        parentLayout, animation, delayMills));
            } else {
                // With intra at zero or below, one cycle per duration repeats forever and no
                // listener is attached, so delayMills and inter have no effect.
                animation.setDuration(duration);
                animation.setInterpolator(new CycleInterpolator(1));
                animation.setRepeatCount(Animation.INFINITE);  // Infinite blinking
            }

            // playAnimation passes the badge's layout container here, so the whole badge content
            // blinks together.
            parentLayout.startAnimation(animation);
        }

        /**
         * Builds pulseAnimator from 0 to maxRadius but does not start it; startRipple starts it.
         * Each frame stores the value in rippleStrokeWidth and invalidates, so dispatchDraw
         * repaints the ripple at the new width.
         */
        public void startValueAnimation(float maxRadius, int duration, int delay, int intra, int inter) {
            pulseAnimator = ValueAnimator.ofFloat(0, maxRadius);
            pulseAnimator.setDuration(duration);

            // Update stroke width on animation frame
            pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // While paused, the width is forced to zero, so a frame that arrives between
                    // runs draws no visible ripple.
                    if (!paused) {
                        rippleStrokeWidth = (float) animation.getAnimatedValue();
                    } else {
                        rippleStrokeWidth = 0;
                    }
                    invalidate();
                }
            });

            Handler handler = new Handler(Looper.getMainLooper());

            // A repeat count of intra − 1 gives intra linear passes per run; for example, intra 3
            // means one start plus two repeats before onAnimationEnd fires.
            if (intra > 0) {
                pulseAnimator.setInterpolator(new LinearInterpolator());
                pulseAnimator.setRepeatCount(intra - 1);

                class PulseAnimatorListener implements Animator.AnimatorListener {

                    /**
                     * Number of runs started so far. It begins at 1 for the run that startRipple
                     * starts.
                     */
                    private int count = 1;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // No-op
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Example with inter 2: the first end sees count 1, pauses and restarts
                        // after the delay, and count becomes 2. The second end sees 2 ≥ 2 and
                        // stops with zero width. When inter is 0 this test never passes, so
                        // pulsing repeats without end.
                        if (count >= inter && inter != 0) {
                            rippleStrokeWidth = 0;
                            paused = true;
                            pulseAnimator.cancel();
                            invalidate();
                        } else {
                            // Paused stays true for the whole delay, so ripple frames drawn
                            // between runs stay empty until the restart clears it.
                            paused = true;

                            // The restart is posted on the main looper, so the next run begins
                            // delay milliseconds after this one ended.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    paused = false;
                                    pulseAnimator.start();
                                    count++;
                                }
                            }, delay);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // No-op
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // No-op
                    }
                }


                pulseAnimator.addListener(new PulseAnimatorListener());
            } else {
                // Continuous pulsing if no count limit
                pulseAnimator.setRepeatCount(Animation.INFINITE);
            }
        }


        /**
         * Restarts the same blink animation after a delay each time it ends, counting runs in
         * blinkCount. The listener stays attached to the animation object, so every restart
         * reports back here.
         */
        static class BlinkAnimationListener implements Animation.AnimationListener {

            final BadgeView badge;          // Reference to outer badge view
            final int blinkLimit;           // Total number of repeats allowed
            final Handler handler;          // Main thread handler for delayed repeat
            final RelativeLayout layout;    // Parent layout that gets animated
            final AlphaAnimation animation; // The animation object being managed
            final int delayMillis;          // Delay between blinks
            /**
             * Starts at 1 to account for the run that startBlink has already started.
             */
            int blinkCount;                 // Counter for repeats

            BlinkAnimationListener(BadgeView badge, int blinkLimit, Handler handler,
                                   RelativeLayout layout, AlphaAnimation animation, int delayMillis) {
                this.badge = badge;
                this.blinkLimit = blinkLimit;
                this.handler = handler;
                this.layout = layout;
                this.animation = animation;
                this.delayMillis = delayMillis;
                this.blinkCount = 1;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // No-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If within the allowed repeat count, re-trigger animation after delay
                if (blinkCount < blinkLimit || blinkLimit == 0) {
                    handler.postDelayed(new BlinkRestartRunnable(this), delayMillis);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // No-op
            }

            /**
             * Runnable that restarts the blink animation.
             */
            static class BlinkRestartRunnable implements Runnable {
                final BlinkAnimationListener listener;

                BlinkRestartRunnable(BlinkAnimationListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    // Restarts the stored animation on the stored layout, then counts the run.
                    // onAnimationEnd for this run fires later, so it sees the increased count.
                    listener.layout.startAnimation(listener.animation);
                    listener.blinkCount++; // Increment repeat count
                }
            }
        }


        /**
         * The ripple colour and area come from the Ripple config. The area becomes the maximum
         * stroke width that the animator reaches.
         */
        public void startRipple(int duration, Ripple config, int delayMillis, int intra, int inter) {
            initRippleStyle(duration, config.getColor(), config.getArea(), delayMillis, intra, inter);
            pulseAnimator.start(); // Start the animation
        }

        /**
         * Called from dispatchDraw after the children have been drawn. It paints the ripple and
         * then draws the overlay again on top of it.
         */
        public void drawRippleOverlay(Canvas canvas) {

            ripplePaint.setStrokeWidth(rippleStrokeWidth);

            Rect targetRect = new Rect();
            // The hit rect is the overlay's box in this view's coordinates. Because it accounts
            // for a non-identity transform, it includes the translation set by positionBadge.
            overlayView.getHitRect(targetRect); // Get hit bounds in parent's coordinate space

            // The circle's base radius is half the badge background's width; for example, a 60 px
            // wide background gives 30.
            int radius = overlayView.findViewById(R.id.apx_badge_background).getWidth() / 2;

            if (!paused) {
                if (config.isAnimationEnabled() && config.getAnimation() != null && config.getAnimation().isParsed()) {
                    // Check if animation type is "ripple"
                    if (config.getAnimation().getType().equals("ripple")) {
                        Ripple rippleConfig = config.getAnimation().getRipple();
                        if (rippleConfig != null && rippleConfig.isParsed()) {
                            // For rectangles, FILL_AND_STROKE centres the stroke on the rect edge,
                            // so the painted area grows by half the stroke width on every side.
                            if (rippleConfig.getShape().equals("rectangle")) {
                                int radiusInDp = RealtimeUiHelper.dpToPx(rippleConfig.getCornerRadius()); 
                                canvas.drawRoundRect(
                                        (float) targetRect.left,
                                        (float) targetRect.top,
                                        (float) targetRect.right,
                                        (float) targetRect.bottom,
                                        radiusInDp,
                                        radiusInDp,
                                        ripplePaint);
                            } else {
                                // For circles, the stroke is halved and the radius grows by half
                                // the full width. For example, a 30 px radius with width 20 draws
                                // a circle of radius 40 with a 10 px stroke, whose paint reaches
                                // 45 px from the centre.
                                ripplePaint.setStrokeWidth(rippleStrokeWidth/2);
                                canvas.drawCircle(
                                        targetRect.centerX(),
                                        targetRect.centerY(),
                                        radius + rippleStrokeWidth / 2,
                                        ripplePaint);
                            }
                        }
                    }
                }
            }

            // Redraw the overlay content above the ripple
            drawChild(canvas, overlayView, 0);
        }

        /**
         * Only RelativeLayout or LinearLayout params are changed; other params, or none at all,
         * return untouched. Calling setLayoutParams again makes the parent lay the view out with
         * the new margins.
         */
        public static void applyMargins(View itemLabel, MarginConfig margin) {
            ViewGroup.LayoutParams params = itemLabel.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = null;

            if (params instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) itemLabel.getLayoutParams();
            } else if (params instanceof LinearLayout.LayoutParams) {
                layoutParams = (LinearLayout.LayoutParams) itemLabel.getLayoutParams();
            } else {
                return;
            }

            layoutParams.setMargins(
                    margin.getLeft(),   // left
                    margin.getTop(),    // top
                    margin.getRight(),  // right
                    margin.getBottom()  // bottom
            );

            itemLabel.setLayoutParams(layoutParams);
        }

        /**
         * Starts continuous shine (light reflection) animation on a view.
         */
        public void startShine(int duration, Shine shineConfig, int delayMillis, int intra, int inter) {
            String direction = shineConfig.getDirection(); // Shine direction
            // The shine view is configured from the Shine config before any motion starts: line
            // gap, colour (white as the default argument) and line widths when given.
            ApxShineView parentShineView = overlayView.findViewById(R.id.apx_badge_shine);
            parentShineView.setGapWidth(shineConfig.getLinesGap());
            parentShineView.setLinesColor(RealtimeUiHelper.parseColorOr(shineConfig.getColor(), Color.WHITE));
            if (shineConfig.getLines() != null) {
                parentShineView.setLineWidths(shineConfig.getLines());
            }

            RelativeLayout badgeBackground = overlayView.findViewById(R.id.apx_badge_background);

            // The lines are rotated 315° for to_top_right and to_bottom_left and 45° for every
            // other direction, so their tilt is chosen from the same direction string that
            // startShineMotion uses for the path.
            parentShineView.setRotation((direction.equals("to_top_right") || direction.equals("to_bottom_left"))
                    ? 315f
                    : 45f);

            // Posting, even with zero delay, runs startShineMotion in a later main-thread message.
            // startShine is reached from inflateBadgeLayout before the overlay is added, and the
            // motion reads container and shine widths, which are zero before layout.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Launches the slide animation
                    startShineMotion(badgeBackground, parentShineView, duration, direction, delayMillis, intra, inter);
                }
            }, 0);
        }


        /**
         * Sets up the paint once per ripple start: anti-aliased, fill plus stroke, and the
         * configured colour with transparent as the default argument. It then builds the pulse
         * animator with area as its top value.
         */
        private void initRippleStyle(int duration, String color, int area, int delayMillis, int intra, int inter) {
            ripplePaint.setAntiAlias(true);
            ripplePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            ripplePaint.setColor(RealtimeUiHelper.parseColorOr(color, Color.TRANSPARENT));
            startValueAnimation(area, duration, delayMillis, intra, inter);
        }

        /**
         * Constructor to initialize the BadgeView.
         *
         * @param context  Context
         * @param config   Badge configuration
         * @param nudgeId      Unique nudge ID
         */
        public BadgeView(final Context context, Badge config, String nudgeId) {
            // The superclass constructor sets the shared fields read here, such as isTargetVisible
            // and targetView. When the target is not visible, the IN_LINE showing flag is cleared
            // right away.
            super(context, config, nudgeId);
            if (!isTargetVisible) {
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
            }

            this.config = config;

            // Generate a unique tag based on a fixed prefix, the nudge id and optional view tag
            String viewTagSuffix = (targetView != null && targetView.getTag() != null)
                    ? targetView.getTag().toString() : "";

            // Example: nudge id n1 and target tag home give ApxNudge-n1home. With no target tag
            // the result is ApxNudge-n1, and a null id gives ApxNudge- plus the suffix. bindConfig
            // looks for this tag to prevent duplicates.
            this.viewTag = "ApxNudge"
                    .concat("-")
                    .concat(nudgeId == null ? "" : nudgeId)
                    .concat(viewTagSuffix);

            // Read once at construction. onLayout uses it to decide whether to show the overflow
            // toast.
            this.isTestDevice = SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true");

            // For non-Flutter apps both listeners are built here, and both route to
            // refreshPosition. For Flutter apps none are built and attached is set false.
            if (!isFlutterApp) {
                // Create and attach layout change listeners to track target visibility
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        refreshPosition();
                        // Returning true lets the pending draw go ahead after the position has
                        // been refreshed.
                        return true;
                    }
                };

                scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        refreshPosition();
                    }
                };
            } else
                attached = false;
        }

        /**
         * Checks whether the badge overflows the screen bounds.
         */
        private boolean checkOverflow() {
            // Compares the overlay's bounds with the window's visible display frame and stores the
            // result in hasNoTarget, which onLayout reads. If overlayView is null, the previous
            // hasNoTarget is returned unchanged.
            if (overlayView != null) {
                if (displayFrame == null) {
                    displayFrame = new Rect();
                }

                if (targetView != null && targetView.getRootView() != null) {
                    targetView.getRootView().getWindowVisibleDisplayFrame(displayFrame);
                }

                // An empty frame, for example when no root view could fill it, is treated as not
                // overflowing.
                if (displayFrame.isEmpty()) {
                    return hasNoTarget = false;
                }
                // The array is used as left, top, right, bottom. Rect.contains holds only when the
                // badge lies entirely inside the frame. For example, a 0,0,1080,2000 frame and a
                // badge spanning x 1060 to 1100 count as overflowing.
                int[] bounds = getViewBounds(overlayView);
                Rect frame = new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);

                if (!displayFrame.contains(frame)) {
                    hasNoTarget = true;
                } else {
                    hasNoTarget = false;
                }
            }

            return hasNoTarget;
        }


        /**
         * Builds the overlay in a fixed order. Inflation with attachToRoot false takes layout
         * params from this view without adding the overlay. Then come container styling, binding
         * content at index 0, starting the animation and auto-scroll, and finally adding the
         * overlay.
         */
        private void inflateBadgeLayout() {
            // Inflate the base badge layout
            overlayView = LayoutInflater.from(getContext()).inflate(R.layout.apx_badge_layout, this, false);

            // Apply container styling if background is enabled
            if (config.isBackgroundEnabled() && config.getBackground() != null && config.getBackground().isParsed()) {
                applyContainerStyle(config.getBackground(),
                        overlayView.findViewById(R.id.apx_badge_layout_container));
            }

            // Bind content (label, icons, etc.) to the inflated layout
            bindContent(config.getContent(0), overlayView.findViewById(R.id.apx_badge_layout_container), 0);

            // If animations are enabled and parsed, start animation
            if (config.isAnimationEnabled() && config.getAnimation() != null && config.getAnimation().isParsed()) {
                playAnimation(config.getAnimation(), overlayView);
            }

            // If auto-scroll is enabled, prepare and start scrolling
            if (config.isAutoScrollEnabled() && config.getAutoScroll() != null && config.getAutoScroll().isParsed()) {
                // The scroll container stays hidden until the first vertical transition's exit
                // animation starts and reveals it.
                overlayView.findViewById(R.id.apx_badge_scroll_container).setVisibility(INVISIBLE);
                startScroll(config.getAutoScroll(), overlayView);
            }

            // This is the same tag that bindConfig searches for in parentLayout, which is how a
            // duplicate badge is detected.
            overlayView.setTag(viewTag); // Used for identification
            addView(overlayView); // Attach the constructed view
            overlayView.setVisibility(VISIBLE); // Make it visible
            // The show count is incremented only after the overlay has actually been added.
            incrementShowCount();
        }

        /**
         * Override dispatchDraw to add custom rendering effects like ripple.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            // When showing is not allowed, super is skipped as well, so neither the children nor
            // the ripple are drawn.
            if (!isAllowedToShow()) {
                return;
            }

            super.dispatchDraw(canvas);

            // If ripple animation is configured, draw it around the target
            if (config.isAnimationEnabled() && config.getAnimation() != null
                    && config.getAnimation().isParsed() && config.getAnimation().getType().equals("ripple"))
                drawRippleOverlay(canvas);
        }

        /**
         * Called when the view is attached to the window. Sets up badge and listeners.
         */
        @Override
        public void onAttachedToWindow() {
            // The isRemoved check stops a badge that was already removed from setting up again
            // when it is reattached.
            super.onAttachedToWindow();
            if (isRemoved) {
                return;
            }

            // The target's rect is refreshed before the checks below, which read targetRect.
            getLatestPositionOfTargetView();

            displayFrame = new Rect();
            targetView.getRootView().getWindowVisibleDisplayFrame(displayFrame);

            // An all-zero rect aborts setup and clears the IN_LINE flag. The view stays in place
            // without an inflated layout or registered listeners.
            if (targetRect.top == 0 && targetRect.left == 0 &&
                    targetRect.right == 0 && targetRect.bottom == 0) {
                Logger.e(BadgeController.getTag(), "View bounds are zero. Can't proceed further", null);
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
                return;
            }

            // When the rects overlap, Rect.intersect also shrinks targetRect to the overlap, so
            // from here on targetRect is only the visible part of the target. With no overlap, the
            // view is set to gone and the IN_LINE flag is cleared.
            if (!targetRect.intersect(visibleFrame)) {
                Logger.e(BadgeController.getTag(), "View is not in viewport", null);
                setVisibility(View.GONE);
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
                return;
            }

            // Attached is set before registerListeners, so refreshPosition calls triggered from
            // now on do not immediately unregister.
            attached = true;
            isTargetVisible2 = RealtimeUiHelper.isInsideRecyclerView(targetView);

            registerListeners();

            // If view is part of Jetpack Compose, register layout listener
            if (isComposeView && SDKController.getInstance().getIxtelinJetpackHelper() != null) {
                // For Compose targets, bounds arrive through this callback instead of the view
                // tree. Each callback replaces targetRect and screenLocation before the position
                // is compared.
                SDKController.getInstance().getIxtelinJetpackHelper().registerForViewLayoutChange(targetId, new IxtelinJetpackLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(Rect newBounds) {
                        try {
                            // Null bounds, or a missing overlay, hide the overlay instead. The try
                            // block swallows any exception raised while handling the callback.
                            if (newBounds != null && overlayView != null) {
                                // Update target rect and screen position with new bounds
                                targetRect = newBounds;
                                overlayView.setVisibility(VISIBLE);
                                screenLocation[0] = targetRect.left;
                                screenLocation[1] = targetRect.top;

                                // The first callback only records the position. Later callbacks
                                // reposition the badge only when the top-left corner has moved.
                                if (lastPosition == null) {
                                    // First time setting position, store it for future comparisons
                                    lastPosition = new int[2];
                                    lastPosition[0] = screenLocation[0];
                                    lastPosition[1] = screenLocation[1];
                                } else if (lastPosition[0] != screenLocation[0] || lastPosition[1] != screenLocation[1]) {
                                    // If position changed, reposition the overlay
                                    positionBadge(config.getPosition(), overlayView, targetRect);
                                }

                                // Update last known position
                                lastPosition[0] = screenLocation[0];
                                lastPosition[1] = screenLocation[1];
                            } else {
                                // If invalid bounds or view, hide overlay
                                overlayView.setVisibility(INVISIBLE);
                            }
                        } catch (Exception ignored) {
                            // Prevent crash due to transient UI state changes
                        }

                    }
                });
            }

            // Inflation comes after all the early returns above, so a rejected badge never
            // inflates its layout or increments its show count.
            inflateBadgeLayout();
            // isShowing reads this flag together with isDisplayed.
            isOnScreen = true;

            registerGlobalLayoutTrigger();
        }


        /**
         * Each pass re-measures the overlay with an unspecified spec, so it takes its content
         * size, and lays it out at 0,0. Its place on screen comes only from the translation that
         * positionBadge sets, which here runs only when the layout changed.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            overlayView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            overlayView.layout(0, 0, overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());

            if (changed && targetView != null) {
                getLatestPositionOfTargetView();
                positionBadge(config.getPosition(), overlayView, targetRect);
            }

            // The overflow check runs on every layout pass, so on a test device with debug enabled
            // the toast can appear repeatedly while the badge overflows.
            checkOverflow();

            if (hasNoTarget && isTestDevice && config.isDebugEnabled())
                ApxToast.showErrorToast("This nudge will not be shown to the users as the content is overflowing.");
        }


        /**
         * Called from the pre-draw and scroll listeners. Any exception inside is swallowed, so a
         * failing pass leaves the badge where it was.
         */
        public void refreshPosition() {
            try {
                // While not attached, every call unregisters the listeners and returns. For
                // Flutter apps the constructor set attached false.
                if (!attached) {
                    unregisterListeners();
                    return;
                }

                // While the keyboard is open, the badge is neither moved nor hidden.
                if (isKeyboardOpen()) {
                    return;
                }

                if (targetView != null && overlayView != null) {
                    // screenLocation is cleared before getLatestPositionOfTargetView refreshes it,
                    // and the movement comparison below reads it.
                    screenLocation[1] = 0;
                    screenLocation[0] = 0;
                    getLatestPositionOfTargetView();

                    // When the target is not fully visible, the badge is dismissed if
                    // showOnOutsideTouch is set; otherwise only the overlay is hidden.
                    if (!isTargetFullyVisible()) {
                        if (showOnOutsideTouch) {
                            dismiss(true);
                        } else {
                            overlayView.setVisibility(View.INVISIBLE);
                        }
                        return;
                    }

                    // Check and update position if needed
                    if (lastPosition == null) {
                        lastPosition = new int[2];
                        lastPosition[0] = screenLocation[0];
                        lastPosition[1] = screenLocation[1];
                    } else if (lastPosition[0] != screenLocation[0] || lastPosition[1] != screenLocation[1]) {
                        // offsetTo keeps the rect's size and moves its corner. For example,
                        // 100,200,300,260 moved to 120,180 becomes 120,180,320,240, and the badge
                        // is then re-placed against it.
                        targetRect.offsetTo(screenLocation[0], screenLocation[1]);
                        positionBadge(config.getPosition(), overlayView, targetRect);
                    }

                    updateVisibility(isTargetVisible2);

                    // Update stored position
                    lastPosition[0] = screenLocation[0];
                    lastPosition[1] = screenLocation[1];
                }
            } catch (Exception ignored) {
            }
        }


        /**
         * Used by startShineMotion. It shows the animated view when a run starts, hides it when
         * the run ends, and restarts the same animation after a delay until the run limit is
         * reached.
         */
        static class RepeatAnimationListener implements Animation.AnimationListener {

            final BadgeView badge;           // Reference to outer badge view
            final View targetView;           // View to animate
            final int repeatLimit;           // Max repeat count
            final Handler handler;           // Main thread handler
            final int delayMillis;           // Delay between animations in milliseconds
            int repeatCount;                 // Counter for animation repeats

            RepeatAnimationListener(BadgeView badge, View targetView, int repeatLimit, Handler handler, int delayMillis) {
                this.badge = badge;
                this.targetView = targetView;
                this.repeatLimit = repeatLimit;
                this.handler = handler;
                this.delayMillis = delayMillis;
                // Starts at 1 for the run that startShineMotion has already started.
                this.repeatCount = 1; // Start counting from the first repeat
            }

            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setVisibility(View.VISIBLE); // Ensure view is visible at start
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden for the whole delay between runs; the restart runnable shows
                // it again just before restarting.
                targetView.setVisibility(View.INVISIBLE); // Hide view after animation ends

                // If we haven’t reached the repeat limit, restart the animation with a delay
                if (repeatCount < repeatLimit || repeatLimit == 0) {
                    handler.postDelayed(new RepeatRestartRunnable(this, animation), delayMillis);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // No-op: Called when animation repeats, but we handle repeat manually
            }

            static class RepeatRestartRunnable implements Runnable {
                final RepeatAnimationListener listener;
                final Animation animation;

                RepeatRestartRunnable(RepeatAnimationListener listener, Animation animation) {
                    this.listener = listener;
                    this.animation = animation;
                }

                @Override
                public void run() {
                    listener.targetView.setVisibility(View.VISIBLE); // Re-show before restarting
                    listener.targetView.startAnimation(animation);   // Re-trigger same animation

                    listener.repeatCount++; // Increment repeat count
                }
            }
        }


        /**
         * The no-argument Handler binds to the calling thread's looper. The runnable runs
         * immediately and then re-posts itself every durationMillis, each tick starting one
         * transition between contents.
         */
        public void startScroll(AutoScroll config, View overlayView) {
            // The scroll container is the view that moves. The badge background is passed only to
            // supply its size for the transition distances.
            final RelativeLayout scrollableContainer = overlayView.findViewById(R.id.apx_badge_scroll_container);
            final RelativeLayout badgeLayout = overlayView.findViewById(R.id.apx_badge_background);

            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Perform the actual scroll/slide animation

                    animateBadgeTransition(scrollableContainer, badgeLayout,
                            config.getDurationMillis(), config.getDirection());

                    // Schedule next repetition of this scroll action
                    handler.postDelayed(this, config.getDurationMillis());
                }
            }, 0);
        }


        /**
         * Generic handler to trigger animations by type.
         */
        public void playAnimation(Animation2 animation, View view) {
            // The type string selects the effect, and unknown types start nothing. Each branch
            // also needs its own sub-config to be present and parsed. The shake branch hands this
            // whole view to RealtimeUiHelper.
            switch (animation.getType()) {
                case "fade":

                    Fade fadeConfig = animation.getFade();

                    if (fadeConfig != null && fadeConfig.isParsed()) {
                        // Fade opacity becomes the alpha that the blink swings toward. The layout
                        // container is what blinks.
                        startBlink(fadeConfig.getOpacity(), animation.getDurationMillis(),
                                view.findViewById(R.id.apx_badge_layout_container),
                                animation.getDelayMillis(),
                                animation.getIntraCount(),
                                animation.getInterCount());
                    }
                    break;

                case "ripple":
                    Ripple rippleConfig = animation.getRipple();
                    if (rippleConfig != null && rippleConfig.isParsed()) {
                        startRipple(animation.getDurationMillis(), rippleConfig, animation.getDelayMillis(),
                                animation.getIntraCount(), animation.getInterCount());
                    }
                    break;

                case "shake":
                    Shake shakeConfig = animation.getShake();
                    if (shakeConfig != null && shakeConfig.isParsed()) {
                        RealtimeUiHelper.startShakeAnimation(this, animation.getDurationMillis(),
                                shakeConfig.getDirection(), animation.getDelayMillis(),
                                animation.getIntraCount(),
                                animation.getInterCount());
                    }
                    break;

                case "shine":

                    Shine shineConfig = animation.getShine();

                    if (shineConfig != null && shineConfig.isParsed())
                        startShine(animation.getDurationMillis(), shineConfig,
                                animation.getDelayMillis(),
                                animation.getIntraCount(),
                                animation.getInterCount());
            }
        }


        /**
         * The background is first sized from the config's height and width. An enabled, parsed
         * image takes precedence; otherwise a parsed shape builds a GradientDrawable fill with an
         * optional border.
         */
        private void applyContainerStyle(Background config, RelativeLayout badgeLayout) {
            if (config == null || !config.isParsed()) return;

            RealtimeUiHelper.setViewSize(badgeLayout.findViewById(R.id.apx_badge_background),
                    config.getHeight(), config.getWidth());

            View innerBackground = badgeLayout.findViewById(R.id.apx_badge_background);

            if (config.isImageEnabled() && config.getImage() != null && config.getImage().isParsed()) {
                // Apply background image
                Image2 image = config.getImage();   
                // With an image, the layout container is also resized to the configured size,
                // matching the inner background.
                applyBackgroundImage(image, badgeLayout);
                RealtimeUiHelper.setViewSize(badgeLayout.findViewById(R.id.apx_badge_layout_container),
                        config.getHeight(), config.getWidth());
            } else if (config.getShape() != null && config.getShape().isParsed()) {
                Shape shape = config.getShape();

                GradientDrawable drawable = new GradientDrawable();
                // Fill and border drawables use the same shape type, so their outlines match.
                setShape(shape.getType(), drawable);

                // Apply gradient or solid color
                if (shape.isGradientEnabled() && shape.getGradient() != null && shape.getGradient().isParsed()) {
                    RealtimeUiHelper.applyGradientColors(drawable, shape.getGradient());
                } else {
                    // Without a gradient, the solid colour uses fully transparent as the default
                    // argument.
                    drawable.setColor(RealtimeUiHelper.parseColorOr(shape.getColor(), 0x00000000));
                }

                // Apply border (if any)
                if (shape.isBorderEnabled() && shape.getBorder() != null && shape.getBorder().isParsed()) {
                    // The border is a second drawable behind the fill. The outer layout gets the
                    // border colour, and the inner background is inset by the per-side border
                    // widths. For example, widths of 2 on all sides leave a 2 px ring of border
                    // colour around the fill.
                    GradientDrawable borderDrawable = new GradientDrawable();
                    setShape(shape.getType(), borderDrawable);
                    applyBorder(shape.getBorder(), borderDrawable, shape.getType());
                    // The inner fill takes the border's corner radii whatever the shape type,
                    // while applyBorder sets them on the outer drawable only for rectangles.
                    applyCornerRadii(shape.getBorder().getCorners(), drawable);
                    badgeLayout.setBackground(borderDrawable);
                    // The inner background's params are cast to RelativeLayout params before the
                    // border insets are applied as margins.
                    RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) innerBackground.getLayoutParams();
                    margins.setMargins(shape.getBorder().getWidth().getLeft(), shape.getBorder().getWidth().getTop(),
                            shape.getBorder().getWidth().getRight(), shape.getBorder().getWidth().getBottom());
                    innerBackground.setLayoutParams(margins);
                }

                // The fill goes on the inner background whether or not a border was added.
                innerBackground.setBackground(drawable);
            }


            // Optional clipping behavior
            innerBackground.setClipToOutline(true);
        }

        /**
         * Ovals get no corner radii. The border colour uses blue as the default argument.
         */
        public void applyBorder(Border border, GradientDrawable drawable, String shapeType) {
            if (shapeType.equals("rectangle"))
                applyCornerRadii(border.getCorners(), drawable);

            drawable.setColor(RealtimeUiHelper.parseColorOr(border.getColor(), Color.BLUE));
        }


        /**
         * Called with index 0 at inflation and with currentIndex on each auto-scroll step. The
         * label is rebound only when it is valid, so an invalid label leaves the previous text
         * showing.
         */
        public void bindContent(BadgeContent content, RelativeLayout badgeLayout, int currentIndex) {
            // If the label is enabled and has valid text, apply it
            if (content.isLabelEnabled() && content.getLabel() != null && content.getLabel().isValid()) {
                String text = content.getLabel().getText();
                TextView label = badgeLayout.findViewById(R.id.apx_badge_label);

                // If the text contains newline, allow multiline display
                label.setMaxLines(text.contains("\n") ? Integer.MAX_VALUE : 1);

                bindLabel(content.getLabel(),
                        badgeLayout.findViewById(R.id.apx_badge_label));
            }

            // Both icons are hidden on every bind, so an icon from a previous content does not
            // stay visible. Only the side matched below is passed to applyIcon.
            ImageView iconLeft = badgeLayout.findViewById(R.id.apx_badge_left_icon);
            if (iconLeft != null) {
                iconLeft.setVisibility(GONE);
            }

            ImageView iconRight = badgeLayout.findViewById(R.id.apx_badge_right_icon);
            if (iconRight != null) {
                iconRight.setVisibility(GONE);
            }

            if (content.isIconEnabled() && content.getIcon() != null && content.getIcon().isParsed()) {
                Image2 icon = content.getIcon();
                View iconView = null;

                switch (icon.getPosition()) {
                    case "right":
                        iconView = badgeLayout.findViewById(R.id.apx_badge_right_icon);
                        break;
                    case "left":
                        iconView = badgeLayout.findViewById(R.id.apx_badge_left_icon);
                        break;
                    // An icon position other than left or right returns with both icons hidden.
                    default:
                        return;
                }

                applyIcon(icon, (ImageView) iconView, currentIndex);
            }

        }


        /**
         * GradientDrawable takes eight floats as x/y radius pairs, clockwise from top-left.
         * Repeating each value makes every corner a circular arc; for example, top-left 8 fills
         * the first two entries with 8.
         */
        private static void applyCornerRadii(Corners shape, GradientDrawable drawable) {
            int topLeft = shape.getTopLeft();
            int topRight = shape.getTopRight();
            int bottomRight = shape.getBottomRight();
            int bottomLeft = shape.getBottomLeft();

            float[] radii = new float[]{
                    topLeft, topLeft,        // top-left
                    topRight, topRight,      // top-right
                    bottomRight, bottomRight,// bottom-right
                    bottomLeft, bottomLeft   // bottom-left
            };

            drawable.setCornerRadii(radii);
        }

        /**
         * Path icons are loaded directly. Any other type is downloaded to a file named per nudge
         * and content index; for example, nudge n1 at index 2 uses apx_n1_badge_icon_2.png under
         * the SDK files directory, so each auto-scrolled content keeps its own file.
         */
        public void applyIcon(Image2 config, ImageView imgIcon, int currentIndex) {
            // Apply icon

            if (config.getType().equals("path"))
                RealtimeUiHelper.loadImage(imgIcon, config.getPath(),
                        config.getWidth(), config.getHeight(), config.getType());
            else {
                String iconFileName = SDKController.getInstance().getFilesDirPath() + "apx_" + nudgeId + "_" + "badge_icon_" + currentIndex + ".png";
                RealtimeUiHelper.downloadAndShowImage(imgIcon, config.getPath(), iconFileName, config.getHeight(), config.getWidth());

            }

            // Apply margin if specified
            applyMargins(imgIcon, config.getMargin());
        }

        /**
         * Non-path images are cached under one file per nudge, for example
         * apx_n1_badge_background_.png. The file is fetched only when it is missing.
         */
        private void applyBackgroundImage(Image2 config, RelativeLayout backgroundContainer) {
            if (config.getType().equals("path"))
                RealtimeUiHelper.loadBackgroundImage(config.getPath(), config.getType(), backgroundContainer);
            else {
                String bgFileName = SDKController.getInstance().getFilesDirPath() + "apx_" + nudgeId + "_" + "badge_background_" + ".png";
                RealtimeUiHelper.loadBackgroundIfMissing(config.getPath(), bgFileName, backgroundContainer);
            }
        }


        /**
         * Centres the badge on an edge midpoint, corner or centre of targetRect, using half its
         * current size. For example, target 100,200,300,260 with a 40×20 badge at TR gives X = 300
         * − 20 = 280 and Y = 200 − 10 = 190.
         */
        private void positionBadge(Position position, View badge, Rect targetRect) {
            // A missing or unparsed position leaves the badge where it is, offset included.
            if (position == null || !position.isParsed()) {
                return;
            }

            // The current laid-out size is used; onLayout lays out the overlay before calling
            // this, so the size is known there.
            int verticalOffset = badge.getHeight() / 2;
            int horizontalOffset = badge.getWidth() / 2;

            switch (position.getPosition()) {
                case "T": // Top
                    badge.setY(targetRect.top - verticalOffset);
                    badge.setX(targetRect.centerX() - horizontalOffset);
                    break;
                case "B": // Bottom
                    badge.setY(targetRect.bottom - verticalOffset);
                    badge.setX(targetRect.centerX() - horizontalOffset);
                    break;
                case "L": // Left
                    badge.setY(targetRect.centerY() - verticalOffset);
                    badge.setX(targetRect.left - horizontalOffset);
                    break;
                case "R": // Right
                    badge.setY(targetRect.centerY() - verticalOffset);
                    badge.setX(targetRect.right - horizontalOffset);
                    break;
                case "C": // Center
                    badge.setY(targetRect.centerY() - verticalOffset);
                    badge.setX(targetRect.centerX() - horizontalOffset);
                    break;
                case "TL": // Top-Left
                    badge.setY(targetRect.top - verticalOffset);
                    badge.setX(targetRect.left - horizontalOffset);
                    break;
                case "TR": // Top-Right
                    badge.setY(targetRect.top - verticalOffset);
                    badge.setX(targetRect.right - horizontalOffset);
                    break;
                case "BL": // Bottom-Left
                    badge.setY(targetRect.bottom - verticalOffset);
                    badge.setX(targetRect.left - horizontalOffset);
                    break;
                case "BR": // Bottom-Right
                    badge.setY(targetRect.bottom - verticalOffset);
                    badge.setX(targetRect.right - horizontalOffset);
                    break;
                // An unknown code moves nothing here, but the offset below is still added to the
                // current X and Y.
                default:
                    break;
            }

            // Apply offset if defined
            if (position.getOffset() != null && position.getOffset().isParsed()) {
                badge.setX(badge.getX() + position.getOffset().getX());
                badge.setY(badge.getY() + position.getOffset().getY());
            }
        }

        /**
         * Fonts from assets, res, path or url go through loadTypeface. Any other source maps the
         * family to a built-in typeface, with DEFAULT for unknown names. Style and weight are then
         * applied on top, and size comes last.
         */
        public static void applyTextStyle(FontConfig2 config, TextView text_view) {

            if (config == null || !config.isLoaded())
                return;

            Typeface tf;

            if (config.getSource().equals("assets") || config.getSource().equals("res") || config.getSource().equals("path") || config.getSource().equals("url"))
                tf = RealtimeUiHelper.loadTypeface(config.getFamily(), text_view.getContext(), config.getSource());
            else {
                switch (config.getFamily()) {
                    case "sans-serif":
                        tf = Typeface.SANS_SERIF;
                        break;
                    case "monospace":
                        tf = Typeface.MONOSPACE;
                        break;
                    case "serif":
                        tf = Typeface.SERIF;
                        break;
                    default:
                        tf = Typeface.DEFAULT;
                }
            }
            text_view.setTypeface(tf);

            // Style normal with weight bold applies BOLD. Italic style applies ITALIC for normal
            // weight and BOLD_ITALIC for bold. Every other combination keeps the plain typeface
            // set above.
            if (config.getStyle().equals("normal")) {
                if(config.getWeight().equals("bold"))
                text_view.setTypeface(text_view.getTypeface(), Typeface.BOLD);
            }

            if (config.getStyle().equals("italic")) {
                text_view.setText(text_view.getText() + " ");
                if (config.getWeight().equals("normal"))
                    text_view.setTypeface(text_view.getTypeface(), Typeface.ITALIC);
                if (config.getWeight().equals("bold"))
                    text_view.setTypeface(text_view.getTypeface(), Typeface.BOLD_ITALIC);
            }

            RealtimeUiHelper.applyTextSize(text_view, config.getSize(), config.isAdaptiveText());
        }

        /**
         * Only the exact string rectangle gives RECTANGLE; any other value gives OVAL.
         */
        public void setShape(String shape, GradientDrawable gradientDrawable) {
            gradientDrawable.setShape(shape.equals("rectangle") ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        }

        // Handles slide animation between two badge layouts
        public void animateBadgeTransition(final RelativeLayout layout1, final RelativeLayout layout2,
                                            final int duration, final String direction) {
            // If direction is not horizontal, use fade-out + slide
            if (!(direction.equals("to_left") || direction.equals("to_right"))) {

                // Each phase lasts 40% of the duration. With 2000 ms, the exit runs 800 ms, and
                // the enter starts 400 ms after the exit ends and runs 800 ms, filling one 2000 ms
                // tick of startScroll.
                AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setDuration((long) (duration * 0.40));
                fadeIn.setFillAfter(true);

                AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration((long) (duration * 0.40));
                fadeOut.setFillAfter(true);

                // The travel distance is half of each height added together; for example, a 40 px
                // background and a 20 px container give 30 px.
                float height1 = layout2.getHeight();
                float height2 = layout1.getHeight();

                float enterY = -(height1 / 2f) - (height2 / 2f);
                float exitY = (height1 / 2f) + (height2 / 2f);

                Animation exitAnim, enterAnim;

                // Define slide animation based on direction
                if (direction.equals("to_bottom")) {
                    // to_bottom moves out downward and the next content comes in from above. Any
                    // other vertical direction does the reverse.
                    exitAnim = new TranslateAnimation(0, 0, 0, exitY);
                    enterAnim = new TranslateAnimation(0, 0, enterY, 0);
                } else {
                    exitAnim = new TranslateAnimation(0, 0, 0, enterY);
                    enterAnim = new TranslateAnimation(0, 0, exitY, 0);
                }

                exitAnim.setDuration((long) (duration * 0.40));
                exitAnim.setInterpolator(new DecelerateInterpolator());

                enterAnim.setDuration((long) (duration * 0.40));
                enterAnim.setInterpolator(new AccelerateInterpolator());

                AnimationSet exitSet = new AnimationSet(true);
                exitSet.addAnimation(fadeOut);
                exitSet.addAnimation(exitAnim);

                // The exit set is started here. The listener on exitAnim, set below, reveals the
                // scroll container and then swaps in the next content when the exit ends.
                layout1.startAnimation(exitSet);

                // Listen to when the exit animation ends to trigger the next content
                exitAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Reveal the scroll container
                        overlayView.findViewById(R.id.apx_badge_scroll_container).setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        layout1.setVisibility(INVISIBLE); // Hide current layout

                        // Update the content index and bind new content
                        currentIndex++;
                        // Contents rotate in a cycle; with three contents the index goes 0, 1, 2,
                        // 0.
                        if (currentIndex >= config.getContents().size()) {
                            currentIndex = 0;
                        }

                        bindContent(
                                config.getContent(currentIndex),
                                overlayView.findViewById(R.id.apx_badge_layout_container),
                                currentIndex
                        );

                        // Animate enter of next layout with fade-in
                        AnimationSet enterSet = new AnimationSet(true);
                        enterSet.addAnimation(fadeIn);
                        // The enter set is delayed by 20% of the duration, the gap between the
                        // exit ending and the next content appearing.
                        enterSet.setStartOffset((long) (duration * 0.20));
                        enterSet.addAnimation(enterAnim);
                        layout1.startAnimation(enterSet);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // No-op
                    }
                });

            } else {
                // If horizontal movement, use left/right slide
                startSlide(layout1, layout2, duration, direction);
            }
        }


        /**
         * Moves the shine view diagonally across the container.
         */
        private void startShineMotion(RelativeLayout container, View shineView, int duration, String direction,
                                      int delay, int intra, int inter) {
            // Example: a 200 px container with a 40 px shine view travels 100 + 20 × 1.45 = 129 px
            // on each side of centre. Vertical travel is half the container height, so the lines
            // sweep corner to corner.
            float startX = 0;
            float endX = 0;
            float startY = 0;
            float endY = 0;

            // Overshoot factor so the shine fully leaves the container
            float overshoot = 1.45f;

            // Calculate travel distance based on container and shine view size
            float travelDistanceX = (container.getWidth() / 2f + (shineView.getWidth() / 2f) * overshoot);
            float travelDistanceY = (container.getHeight() / 2f);

            // Translate animation for diagonal effect
            TranslateAnimation move;

            // Diagonal movement direction handling
            if (direction.equals("to_bottom_right")) {
                // Start top-left → End bottom-right
                startX = -travelDistanceX;
                endX = travelDistanceX;
                startY = -travelDistanceY; // top
                endY = travelDistanceY;    // bottom
                move = new TranslateAnimation(
                        startX, endX,
                        startY, endY
                );
            } else if (direction.equals("to_top_right")) {
                // Start bottom-left → End top-right
                startX = -travelDistanceX;
                endX = travelDistanceX;
                startY = travelDistanceY;
                endY = -travelDistanceY;
                move = new TranslateAnimation(
                        startX, endX,
                        startY, endY
                );
            } else if (direction.equals("to_bottom_left")) {
                // Start top-right → End bottom-left
                startX = travelDistanceX;
                endX = -travelDistanceX;
                startY = -travelDistanceY;
                endY = travelDistanceY;
                move = new TranslateAnimation(
                        startX, endX,
                        startY, endY
                );
            } else {
                // Any direction string not matched above moves from bottom-right to top-left.
                startX = travelDistanceX;
                endX = -travelDistanceX;
                startY = travelDistanceY;
                endY = -travelDistanceY;
                // Start bottom-right → End top-left
                move = new TranslateAnimation(
                startX, endX,
                startY, endY
                );
            }

            move.setDuration(duration);
            move.setInterpolator(new LinearInterpolator());

            Handler handler = new Handler(Looper.getMainLooper());

            // Repeat logic
            if (intra > 0) {
                // A repeat count of intra − 1 gives intra passes per run, and the listener
                // restarts the run after the delay until inter runs have played. With intra at
                // zero or below, the motion loops forever with no listener.
                move.setRepeatCount(intra - 1);
                move.setAnimationListener(new RepeatAnimationListener(this, shineView, inter, handler, delay));
            } else {
                // Infinite loop if no repeat specified
                move.setRepeatCount(Animation.INFINITE);
            }
            shineView.startAnimation(move);
        }

        /**
         * Starts a slide animation for a badge layout.
         * <p>
         * Depending on the width of the container vs content, the content either slides fully out of view
         * to come back from the opposite end, or travels the container width plus half the overflow.
         */
        private void startSlide(final RelativeLayout layout, RelativeLayout animationLayout, final int duration, final String direction) {
            // Example with a 200 px container: 100 px content slides between ±150, fully off each
            // side. 300 px content moves between ±250, the container width plus half the 100 px
            // overflow.
            TranslateAnimation slide = null;

            float layoutWidth = animationLayout.getWidth();    // Width of the container
            float contentWidth = layout.getWidth();            // Width of the content text/button

            float startX, endX, animotionFactor;

            // The comparison uses the current laid-out widths, so both views must already be laid
            // out for the distances to be non-zero.
            if (contentWidth < layoutWidth) {
                startX = -layoutWidth / 2f - contentWidth / 2f;   // Completely off-left
                endX = layoutWidth / 2f + contentWidth / 2f;      // Completely off-right
                // Create sliding animation based on direction

                if (direction.equals("to_left"))
                    slide = new TranslateAnimation(endX, startX, 0, 0);  // Slide from right to left
                else
                    slide = new TranslateAnimation(startX, endX, 0, 0);  // Slide from left to right
            } else {
                // Content width is more than container width: use distance = container + (content - container)/2

                animotionFactor = layoutWidth + ((contentWidth - layoutWidth) / 2f);

                // Wide content uses the same direction rule: to_left runs from the positive side
                // to the negative, and anything else runs the opposite way.
                if(direction.equals("to_left"))
                    slide = new TranslateAnimation(animotionFactor, -animotionFactor, 0, 0);  // Right to left
                else
                    slide = new TranslateAnimation(-animotionFactor, animotionFactor, 0, 0);  // Left to right
            }

            slide.setDuration(duration);
            slide.setInterpolator(new LinearInterpolator());

            // Start animation
            layout.startAnimation(slide);
        }

    }
}
