/*
 * Shows a coach mark, which is a dimmed overlay with a hole cut over a target view, plus a tooltip
 * block, an optional image and an optional arrow, all drawn by one custom view. begin resolves
 * dynamic text for each button slide in turn, then the title, then the description, through nested
 * asynchronous callbacks. Only after all of them succeed is the view bound, and only if its target
 * is visible. The view builds its geometry and paints in onAttachedToWindow, places the tooltip,
 * image and arrow around the target center with positionView, and paints everything by hand in
 * dispatchDraw. Any text-resolution failure stops the chain, clears the in-line showing flag and
 * logs the nudge as not shown.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Carousel2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CoachMarkConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ContentConfig2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.DimBackgroundConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlightConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlighterConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ImageConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.OffsetPoint;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RippleConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Slide2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;

import org.json.JSONObject;

/**
 * A thin front over one CoachMarkView; apart from the label, every piece of state it reads lives
 * in that view.
 */
public class CoachMarkPresenter {
    private String label;
    private final CoachMarkView coachMarkView;
    private static final String TAG = "d";

    public void setLabel(String label) {
        this.label = label;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * True while the view is both displayed and on screen, or while it is waiting; these flags are
     * inherited from InlineNudgeView, and isOnScreen is set at the end of onAttachedToWindow.
     */
    public boolean isActive() {
        return (this.coachMarkView.isDisplayed && this.coachMarkView.isOnScreen) || this.coachMarkView.isWaiting;
    }

    /**
     * Walks the button slides one at a time: the next index is requested only from inside the
     * current callback, so slides resolve strictly in order. Once index is -1 or past the last
     * slide, the title and then the description are resolved the same way, and binding happens
     * only after the description succeeds. With three slides the calls run 0, 1, 2, and then 3
     * falls into the else branch.
     */
    public void resolveButtons(int index, CoachMarkConfig nudgeData) {
        if (index != -1 && index < nudgeData.getContent().getButtons().getSlides().size()) {
            Slide2 slide = nudgeData.getContent().getButtons().getSlides().get(index);
            // A null slide is skipped and the walk carries on at the next index.
            if (slide != null)
                resolveDynamicText(slide.getText(), new ExecutionListener() {
                    @Override
                    public void onAfterExecute(Object data, boolean isError) {
                        if (isError) {
                            // The error toast appears only on a registered test device with debug
                            // enabled for this nudge; the log entry and the not-shown event happen
                            // on every failure.
                            if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true")) {
                                if (coachMarkView.nudge.isDebugEnabled())
                                    ApxToast.showErrorToast(data + " in the CoachMark Button. Please check the script");
                            }
                            Logger.e(getTag(), "Failed to resolve Dynamic Text at CoachMark Button", null);
                            UIManager.getInstance().setTypeShowing("IN_LINE", false);
                            UIManager.getInstance().getEventLogger(getNudgeId()).logNotShown("Failed to resolve Dynamic Text at CoachMark Button");
                            // Returning here ends the whole chain, so later slides, the title and
                            // the description are never resolved and the view is never bound.
                            return;
                        }
                        // A result that is not a String leaves the configured text unchanged, but
                        // the walk still continues.
                        if (data instanceof String) {
                            String text = String.valueOf(data);
                            slide.getText().setText(text);
                        }
                        resolveButtons(index + 1, nudgeData);
                    }
                });
            else
                resolveButtons(index + 1, nudgeData);
        } else {
            // Title and description are read from the view's own config, not from the nudgeData
            // argument.
            TextConfig title = this.coachMarkView.nudge.getContent().getTitle();
            TextConfig desc = this.coachMarkView.nudge.getContent().getDescription();
            resolveDynamicText(title, new ExecutionListener() {
                @Override
                public void onAfterExecute(Object data, boolean isError) {
                    if (isError) {
                        if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true")) {
                            if (coachMarkView.nudge.isDebugEnabled())
                                ApxToast.showErrorToast(data + " in the title. Please check the script");
                        }
                        Logger.e(getTag(), "Failed to resolve Dynamic Text at title", null);
                        UIManager.getInstance().setTypeShowing("IN_LINE", false);
                        UIManager.getInstance().getEventLogger(getNudgeId()).logNotShown("Failed to resolve Dynamic Text at title");
                        return;
                    }
                    if (data instanceof String) {
                        String text = String.valueOf(data);
                        title.setText(text);
                    }
                    // Description resolution is nested inside the title callback, so it starts
                    // only after the title has succeeded.
                    resolveDynamicText(desc, new ExecutionListener() {
                        @Override
                        public void onAfterExecute(Object data, boolean isError) {
                            if (isError) {
                                if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true")) {
                                    if (coachMarkView.nudge.isDebugEnabled())
                                        ApxToast.showErrorToast(data + " in the description. Please check the script");
                                }
                                Logger.e(getTag(), "Failed to resolve Dynamic Text at description", null);
                                UIManager.getInstance().setTypeShowing("IN_LINE", false);
                                UIManager.getInstance().getEventLogger(getNudgeId()).logNotShown("Failed to resolve Dynamic Text at description");
                                return;
                            }

                            // The try covers only the assignment of the description text; a
                            // failure there is logged at debug level and binding still goes ahead.
                            try {
                                if (data instanceof String) {
                                    String text = String.valueOf(data);
                                    desc.setText(text);
                                }
                            } catch (Exception e) {
                                Logger.debug("Ixtelin", e.getMessage());
                            }
                            // With no visible target the resolved texts are stored but nothing is
                            // attached; the constructor has already cleared the in-line flag in
                            // that case.
                            if (coachMarkView.isTargetVisible)
                                coachMarkView.bindConfig(coachMarkView.nudgeModel);
                        }
                    });
                }
            });
        }
    }

    /**
     * With a null textConfig the listener is called at once with no data. Without dynamic text,
     * all four arguments go to the helper as null.
     */
    public void resolveDynamicText(TextConfig textConfig, ExecutionListener executionListener) {
        JSONObject params = null;
        String text = null;
        JSONObject defaults = null;
        String key = null;
        if (textConfig != null) {
            // Text, script, type and defaults are all read only from a config that has a
            // dynamicText block.
            if (textConfig.getDynamicText() != null) {
                text = textConfig.getText();
                params = textConfig.getDynamicText().getScript();
                key = textConfig.getDynamicText().getType();
                defaults = textConfig.getDynamicText().getMvm();
            }
            RealtimeUiHelper.resolveDynamicText(text, params, key, defaults, this.coachMarkView.getContext(), executionListener);
        } else {
            executionListener.onAfterExecute(null, false);
        }
    }

    /**
     * Any message, including the null sent by clearMessage, dismisses the view's nudge, with true
     * and the message passed to dismissNudge.
     */
    void setMessage(String message) {
        this.coachMarkView.dismissNudge(true, message);
    }

    /**
     * Building the view runs its constructor, which clears the in-line showing flag at once when
     * the target is not visible.
     */
    CoachMarkPresenter(Context context, CoachMarkConfig nudgeData, final String nudgeId) {
        this.coachMarkView = new CoachMarkView(context, nudgeData, nudgeId);
    }

    String getLabel() {
        return this.label;
    }

    String getNudgeId() {
        return this.coachMarkView.getUuid();
    }

    /**
     * Only asks the view to refresh its layout; it does not dismiss the nudge.
     */
    public void hide() {
        this.coachMarkView.refreshLayout();
    }

    void clearMessage() {
        this.setMessage(null);
    }

    /**
     * Starts the resolution chain and always returns true; the real outcome arrives later through
     * the callbacks.
     */
    public boolean begin() {
        CoachMarkConfig nudgeData = coachMarkView.nudge;
        int startInd = 0;
        // With no button slides the walk starts at -1, which resolveButtons treats as already past
        // the buttons, so it goes straight to the title.
        if (nudgeData.getContent() == null || nudgeData.getContent().getButtons() == null || nudgeData.getContent().getButtons().getSlides() == null) {
            nudgeData = coachMarkView.nudge;
            startInd = -1;
        }
        resolveButtons(startInd, nudgeData);
        return true;
    }

    /**
     * Paints the dim overlay, highlight cut-out, outer highlight, ripple, glow border, tooltip and
     * images directly onto its canvas. Geometry and paints are created in onAttachedToWindow, and
     * the draw methods read those fields, which stay unset until that method has run with a
     * visible target.
     */
    private static class CoachMarkView extends InlineNudgeView {
        private final CoachMarkConfig nudge;

        /**
         * Each animation frame stores the animated value in pulseRadius and invalidates the view,
         * so drawHighlight grows the ripple by that amount; the animator is created here but
         * started by the caller.
         */
        public void startPulse(float start, float end, int duration, int repeat, String rType) {
            this.pulseAnimator = RealtimeUiHelper.createPulseAnimator(start, end, duration, repeat, rType);
            this.pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    pulseRadius = (float) animation.getAnimatedValue();
                    invalidate(); // redraw
                }
            });
        }

        /**
         * Places a view beside the target by setting its translation, starting from the target
         * center. For a circle the gap is radius plus stroke; for other shapes it is half the
         * target's size on the placement axis plus stroke plus that side's delta. Example: center
         * (500, 800), rectangle 200 px high, stroke 4, deltaB 0, view 300x100, position "B":
         * topYExtra is 100+4+0 = 104, so x = 500-150 = 350 and y = 800+104 = 904.
         */
        public void positionView(int height, int width, String pos, OffsetPoint offsetPoint, HighlighterConfig h, View view) {
            int x = this.centerX, y = this.centerY;
            int deltaL = RealtimeUiHelper.dpToPx(h.getDeltaRect().getLeft());
            int deltaT = RealtimeUiHelper.dpToPx(h.getDeltaRect().getTop());
            int deltaR = RealtimeUiHelper.dpToPx(h.getDeltaRect().getRight());
            int deltaB = RealtimeUiHelper.dpToPx(h.getDeltaRect().getBottom());

            int leftXExtra = 0;
            int topYExtra = 0;
            // For circles both extras get the same value, though each position uses only one of
            // them.
            if (h.getShape().equals("circle")) {
                topYExtra = leftXExtra = (int) (radius + strokeWidth);
            } else {
                switch (pos) {
                    case "T":
                        topYExtra = (int) (targetRect.height() / 2 + strokeWidth + deltaT);
                        break;
                    case "B":
                        topYExtra = (int) (targetRect.height() / 2 + strokeWidth + deltaB);
                        break;
                    case "R":
                        leftXExtra = (int) (targetRect.width() / 2 + strokeWidth + deltaR);
                        break;
                    case "L":
                        leftXExtra = (int) (targetRect.width() / 2 + strokeWidth + deltaL);
                        break;
                    default:
                        break;
                }
            }

            // An unrecognised position leaves the view's top-left corner at the target center,
            // before the offset is applied.
            switch (pos) {
                case "T":
                    x -= width / 2;
                    y -= height + topYExtra;
                    break;
                case "B":
                    x -= width / 2;
                    y += topYExtra;
                    break;
                case "L":
                    x -= width + leftXExtra;
                    y -= height / 2;
                    break;
                case "R":
                    x += leftXExtra;
                    y -= height / 2;
                    break;
            }

            // The offset is in dp and is converted before being added, so it can shift the final
            // spot either way on each axis.
            if (offsetPoint != null) {
                int deltaX = RealtimeUiHelper.dpToPx(offsetPoint.getX());
                int deltaY = RealtimeUiHelper.dpToPx(offsetPoint.getY());
                x += deltaX;
                y += deltaY;
            }
            view.setTranslationX(x);
            view.setTranslationY(y);
        }

        /**
         * Draws the outer highlight, or a transparent circle when there is none, and then the
         * ripple. The ripple's shape follows the inner highlighter if it is loaded, otherwise a
         * valid outer highlighter, otherwise a circle.
         */
        public void drawHighlight(Canvas canvas) {
            HighlightConfig outer = this.nudge.getOuterHighlighter();
            String shape = "circle";
            if (this.nudge.getInnerHighlighter().isLoaded()) {
                shape = this.nudge.getInnerHighlighter().getShape();
            } else if (outer != null && outer.isValid()) {
                shape = outer.getShape();
            }

            if (outer != null && outer.isValid()) {
                this.fillPaint.setColor(RealtimeUiHelper.parseColorOr(outer.getColor(), Color.TRANSPARENT));
                // Opacity is a 0 to 1 fraction scaled to an 8-bit alpha, so 0.5 gives 127; setting
                // alpha after the colour replaces the colour's own alpha.
                this.fillPaint.setAlpha((int) (outer.getOpacity() * 255f));
                int offsetXValue = RealtimeUiHelper.dpToPx(outer.getOffset().getX());
                int offsetYValue = RealtimeUiHelper.dpToPx(outer.getOffset().getY());

                switch (outer.getShape()) {
                    case "circle":
                        int r_old = RealtimeUiHelper.dpToPx(outer.getDeltaCircle());
                        // The outer circle radius is the inner radius plus stroke plus the
                        // diagonal of the tooltip block (arrowWidth and arrowHeight hold its
                        // measured size), plus its own delta. With radius 120, stroke 4, tooltip
                        // 300x100 and delta 0 this is 120+4+316 = 440.
                        int r = (int) (radius + strokeWidth + Math.hypot(arrowWidth, arrowHeight)) + r_old;
                        canvas.drawCircle(centerX + offsetXValue, centerY + offsetYValue, r, fillPaint);
                        break;
                    case "rectangle":
                        // The shift is applied by translating the canvas and then undoing it, so
                        // nothing drawn afterwards is offset.
                        canvas.translate(offsetXValue, offsetYValue);

                        // This rectangle is the visible window frame widened by the outer delta on
                        // each side, not the target bounds.
                        canvas.drawRoundRect(windowFrame.left - RealtimeUiHelper.dpToPx(outer.getDeltaRect().getLeft()), windowFrame.top - RealtimeUiHelper.dpToPx(outer.getDeltaRect().getTop()), windowFrame.right + RealtimeUiHelper.dpToPx(outer.getDeltaRect().getRight()), windowFrame.bottom + RealtimeUiHelper.dpToPx(outer.getDeltaRect().getBottom()), 0, 0, fillPaint);

                        canvas.translate(-1 * offsetXValue, -1 * offsetYValue);
                        break;
                }
            } else {
                fillPaint.setColor(Color.TRANSPARENT);
                canvas.drawCircle(centerX, centerY, windowFrame.width(), fillPaint);
            }

            // The circle ripple starts at rippleRadius, the border's outer edge, and the rectangle
            // ripple grows the padded target by pulseRadius on every side; any other shape draws
            // no ripple.
            if (hasRipple) {
                switch (shape) {
                    case "circle":
                        canvas.drawCircle(centerX, centerY, rippleRadius + pulseRadius, ripplePaint);
                        break;
                    case "rectangle":
                        float extraSpace = pulseRadius;
                        canvas.drawRoundRect(targetLeft - extraSpace, targetTop - extraSpace, targetRight + extraSpace, targetBottom + extraSpace, cornerRadius, cornerRadius, ripplePaint
                        );
                }
            }
        }

        /**
         * Turns a paint into an outline using the inner highlighter's border colour, opacity and
         * dp width; a null paint is left alone.
         */
        private void applyStroke(Paint stroke, HighlighterConfig h) {
            if (stroke != null) {
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setColor(RealtimeUiHelper.parseColorOr(h.getBorder().getColor(), Color.TRANSPARENT));
                stroke.setAlpha((int) (h.getBorder().getOpacity() * 255f));
                stroke.setStrokeWidth(RealtimeUiHelper.dpToPx(h.getBorder().getWidth()));
            }
        }

        /**
         * Ignores the config passed in and only calls attachAndScheduleDismiss; the layout itself
         * is built in onAttachedToWindow.
         */
        @Override
        protected void bindConfig(BaseConfig nudgeData) {
            attachAndScheduleDismiss();
        }

        /**
         * The ripple's base radius is the border's outer edge, and it pulses outward from 0 to the
         * configured dp width, with duration and type taken from the config and 0 passed as the
         * repeat value. It reads radius and strokeWidth, so those must be set first, as
         * onAttachedToWindow does.
         */
        private void setupRipple(RippleConfig r) {
            this.ripplePaint.setAntiAlias(true);
            this.ripplePaint.setStyle(Paint.Style.FILL);
            this.ripplePaint.setColor(RealtimeUiHelper.parseColorOr(r.getColor(), Color.WHITE));
            this.ripplePaint.setAlpha((int) (r.getOpacity() * 255));

            int duration = r.getDuration();
            String type = r.getRippleType();
            rippleRadius = radius + strokeWidth;

            startPulse(0, RealtimeUiHelper.dpToPx(r.getWidth()), duration, 0, type);
        }

        /**
         * Inflates the tooltip, pads it by 10 px per side unless margins are enabled, fills in the
         * title and description, and appends a buttons row below the description. Title and
         * description are then set to the block's natural width, or to the buttons row's width if
         * that is wider, before layoutContent positions the block.
         */
        public void setupContent(ContentConfig2 contentConfig) {
            int marvel = 10;
            int integer = contentConfig.getHeight();
            int width1 = contentConfig.getWidth();
            // Config width and height go straight into the layout params without dp conversion.
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(width1, integer);
            this.overlayView = LayoutInflater.from(this.getContext()).inflate(R.layout.apx_coachmark_content_layout, this, false);
            int d_right = marvel;
            int d_top = marvel;
            int d_left = marvel;
            int d_bottom = marvel;
            // Margin values are likewise applied as raw pixel padding.
            if (contentConfig.isMarginEnabled()) {
                MarginConfig marginConfig = contentConfig.getMargin();
                d_top = marginConfig.getTop();
                d_left = marginConfig.getLeft();
                d_right = marginConfig.getRight();
                d_bottom = marginConfig.getBottom();
            }
            this.overlayView.setPadding(d_left, d_top, d_right, d_bottom);
            this.overlayView.setLayoutParams(contentParams);

            TextView title = this.overlayView.findViewById(R.id.apx_title);
            if (contentConfig.isTitleEnabled())
                RealtimeUiHelper.applyTextBlock(contentConfig.getTitle(), title, false);

            TextView desc = this.overlayView.findViewById(R.id.apx_description);
            if (contentConfig.isDescriptionEnabled())
                RealtimeUiHelper.applyTextBlock(contentConfig.getDescription(), desc, false);


            // measure(0, 0) means UNSPECIFIED on both axes, so this width is the natural width of
            // the padded title and description.
            this.overlayView.measure(0, 0);
            int width = this.overlayView.getMeasuredWidth();

            if (contentConfig.isButtonsEnabled()) {
                Carousel2 buttons = contentConfig.getButtons();

                ActionListener listener = new ActionListener() {
                    @Override
                    public void onEvent() {
                        removeNudge();
                        UIManager.getInstance().setTypeShowing("IN_LINE", false);
                    }
                };

                View buttonsView = RealtimeUiHelper.createButtonsContainer(this, buttons, getContext(), this.nudgeId, this.nudgeName, true, listener, this.eventLogger);
                if (buttonsView != null) {
                    // The config width and height are passed straight through as measure specs
                    // here.
                    this.overlayView.measure(contentConfig.getWidth(), contentConfig.getHeight());
                    buttonsView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // arrowWidth briefly holds the tooltip's measured width here; layoutContent
                    // overwrites it.
                    arrowWidth = this.overlayView.getMeasuredWidth();
                    width = Math.max(arrowWidth, buttonsView.getMeasuredWidth());
                    RelativeLayout.LayoutParams buttonsParams =
                            new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Inside the RelativeLayout the buttons row sits directly below the
                    // description.
                    buttonsParams.addRule(RelativeLayout.BELOW, R.id.apx_description);
                    buttonsView.setLayoutParams(buttonsParams);
                    ((ViewGroup) this.overlayView).addView(buttonsView);
                }
            }
            title.setWidth(width);
            desc.setWidth(width);

            layoutContent(contentConfig, this.nudge.getInnerHighlighter());
        }

        /**
         * Re-measures the tooltip, records its size in arrowWidth and arrowHeight, and moves it to
         * the configured side of the target; drawHighlight later uses that size for the outer
         * circle radius.
         */
        public void layoutContent(ContentConfig2 content, HighlighterConfig highlighter) {
            this.overlayView.measure(content.getWidth(), content.getHeight());

            arrowWidth = this.overlayView.getMeasuredWidth();
            arrowHeight = this.overlayView.getMeasuredHeight();

            String aPos = content.getPosition();
            positionView(arrowHeight, arrowWidth, aPos, content.getOffset(), highlighter, this.overlayView);
        }

        /**
         * Only a loaded image is styled and placed. With a valid aspect ratio its height comes
         * from applyAspectRatio on the configured width and height; otherwise the dp height is
         * used. Placement uses the inner highlighter, just as the tooltip does.
         */
        public void setupImage(ImageConfig image, ImageView imageView, int pivotInd) {
            if (image.isLoaded()) {
                int destHeight = RealtimeUiHelper.dpToPx(image.getHeight());
                if (image.getAspectRatio().isValid()) {
                    double height_s = RealtimeUiHelper.applyAspectRatio(image.getAspectRatio(), image.getWidth(), image.getHeight());
                    destHeight = RealtimeUiHelper.dpToPx((float) height_s);
                }
                int destWidth = RealtimeUiHelper.dpToPx(image.getWidth());
                RealtimeUiHelper.applyImageConfig(image, imageView, this.nudgeId, pivotInd);
                positionView(destHeight, destWidth, image.getPosition(), image.getOffset(), this.nudge.getInnerHighlighter(), imageView);
            }
        }

        /**
         * Touch blocking comes straight from the config; the in-line flag is cleared only when the
         * inherited target check found no visible target.
         */
        public CoachMarkView(Context context, CoachMarkConfig nudge, String uuid) {
            super(context, nudge, uuid);
            this.nudge = nudge;
            this.blocksTouchOutside = nudge.blocksTouchOutside();
            // target was not found at start, so clear the in-line showing flag
            if (!this.isTargetVisible)
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
        }

        /**
         * Arrow angle in degrees from the config, applied around the arrow's center in
         * dispatchDraw.
         */
        private float rotation2;
        /**
         * Measured height and width of the tooltip block, set in layoutContent; they position the
         * tooltip and size the outer circle.
         */
        private int arrowHeight;
        private int arrowWidth;
        private int centerX;
        private int centerY;
        /**
         * Half the target's diagonal plus the inner circle delta, in pixels.
         */
        private float radius;
        private int cornerRadius;
        private float glowRadius;
        /**
         * Inner border width in pixels; it pads every gap and ripple measured from the target.
         */
        private float strokeWidth;
        private boolean hasRipple;
        private Paint ripplePaint;
        /**
         * Border's outer edge, radius plus stroke; the ripple grows from here.
         */
        private float rippleRadius;
        /**
         * Current animated value, added to the ripple size on each frame.
         */
        private float pulseRadius;

        /**
         * Visible window area; it bounds the dim layer and the outer rectangle and is the frame
         * used by the overflow check.
         */
        private Rect windowFrame;

        private final ImageView imageView = new ImageView(this.getContext());
        private final ImageView secondImageView = new ImageView(this.getContext());
        private Rect tempRect = new Rect();
        private RectF highlightRect = new RectF();
        /**
         * Set when the image or arrow is enabled, so checkOverflow also tests that view's bounds.
         */
        private boolean hasImage = false, hasSecondImage = false;

        // target bounds
        private int targetLeft, targetTop, targetRight, targetBottom;
        // pre-allocated paints
        private Paint overlayPaint, fillPaint, borderPaint, glowPaint;

        /**
         * Stores in hasNoTarget, and returns, whether any shown part sticks out of the window
         * frame, refreshing the frame from the target's root view when it can. An empty frame
         * resets the flag to false and skips the checks. The tooltip, image and arrow checks can
         * only set the flag, never clear it.
         */
        private boolean checkOverflow() {
            if (windowFrame == null)
                windowFrame = new Rect();

            if (targetView != null && targetView.getRootView() != null)
                targetView.getRootView().getWindowVisibleDisplayFrame(windowFrame);

            if (windowFrame.isEmpty()) {
                this.hasNoTarget = false;
                return false;
            }

            if (this.overlayView != null) {
                RelativeLayout overlay = this.overlayView.findViewById(R.id.apx_coachmark_content_container);
                if (overlay != null) {
                    // The four ints are used as left, top, right and bottom, and the rectangle
                    // must fit wholly inside the frame.
                    int[] bounds = getViewBounds(overlay);
                    Rect overlayBod = new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
                    if (!windowFrame.contains(overlayBod))
                        hasNoTarget = true;
                }
            }

            if (this.hasImage && this.highlightView != null) {
                int[] bounds = getViewBounds(this.highlightView);
                Rect overlayBod = new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
                if (!windowFrame.contains(overlayBod))
                    hasNoTarget = true;
            }

            if (this.hasSecondImage && this.arrowView != null) {
                int[] bounds = getViewBounds(this.arrowView);
                Rect overlayBod = new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
                if (!windowFrame.contains(overlayBod))
                    hasNoTarget = true;
            }
            return this.hasNoTarget;
        }


        /**
         * Clears the highlighted target area and draws its glow border.
         */
        public void drawBorder(Canvas canvas) {
            // borderPaint uses CLEAR, so this erases the target area from the dim layer drawn
            // earlier. The glow outline is added only when both glow and border are enabled, and
            // nothing is drawn unless the inner highlighter is loaded.
            if (nudge.getInnerHighlighter().isLoaded()) {
                HighlighterConfig h = nudge.getInnerHighlighter();
                switch (h.getShape()) {
                    case "circle":
                        // inner circle + glow
                        canvas.drawCircle(centerX, centerY, radius, borderPaint);
                        if (h.getBorder().isGlowEnabled() && h.isBorderEnabled()) {
                            canvas.drawCircle(centerX, centerY, glowRadius, glowPaint);
                        }
                        break;

                    case "rectangle":
                        // A stroke is centered on its path, so widening the rectangle by half the
                        // border width puts the stroke's inner edge on the cleared edge; a 4 px
                        // border gives 2. The circle case does the same through glowRadius.
                        int half = RealtimeUiHelper.dpToPx(h.getBorder().getWidth()) / 2;
                        float left = targetLeft, top = targetTop, right = targetRight, bot = targetBottom;
                        float r = cornerRadius;

                        // highlighted area
                        canvas.drawRoundRect(left, top, right, bot, r, r, borderPaint);
                        // glow edge
                        if (h.getBorder().isGlowEnabled() && h.isBorderEnabled()) {
                            canvas.drawRoundRect(left - half, top - half, right + half, bot + half, r, r, glowPaint);
                        }
                }
            }
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // When showing is not allowed, nothing is drawn at all, not even the children.
            if (!isAllowedToShow())
                return;

            // Children are drawn by super only in this case; everything after that is painted by
            // hand over them.
            if (this.isTargetVisible && hasLocatedTarget) {
                super.dispatchDraw(canvas);

                // The Porter-Duff modes on the paints act within this view's own layer.
                setLayerType(View.LAYER_TYPE_HARDWARE, null);

                // The dim layer goes down first so the CLEAR paint in drawBorder can cut the
                // target out of it.
                if (showOnOutsideTouch)
                    canvas.drawRect(windowFrame, overlayPaint);

                drawHighlight(canvas);
                drawBorder(canvas);

                // ─────────────── TOOLTIP ───────────────
                canvas.translate(overlayView.getTranslationX(), overlayView.getTranslationY());
                overlayView.draw(canvas);

                canvas.translate(-1 * overlayView.getTranslationX(), -1 * overlayView.getTranslationY());

                // ─────────────── IMAGES ───────────────
                if (this.highlightView != null) {
                    canvas.translate(this.highlightView.getTranslationX(), this.highlightView.getTranslationY());
                    this.highlightView.draw(canvas);
                    canvas.translate(-1 * this.highlightView.getTranslationX(), -1 * this.highlightView.getTranslationY());
                }
                if (this.arrowView != null) {
                    canvas.translate(this.arrowView.getTranslationX(), this.arrowView.getTranslationY());
                    // The arrow is rotated about its own center in the translated space, and the
                    // rotation is undone before the translation is.
                    canvas.rotate(rotation2, this.arrowView.getMeasuredWidth() / 2, this.arrowView.getMeasuredHeight() / 2);
                    this.arrowView.draw(canvas);
                    canvas.rotate(-rotation2, this.arrowView.getMeasuredWidth() / 2, this.arrowView.getMeasuredHeight() / 2);
                    canvas.translate(-1 * this.arrowView.getTranslationX(), -1 * this.arrowView.getTranslationY());
                }
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Setup runs only when the view is not removed, not yet on screen and the target is
            // visible; isOnScreen is set at the end so that a later reattach skips all of this.
            if (!isRemoved && !isOnScreen && this.isTargetVisible) {
                this.windowFrame = new Rect();
                this.targetView.getRootView().getWindowVisibleDisplayFrame(this.windowFrame);
                // With a top offset the frame starts at 0 and loses that offset at the bottom; for
                // a Flutter app with no offset, the frame shifts down by the status bar height
                // instead.
                if (this.targetTopOffset != 0) {
                    this.windowFrame.top = 0;
                    this.windowFrame.bottom -= this.targetTopOffset;
                }
                if (isFlutterApp && this.targetTopOffset == 0 && this.statusBarHeight != 0) {
                    this.windowFrame.top += this.statusBarHeight;
                    this.windowFrame.bottom += this.statusBarHeight;
                }

                // The target rectangle must be refreshed before the center and size are read from
                // it.
                getLatestPositionOfTargetView();

                centerX = this.targetRect.centerX();
                centerY = this.targetRect.centerY();
                int w = this.targetRect.width(), h = this.targetRect.height();
                HighlighterConfig h1 = nudge.getInnerHighlighter();
                int offset = RealtimeUiHelper.dpToPx(h1.getDeltaCircle());
                strokeWidth = RealtimeUiHelper.dpToPx(h1.getBorder().getWidth());
                // Example: a 200x100 target with delta 0 gives hypot 223.6, so radius is 111.8;
                // with a 4 px stroke, glowRadius is 113.8.
                radius = (float) (Math.hypot(w, h) / 2) + offset;
                cornerRadius = RealtimeUiHelper.dpToPx(h1.getBorder().getRadius());
                glowRadius = radius + strokeWidth / 2f;

                // precompute rect bounds
                targetLeft = this.targetRect.left - RealtimeUiHelper.dpToPx(h1.getDeltaRect().getLeft());
                targetTop = this.targetRect.top - RealtimeUiHelper.dpToPx(h1.getDeltaRect().getTop());
                targetBottom = this.targetRect.bottom + RealtimeUiHelper.dpToPx(h1.getDeltaRect().getBottom());
                targetRight = this.targetRect.right + RealtimeUiHelper.dpToPx(h1.getDeltaRect().getRight());

                // initialize paints
                overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                // if dim exists, show on outside touch
                if (nudge.isDimBackgroundEnabled()) {
                    this.showOnOutsideTouch = true;
                    DimBackgroundConfig d = nudge.getDimBackground();
                    // overlay clear highlight
                    overlayPaint.setXfermode(
                            new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                    );
                    overlayPaint.setColor(RealtimeUiHelper.parseColorOr(d.getColor(), Color.BLACK));
                    overlayPaint.setAlpha((int) (d.getOpacity() * 255.0));
                }

                // fillPaint
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (showOnOutsideTouch) {
                    fillPaint.setXfermode(
                            new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    );
                }

                // borderPaint (fully cleared)
                borderPaint = new Paint();
                borderPaint.setXfermode(
                        new PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                );
                // glowPaint
                glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                applyStroke(glowPaint, nudge.getInnerHighlighter());

                // setup ripple if any
                this.hasRipple = nudge.isRippleEnabled();
                if (this.hasRipple) {
                    RippleConfig r = nudge.getRipple();
                    if (r.isValid()) {
                        // The ripple paint and animator are created only for a valid ripple
                        // config.
                        this.ripplePaint = new Paint();
                        setupRipple(r);
                        this.pulseAnimator.start();
                    }
                }

                // content, image, arrow setup
                setupContent(nudge.getContent());
                // The tooltip is added as a child, but dispatchDraw paints it by hand at its
                // translation.
                this.overlayView.setVisibility(View.VISIBLE);
                this.addView(overlayView);

                ImageConfig i;
                // Layout params use the dp width and the aspect-ratio height when valid;
                // setupImage computes the same height again for placement, with pivot index 1 for
                // the image and 2 for the arrow.
                if (nudge.isImageEnabled()) {
                    this.hasImage = true;
                    this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    this.highlightView = imageView;
                    i = nudge.getImage();
                    int oH = RealtimeUiHelper.dpToPx(i.getHeight());
                    int oW = RealtimeUiHelper.dpToPx(i.getWidth());
                    int evH = oH;
                    if (i.getAspectRatio().isValid()) {
                        double evHeight = RealtimeUiHelper.applyAspectRatio(i.getAspectRatio(), i.getWidth(), i.getHeight());
                        evH = RealtimeUiHelper.dpToPx((float) evHeight);
                    }
                    this.highlightView.setLayoutParams(new ViewGroup.LayoutParams(oW, evH));
                    setupImage(i, this.imageView, 1);
                    this.addView(this.highlightView);
                }
                if (nudge.isArrowEnabled()) {
                    this.hasSecondImage = true;
                    this.secondImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    this.arrowView = secondImageView;
                    i = nudge.getArrow();
                    int oH = RealtimeUiHelper.dpToPx(i.getHeight());
                    int oW = RealtimeUiHelper.dpToPx(i.getWidth());
                    int evH = oH;
                    if (i.getAspectRatio().isValid()) {
                        double evHeight = RealtimeUiHelper.applyAspectRatio(i.getAspectRatio(), i.getWidth(), i.getHeight());
                        evH = RealtimeUiHelper.dpToPx((float) evHeight);
                    }
                    this.arrowView.setLayoutParams(new ViewGroup.LayoutParams(oW, evH));
                    // The angle is kept for dispatchDraw, which rotates the arrow about its
                    // center.
                    rotation2 = (float) i.getAngle();
                    setupImage(i, this.secondImageView, 2);
                    addView(this.arrowView);
                }

                // For circles the rectangle is the target grown by the circle delta; otherwise it
                // is the padded target rectangle.
                this.highlightRect = h1.getShape().equals("circle")
                        ? new RectF(
                        this.targetRect.left - offset, this.targetRect.top - offset,
                        this.targetRect.right + offset, this.targetRect.bottom + offset
                )
                        : new RectF(targetLeft, targetTop, targetRight, targetBottom);

                // Counts the showing, raises the in-line flag, marks the view as on screen and
                // registers the global layout trigger, in that order.
                this.incrementShowCount();
                UIManager.getInstance().setTypeShowing("IN_LINE", true);
                this.isOnScreen = true;
                this.registerGlobalLayoutTrigger();
            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Each child keeps its current left and top, and its measured size is passed as the
            // other two layout arguments.
            super.onLayout(changed, l, t, r, b);
            if (this.overlayView != null)
                this.overlayView.layout(overlayView.getLeft(), overlayView.getTop(),
                        this.overlayView.getMeasuredWidth(), this.overlayView.getMeasuredHeight()
                );
            if (this.highlightView != null)
                this.highlightView.layout(this.highlightView.getLeft(), this.highlightView.getTop(),
                        this.highlightView.getMeasuredWidth(), this.highlightView.getMeasuredHeight()
                );
            if (this.arrowView != null)
                this.arrowView.layout(this.arrowView.getLeft(), this.arrowView.getTop(),
                        this.arrowView.getMeasuredWidth(), this.arrowView.getMeasuredHeight()
                );
            // Overflow is re-checked on every layout pass, after the children have been laid out.
            checkOverflow();

            // Overflow is shown as a toast only on a test device with debug enabled; otherwise it
            // is just recorded in hasNoTarget.
            if (this.hasNoTarget && isTestDevice && this.nudge.isDebugEnabled())
                ApxToast.showErrorToast("This nudge will not be shown to the users as the content is overflowing.");

            // bring ViewGroup children to front
            this.parentLayout.bringChildToFront(this);
            this.parentLayout.bringChildToFront(this.overlayView);
            this.parentLayout.bringChildToFront(this.highlightView);
            this.parentLayout.bringChildToFront(this.arrowView);
        }

        /**
         * An UNSPECIFIED axis counts as 0, and a GONE tooltip zeroes both axes; otherwise the
         * tooltip is measured with AT_MOST specs. The final height subtracts navBarHeight, so an
         * exact 1080x2340 spec with a 126 px bar measures 1080x2214.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = widthSize;

            if (widthMode == MeasureSpec.UNSPECIFIED)
                width = 0;
            if (heightMode == MeasureSpec.UNSPECIFIED)
                height = 0;

            if (this.overlayView != null) {
                if (this.overlayView.getVisibility() == GONE) {
                    height = 0;
                    width = 0;
                } else {
                    int hSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                    int wSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                    this.overlayView.measure(hSpec, wSpec);
                }
            }
            setMeasuredDimension(width, height - navBarHeight);
        }
    }
}
