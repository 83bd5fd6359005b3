/*
 * Shows a tooltip-style nudge beside a target view, draws an optional dimmed spotlight around that
 * target, and keeps the nudge aligned while the target moves. TooltipController only holds a
 * TooltipView and passes each call to it. When the view is attached to a window, setupAndLayout
 * reads the config and builds one overlay layout chosen by nudgeKind. It then adds a bubble or
 * sticky background, a close button and the spotlight paints. onMeasure sizes the overlay, and
 * onLayout and the pre-draw, scroll and Compose layout callbacks re-place it through placeTooltip
 * or the swipe positioners, all sharing the static sidePriority list and lastPosition.
 * dispatchDraw paints the dim layer and cuts the highlight hole, and onTouchEvent decides which
 * touches reach the target.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.IxtelinJetpackLayoutChangeListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.Bounds;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CloseButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ContentConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CornerShapeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.DeltaRectConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.PaddingConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SegmentedTextBlock;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ShapeStyle;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Wraps a TooltipView that shows an in-line nudge next to its target view.
class TooltipController {

    /**
     * Created once in the constructor. Every controller method reads or writes this view's state
     * directly, so the controller holds no state of its own.
     */
    private final TooltipView view;

    /**
     * Constructing the controller only builds the view. The config is read, the overlay is built
     * and listeners are registered later, in TooltipView.onAttachedToWindow, once the view is
     * attached.
     */
    TooltipController(String nudgeId, BaseConfig nudgeModel, Context context) {
        view = new TooltipView(context, nudgeModel, nudgeId);
    }

    String getUuid() {
        return view.getUuid();
    }

    String getText() {
        return view.text;
    }

    /**
     * A nudge counts as active if it is displayed and on screen at the same time, or if it is
     * still waiting. A view that is displayed but scrolled off screen is inactive unless isWaiting
     * is also set.
     */
    public boolean isActive() {
        return (view.isDisplayed && view.isOnScreen) || view.isWaiting;
    }

    /**
     * Writes the text field directly. No layout or redraw is triggered, so a new value only shows
     * up through code that reads text later. getText returns exactly what was stored here.
     */
    public void setText(String toolTipText) {
        view.text = toolTipText;
    }

    public void show() {
        view.refreshLayout();
    }

    /**
     * Passes a null reason through dismissWithReason. This means dismissNudge always gets
     * cancelled=true, the same flag the close button uses for its "cancel" action.
     */
    void dismiss() {
        dismissWithReason(null);
    }

    /**
     * Always returns true, so back presses count as handled whether or not anything was rebound.
     * When the target is visible, bindConfig runs; TooltipView overrides it to ignore the config
     * and call attachAndScheduleDismiss.
     */
    public boolean onBackPressed() {
        if (view.isTargetVisible) {
            view.bindConfig(view.nudgeModel);
        }
        return true;
    }

    /**
     * The first argument is fixed at true. Every dismissal through the controller, including the
     * next button and the web "next" link, is therefore reported as cancelled, unlike onCtaClicked
     * and onSkipClicked, which pass false.
     */
    void dismissWithReason(String closeReason) {
        view.dismissNudge(true, closeReason);
    }

    /**
     * Builds, measures, places and draws the nudge overlay (overlayView) as a child of this view.
     * Most geometry lives in inherited fields such as targetRect, screenRect, position and
     * screenLocation, which each placement step rewrites.
     */
    static class TooltipView extends InlineNudgeView {

        /**
         * The fixed side order LEFT, RIGHT, TOP, BOTTOM. sidePriority is rebuilt from it before
         * every re-placement, and the current side is then moved to the front.
         */
        private static final List<NudgePosition> ALL_SIDES = new ArrayList<>(Arrays.asList(
                NudgePosition.LEFT,
                NudgePosition.RIGHT,
                NudgePosition.TOP,
                NudgePosition.BOTTOM
        ));

        /**
         * Static, so every TooltipView instance shares this one list. Callers clear it, refill it
         * from ALL_SIDES and move position to index 0 just before each placeTooltip call, and
         * placeTooltip then removes that first entry.
         */
        private static final List<NudgePosition> sidePriority = new ArrayList<>(ALL_SIDES);

        /**
         * Set to true by setupAndLayout only after the target bounds and visibility checks pass.
         * While it is false, updatePosition unregisters the listeners and returns, so early
         * pre-draw callbacks cannot move an unbuilt overlay.
         */
        private boolean ready;
        private Paint overlayPaint;
        private double overlayOpacity;
        private String overlayColor;
        /**
         * Despite its name, this field holds the overlay's background Drawable: a BubbleDrawable
         * for bubble layouts or a StickySwipeDrawable for sticky_swipe. placeTooltip and
         * positionStickySwipe each cast it to the type they expect, which holds only because
         * setupAndLayout assigns the type that matches nudgeKind.
         */
        private Drawable listener;
        /**
         * The tooltip's box in the same coordinates as targetRect. placeTooltip computes it,
         * clampTooltipRect shifts it, and computeArrowPoint uses its top-left as the origin for
         * arrowPoint.
         */
        private final Rect tooltipRect = new Rect();
        /**
         * The arrow tip, relative to tooltipRect's top-left corner, not screen coordinates. It is
         * passed to BubbleDrawable.updateGeometry and used to align the inline_dot circle line.
         */
        private final Point arrowPoint = new Point();
        /**
         * Inset used by clampTooltipRect. It is set in setupAndLayout as (int) density * 10, so
         * the cast truncates density first: density 2.75 gives 2 * 10 = 20 px, not 27.
         */
        private int padding;
        /**
         * Pixels trimmed from each side of the overlay bounds in checkOutOfBounds. A bubble may
         * therefore stick out up to 30 px past the visible frame before it counts as overflowing.
         */
        private final int edgeMargin = 30;
        private final Rect windowRect = new Rect();
        protected View anchorView;
        private LinearLayout circleLine;
        private LinearLayout gestureLayout;

        private PaddingConfig paddingInsets;
        private int closeMargin;
        protected String clickMode;
        protected boolean skippable;
        private final String animationType;
        protected boolean hasError;
        private boolean useDefaultPadding = true;
        protected boolean animated;
        /**
         * Length of one pulse or slide, in milliseconds. The constructor replaces it with the
         * config value, or with 400 again when that value is zero or negative.
         */
        private int animDuration = 400;
        /**
         * Set after drawHighlight first shifts the overlay away from the target by the highlight
         * stroke and offset. While it stays set, later draws skip that shift, so the gap is not
         * added again on every frame.
         */
        private boolean translated = false;
        /**
         * Only declared here. The code in this class neither reads nor writes it.
         */
        private boolean pendingDraw = false;
        private boolean hasStatusBar = false;
        /**
         * Visible window frame of the target's root view. It is refreshed in onAttachedToWindow
         * and checkOutOfBounds, and re-created if it is ever null.
         */
        private Rect displayFrame = new Rect();
        /**
         * Passed with animDuration to createSlideAnimator for the sticky_swipe slide.
         */
        private int slideDuration = 500;
        private int marginTop = 0;
        /**
         * Config offsets converted to px in the constructor. placeTooltip passes offsetX as
         * "along" and offsetY as "away" to translateFrame, so their screen direction depends on
         * the chosen side.
         */
        private int offsetY;
        private int offsetX;
        /**
         * Extra title bottom margin in px, added only when message text is also shown.
         */
        private int bottomInset;
        protected TextView nextButton;
        private TextView helperView;
        private TextView titleView;
        protected TextView counterView;
        protected TextView prevButton;
        /**
         * The spotlight hole. applyHighlightPadding first sets it to targetRect grown by the
         * highlight padding; the "rectangle" shape in drawHighlight replaces it with the shape
         * offsets. onTouchEvent uses it to decide whether a touch is on the target when the dim
         * overlay is on.
         */
        protected RectF highlightRect;
        protected Paint clearPaint;
        protected ImageView closeIcon;
        protected String text;
        /**
         * Copy of the last ACTION_DOWN, made with MotionEvent.obtain. It is replayed to the target
         * before each forwarded event, so the target always sees a down before the current event.
         */
        protected MotionEvent mMotionEvent;
        /**
         * ARGB colour string built in the constructor as "#%08X". For example 0x80FF0000 becomes
         * "#80FF0000", which Color.parseColor reads with the alpha first.
         */
        private final String backgroundColor;
        private final double backgroundOpacity;
        private final String imageType;
        private final boolean hasTransparentContentOutside;
        private final boolean useLocalBounds;

        /**
         * Puts the arrow tip on the target edge that faces the tooltip, then converts it to
         * tooltip-local coordinates. Example for BOTTOM: target (100,400)-(300,480) and
         * tooltipRect top-left (50,500) give (200,500), then (150,0) after the shift, then (135,0)
         * after the 15 px adjustment. The anchorHeight argument is not read.
         */
        void computeArrowPoint(NudgePosition position, Point arrowPoint, int anchorHeight) {
            if (position == NudgePosition.BOTTOM) {
                arrowPoint.x = targetRect.centerX();
                // The 20 px below the bottom edge matches the 20 px gap placeTooltip leaves
                // between the target and a BOTTOM tooltip, so the tip lands on the tooltip's top
                // edge.
                arrowPoint.y = targetRect.bottom + 20;
            } else if (position == NudgePosition.TOP) {
                arrowPoint.x = targetRect.centerX();
                arrowPoint.y = targetRect.top;
            } else if (position == NudgePosition.RIGHT) {
                arrowPoint.x = targetRect.right;
                arrowPoint.y = targetRect.centerY();
            } else if (position == NudgePosition.LEFT) {
                arrowPoint.x = targetRect.left;
                arrowPoint.y = targetRect.centerY();
            }

            // Makes the point relative to tooltipRect, because BubbleDrawable and the circle line
            // are positioned inside the overlay, not on screen.
            arrowPoint.x -= tooltipRect.left;
            arrowPoint.y -= tooltipRect.top;
            // carousal_buttons overlays carry left and right layout margins from getMsgMargins.
            // The tip is moved left by the left margin in px so it lines up with the drawn box. If
            // the array cannot be read, the exception is swallowed and x stays as it was.
            if (nudgeKind.equals("carousal_buttons")) {
                JSONArray margins = getMsgMargins();
                try {
                    arrowPoint.x -= margins.getInt(0);
                } catch (JSONException ignored) {
                }
            }

            // Moves the tip 15 px back along the edge it sits on, vertically for side tooltips and
            // horizontally for top and bottom ones. The same 15 is the size value placeTooltip
            // later passes to updateGeometry.
            if (position == NudgePosition.LEFT || position == NudgePosition.RIGHT) {
                arrowPoint.y -= 15;
            } else if (position == NudgePosition.TOP || position == NudgePosition.BOTTOM) {
                arrowPoint.x -= 15;
            }

        }

        private boolean placed;


        /**
         * Pulls tooltipRect back onto the screen, but only when the rect shrunk by padding on
         * every side is not inside screenRect. Right overflow is fixed first, and left overflow
         * only when there is none on the right. Example: screenRect right 1080 and tooltip
         * 900..1200 gives offset -120, so 780..1080. Overflow past the bottom is never corrected.
         */
        private void clampTooltipRect(int topMargin) {
            int padX = padding;
            int padY = padding;

            if (!screenRect.contains(
                    tooltipRect.left + padX,
                    tooltipRect.top + padY,
                    tooltipRect.right - padX,
                    tooltipRect.bottom - padY
            )) {
                if (tooltipRect.right > screenRect.right) {
                    tooltipRect.offset(screenRect.right - tooltipRect.right, 0);
                } else if (tooltipRect.left < screenRect.left) {
                    // Moves the left edge to x = 0 rather than to screenRect.left. The two are the
                    // same only when screenRect starts at 0.
                    tooltipRect.offset(-tooltipRect.left, 0);
                }

                // topMargin is screenRect.top when called from placeTooltip. A tooltip above the
                // screen top is pushed down until its top equals that limit, even if it then
                // overlaps the target.
                if (tooltipRect.top < topMargin) {
                    tooltipRect.offset(0, topMargin - tooltipRect.top);
                }

            }
        }

        /**
         * Converts dp to px with the display density and truncates toward zero. For example 16 dp
         * at density 2.75 is 44 px, and 5 dp at 1.5 is 7 px.
         */
        protected int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        /**
         * Decodes an inline Base64 image into imageView. Empty data, or bytes that do not decode
         * into a bitmap, leave the view's visibility unchanged. Only an exception, such as
         * IllegalArgumentException from malformed Base64, hides it with GONE.
         */
        private void loadBase64Image(ImageView imageView, String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * Positions the tooltip on the first side in sidesLeft and commits it. It sets placed,
         * position and arrowPoint, updates the bubble or circle line, translates overlayView and
         * starts the pulse animation. Callers reset placed first, because a second call returns at
         * once while it is true. It reads overlayView's laid-out width and height, so before the
         * first layout the rect collapses onto the target edge.
         */
        private void placeTooltip(List<NudgePosition> sidesLeft) {
            if (placed) {
                return;
            }
            int width = overlayView.getWidth();
            int height = overlayView.getHeight();
            int targetCenterX = targetRect.centerX();
            // Landscape corrections use visibleFrame.left, the width cut off on the left of the
            // visible frame. ROTATION_90 moves the centre left by that amount. ROTATION_270 also
            // shrinks targetRect.right in place, so that change stays in targetRect until the next
            // getLatestPositionOfTargetView call.
            if (rotation == Surface.ROTATION_90) {
                targetCenterX -= visibleFrame.left;
            }
            if (rotation == Surface.ROTATION_270) {
                if (visibleFrame.left > 0) {
                    targetRect.right -= visibleFrame.left;
                    targetCenterX += visibleFrame.left;
                }
            }
            int topLimit = screenRect.top;
            // With no sides left nothing is placed and placed stays false, so the next onLayout or
            // position update tries again.
            if (sidesLeft.size() < 1) {
                return;
            }
            // Only the first remaining side is used and removed. Callers move position to
            // the front, so a re-layout keeps the tooltip on the side it already had.
            NudgePosition position = sidesLeft.remove(0);
            // The box sits directly above the target, centred on targetCenterX, and its bottom
            // touches the target's top. Example: width 400, centre 200 and target top 600 give
            // (0,600-height)-(400,600) before clamping.
            if (position == NudgePosition.TOP) {
                tooltipRect.set(
                        targetCenterX - (width / 2),
                        targetRect.top - height,
                        targetCenterX + (width / 2),
                        targetRect.top
                );

                // These placed checks can only return if placed became true during
                // clampTooltipRect. clampTooltipRect does not touch placed, so placement goes on
                // to the commit below.
                clampTooltipRect(topLimit);
                if (placed) {
                    return;
                }
            } else if (position == NudgePosition.BOTTOM) {
                // The top is 20 px below the target and the bottom is target.bottom + height, so
                // the rect is 20 px shorter than the overlay. The translation below later uses
                // tooltipRect.top - 15, so the net gap is 5 px.
                tooltipRect.set(
                        targetCenterX - (width / 2),
                        targetRect.bottom + 20,
                        targetCenterX + (width / 2),
                        targetRect.bottom + height
                );

                clampTooltipRect(topLimit);
                if (placed) {
                    return;
                }
            } else if (position == NudgePosition.LEFT) {
                // The box sits left of the target and is centred vertically on it; its right edge
                // touches target.left.
                tooltipRect.set(
                        targetRect.left - width,
                        targetRect.centerY() - (height / 2),
                        targetRect.left,
                        targetRect.centerY() + (height / 2)
                );
                clampTooltipRect(topLimit);
                if (placed) {
                    return;
                }
            } else if (position == NudgePosition.RIGHT) {
                // The mirror of LEFT: the box starts at target.right and is centred vertically on
                // the target.
                tooltipRect.set(
                        targetRect.right,
                        targetRect.centerY() - (height / 2),
                        targetRect.right + width,
                        targetRect.centerY() + (height / 2)
                );
                clampTooltipRect(topLimit);
                if (placed) {
                    return;
                }
            }
            // Commits the choice. This is the only place position changes during placement, and
            // later re-placements keep this side first in sidePriority.
            placed = true;
            this.position = position;
            computeArrowPoint(position, arrowPoint, height);

            // Bubble layouts get the new arrow point and overlay size, so the drawable can draw
            // the box and arrow for the side chosen. The inline_dot layout has no bubble and moves
            // its circle line instead.
            if (listener != null) {
                ((BubbleDrawable) listener).updateGeometry(
                        arrowPoint,
                        overlayView.getWidth(),
                        overlayView.getHeight(),
                        15,
                        getResources().getDisplayMetrics().densityDpi
                );
            } else if (circleLine != null) {
                LinearLayout.LayoutParams circleParams = (LinearLayout.LayoutParams) circleLine.getLayoutParams();
                NudgePosition pos = position;
                if (pos == NudgePosition.LEFT || pos == NudgePosition.RIGHT) {
                    // The sum reduces to arrowPoint.y, the tooltip-local arrow coordinate, minus a
                    // quarter of the line view's size. The margin therefore follows the arrow
                    // along the side the tooltip is on.
                    circleParams.topMargin = tooltipRect.top + (arrowPoint.y - tooltipRect.top) - circleLine.getHeight() / 4;
                } else {
                    circleParams.leftMargin = tooltipRect.left + (arrowPoint.x - tooltipRect.left) - circleLine.getWidth() / 4;
                }
                circleLine.setLayoutParams(circleParams);
            }

            // The overlay is positioned by translation only; its layout position stays where
            // onLayout put it. BOTTOM is lifted 15 px, which together with the 20 px gap above
            // gives the 5 px net offset.
            overlayView.setTranslationX(tooltipRect.left);
            overlayView.setTranslationY(tooltipRect.top);
            if (position == NudgePosition.BOTTOM) {
                overlayView.setTranslationY(tooltipRect.top - 15);
            }
            // Applies the config offsets after the side is known, so an offsetY of 10 px moves a
            // TOP tooltip up and a BOTTOM tooltip down.
            translateFrame(offsetX, offsetY);

            startAnimation2();
        }

        // Moves the overlay along the side it is placed on (along) and away from the target (away).
        private boolean translateFrame(float along, float away) {
            // Example: for TOP, along 10 and away 20 give tX + 10 and tY - 20, moving the box
            // right and up. The default branch covers BOTTOM, where away moves down. It returns
            // false only when there is no overlay, and both callers ignore the result.
            if (overlayView != null) {
                float tX = overlayView.getTranslationX();
                float tY = overlayView.getTranslationY();
                switch (position) {
                    case TOP:
                        tX = tX + along;
                        tY = tY - away;
                        break;
                    case LEFT:
                        tX = tX - away;
                        tY = tY + along;
                        break;
                    case RIGHT:
                        tX = tX + away;
                        tY = tY + along;
                        break;
                    default:
                        tX = tX + along;
                        tY = tY + away;
                        break;
                }
                overlayView.setTranslationX(tX);
                overlayView.setTranslationY(tY);
                return true;
            }
            return false;
        }

        private void startAnimation2() {
            // Runs only when animation is enabled and a type is set. Any earlier pulse is
            // cancelled first, so repeated placements do not stack animators. The axis points
            // across the side the tooltip is on: X for LEFT or RIGHT, and Y for TOP or BOTTOM.
            if (animated && !animationType.isEmpty()) {
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                String property;
                if (position != NudgePosition.TOP && position != NudgePosition.BOTTOM) {
                    property = "translationX";
                } else {
                    property = "translationY";
                }
                switch (animationType) {

                    // blink uses a layout animation on this view's children instead of an
                    // ObjectAnimator. bounce and cycle share the pulse below, and any other type
                    // starts nothing.
                    case "blink":
                        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(appContext, R.anim.ixtelin_anim_res_blink_lo));
                        break;
                    case "bounce":
                    case "cycle":
                        // With the dim overlay on, the overlay child moves ±4 px around its
                        // current translation. Otherwise the whole TooltipView moves between -4
                        // and 4 px of its own translation. Example: an overlay at translationY 500
                        // swings between 496 and 504 forever, reversing each animDuration.
                        if (showOnOutsideTouch) {
                            float base = property.equals("translationX") ? overlayView.getTranslationX()
                                    : overlayView.getTranslationY();
                            pulseAnimator = ObjectAnimator.ofFloat(overlayView, property, base - 4, base + 4);
                        } else {
                            pulseAnimator = ObjectAnimator.ofFloat(this, property, -4, 4);
                        }
                        pulseAnimator.setDuration(animDuration);
                        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        pulseAnimator.start();
                        break;
                }
            }
        }

        /**
         * RelativeLayout version of applyTextMargins, used only by buildTooltipLayout. The title
         * is shown when there is scripted text and hidden otherwise. The message is styled
         * whenever there is localized text. Margins and padding are rewritten only when both texts
         * are shown. The landscape max-width cap at the end applies in every case.
         */
        private void applyTextLayout(TextView tv1, TextView tv2) {
            if (tv1 != null) {
                if (hasScriptedText) {
                    tv1.setVisibility(View.VISIBLE);
                    RealtimeUiHelper.applyTextStyle(tv1, primaryContent, scriptedText);
                } else {
                    tv1.setVisibility(View.GONE);
                }
            }
            if (tv2 != null && hasLocalizedText) {
                tv2.setVisibility(View.VISIBLE);
                RealtimeUiHelper.applyTextStyle(tv2, secondaryContent, localizedText);
                if (tv1 != null && tv1.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv2.getLayoutParams();
                    if (params == null) {
                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                    }
                    // Defaults of 16 dp left and right, 0 top and 10 bottom. Config message
                    // margins replace them only when the array has exactly four entries, read in
                    // the order left, top, right, bottom. If a read fails part way, the values
                    // read so far are kept.
                    params.topMargin = dpToPx(0);
                    params.leftMargin = dpToPx(16);
                    params.bottomMargin = dpToPx(10);
                    params.rightMargin = dpToPx(16);
                    JSONArray msgMargins = nudgeModel.getMessageMargins();
                    if (msgMargins != null && msgMargins.length() == 4) {
                        try {
                            params.leftMargin = dpToPx((float) msgMargins.getInt(0));
                            params.topMargin = dpToPx((float) msgMargins.getInt(1));
                            params.rightMargin = dpToPx((float) msgMargins.getInt(2));
                            params.bottomMargin = dpToPx((float) msgMargins.getInt(3));
                            params.setMarginStart(params.leftMargin);
                            params.setMarginEnd(params.rightMargin);
                        } catch (JSONException e) {
                        }
                    }
                    tv2.setLayoutParams(params);
                    JSONArray cPadding = nudgeModel.getMessagePadding();
                    if (cPadding != null && cPadding.length() == 4) {
                        try {
                            tv2.setPadding(
                                    dpToPx((float) cPadding.getInt(0)),
                                    dpToPx((float) cPadding.getInt(1)),
                                    dpToPx((float) cPadding.getInt(2)),
                                    dpToPx((float) cPadding.getInt(3))
                            );
                        } catch (JSONException e) {
                        }
                    }

                    // Keeps the title's existing RelativeLayout params so rules from the inflated
                    // layout survive. Other param types are replaced by MATCH_PARENT x
                    // WRAP_CONTENT params.
                    RelativeLayout.LayoutParams params1;
                    if (!(tv1.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                        params1 = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                    } else {
                        params1 = (RelativeLayout.LayoutParams) tv1.getLayoutParams();
                    }

                    JSONArray tPadding = nudgeModel.getTitleMargins();
                    if (tPadding != null && tPadding.length() == 4) {
                        try {
                            params1.leftMargin = dpToPx((float) tPadding.getInt(0));
                            params1.topMargin = dpToPx((float) tPadding.getInt(1));
                            params1.rightMargin = dpToPx((float) tPadding.getInt(2));
                            params1.bottomMargin = dpToPx((float) tPadding.getInt(3));
                            params1.setMarginStart(params1.leftMargin);
                            params1.setMarginEnd(params1.rightMargin);
                        } catch (JSONException e) {
                        }
                    }
                    // bottomInset is added on top of any configured title bottom margin. This
                    // spaces the title from the message below it.
                    if (hasLocalizedText) {
                        params1.bottomMargin += bottomInset;
                    }
                    tv1.setLayoutParams(params1);
                    JSONArray tPaddingConfig = nudgeModel.getTitlePadding();
                    if (tPaddingConfig != null && tPaddingConfig.length() == 4) {
                        try {
                            tv1.setPadding(
                                    dpToPx((float) tPaddingConfig.getInt(0)),
                                    dpToPx((float) tPaddingConfig.getInt(1)),
                                    dpToPx((float) tPaddingConfig.getInt(2)),
                                    dpToPx((float) tPaddingConfig.getInt(3))
                            );
                        } catch (JSONException e) {
                        }
                    }
                }
            }
            // In landscape, for a LEFT or RIGHT tooltip, text width is capped to the space beside
            // the target. Example: a screen 2000 wide with target 1300..1500 is on the right half,
            // so the max is 1300 - 60 = 1240. A target at 200..400 gives 2000 - 400 - 20 = 1580.
            if (!isPortrait && !position.equals(NudgePosition.TOP) && !position.equals(NudgePosition.BOTTOM)) {
                if (targetRect.right > screenWidth / 2) {
                    if (tv1 != null) {
                        tv1.setMaxWidth((targetRect.left - 60));
                    }
                    if (tv2 != null) {
                        tv2.setMaxWidth((targetRect.left - 60));
                    }
                } else {
                    if (tv1 != null) {
                        tv1.setMaxWidth(screenWidth - targetRect.right - 20);
                    }
                    if (tv2 != null) {
                        tv2.setMaxWidth(screenWidth - targetRect.right - 20);
                    }
                }
            }
        }

        /**
         * Refreshes displayFrame from the target's root window and checks whether the overlay,
         * trimmed by edgeMargin on each side, fits inside it. The result is stored in hasNoTarget
         * and returned. An empty frame resets the flag to false. With no overlay the previous
         * value is returned unchanged.
         */
        private boolean checkOutOfBounds() {
            if (overlayView != null) {
                if (displayFrame == null) {
                    displayFrame = new Rect();
                }
                if (targetView != null && targetView.getRootView() != null) {
                    targetView.getRootView().getWindowVisibleDisplayFrame(displayFrame);
                }
                if (!displayFrame.isEmpty()) {
                    // The four values from getViewBounds are used as left, top, right and bottom
                    // of the overlay, and are then shrunk by 30 px per side.
                    int[] bounds = getViewBounds(overlayView);
                    Rect msgRect = new Rect(bounds[0] + edgeMargin, bounds[1] + edgeMargin, bounds[2] - edgeMargin, bounds[3] - edgeMargin);
                    Logger.debug("layout", "checking out of bounds screen rect " + displayFrame + " msg rect " + msgRect);
                    hasNoTarget = !displayFrame.contains(msgRect);
                } else {
                    hasNoTarget = false;
                    return false;
                }
            }
            return hasNoTarget;
        }

        // Looks up the view the spotlight is drawn around; falls back to the target view.
        private void resolveAnchorView() {
            // anchorView starts as the target, so a blank anchor id or a failed lookup both leave
            // the spotlight on the target. The id is trimmed before the emptiness check, so
            // whitespace counts as blank.
            anchorView = targetView;
            String anchorId = nudgeModel.getAnchorId();
            String anchorPath = nudgeModel.getAnchorPath();
            if (!TextUtils.isEmpty(anchorId.trim())) {
                Pair pair = new Pair<>(null, null);
                // Any exception from the finder is logged, and pair stays (null, null), which
                // falls back to targetView below.
                try {
                    pair = ARR.find(buildFinder(nudgeModel, anchorId, anchorPath));
                } catch (Exception e) {
                    Logger.e("layout", e.getMessage(), null);
                }
                Object first = pair.first;
                anchorView = first == null ? targetView : (View) first;
            }
        }

        /**
         * Runs only when the dim overlay is enabled. Order matters: the target position is
         * refreshed, then targetRect may be swapped for the anchor's rect, and only then is the
         * highlight padding applied to it. clearPaint uses PorterDuff CLEAR, so anything it draws
         * erases pixels, which is how drawHighlight cuts the hole. Its white colour has no visible
         * effect under CLEAR.
         */
        private void setupSpotlight() {
            if (showOnOutsideTouch) {
                overlayPaint = createOverlayPaint();
                getLatestPositionOfTargetView();
                resolveAnchorView();
                View anchor = anchorView;
                if (anchor != targetView) {
                    // getHitRect gives the anchor's rect in its parent's coordinates. Unless local
                    // bounds are requested, the rect is then moved to the anchor's on-screen
                    // position so it matches the coordinates used for the target.
                    anchor.getHitRect(targetRect);
                    if (!useLocalBounds) {
                        anchorView.getLocationOnScreen(screenLocation);
                        targetRect.offsetTo(screenLocation[0], screenLocation[1]);
                    }
                }
                // In ROTATION_90 with content shifted right, only the left edge is pulled back by
                // visibleFrame.left. This widens the rect on the left rather than moving it.
                if (rotation == Surface.ROTATION_90) {
                    if (visibleFrame.left > 0) {
                        targetRect.left -= visibleFrame.left;
                    }
                }
                applyHighlightPadding(nudgeModel.getHighlightPadding());
                clearPaint = new Paint();
                clearPaint.setAntiAlias(true);
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                clearPaint.setColor(Color.WHITE);
            }
        }

        /**
         * Builds the sticky_swipe overlay: a horizontal LinearLayout holding one message TextView.
         * Only "left" and "right" directions are accepted; anything else, including empty, calls
         * showError and returns false.
         */
        private boolean buildTextLayout() {
            if (TextUtils.isEmpty(nudgeModel.getDirection())) {
                showError("Direction can't be empty");
                return false;
            }
            String direction = nudgeModel.getDirection();

            if (direction.equals("left") || direction.equals("right")) {
                boolean isLeft = direction.equals("left");

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                overlayView = new LinearLayout(getContext());
                overlayView.setLayoutParams(params);

                // At density 2.75: vPadding is 22 px, and lPadding is 44 px for left or 22 px for
                // right. The right padding is 11 px for left or 44 px for right, leaving the wider
                // gap on the opposite side for each direction.
                int vPadding = dpToPx(8);
                int lPadding = dpToPx(isLeft ? 16 : 8);

                int lP = lPadding;
                int rP = isLeft ? (vPadding / 2) : (vPadding * 2);

                overlayView.setPadding(lP, vPadding, rP, vPadding);

                helperView = new TextView(getContext());
                // Message width is capped at 40% of the screen, for example 1080 / 2.5 = 432 px.
                helperView.setMaxWidth((int) (screenWidth / 2.5));

                // A null title makes applyTextMargins skip the title and margin branches, so only
                // message styling and the landscape width cap apply.
                applyTextMargins(null, helperView);
                ((LinearLayout) overlayView).addView(helperView);

                return true;
            } else {
                showError("Unknown direction");
                return false;
            }
        }

        /**
         * Builds the swipe_gesture overlay from the gesture layout. It shows a PNG or GIF read
         * from the SDK files directory under a name built from nudgeId, with optional helper text.
         * When targetId is empty, the overlay is added straight to parentLayout here instead of to
         * this view. It returns false after showError when neither media nor usable text is
         * present.
         */
        private boolean buildGestureLayout() {
            String msg = nudgeModel.getImageUrl();

            // A missing image URL is allowed only when there is localized text to show instead.
            if (msg == null || msg.trim().length() == 0) {
                if (!hasLocalizedText) {
                    showError("Invalid config for sw layout");
                    return false;
                }
            }

            String type = nudgeModel.getMediaType();

            overlayView = new LinearLayout(getContext());
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            overlayView.setLayoutParams(params);
            ((LinearLayout) overlayView).setGravity(Gravity.CENTER);
            gestureLayout =
                    (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.apx_gesture_layout, this, false);
            ((LinearLayout) overlayView).addView(gestureLayout);

            LinearLayout gifLayout =
                    gestureLayout.findViewById(R.id.gif_layout);

            ImageView icon = gestureLayout.findViewById(R.id.gesture_icon);
            LinearLayout helperTextLayout = gestureLayout.findViewById(R.id.helper_text_layout);
            if (!hasLocalizedText) {
                helperTextLayout.setVisibility(View.GONE);
            } else {
                helperTextLayout.setVisibility(View.VISIBLE);
            }


            LinearLayout.LayoutParams linearLayoutParams;
            // An untargeted "center" gesture stretches to full width. Every other case wraps its
            // content.
            if (targetId.equals("") && nudgeModel.getDirection().equals("center")) {
                linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            gestureLayout.setLayoutParams(linearLayoutParams);
            gestureLayout.setGravity(Gravity.CENTER);
            if (type.equals("image")) {
                String imageName = "apx_sgr_" + nudgeId + ".png";
                String filePath = SDKController.getInstance().getFilesDirPath() + imageName;
                File file = new File(filePath);
                // The branch is entered when the file exists or text is present. A missing or
                // undecodable file gives a null bitmap, which hides the icon but still returns
                // true. Helper text and the parentLayout attach happen only when the bitmap
                // decodes.
                if (file.exists() || hasLocalizedText) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        icon.setVisibility(View.VISIBLE);
                        icon.setImageBitmap(bitmap);
                        if (hasLocalizedText && !localizedText.isEmpty()) {
                            helperView = gestureLayout.findViewById(R.id.apx_helper_text);
                            applyTextMargins(titleView, helperView);
                        }
                        if (targetId.equals("")) {
                            parentLayout.addView(overlayView);
                        }
                    } else {
                        icon.setVisibility(View.GONE);
                    }
                } else {
                    showError("Failed to load image");
                    return false;
                }

            } else if (type.equals("gif")) {
                icon.setVisibility(View.GONE);
                gifLayout.setVisibility(View.VISIBLE);
                GifView gifImage = new GifView(getContext());
                int size = dpToPx(64);
                LinearLayout.LayoutParams gifParams = new LinearLayout.LayoutParams(size, size);
                gifImage.setLayoutParams(gifParams);
                String imageName = "apx_sgr_" + nudgeId + ".gif";
                String filePath = SDKController.getInstance().getFilesDirPath() + imageName;
                File file = new File(filePath);
                if (file.exists() && file.length() > 0) {
                    try {
                        gifImage.setMovie(new DataInputStream(new FileInputStream(file)));
                        gifLayout.addView(gifImage);
                        if (hasLocalizedText && !localizedText.isEmpty()) {
                            helperView = gestureLayout.findViewById(R.id.apx_helper_text);
                            applyTextMargins(titleView, helperView);
                        }
                        if (targetId.equals("")) {
                            parentLayout.addView(overlayView);
                        }
                    } catch (IOException ignored) {
                        if (!hasLocalizedText) {
                            showError("Failed to load GIF");
                            return false;
                        }
                    }
                } else {
                    gifImage.setVisibility(View.GONE);
                    if (!hasLocalizedText) {
                        showError("Failed to load GIF");
                        return false;
                    }
                }
            }
            // Media types other than "image" and "gif" skip both branches and succeed with the
            // icon in its inflated state.
            return true;
        }

        /**
         * Builds the text_with_fixed_buttons overlay from the helper layout. It styles the message
         * with 16-unit density-scaled padding and lays the buttons out in "fixed" mode. The
         * divider line is shown only when there is at least one button.
         */
        private void buildFixedButtonsLayout() {
            double density = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            overlayView = LayoutInflater.from(getContext()).inflate(
                    R.layout.apx_helper_layout,
                    this,
                    false
            );
            overlayView.setLayoutParams(params);

            // Minimum overlay width comes from scaleByDensity applied to 200 at the screen's dpi.
            int minWidth = RealtimeUiHelper.scaleByDensity(density, 200.0);
            overlayView.setMinimumWidth(minWidth);

            helperView = overlayView.findViewById(R.id.apx_helper_text);

            applyTextMargins(null, helperView);
            // This local padding shadows the field of the same name, so the clamp inset used by
            // clampTooltipRect is not changed here.
            int padding = RealtimeUiHelper.scaleByDensity(density, 16.0);
            helperView.setPadding(padding, padding, padding, padding);

            ButtonsLayout customButtonsLayout = overlayView.findViewById(R.id.apx_custom_buttons_layout);

            RealtimeUiHelper.layoutLinearButtons(
                    elements,
                    customButtonsLayout,
                    this,
                    screenWidth,
                    isPortrait,
                    "fixed",
                    position,
                    titleView,
                    helperView,
                    marginTop
            );

            if (elements.size() > 0) {
                overlayView.findViewById(R.id.horizontal_line).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Centres the sticky tab vertically on the target. Example: target top 400, bottom 500 and
         * overlay height 60 give translationY 450 - 30 = 420. A "left" tab is docked to the right
         * screen edge, and any other direction to x = 0. The drawable is then refreshed for the
         * new position.
         */
        private void positionStickySwipe() {
            int halfHeight = overlayView.getHeight() / 2;
            float overlayTranslationY = (targetRect.top + targetRect.bottom) / 2.0f - halfHeight;

            overlayView.setTranslationY(overlayTranslationY);
            float overlayTranslationX;
            if (nudgeModel.getDirection().equals("left")) {
                overlayTranslationX = (float) (screenRect.right - overlayView.getWidth());
            } else {
                overlayTranslationX = 0;
            }
            overlayView.setTranslationX(overlayTranslationX);
            // The cast relies on setupAndLayout having assigned a StickySwipeDrawable to listener
            // for sticky_swipe.
            if (listener != null) {
                ((StickySwipeDrawable) listener).refresh();
            }
        }

        /**
         * layoutGestureView runs first so the measured size below reflects the new gesture size. X
         * is the target centre minus the overlay's measured height, and both X and Y are clamped
         * at 0. Each direction then sets the final translation: above the target for up, below for
         * down, near the right edge (64 dp in) for left, or at the left screen edge for right.
         */
        private void positionSwipeGesture() {
            layoutGestureView();
            int gestureHeight = overlayView.getMeasuredHeight();
            int halfH = gestureHeight / 2;
            float overlayTranslationY = targetRect.centerY() - halfH;
            float overlayTranslationX = targetRect.centerX() - overlayView.getMeasuredHeight();
            if (overlayTranslationX < 0) {
                overlayTranslationX = 0;
            }
            if (overlayTranslationY < 0) {
                overlayTranslationY = 0;
            }

            switch (nudgeModel.getDirection()) {
                case "up":
                    overlayView.setTranslationX(overlayTranslationX);
                    overlayView.setTranslationY(targetRect.top - overlayView.getMeasuredHeight());
                    break;
                case "down":
                    overlayView.setTranslationX(overlayTranslationX);
                    overlayView.setTranslationY(targetRect.bottom);
                    break;
                case "left":

                    int padding = dpToPx(64);
                    overlayView.setTranslationY(overlayTranslationY);
                    overlayView.setTranslationX(screenRect.right - padding);
                    break;
                case "right":
                    overlayView.setTranslationY(overlayTranslationY);
                    overlayView.setTranslationX(screenRect.left);
                    break;
                // "center" keeps the current translation. Any direction not listed hides the
                // overlay.
                case "center":
                    break;
                default:
                    overlayView.setVisibility(View.GONE);
            }
        }

        /**
         * Main setup, called from onAttachedToWindow. It validates the target, registers
         * listeners, builds the overlay for nudgeKind, then adds the background, close button,
         * alpha, attach, fade or spotlight, slide and padding. It returns false to stop
         * onAttachedToWindow. Failures from showError also set hasError, which makes layout,
         * measure, touch and draw bail out.
         */
        protected boolean setupAndLayout() {
            // These overlay settings are read before anything else, because createOverlayPaint and
            // setupSpotlight both depend on them later in this method.
            showOnOutsideTouch = nudgeModel.hasOverlay();
            overlayColor = nudgeModel.getOverlayColor();
            overlayOpacity = nudgeModel.getOverlayOpacity();
            getLatestPositionOfTargetView();
            // A target whose rect is all zeros is treated as not laid out, so the nudge is removed
            // rather than placed at the screen corner.
            if (targetRect.top == 0 && targetRect.left == 0 && targetRect.right == 0 && targetRect.bottom == 0) {
                showError("View bounds are zero. Can't proceed further");
                removeNudge();
                return false;
            }
            padding = (int) getResources().getDisplayMetrics().density * 10;
            // A partly hidden target removes the nudge without calling showError, so hasError
            // stays false on this path.
            if (!isTargetFullyVisible()) {
                removeNudge();
                return false;
            }
            // ready must be set before registerListeners. Otherwise the first pre-draw callback
            // would find it false and unregister the listeners again.
            ready = true;
            registerListeners();

            // Compose targets report layout changes through the helper instead of the view tree.
            // This path is used only when there is no dim overlay and no auto-dismiss. A null rect
            // hides the overlay. A moved rect shifts the overlay by the same delta and re-places
            // it, sharing lastPosition with updatePosition.
            if (isComposeView && !showOnOutsideTouch && !hasAutoDismiss && SDKController.getInstance().getIxtelinJetpackHelper() != null) {

                SDKController.getInstance().getIxtelinJetpackHelper().registerForViewLayoutChange(targetId, new IxtelinJetpackLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(Rect rect) {
                        if (rect != null && overlayView != null) {
                            overlayView.setVisibility(View.VISIBLE);
                            screenLocation[1] = screenLocation[0] = 0;
                            targetRect = rect;
                            screenLocation[0] = rect.left;
                            screenLocation[1] = rect.top;
                            if (lastPosition == null) {
                                lastPosition = new int[]{screenLocation[0], screenLocation[1]};
                            }
                            // Example: last position (100,400) and new (100,360) move the overlay
                            // up 40 px, and then placement recomputes the exact spot.
                            if (lastPosition[0] != screenLocation[0] || lastPosition[1] != screenLocation[1]) {
                                overlayView.setTranslationX(screenLocation[0] - lastPosition[0] + overlayView.getTranslationX());
                                overlayView.setTranslationY(screenLocation[1] - lastPosition[1] + overlayView.getTranslationY());
                                placed = false;
                                switch (nudgeKind) {
                                    case "sticky_swipe":
                                        positionStickySwipe();
                                        break;
                                    case "swipe_gesture":
                                        positionSwipeGesture();
                                        break;
                                    default:
                                        // Puts the current side first. For example, TOP gives
                                        // [TOP, LEFT, RIGHT, BOTTOM]. Since placeTooltip uses only
                                        // the first entry, the tooltip keeps its side across
                                        // re-layouts.
                                        sidePriority.clear();
                                        sidePriority.addAll(ALL_SIDES);
                                        sidePriority.remove(position);
                                        sidePriority.add(0, position);
                                        placeTooltip(sidePriority);
                                }
                            }
                            lastPosition[0] = screenLocation[0];
                            lastPosition[1] = screenLocation[1];
                        } else {
                            overlayView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
            // Each builder assigns overlayView. Builders that can fail return false here.
            // buildOnboardingButtonsAndDots returns false without calling showError when the
            // onboarding config is empty, so hasError is not set on that path.
            switch (nudgeKind) {
                case "inline_dot":
                    buildLineLayout();
                    break;
                case "swipe_gesture":
                    if (!buildGestureLayout()) {
                        return false;
                    }
                    // Swipe gestures run their own slide animation in layoutGestureView, so the
                    // pulse and sticky slide are turned off.
                    animated = false;
                    break;
                case "image_text_buttons":
                    buildTooltipLayout();
                    break;
                case "action_buttons":
                    buildButtonsLayout();
                    break;
                case "sticky_swipe":
                    if (!buildTextLayout()) {
                        return false;
                    }
                    break;
                // The full-screen web overlay is built only when hasAutoDismiss is set. Otherwise
                // it is rejected with an error.
                case "overlay":
                    if (hasAutoDismiss) {
                        if (!buildWebLayout()) {
                            return false;
                        }
                    } else {
                        showError("Layout not support for a walkthrough");
                        return false;
                    }

                    break;
                // This matches the literal kind "default". The real default branch below builds
                // the same onboarding layout only when displayKind is non-empty, and otherwise
                // marks an error without logging.
                case "default":
                    buildOnboardingLayout();
                    break;
                case "text_with_fixed_buttons":
                    buildFixedButtonsLayout();
                    break;
                case "carousal_buttons":
                    if (hasAutoDismiss) {
                        if (!buildOnboardingButtonsAndDots()) {
                            return false;
                        }
                    } else {
                        showError("Layout not support for a walkthrough");
                        return false;
                    }
                    break;
                default:
                    if (!displayKind.equals("")) {
                        buildOnboardingLayout();
                    } else {
                        UIManager.getInstance().setTypeShowing("IN_LINE", false);
                        isTargetVisible = false;
                        hasError = true;
                        return false;
                    }
            }

            CloseButtonConfig closeConfig = nudgeModel.getCloseButtonConfig();
            // The close icon is looked up inside whichever overlay was built, so the chosen layout
            // must contain R.id.apx_close_icon.
            if (closeConfig.isEnabled() && closeConfig.isVisible()) {
                closeIcon = overlayView.findViewById(R.id.apx_close_icon);
                closeIcon.setVisibility(View.VISIBLE);
                final String closeAction = closeConfig.getAction();
                int iconColor = closeConfig.getIconColor();
                int backgroundColor = closeConfig.getBackgroundColor();
                switch (closeConfig.getStyle()) {
                    // Loads the icon bitmap from the app's assets at assetPath. An empty path
                    // keeps the inflated icon. Any failure, such as a missing asset, is logged and
                    // the icon keeps its default image.
                    case "custom": {
                        String assetPath = closeConfig.getAssetPath();
                        try {
                            if (!Objects.equals(assetPath, "")) {
                                try (InputStream in = SDKController.getInstance().getContext()
                                        .getAssets().open(assetPath)) {
                                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                                    closeIcon.setImageBitmap(bitmap);
                                }
                            }
                        } catch (Exception e) {
                            Logger.e("layout", e.getMessage(), null);
                        }
                        break;
                    }
                    case "filled": {
                        // "circle" gives an oval background and "rectangle" a rectangle. For any
                        // other shape the plain background colour set here is replaced by
                        // closeBackground below, which has GradientDrawable's default rectangle
                        // shape.
                        String shape = closeConfig.getShape();
                        closeIcon.setColorFilter(iconColor);
                        GradientDrawable closeBackground = new GradientDrawable();
                        if (!shape.equals("circle")) {
                            if (!shape.equals("rectangle")) {
                                closeIcon.setBackgroundColor(backgroundColor);
                            } else {
                                closeBackground.setShape(GradientDrawable.RECTANGLE);
                            }
                        } else {
                            closeBackground.setShape(GradientDrawable.OVAL);
                        }
                        closeBackground.setColor(backgroundColor);
                        closeIcon.setBackground(closeBackground);
                        break;
                    }
                    case "normal":
                        closeIcon.setColorFilter(iconColor);
                        break;
                    default:
                        break;
                }
                // The top and right margins include the nudge border width in dp, so the icon sits
                // inside the border. Only LinearLayout and RelativeLayout params are adjusted;
                // other parent types keep the inflated margins and size.
                if (closeIcon.getLayoutParams() != null && closeIcon.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) closeIcon.getLayoutParams();
                    layoutParams.leftMargin = closeMargin;
                    layoutParams.topMargin = RealtimeUiHelper.dpToPx(closeConfig.getMarginTop() + nudgeModel.getBorderWidth());
                    layoutParams.rightMargin = RealtimeUiHelper.dpToPx(closeConfig.getMarginRight() + nudgeModel.getBorderWidth());
                    layoutParams.height = RealtimeUiHelper.dpToPx(closeConfig.getHeight());
                    layoutParams.width = RealtimeUiHelper.dpToPx(closeConfig.getWidth());
                    closeIcon.setLayoutParams(layoutParams);
                } else if (closeIcon.getLayoutParams() != null && closeIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
                    layoutParams.leftMargin = closeMargin;
                    layoutParams.topMargin = RealtimeUiHelper.dpToPx(closeConfig.getMarginTop() + nudgeModel.getBorderWidth());
                    layoutParams.rightMargin = RealtimeUiHelper.dpToPx(closeConfig.getMarginRight() + nudgeModel.getBorderWidth());
                    layoutParams.height = RealtimeUiHelper.dpToPx(closeConfig.getHeight());
                    layoutParams.width = RealtimeUiHelper.dpToPx(closeConfig.getWidth());
                    closeIcon.setLayoutParams(layoutParams);
                }
                // "dismiss" closes with cancelled=false and "cancel" with cancelled=true, both
                // with reason "cross_clicked". Any other action makes the click do nothing.
                closeIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean cancelled;
                        if (closeAction.equals("dismiss")) {
                            cancelled = false;
                        } else {
                            if (!closeAction.equals("cancel")) {
                                return;
                            }
                            cancelled = true;
                        }
                        dismissNudge(cancelled, "cross_clicked");
                    }
                });
            }
            // Opacity is applied only when it is in (0, 1]. Zero, negatives and values above 1
            // leave the overlay fully opaque.
            double opacity = backgroundOpacity;
            if (opacity > 0.0 && opacity <= 1.0) {
                overlayView.setAlpha((float) opacity);
            }
            // The bubble background is skipped for the line, gesture, web and sticky kinds.
            // Otherwise it is used for carousal_buttons, when there is no onboarding config, or
            // when the anchor id is non-empty and differs from the target. Example: a "default"
            // nudge with an onboarding config whose anchor equals the target gets no bubble.
            if (!nudgeKind.equals("inline_dot") && !nudgeKind.equals("inline_without_dot") && !nudgeKind.equals("swipe_gesture")
                    && !nudgeKind.equals("overlay") && !nudgeKind.equals("sticky_swipe") && (nudgeKind.equals("carousal_buttons")
                    || nudgeModel.getOnboardingConfig() == null
                    || !nudgeModel.getAnchorId().equals(targetId) && !nudgeModel.getAnchorId().isEmpty())) {
                // The 2.0 portrait and 2.5 landscape factor matches the inset divisor used in
                // setupTexts.
                BubbleDrawable bubble = new BubbleDrawable(rotation, navBarWidth, isPortrait ? 2.0F : 2.5F,
                        backgroundColor, position, nudgeModel, visibleFrame);
                listener = bubble;
                overlayView.setBackground(bubble);
            }
            if (nudgeKind.equals("sticky_swipe")) {
                StickySwipeDrawable stickyDrawable = new StickySwipeDrawable(backgroundColor, backgroundOpacity,
                        nudgeModel.getDirection().equals("left"));
                listener = stickyDrawable;
                overlayView.setBackground(stickyDrawable);
            }
            // With auto-dismiss the overlay is not added here; the web layout adds itself to
            // parentLayout. An untargeted "center" swipe gesture is also skipped, because
            // buildGestureLayout attaches it to parentLayout when its media loads.
            if (!hasAutoDismiss && (!nudgeKind.equals("swipe_gesture") || !targetId.equals("")
                    || !nudgeModel.getDirection().equals("center"))) {
                addView(overlayView);
            }
            // Without a dim overlay the whole view fades in over 500 ms. With one, setupSpotlight
            // prepares the paints and highlight rect that dispatchDraw needs.
            if (!showOnOutsideTouch) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ixtelin_anim_res_fade_in);
                animation.setDuration(500L);
                setAnimation(animation);
                animation.start();
            } else {
                setupSpotlight();
            }
            if (animated && nudgeKind.equals("sticky_swipe")) {
                boolean isLeft = nudgeModel.getDirection().equals("left");
                // The slide moves -20 for a left tab and +20 for a right tab.
                RealtimeUiHelper.createSlideAnimator(this, slideDuration, isLeft ? -20 : 20, animDuration).start();
            }
            isOnScreen = true;
            // A swipe gesture is not tracked after it is shown. Its listeners are dropped here and
            // its show count is recorded immediately.
            if (nudgeKind.equals("swipe_gesture")) {
                unregisterListeners();
                UIManager.getInstance().incrementShowCount(nudgeId);
            }
            // Config padding is added to the padding the builder already set. For example, 15 px
            // from setupTexts plus a left inset of 10 gives 25.
            if (paddingInsets.isValid()) {
                overlayView.setPadding(overlayView.getPaddingLeft() + paddingInsets.getLeft(),
                        overlayView.getPaddingTop() + paddingInsets.getTop(),
                        overlayView.getPaddingRight() + paddingInsets.getRight(),
                        overlayView.getPaddingBottom() + paddingInsets.getBottom());
            }
            return true;
        }

        /**
         * Raises this view and then the overlay within parentLayout, so the overlay ends up above
         * its siblings. This is skipped when the view is positioned by window location.
         */
        private void bringWindowToFront() {
            if (!useWindowLocation && parentLayout != null && overlayView != null) {
                parentLayout.bringChildToFront(TooltipView.this);
                parentLayout.bringChildToFront(overlayView);
            }
        }

        /**
         * Setup runs once the view is in a window. A removed nudge skips everything. A failed
         * setupAndLayout returns before the display frame, status bar check, global layout
         * trigger, show count and IN_LINE flag, so none of those happen for a nudge that could not
         * be built.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (isRemoved) {
                return;
            }
            if (!setupAndLayout()) {
                return;
            }
            if (displayFrame == null) {
                displayFrame = new Rect();
            }
            targetView.getRootView().getWindowVisibleDisplayFrame(displayFrame);
            hasStatusBar = RealtimeUiHelper.isStatusBarVisible(targetView);
            registerGlobalLayoutTrigger();
            incrementShowCount();
            UIManager.getInstance().setTypeShowing("IN_LINE", true);
        }

        /**
         * The web overlay is laid out to fill the visible window frame, and positioning is
         * skipped. For other kinds the overlay is re-laid out, then re-placed on a size change or
         * in auto-dismiss mode, checked for overflow, and raised to the front.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (hasError) {
                return;
            }
            if (nudgeKind.equals("overlay")) {
                if (overlayView != null && parentLayout != null) {
                    parentLayout.getRootView().getWindowVisibleDisplayFrame(windowRect);
                    overlayView.layout(windowRect.left, windowRect.top, windowRect.right, windowRect.bottom);
                }
                return;
            }
            if (overlayView != null) {
                // Passing the measured width and height as right and bottom gives the overlay its
                // measured size when its left and top are 0. Its on-screen position comes from the
                // translations set in placeTooltip and the swipe positioners.
                overlayView.layout(overlayView.getLeft(), overlayView.getTop(), overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
            }
            // placed is reset and sidePriority rebuilt with the current side first, so
            // placeTooltip recomputes on the same side after the size change.
            if (changed || hasAutoDismiss) {
                getLatestPositionOfTargetView();
                if (overlayView != null) {
                    placed = false;
                    sidePriority.clear();
                    sidePriority.addAll(ALL_SIDES);
                    sidePriority.remove(position);
                    sidePriority.add(0, position);
                    switch (nudgeKind) {
                        case "sticky_swipe":
                            positionStickySwipe();
                            break;
                        case "swipe_gesture":
                            positionSwipeGesture();
                            break;
                        default:
                            placeTooltip(sidePriority);
                    }
                }
            }
            // An overflowing bubble only triggers a toast when the nudge is ready to display. The
            // nudge itself stays visible.
            if (!hasAutoDismiss) {
                checkOutOfBounds();
                if (hasNoTarget && isReadyToDisplay()) {
                    ApxToast.showErrorToast("This nudge will not be shown to the users as the content is overflowing.");
                }
            }

            bringWindowToFront();
        }

        private int[] lastPosition;

        /**
         * Measures the overlay child and sizes this view to the full incoming spec. It does
         * nothing past super when window location is used. An UNSPECIFIED spec (mode 0) is treated
         * as size 0. A GONE overlay makes the height 0.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (hasError) {
                return;
            }
            if (!useWindowLocation) {
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int finalWidth = 0;
                if (widthMode == 0) {
                    widthSize = 0;
                }
                if (heightMode == 0) {
                    heightSize = 0;
                }
                if (overlayView != null) {
                    if (overlayView.getVisibility() == View.GONE) {
                        heightSize = 0;
                    } else {
                        int finalHeight;
                        String dir = nudgeModel.getDirection();
                        // Swipe gestures get a track twice the overlay's previous measured
                        // thickness. For example, up or down with a measured height of 64 gives an
                        // exact width of 128, while the height stays bounded by the parent. Other
                        // directions get height spec 0, which is UNSPECIFIED.
                        if (nudgeKind.equals("swipe_gesture")) {
                            switch (dir) {
                                case "up":
                                case "down":
                                    setMinimumWidth(overlayView.getMeasuredHeight() * 2);
                                    finalWidth = MeasureSpec.makeMeasureSpec(overlayView.getMeasuredHeight() * 2, MeasureSpec.EXACTLY);
                                    finalHeight = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
                                    break;
                                case "left":
                                case "right":
                                    setMinimumHeight(overlayView.getMeasuredWidth() * 2);
                                    finalHeight = MeasureSpec.makeMeasureSpec(overlayView.getMeasuredWidth() * 2, MeasureSpec.EXACTLY);
                                    finalWidth = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                                    break;
                                default:
                                    finalHeight = 0;
                                    break;
                            }
                        } else {
                            finalWidth = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                            finalHeight = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
                        }
                        // A width percentage overrides every other width rule with an exact size.
                        // For example, 80 on a 1080 px screen gives exactly 864 px.
                        if (nudgeModel.getWidthPercentage() > 0) {
                            float percent = nudgeModel.getWidthPercentage();
                            finalWidth = MeasureSpec.makeMeasureSpec((int) (screenWidth * (percent / 100)), MeasureSpec.EXACTLY);
                        }
                        overlayView.measure(finalWidth, finalHeight);
                        // finalWidth is reused here for this view's own width, which is always the
                        // full incoming width and not the overlay's.
                        finalWidth = widthSize;
                    }
                } else {
                    finalWidth = widthSize;
                }
                setMeasuredDimension(finalWidth, heightSize);
            }

        }


        /**
         * Touch flow: swipe gestures dismiss on any touch. Touches inside an inline bubble are
         * consumed. Touches outside the target are consumed only when the overlay is dimmed or
         * target clicks are blocked. Touches on the target are forwarded to it. Whatever remains
         * goes to handleTouch.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (hasError) {
                return false;
            }
            int eventX = (int) event.getX();
            int eventY = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMotionEvent = MotionEvent.obtain(event);
            }
            // Returning false after dismissing lets the same touch pass on to views below.
            if (nudgeKind.equals("swipe_gesture")) {
                dismissNudge(false, "swipe");
                return false;
            }
            // For inline nudges the bubble's hit rect is moved to its drawn position. That is its
            // translation, minus 1 px to match the canvas shift in drawHighlight, when the overlay
            // is dimmed, or its on-screen location otherwise. Both are adjusted by
            // targetTopOffset. Touches inside it are consumed unless content outside is
            // transparent.
            if (nudgeType.equals("inline")) {
                if (overlayView != null) {
                    overlayView.getHitRect(windowRect);
                    if (showOnOutsideTouch) {
                        screenLocation[0] = (int) overlayView.getTranslationX();
                        screenLocation[1] = (int) overlayView.getTranslationY() - 1;
                    } else {
                        overlayView.getLocationOnScreen(screenLocation);
                    }
                    windowRect.offsetTo(screenLocation[0], screenLocation[1]);
                    windowRect.top -= targetTopOffset;
                    windowRect.bottom -= targetTopOffset;
                    if (!hasTransparentContentOutside && windowRect.contains(eventX, eventY)) {
                        return true;
                    }
                }
            }
            if (targetView != null) {
                getLatestPositionOfTargetView();
                // In ROTATION_90 with a navigation bar on the left, the target's x is pulled back
                // by the bar width so it matches the touch coordinates.
                if (rotation == Surface.ROTATION_90) {
                    if (navBarWidth > 0 && visibleFrame.left > 0) {
                        screenLocation[0] -= navBarWidth;
                        targetRect.offsetTo(screenLocation[0], screenLocation[1]);
                    }
                }

                boolean isOverTarget;
                if (showOnOutsideTouch) {
                    // With the overlay on but no highlight rect yet, there is no hole to test
                    // against, so the nudge dismisses itself.
                    if (highlightRect == null) {
                        dismiss(true);
                        return false;
                    }
                    isOverTarget = highlightRect.contains(eventX, eventY);
                } else {
                    isOverTarget = targetRect.contains(eventX, eventY);
                }
                // Off-target touches are swallowed when the screen is dimmed or target clicks are
                // blocked, and fall through to views below otherwise.
                if (!hasTransparentContentOutside && !isOverTarget) {
                    return showOnOutsideTouch || nudgeModel.isTargetClickBlocked();
                }
                // Forward touches on the target to the target view itself.
                if (isOverTarget && !nudgeModel.isTargetClickBlocked()) {
                    // The stored down is replayed before every forwarded event. A MOVE or UP
                    // therefore reaches the target after a DOWN, even though this view received
                    // the original down.
                    if (mMotionEvent != null) {
                        targetView.dispatchTouchEvent(mMotionEvent);
                    }
                    targetView.dispatchTouchEvent(event);
                }
            }
            return handleTouch(event, highlightRect, showOnOutsideTouch);
        }

        // Compose and Flutter views report positions below the status bar; shift the window rect to match.
        private void applyStatusBarOffset() {
            // Only applies when targetTopOffset is 0. Example with statusBarHeight 63: a Flutter
            // window rect moves down 63 px, and a Compose one moves 126 px because the shift is
            // applied twice.
            if ((isFlutterApp || isComposeView) && targetTopOffset == 0) {
                if (statusBarHeight != 0) {
                    windowRect.top += statusBarHeight;
                    windowRect.bottom += statusBarHeight;
                    if (isComposeView) {
                        windowRect.top += statusBarHeight;
                        windowRect.bottom += statusBarHeight;
                    }
                }
            }
        }

        /**
         * The prev button and the web "prev" link call this. In auto-dismiss mode it does nothing;
         * otherwise it dismisses with cancelled=false.
         */
        public void onCtaClicked(String closeReason) {
            if (!hasAutoDismiss) {
                dismissNudge(false, closeReason);
            }
        }

        /**
         * Same rule as onCtaClicked, used by the web "skip" link.
         */
        public void onSkipClicked(String closeReason) {
            if (!hasAutoDismiss) {
                dismissNudge(false, closeReason);
            }
        }

        /**
         * Builds the carousal_buttons overlay: an image plus message area, an optional divider,
         * prev and next buttons, a counter and progress dots. LEFT and RIGHT positions are allowed
         * only when none of those extras are configured. It returns false when the onboarding
         * config is missing or empty.
         */
        private boolean buildOnboardingButtonsAndDots() {
            JSONObject config = nudgeModel.getOnboardingConfig();
            if (config == null || config.length() < 1) {
                return false;
            }

            SegmentedTextBlock prev = nudgeModel.getPrevButton();
            SegmentedTextBlock next = nudgeModel.getNextButton();
            SegmentedTextBlock counter = nudgeModel.getCounter();
            boolean hasDivider = config.optBoolean("has_divider", true);
            if ((position != NudgePosition.LEFT && position != NudgePosition.RIGHT)
                    || (prev == null && next == null && counter == null && !hasDivider)) {
                overlayView = LayoutInflater.from(getContext()).inflate(
                        R.layout.apx_carousal_layout,
                        this,
                        false
                );
                LinearLayout obLayout = overlayView.findViewById(R.id.apx_ob_layout);


                // m_temp picks the image placement: "top_i" stacks vertically and "left_i" lays
                // out horizontally. Any other value keeps the inflated orientation.
                String direction = config.optString("m_temp", "top_i");
                ImageView icon = obLayout.findViewById(R.id.apx_onboarding_icon);

                View msgLayout = obLayout.findViewById(R.id.apx_msg_layout);

                JSONArray imagePadding = config.optJSONArray("i_margins");
                setupOnboardingLayout(obLayout, direction, icon, imagePadding);

                // fixed_width makes the overlay fill its parent's width. By default it wraps.
                int width = config.optBoolean("fixed_width", false) ?
                        LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;

                String messageAlign = config.optString("m_pos", "center");

                LinearLayout.LayoutParams overlayParams =
                        new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);


                LinearLayout.LayoutParams msgLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                switch (messageAlign) {
                    case "center":
                        msgLayoutParams.gravity = Gravity.CENTER;
                        break;
                    case "left":
                        msgLayoutParams.gravity = Gravity.START;
                        break;
                    case "right":
                        msgLayoutParams.gravity = Gravity.END;
                        break;
                }
                msgLayout.setLayoutParams(msgLayoutParams);
                // Overlay margins come from getMsgMargins, already in px. If a read fails, the
                // margins read before the failure stay and the rest remain 0.
                JSONArray margins = getMsgMargins();
                try {
                    overlayParams.setMargins(
                            margins.getInt(0),
                            margins.getInt(1),
                            margins.getInt(2),
                            margins.getInt(3)
                    );
                } catch (JSONException e) {
                }
                overlayView.setLayoutParams(overlayParams);

                View divider = overlayView.findViewById(R.id.apx_divider);
                if (hasDivider) {
                    // Defaults are a 3 dp high black divider that wraps its width. A width of 0 or
                    // less also means wrap. An unparsable colour falls back to black.
                    int dividerHeight = config.optInt("divider_height", 3);
                    int dividerWidth = config.optInt("divider_width", 0);
                    String dividerColor = config.optString("divider_color", "#000000");
                    GradientDrawable shape = new GradientDrawable();
                    try {
                        shape.setColor(Color.parseColor(dividerColor));
                    } catch (IllegalArgumentException e) {
                        shape.setColor(Color.parseColor("#000000"));
                    }
                    divider.setBackground(shape);

                    LinearLayout.LayoutParams dParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            3
                    );
                    dParams.height = dpToPx(dividerHeight);
                    dParams.width = dpToPx(dividerWidth);
                    if (dParams.width <= 0) {
                        dParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    }
                    if (config.has("divider_margins")) {
                        JSONArray divMargins = config.optJSONArray("divider_margins");
                        if (divMargins != null) {
                            try {
                                dParams.setMargins(
                                        dpToPx((float) divMargins.getInt(0)),
                                        dpToPx((float) divMargins.getInt(1)),
                                        dpToPx((float) divMargins.getInt(2)),
                                        dpToPx((float) divMargins.getInt(3))
                                );
                            } catch (JSONException e) {
                            }
                        }
                    }
                    divider.setVisibility(View.VISIBLE);
                    divider.setLayoutParams(dParams);
                } else {
                    divider.setVisibility(View.GONE);
                }

                RelativeLayout layout = overlayView.findViewById(R.id.apx_button_dots_layout);

                prevButton = layout.findViewById(R.id.apx_prev_button);
                nextButton = layout.findViewById(R.id.apx_next_button);
                LinearLayout container = layout.findViewById(R.id.apx_numbers_dots_layout);
                counterView = container.findViewById(R.id.apx_counter_view);

                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                counterView.setVisibility(View.GONE);

                // The buttons row is shown when the counter flag is set with counter data, or when
                // either button exists.
                if ((config.optBoolean("counter") && counter != null) || prev != null || next != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                if (prev != null) {
                    prevButton.setVisibility(View.VISIBLE);
                    styleButton(prevButton, nudgeModel.getPrevButton(), false, "relative");

                    // Prev does nothing in auto-dismiss mode, and this builder runs only with
                    // auto-dismiss. Next always closes, with cancelled=true, through
                    // dismissWithReason.
                    prevButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onCtaClicked("cta-clicked");
                        }
                    });
                }
                if (next != null) {
                    nextButton.setVisibility(View.VISIBLE);
                    styleButton(nextButton, nudgeModel.getNextButton(), true, "relative");
                    nextButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissWithReason("cta-clicked");
                        }
                    });
                }
                if (counter != null) {
                    // Dot colours default to white for inactive and light blue for active. Dot row
                    // margins default to 5 dp each side unless the counter block provides four
                    // margins.
                    if (config.optBoolean("dots")) {

                        String dotsInactiveColor = config.optString("d_icolor", "#FFFFFF");
                        String dotsColor = config.optString("d_acolor", "#87CEEB");

                        LinearLayout counterLayout = (LinearLayout) container.findViewById(R.id.apx_dots_layout);
                        JSONArray dotMargins = counter.getMargins();

                        int left = 5;
                        int top = 5;
                        int right = 5;
                        int bottom = 5;

                        left = dpToPx(left);
                        top = dpToPx(top);
                        right = dpToPx(right);
                        bottom = dpToPx(bottom);
                        if (dotMargins != null) {
                            try {
                                left = dpToPx((float) dotMargins.getInt(0));
                                top = dpToPx((float) dotMargins.getInt(1));
                                right = dpToPx((float) dotMargins.getInt(2));
                                bottom = dpToPx((float) dotMargins.getInt(3));
                            } catch (JSONException ignored) {
                            }
                        }

                        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        cParams.setMargins(left, top, right, bottom);
                        counterLayout.setLayoutParams(cParams);

                        // Counter text has the form "current/total", e.g. "1/3".
                        String txt = counter.getText().replace(" ", "");
                        int count = 0;
                        int num = 0;
                        try {
                            // The total is read from the third character on and the current step
                            // from the first character. "2/5" gives count 5 and num 2; "1/10"
                            // gives count 10 and num 1. A parse failure is logged and leaves the
                            // value at 0, which draws no dots.
                            count = Integer.parseInt(txt.substring(2));
                        } catch (Exception e) {
                            Logger.debug("layout", "Error parsing steps from counter text " + e.getMessage());
                        }
                        try {
                            num = Integer.parseInt(txt.substring(0, 1));
                        } catch (Exception e) {
                            Logger.debug("layout", "Error parsing current step from counter text " + e.getMessage());
                        }

                        int activeColor;
                        int inactiveColor;

                        // If either colour fails to parse, both revert to the defaults.
                        try {
                            activeColor = Color.parseColor(dotsColor);
                            inactiveColor = Color.parseColor(dotsInactiveColor);
                        } catch (IllegalArgumentException e) {
                            activeColor = Color.parseColor("#87CEEB");
                            inactiveColor = Color.parseColor("#FFFFFF");
                        }

                        // One dot is drawn per step. The default radius 4 gives 8 dp circles, 3 dp
                        // apart. Only index num - 1 uses the active colour, so step 2 of 5 colours
                        // the second dot. The default opacity 0.6 becomes alpha 153.
                        for (int i = 0; i < count; i++) {
                            LinearLayout circleLayout = new LinearLayout(appContext);
                            int radius = config.optInt("radius", 4);
                            LinearLayout.LayoutParams cLayoutParams = new LinearLayout.LayoutParams(
                                    dpToPx(radius * 2), dpToPx(radius * 2)
                            );
                            cLayoutParams.setMargins(0, 0, dpToPx(config.optInt("dots_dist", 3)), 0);
                            circleLayout.setLayoutParams(cLayoutParams);
                            GradientDrawable circle = new GradientDrawable();
                            circle.setShape(GradientDrawable.OVAL);
                            int color = (i == num - 1) ? activeColor : inactiveColor;
                            circle.setColor(color);
                            circle.setAlpha((int) (config.optDouble("d_opacity", 0.6) * 255));
                            circleLayout.setBackground(circle);

                            counterLayout.addView(circleLayout);
                        }
                    }
                    // The counter text itself is shown only when the "counter" flag is true. The
                    // dots above need only "dots" and counter data.
                    if (config.optBoolean("counter", false)) {
                        counterView.setVisibility(View.VISIBLE);
                        styleButton(counterView, counter, false, "linear");
                    }
                }
                // Large padding gives 15 px around the content, and buttons are laid out from the
                // element list.
                setupTexts(true);
                return true;
            } else {
                showError("aborting onboarding steps , this template will not support with buttons and dots for left or right positions");
                return false;
            }
        }

        // Returns the message margins in pixels as [left, top, right, bottom].
        private JSONArray getMsgMargins() {
            // Reads msg_margins from the onboarding config, converting dp to px. Defaults are 16,
            // 0, 16 and 0 dp, for example [32, 0, 32, 0] at density 2. If a read fails part way,
            // the entries converted before it keep their config values. computeArrowPoint and the
            // carousal overlay margins both use the result.
            JSONObject config = nudgeModel.getOnboardingConfig();
            JSONArray margins = config.optJSONArray("msg_margins");
            int left = 16, top = 0, right = 16, bottom = 0;
            left = dpToPx(left);
            right = dpToPx(right);
            if (margins != null) {
                try {
                    left = dpToPx((float) margins.getInt(0));
                    top = dpToPx((float) margins.getInt(1));
                    right = dpToPx((float) margins.getInt(2));
                    bottom = dpToPx((float) margins.getInt(3));
                } catch (JSONException ignored) {}
            }
            JSONArray msgMargins = new JSONArray();
            msgMargins.put(left);
            msgMargins.put(top);
            msgMargins.put(right);
            msgMargins.put(bottom);

            return msgMargins;
        }

        /**
         * Without an onboarding config the plain helper layout is used, and its container keeps or
         * gets wrap-content params. With a config, the onboarding layout gets image placement and
         * message alignment from m_temp and m_pos. Both paths finish with setupTexts using large
         * padding.
         */
        private void buildOnboardingLayout() {

            JSONObject config = nudgeModel.getOnboardingConfig();

            if (config == null || config.length() <= 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                overlayView = LayoutInflater.from(getContext()).inflate(
                        R.layout.apx_helper_layout,
                        this,
                        false
                );
                overlayView.setLayoutParams(params);
                ViewGroup container = overlayView.findViewById(R.id.ixtelin_tooltip_container);
                ViewGroup.LayoutParams cLayoutParams = container.getLayoutParams();
                if (cLayoutParams == null) {
                    cLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                }
                container.setLayoutParams(cLayoutParams);
            } else {

                overlayView = LayoutInflater.from(getContext()).inflate(
                        R.layout.apx_onboarding_layout,
                        this,
                        false
                );

                LinearLayout.LayoutParams msgLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );

                String direction = config.optString("m_temp", "top_i");
                ImageView icon = overlayView.findViewById(R.id.apx_onboarding_icon);

                View msgLayout = overlayView.findViewById(R.id.apx_msg_layout);

                JSONArray imagePadding = config.optJSONArray("i_margins");

                setupOnboardingLayout((LinearLayout) overlayView, direction, icon, imagePadding);

                String messageAlign = config.optString("m_pos", "center");
                switch (messageAlign) {
                    case "center":
                        msgLayoutParams.gravity = Gravity.CENTER;
                        break;
                    case "left":
                        msgLayoutParams.gravity = Gravity.START;
                        break;
                    case "right":
                        msgLayoutParams.gravity = Gravity.END;
                        break;
                }
                msgLayout.setLayoutParams(msgLayoutParams);
            }

            setupTexts(true);
        }

        /**
         * Sets the orientation for "top_i" or "left_i" and leaves it unchanged for anything else.
         * The image is shown only when the anchor is the target or no anchor is set. It is read
         * from the files directory by nudgeId and image index and shown as a centred 60 dp square.
         * If it cannot be decoded the icon stays GONE.
         */
        private void setupOnboardingLayout(LinearLayout oLayout, String direction, ImageView icon, JSONArray imagePadding) {
            switch (direction) {
                case "top_i":
                    oLayout.setOrientation(LinearLayout.VERTICAL);
                    break;
                case "left_i":
                    oLayout.setOrientation(LinearLayout.HORIZONTAL);
                    break;
            }
            if (targetId.equals(nudgeModel.getAnchorId()) || nudgeModel.getAnchorId().isEmpty()) {
                String path = SDKController.getInstance().getFilesDirPath() + "apx_onboarding_" + nudgeId + "_img_" + nudgeModel.getImageIndex() + ".png";

                Bitmap bitmap = BitmapFactory.decodeFile(path);
                icon.setVisibility(View.GONE);
                if (bitmap != null) {
                    icon.setImageBitmap(bitmap);
                    int size = dpToPx(60);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.gravity = Gravity.CENTER;
                    if (imagePadding != null) {
                        try {
                            params.setMargins(
                                    dpToPx((float) imagePadding.getInt(0)),
                                    dpToPx((float) imagePadding.getInt(1)),
                                    dpToPx((float) imagePadding.getInt(2)),
                                    dpToPx((float) imagePadding.getInt(3))
                            );
                        } catch (JSONException ex) {
                        }
                    }
                    icon.setLayoutParams(params);
                    icon.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Builds the image_text_buttons overlay: title, message, icon and a right-aligned button
         * row. The RelativeLayout margin helpers run after applyTextLayout, so their fixed margins
         * replace any configured ones it set.
         */
        private void buildTooltipLayout() {

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            overlayView = LayoutInflater.from(getContext()).inflate(
                    R.layout.apx_tooltip_layout,
                    this,
                    false
            );
            overlayView.setLayoutParams(params);
            titleView = overlayView.findViewById(R.id.apx_title_text);
            helperView = overlayView.findViewById(R.id.apx_helper_text);
            applyTextLayout(titleView, helperView);
            applyRelativeMargins(titleView, helperView);
            applyRelativeListMargin(helperView, elements);
            ImageView imageView = overlayView.findViewById(R.id.apx_icon);

            ViewGroup.LayoutParams imgParams = imageView.getLayoutParams();
            if (imgParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgParams;
                layoutParams.rightMargin = closeMargin;
                imageView.setLayoutParams(layoutParams);

            }
            // A "url" image is downloaded to a path built from the uuid and the URL's hashCode. If
            // the model's media map has entries, the path comes from the map instead. Without a
            // URL type, a non-empty primaryText is decoded as Base64; otherwise the icon is
            // hidden.
            if (imageType.equals("url")) {
                String name = nudgeModel.getImageUrl();
                HashMap<String, String> fileMap = nudgeModel.getMediaFiles();
                String filePath = SDKController.getInstance().getFilesDirPath() + "apx_" + getUuid() + "_" + name.hashCode() + "_image_tooltip";
                if (!fileMap.isEmpty()) {
                    filePath = fileMap.get(name);
                    filePath = SDKController.getInstance().getFilesDirPath() + filePath;
                }
                RealtimeUiHelper.downloadAndShowImage(imageView, name, filePath, 64, 64);
            } else if (!TextUtils.isEmpty(primaryText)) {
                loadBase64Image(imageView, primaryText);
            } else {
                imageView.setVisibility(View.GONE);
            }

            ButtonsLayout customButtonsLayout = overlayView.findViewById(R.id.apx_buttons_layout);
            customButtonsLayout.setSeparatedSpaceWidth(8);


            RealtimeUiHelper.layoutButtons(
                    elements,
                    customButtonsLayout,
                    this,
                    screenWidth,
                    isPortrait,
                    "right",
                    position,
                    titleView,
                    helperView,
                    marginTop
            );
            // These are raw pixels, not dp, so the visible padding shrinks on denser screens.
            int padding = 15;
            overlayView.setPadding(padding, padding, padding, padding);
        }

        /**
         * Builds the inline_dot overlay: a rounded, bordered text box joined to a line that ends
         * in a circle, both in the border colour. The line is horizontal for LEFT or RIGHT and
         * vertical for TOP or BOTTOM. For LEFT and TOP it is turned 180 degrees so its circle end
         * still faces the target.
         */
        private void buildLineLayout() {

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            overlayView = LayoutInflater.from(getContext()).inflate(R.layout.apx_line_helper_layout, this, false);
            overlayView.setLayoutParams(params);
            View helperLayout = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            helperLayout.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(backgroundColor));
            if (nudgeModel.hasCornerRadius()) {
                drawable.setCornerRadius(dpToPx((float) nudgeModel.getCornerRadius()));
            }
            drawable.setStroke(
                    dpToPx((float) nudgeModel.getBorderWidth()),
                    Color.parseColor(nudgeModel.getBorderColor())
            );
            helperLayout.setBackground(drawable);
            boolean isHorizontal = position == NudgePosition.LEFT || position == NudgePosition.RIGHT;
            int circleViewColor = Color.parseColor(nudgeModel.getBorderColor());
            LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isHorizontal) {
                circleLine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_horizontal_circle_line_view, this, false);
                if (position == NudgePosition.LEFT) {
                    circleLine.setRotation(180);
                }
            } else {
                circleLine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_vertical_circle_line_view, this, false);
                if (position == NudgePosition.TOP) {
                    circleLine.setRotation(180);
                }
            }
            circleLine.setLayoutParams(lineLayoutParams);
            LinearLayout line = circleLine.findViewById(R.id.line_view);
            line.setBackground(new ColorDrawable(circleViewColor));
            LinearLayout circle = circleLine.findViewById(R.id.circle_view);
            drawable = (GradientDrawable) getResources().getDrawable(R.drawable.apx_background);
            drawable.setColor(circleViewColor);
            circle.setBackground(drawable);

            ((LinearLayout) overlayView).setOrientation(
                    isHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL
            );

            // The line is always placed between the target and the box. For BOTTOM and RIGHT the
            // box is below or to the right of the target, so the line comes first.
            switch (position) {
                case BOTTOM:
                case RIGHT:
                    ((LinearLayout) overlayView).addView(circleLine);
                    ((LinearLayout) overlayView).addView(helperLayout);
                    break;
                case TOP:
                case LEFT:
                    ((LinearLayout) overlayView).addView(helperLayout);
                    ((LinearLayout) overlayView).addView(circleLine);
                    break;
            }

            // Small padding of 7 px, or 0 when default padding is off.
            setupTexts(false);
        }

        /**
         * Styles a carousal button or counter: text style, an optional rounded background colour,
         * 8 dp padding, and margins defaulting to 5 dp. layoutType picks RelativeLayout or
         * LinearLayout params. alignRight adds a right rule or right gravity. An unknown type
         * returns before margins are set, but after styling.
         */
        private void styleButton(TextView bView, SegmentedTextBlock text, boolean alignRight, String layoutType) {
            RealtimeUiHelper.applyTextStyle(bView, text, text.getText());

            if (text.getBackgroundColor() != null) {
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dpToPx((float) text.getBorderRadius()));
                background.setColor(Color.parseColor(text.getBackgroundColor()));
                bView.setBackground(background);
            } else {
                bView.setBackgroundColor(0);
            }

            int pad = dpToPx(8);
            bView.setPadding(pad, pad, pad, pad);

            JSONArray margins = text.getMargins();
            int left = 5, top = 5, right = 5, bottom = 5;
            left = dpToPx(left);
            top = dpToPx(top);
            right = dpToPx(right);
            bottom = dpToPx(bottom);
            if (margins != null) {
                try {
                    left = dpToPx((float) margins.getInt(0));
                    top = dpToPx((float) margins.getInt(1));
                    right = dpToPx((float) margins.getInt(2));
                    bottom = dpToPx((float) margins.getInt(3));
                } catch (JSONException ignored) {
                }
            }

            ViewGroup.MarginLayoutParams params;
            switch (layoutType) {
                case "relative":
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    if (alignRight) {
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    params = relativeParams;
                    break;

                case "linear":
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    if (alignRight) {
                        linearParams.gravity = Gravity.RIGHT;
                    }
                    params = linearParams;
                    break;

                default:
                    return;
            }

            params.setMargins(left, top, right, bottom);
            bView.setLayoutParams(params);
        }

        /**
         * Draws the children, then the spotlight if the overlay is on: clip to the visible window,
         * fill it with the dim paint, and then draw a custom or highlight hole. The web kind only
         * dims. Any exception while drawing is logged and dismisses the nudge.
         */
        @Override
        public void dispatchDraw(Canvas canvas) {
            if (!hasAutoDismiss && !isAllowedToShow()) {
                return;
            }
            super.dispatchDraw(canvas);

            if (hasError) {
                return;
            }

            if (overlayPaint == null) {
                return;
            }
            // Spotlight kinds need both the clear paint and the highlight rect from
            // setupSpotlight. Until then only the children are drawn.
            if (showOnOutsideTouch && !nudgeKind.equals("overlay") && (clearPaint == null || highlightRect == null)) {
                return;
            }
            if (targetView != null && overlayView != null) {
                if (showOnOutsideTouch) {
                    try {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        canvas.translate(0, 0);
                        if (nudgeKind.equals("overlay")) {
                            View splashContainer = targetView.getRootView().findViewById(android.R.id.content);
                            splashContainer.getWindowVisibleDisplayFrame(windowRect);
                            windowRect.left = windowRect.top = 0;
                        } else {
                            targetView.getRootView().getWindowVisibleDisplayFrame(windowRect);
                        }
                        applyStatusBarOffset();
                        if (rotation == Surface.ROTATION_90 && windowRect.left > 0) {
                            windowRect.right -= windowRect.left;
                            windowRect.left = 0;
                        }

                        // Example for a native app with targetTopOffset 0: top becomes 0, so
                        // clipping and dimming start at -2 and cover the full window. With a
                        // non-zero offset, the bottom is pulled up by the offset and top is fixed
                        // at 2. Flutter with offset 0 keeps the window's own top after
                        // applyStatusBarOffset.
                        int top;
                        top = windowRect.top;
                        int topOffset = targetTopOffset;
                        if (topOffset != 0) {
                            top -= topOffset;
                        } else if (!isFlutterApp) {
                            top = topOffset;
                        }

                        if (topOffset != 0) {
                            windowRect.bottom = windowRect.bottom - topOffset;
                            top = 2;
                        }
                        canvas.clipRect(windowRect.left, top - 2, windowRect.right, windowRect.bottom);

                        int clipStart;
                        // Compose views start the dim fill one status bar lower than the clip.
                        if (isComposeView) {
                            clipStart = top + statusBarHeight;
                        } else {
                            clipStart = top;
                        }
                        canvas.drawRect(windowRect.left, clipStart - 2,
                                windowRect.right, windowRect.bottom, overlayPaint);
                        // Auto-dismiss kinds defer the hole to drawCustom. Everything else uses
                        // drawHighlight, which also draws the overlay on top.
                        if (!nudgeKind.equals("overlay")) {
                            if (hasAutoDismiss) {
                                drawCustom(canvas);
                            } else {
                                drawHighlight(canvas);
                            }
                        }
                    } catch (Exception ex) {
                        Logger.debug("layout", "Exception while drawing " + ex.getMessage());
                        dismiss(true);
                    }

                }
            } else {
                showError("Unknown state");
            }

        }

        /**
         * Empty here. dispatchDraw calls it for dimmed auto-dismiss nudges in place of
         * drawHighlight, so a subclass can draw its own hole.
         */
        protected void drawCustom(Canvas canvas) {

        }

        /**
         * Cuts the spotlight hole, draws an optional stroke around it, shifts the overlay away
         * from the target once, aligns the circle line, and draws the overlay onto the dimmed
         * canvas. The 7.2 radii apply only when there is no model; otherwise the config radii in
         * dp are used.
         */
        private void drawHighlight(Canvas canvas) {
            float radius = 7.2f;
            float radY = 7.2f;
            float target = 0;

            if (nudgeModel != null) {
                radius = dpToPx(nudgeModel.getHighlightRadiusX());
                radY = dpToPx(nudgeModel.getHighlightRadiusY());
            }

            if (nudgeModel != null) {
                CornerShapeConfig cornerShape = nudgeModel.getHighlightShape();
                if (cornerShape.isLoaded()) {
                    ShapeStyle bgStyle = cornerShape.getBorder();
                    DeltaRectConfig rectConfig = cornerShape.getOffset();
                    Paint paint = new Paint();

                    int strokeWidth = RealtimeUiHelper.dpToPx(bgStyle.getWidth());
                    float strokeRadius = strokeWidth;
                    paint.setStrokeWidth(strokeRadius);
                    paint.setColor(bgStyle.getStrokeColorValue());
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAlpha(bgStyle.getAlpha());
                    switch (cornerShape.getShape()) {
                        case "circle":
                            // Example: target 200x100, offset radius 8 dp and stroke 4 dp at
                            // density 2. inflatedRadius is max(100, 50) + 16 = 116, and the stroke
                            // circle radius is 4 + 116 = 120. For TOP or BOTTOM the overlay moves
                            // 116 - 50 + 8 = 74 px away. The stroke is drawn first and the clear
                            // circle erases everything inside radius 116.
                            int inflatedRadius = Math.max(targetRect.width() / 2, targetRect.height() / 2)
                                    + RealtimeUiHelper.dpToPx((int) cornerShape.getOffsetRadius());

                            int outerRadius = strokeWidth / 2 + inflatedRadius;

                            if (position.equals(NudgePosition.TOP)
                                    || position.equals(NudgePosition.BOTTOM)) {
                                target = inflatedRadius - targetRect.height() / 2 + strokeRadius;
                            } else {
                                target = inflatedRadius - targetRect.width() / 2 + strokeRadius;
                            }

                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), outerRadius, paint);
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), inflatedRadius, clearPaint);

                            break;
                        case "rectangle":
                            int br = RealtimeUiHelper.dpToPx(cornerShape.getCornerRadius());
                            int bottom = RealtimeUiHelper.dpToPx(rectConfig.getBottom()), top = RealtimeUiHelper.dpToPx(rectConfig.getTop());
                            int left = RealtimeUiHelper.dpToPx(rectConfig.getLeft()), right = RealtimeUiHelper.dpToPx(rectConfig.getRight());

                            // Rounded corners on the stroke only when a corner radius is set. The
                            // stroke radius is then half the stroke plus that radius; otherwise
                            // its corners are square. The away distance is the stroke width plus
                            // the offset on the side that faces the tooltip.
                            int listRadius = br > 0 ? (strokeWidth / 2) + br : 0;
                            switch (position) {
                                case LEFT:
                                    target = strokeWidth + left;
                                    break;
                                case TOP:
                                    target = strokeWidth + top;
                                    break;
                                case RIGHT:
                                    target = strokeWidth + right;
                                    break;
                                case BOTTOM:
                                    target = strokeWidth + bottom;
                                    break;
                            }
                            // Replaces the rect from applyHighlightPadding with the shape offsets.
                            // onTouchEvent tests touches against this same rect.
                            highlightRect = new RectF(targetRect.left - left,
                                    targetRect.top - top, targetRect.right + right,
                                    targetRect.bottom + bottom);


                            // The stroke rect grows by half a stroke beyond the hole. Since a
                            // stroke is centred on its path, its inner edge then meets the hole's
                            // edge. Example: with stroke 8 and left offset 10, the hole edge is at
                            // left - 10 and the stroke path at left - 14.
                            float halfStrokeWidth = strokeRadius / 2;
                            RectF tempRect = new RectF(
                                    targetRect.left - (halfStrokeWidth + left),
                                    targetRect.top - (halfStrokeWidth + top),
                                    targetRect.right + (halfStrokeWidth + right),
                                    targetRect.bottom + (halfStrokeWidth + bottom)
                            );

                            canvas.drawRoundRect(tempRect, (float) listRadius,
                                    (float) listRadius, paint);

                            canvas.drawRoundRect(highlightRect, br, br, clearPaint);
                            break;

                        // "auto" keeps the padded rect from setupSpotlight and uses the config
                        // radii. No stroke is drawn and the away distance stays 0.
                        case "auto":

                            canvas.drawRoundRect(highlightRect, radius, radY, clearPaint);
                            break;
                    }

                } else {
                    canvas.drawRoundRect(highlightRect, radius, radY, clearPaint);
                }
            }

            // The overlay is pushed away from the target by the stroke and offset computed above.
            // The flag limits this shift to the first draw.
            if (!translated) {
                translateFrame(0, target);
                translated = true;
            }
            // Slides the circle line so its centre lines up with the hole's centre, measured from
            // the overlay's left or top edge.
            if (circleLine != null) {
                if (position == NudgePosition.TOP || position == NudgePosition.BOTTOM) {
                    int distance = (int) Math.abs(highlightRect.centerX() - overlayView.getX()) - circleLine.getWidth() / 2;
                    circleLine.setTranslationX(distance);
                } else {
                    int distance = (int) Math.abs(highlightRect.centerY() - overlayView.getY()) - circleLine.getHeight() / 2;
                    circleLine.setTranslationY(distance);
                }
            }
            // The overlay is drawn by hand at its translated position, 1 px higher to match the
            // touch test, so it appears above the dim layer and the hole.
            canvas.translate(overlayView.getTranslationX(), overlayView.getTranslationY() - 1);
            if (!hasAutoDismiss) {
                overlayView.draw(canvas);
            }
        }

        /**
         * Ignores the passed config and calls attachAndScheduleDismiss. onBackPressed reaches this
         * when the target is visible.
         */
        @Override
        protected void bindConfig(BaseConfig config) {
            attachAndScheduleDismiss();
        }

        /**
         * Sets highlightRect to targetRect grown by the padding in dp on each side. Example: 8 dp
         * padding at density 2 turns (100,200)-(300,260) into (84,184)-(316,276). Padding that is
         * not loaded gives a hole exactly the size of the target.
         */
        protected void applyHighlightPadding(Bounds bounds) {
            int leftBorder = 0;
            int topBorder = 0;
            int rightBorder = 0;
            int bottomBorder = 0;

            if (bounds.isLoaded()) {
                leftBorder = dpToPx((float) bounds.getLeft());
                rightBorder = dpToPx((float) bounds.getRight());
                topBorder = dpToPx((float) bounds.getTop());
                bottomBorder = dpToPx((float) bounds.getBottom());
            }

            highlightRect = new RectF(
                    targetRect.left - leftBorder,
                    targetRect.top - topBorder,
                    targetRect.right + rightBorder,
                    targetRect.bottom + bottomBorder
            );
        }

        /**
         * Requires overlayColor and overlayOpacity to be set, which setupAndLayout does first.
         * Opacity 0.5 gives alpha 127. Color.parseColor throws IllegalArgumentException on an
         * unparsable colour.
         */
        private Paint createOverlayPaint() {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.parseColor(overlayColor));
            paint.setAlpha((int) (overlayOpacity * 255));
            return paint;
        }

        /**
         * Shared text and button setup for the onboarding, carousal and inline_dot layouts. It
         * finds the title and message views, caps their width for the "right_i" template, and
         * applies margins and padding. It then lays out buttons in the mode named by tertiaryText
         * and widens the container when there are no buttons or a width percentage is set.
         */
        private void setupTexts(boolean largePadding) {

            titleView = overlayView.findViewById(R.id.apx_title_text);
            helperView = overlayView.findViewById(R.id.apx_helper_text);

            JSONObject config = nudgeModel.getOnboardingConfig();
            if (config != null) {
                if (config.optString("m_temp", "top_i").equals("right_i")) {
                    helperView.setMaxWidth((int) (screenWidth / 1.5));
                    titleView.setMaxWidth((int) (screenWidth / 1.5));
                }
            }
            applyTextMargins(titleView, helperView);
            applyLinearListMargin(helperView, elements);
            int globalPadding;
            if (!largePadding) {
                globalPadding = useDefaultPadding ? 7 : 0;
            } else {
                globalPadding = 15;
            }

            // A BOTTOM tooltip gets a smaller top padding: the global padding divided by 2.0 in
            // portrait or 2.5 in landscape, passed through scaleByDensity. The other sides keep
            // the raw pixel value.
            float inset = isPortrait ? 2.0f : 2.5f;
            int topPadding = RealtimeUiHelper.scaleByDensity(getResources().getDisplayMetrics().densityDpi, globalPadding / inset);

            if (position.equals(NudgePosition.BOTTOM)) {
                overlayView.setPadding(globalPadding, topPadding, globalPadding, globalPadding);
            } else {
                overlayView.setPadding(globalPadding, globalPadding, globalPadding, globalPadding);
            }

            ButtonsLayout customButtonsLayout = overlayView.findViewById(R.id.apx_custom_buttons_layout);
            RealtimeUiHelper.layoutLinearButtons(
                    elements,
                    customButtonsLayout,
                    this,
                    screenWidth,
                    isPortrait,
                    tertiaryText,
                    position,
                    titleView,
                    helperView,
                    marginTop
            );
            // A TOP tooltip with message text and no buttons gets a 14 dp gap under the message,
            // for large padding only.
            if (largePadding && position.equals(NudgePosition.TOP) &&
                    hasLocalizedText && elements.size() < 1) {
                applyHelperBottomMargin(helperView);
            }
            if (elements.size() < 1 || nudgeModel.getWidthPercentage() > 0) {
                overlayView.findViewById(R.id.ixtelin_tooltip_container).getLayoutParams().width =
                        ViewGroup.LayoutParams.MATCH_PARENT;
            }

        }

        /**
         * Sets only the bottom margin to 14 dp. The cast expects the text view to sit in a
         * LinearLayout.
         */
        private void applyHelperBottomMargin(TextView tv) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
            }
            params.bottomMargin = dpToPx(14);
            tv.setLayoutParams(params);
        }

        /**
         * LinearLayout version of applyTextLayout. The title is shown only with scripted text.
         * Margins and padding from the config are applied only when both title and message are
         * shown. The landscape side-width cap applies either way. A null title skips the title
         * branch and all margin work.
         */
        private void applyTextMargins(TextView tv1, TextView tv2) {
            if (tv1 != null) {
                if (hasScriptedText) {
                    tv1.setVisibility(View.VISIBLE);
                    RealtimeUiHelper.applyTextStyle(tv1, primaryContent, scriptedText);
                } else {
                    tv1.setVisibility(View.GONE);
                }
            }
            if (tv2 != null && hasLocalizedText) {
                tv2.setVisibility(View.VISIBLE);
                RealtimeUiHelper.applyTextStyle(tv2, secondaryContent, localizedText);
                if (tv1 != null && tv1.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv2.getLayoutParams();
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                    }

                    // Defaults of 16 dp left and right, 0 top and 10 bottom, replaced only by a
                    // four-entry message margin array.
                    params.topMargin = dpToPx(0);
                    params.leftMargin = dpToPx(16);
                    params.bottomMargin = dpToPx(10);
                    params.rightMargin = dpToPx(16);

                    JSONArray msgMargins = nudgeModel.getMessageMargins();
                    if (msgMargins != null && msgMargins.length() == 4) {
                        try {
                            params.leftMargin = dpToPx((msgMargins.getInt(0)));
                            params.topMargin = dpToPx(msgMargins.getInt(1));
                            params.rightMargin = dpToPx(msgMargins.getInt(2));
                            params.bottomMargin = dpToPx(msgMargins.getInt(3));
                            params.setMarginStart(params.leftMargin);
                            params.setMarginEnd(params.rightMargin);
                        } catch (JSONException ignored) {
                        }

                    }
                    tv2.setLayoutParams(params);

                    JSONArray cPadding = nudgeModel.getMessagePadding();
                    if (cPadding != null && cPadding.length() == 4) {
                        try {
                            tv2.setPadding(
                                    dpToPx(cPadding.getInt(0)),
                                    dpToPx(cPadding.getInt(1)),
                                    dpToPx(cPadding.getInt(2)),
                                    dpToPx(cPadding.getInt(3))
                            );
                        } catch (JSONException ignored) {
                        }
                    }

                    LinearLayout.LayoutParams params1;
                    if (!(tv1.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                        params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                    } else {
                        params1 = (LinearLayout.LayoutParams) tv1.getLayoutParams();
                    }

                    JSONArray tPadding = nudgeModel.getTitleMargins();
                    if (tPadding != null && tPadding.length() == 4) {
                        try {
                            params1.leftMargin = dpToPx((float) tPadding.getInt(0));
                            params1.topMargin = dpToPx((float) tPadding.getInt(1));
                            params1.rightMargin = dpToPx((float) tPadding.getInt(2));
                            params1.bottomMargin = dpToPx((float) tPadding.getInt(3));
                            params1.setMarginStart(params1.leftMargin);
                            params1.setMarginEnd(params1.rightMargin);
                        } catch (JSONException ignored) {
                        }
                    }

                    if (hasLocalizedText) {
                        params1.bottomMargin += bottomInset;
                    }
                    tv1.setLayoutParams(params1);

                    JSONArray tPaddingConfig = nudgeModel.getTitlePadding();
                    if (tPaddingConfig != null && tPaddingConfig.length() == 4) {
                        try {
                            tv1.setPadding(
                                    dpToPx((float) tPaddingConfig.getInt(0)),
                                    dpToPx((float) tPaddingConfig.getInt(1)),
                                    dpToPx((float) tPaddingConfig.getInt(2)),
                                    dpToPx((float) tPaddingConfig.getInt(3))
                            );
                        } catch (JSONException e) {
                        }
                    }
                }
            }
            if (!isPortrait && !position.equals(NudgePosition.TOP) &&
                    !position.equals(NudgePosition.BOTTOM)) {
                if (targetRect.right > screenWidth / 2) {
                    if (tv1 != null) {
                        tv1.setMaxWidth(targetRect.left - 60);
                    }
                    if (tv2 != null) {
                        tv2.setMaxWidth(targetRect.left - 60);
                    }
                } else {
                    if (tv1 != null) {
                        tv1.setMaxWidth(screenWidth - targetRect.right - 20);
                    }
                    if (tv2 != null) {
                        tv2.setMaxWidth(screenWidth - targetRect.right - 20);
                    }
                }
            }
        }

        /**
         * Fixed dp margins for button rows: the title gets top 10, left 2, bottom 5 and right 16.
         * The message gets top 0 when the title is visible, otherwise 10. Called after
         * applyTextMargins in buildButtonsLayout, so these replace any configured margins there.
         */
        private void applyLinearMargins(TextView tv1, TextView tv2) {
            boolean titleVisible = tv1 != null && tv1.getVisibility() == View.VISIBLE;
            if (titleVisible) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv1.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                }

                params.topMargin = dpToPx(10);
                params.leftMargin = dpToPx(2);
                params.bottomMargin = dpToPx(5);
                params.rightMargin = dpToPx(16);
                tv1.setLayoutParams(params);
            }

            if (tv2 != null && tv2.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv2.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                }

                params.topMargin = dpToPx(titleVisible ? 0 : 10);
                params.leftMargin = dpToPx(2);
                params.bottomMargin = dpToPx(10);
                params.rightMargin = dpToPx(16);
                tv2.setLayoutParams(params);
            }
        }

        /**
         * RelativeLayout version of applyLinearMargins that also adds bottomInset under the title
         * when a message exists. It runs after applyTextLayout, so these margins win.
         */
        private void applyRelativeMargins(TextView tv1, TextView tv2) {
            boolean titleVisible = tv1 != null && tv1.getVisibility() == View.VISIBLE;
            if (titleVisible) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv1.getLayoutParams();
                if (params == null) {
                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                }

                params.topMargin = dpToPx(10);
                params.leftMargin = dpToPx(2);
                params.bottomMargin = dpToPx(5);
                params.rightMargin = dpToPx(16);
                if (hasLocalizedText) {
                    params.bottomMargin += bottomInset;
                }

                tv1.setLayoutParams(params);
            }

            if (tv2 != null && tv2.getVisibility() == View.VISIBLE) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv2.getLayoutParams();
                if (params == null) {
                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                }

                params.topMargin = dpToPx(titleVisible ? 0 : 10);
                params.leftMargin = dpToPx(2);
                params.bottomMargin = dpToPx(10);
                params.rightMargin = dpToPx(16);

                tv2.setLayoutParams(params);
            }
        }

        /**
         * Gives a visible message a 10 dp bottom margin when there are buttons below it. Without
         * buttons the margin is left alone.
         */
        private void applyRelativeListMargin(TextView tv, ArrayList<BaseConfig> buttons) {
            if (tv != null && tv.getVisibility() == View.VISIBLE) {

                if (buttons.size() > 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
                    if (params == null) {
                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                    }
                    params.bottomMargin = dpToPx(10);
                    tv.setLayoutParams(params);
                }
            }
        }

        private void applyLinearListMargin(TextView tv, ArrayList<BaseConfig> buttons) {
            if (tv != null && tv.getVisibility() == View.VISIBLE) {

                if (buttons.size() > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                    }
                    params.bottomMargin = dpToPx(10);
                    tv.setLayoutParams(params);
                }
            }
        }

        /**
         * Builds the action_buttons overlay: one bordered, clickable row per component, each with
         * its own title, description and image. The shared text fields are rewritten on every
         * pass, so after the loop titleView, helperView and the text flags reflect the last row.
         */
        private void buildButtonsLayout() {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            overlayView = LayoutInflater.from(getContext()).inflate(
                    R.layout.apx_buttons_helper_layout,
                    this,
                    false
            );

            int padding = dpToPx(8);
            overlayView.setPadding(padding, padding, padding, padding);
            overlayView.setLayoutParams(params);

            int numberOfButtons = components.size();

            if (numberOfButtons > 0) {
                final int bP = dpToPx(8);

                for (int i = 0; i < numberOfButtons; i++) {
                    final ContentConfig content = components.get(i);

                    LinearLayout buttonLayout = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.apx_button_layout, null, false);

                    ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );

                    // Example with three buttons at bP = 22 px on BOTTOM: row 0 has top 44 and
                    // bottom 0, row 1 has top 22 and bottom 0, and row 2 has top 22 and bottom 33.
                    // A single button gets top bP, or 2bP on BOTTOM, and bottom 1.5bP.
                    if (i < numberOfButtons - 1 || numberOfButtons == 1) {
                        params1.setMargins(
                                bP,
                                position.equals(NudgePosition.BOTTOM) && (i == 0) ? (bP * 2) : bP,
                                bP,
                                numberOfButtons == 1 ? (int) (bP * 1.5) : 0
                        );
                    } else if (i == numberOfButtons - 1) {
                        params1.setMargins(bP, bP, bP, (int) (bP * 1.5));
                    }

                    buttonLayout.setMinimumWidth(100);
                    buttonLayout.setLayoutParams(params1);
                    titleView = buttonLayout.findViewById(R.id.apx_title_text);
                    helperView = buttonLayout.findViewById(R.id.apx_helper_text);
                    primaryContent = content.getTitleConfig();
                    secondaryContent = content.getDescriptionConfig();

                    if (!primaryContent.getText().equals("")) {

                        hasScriptedText = true;
                        scriptedText = primaryContent.getText();
                    } else {
                        // Blank text hides the view and nulls the field, so applyTextMargins and
                        // applyLinearMargins skip that view for this row.
                        hasScriptedText = false;
                        titleView.setVisibility(View.GONE);
                        titleView = null;
                    }

                    if (secondaryContent != null && !secondaryContent.getText().equals("")) {

                        hasLocalizedText = true;
                        localizedText = secondaryContent.getText();
                    } else {
                        hasLocalizedText = false;
                        helperView.setVisibility(View.GONE);
                        helperView = null;
                    }

                    applyTextMargins(titleView, helperView);
                    applyLinearMargins(titleView, helperView);

                    buttonLayout.setVisibility(content.getVisibility());
                    GradientDrawable background = (GradientDrawable) getResources().getDrawable(
                            R.drawable.apx_border
                    );
                    background.setColor(content.getBackgroundColor());
                    buttonLayout.setBackground(background);

                    ImageView imageView = buttonLayout.findViewById(R.id.apx_button_image);

                    // Each row downloads its image to a path ending in its index i, so rows of one
                    // nudge do not overwrite each other's files.
                    if (content.getImageType().equals("url")) {
                        String filePath = SDKController.getInstance().getFilesDirPath() + "apx_" + nudgeId + "_image_tooltip" + i;
                        RealtimeUiHelper.downloadAndShowImage(imageView, content.getImage(), filePath, 64, 64);
                    } else if (!content.getImage().equals("")) {
                        loadBase64Image(imageView, content.getImage());
                    }

                    buttonLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks without an action are ignored. The nudge and element names go
                            // to handleClickAction, and the title text serves as the element id.
                            final ActionSpec action = content.getAction();
                            if (v != null && action != null) {
                                String nudgeId = TooltipView.this.nudgeId;
                                String nudgeName = TooltipView.this.nudgeName;
                                String conId = content.getTitleConfig().getText();
                                Context context;
                                if (targetView != null) {
                                    context = targetView.getContext();
                                } else {
                                    context = v.getContext();
                                }
                                RealtimeUiHelper.handleClickAction(
                                        true,
                                        nudgeId,
                                        nudgeName,
                                        conId,
                                        context,
                                        action,
                                        new ActionListener() {
                                            @Override
                                            public void onEvent() {
                                                // Once the action event fires, the nudge is removed,
                                                // and "dismiss" and "redirect" actions are also
                                                // dismissed with the action's reason.
                                                removeNudge();
                                                if ("dismiss".equals(action.getType()) || "redirect".equals(action.getType())) {
                                                    dismissWithReason(action.getReason());
                                                }
                                            }
                                        },
                                        new Attributes(),
                                        false,
                                        eventLogger
                                );
                            }
                        }
                    });
                    ((ViewGroup) overlayView).addView(buttonLayout);
                }
            }
            // Replaces the 8 dp padding set at the start with 15 raw pixels.
            overlayView.setPadding(15, 15, 15, 15);
        }

        /**
         * Builds the full-screen web overlay from either a URL or inline HTML. It stays invisible
         * and undrawn until the page finishes loading without errors. The page talks back through
         * links whose hosts are next, prev or skip. It returns false after showError when the
         * config is null or lacks inline data.
         */
        private boolean buildWebLayout() {

            JSONObject config = nudgeModel.getJsonConfig();
            if (config != null) {
                try {
                    String url = config.optString("url");
                    String htmlData = null;
                    boolean hasHtml = !TextUtils.isEmpty(url);
                    skippable = false;
                    if (!hasHtml) {
                        // getString throws JSONException when "data" is absent. That is caught
                        // below and turns into an error.
                        htmlData = config.getString("data");
                        // Pages that already link to skip or next handle their own navigation, so
                        // no tap-anywhere script is injected for them.
                        skippable = htmlData.contains("ixtelin://skip") || htmlData.contains("ixtelin://next");
                    }
                    final boolean finalSkippable = skippable;
                    overlayView = new LinearLayout(getContext());
                    overlayView.setVisibility(View.INVISIBLE);
                    overlayView.setWillNotDraw(true);
                    WebView webView = new WebView(getContext());
                    webView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                    if (SDKController.getInstance().isAppDebuggable()) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setFitsSystemWindows(true);
                    webView.setBackgroundColor(0);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Initial scale is density times 100, for example 275 at density 2.75, so the
                    // page renders at device density.
                    webView.setInitialScale((int) (getResources().getDisplayMetrics().density * 100));
                    ((LinearLayout) overlayView).addView(webView);

                    webView.setWebViewClient(new WebViewClient() {

                        boolean failed;

                        @Override
                        public void onPageFinished(WebView view, String url) {

                            // A recorded error keeps the overlay hidden. onReceivedError with a
                            // WebResourceRequest also fires for sub-resource loads, so one failed
                            // asset is enough. On success, and when the page is not skippable, a
                            // script makes any body click open a link, in tap mode or without
                            // auto-dismiss.
                            if (!failed) {
                                overlayView.setVisibility(View.VISIBLE);
                                overlayView.setWillNotDraw(false);
                                overlayView.invalidate();
                                if (!finalSkippable && (clickMode.equals("tap") || !hasAutoDismiss)) {
                                    String script = "(function(){document.body.onclick=function(){window.open('apxor://next')}})();";
                                    view.evaluateJavascript(script, null);
                                }
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returns true for every URL, so the WebView never navigates by
                            // itself. Only links whose scheme matches the SDK's own scheme act.
                            // next closes, unless auto-dismiss is not in tap mode. prev and skip
                            // call the CTA and skip handlers, and unknown hosts are ignored.
                            if (view != null && url != null) {
                                Uri uri = Uri.parse(url);
                                if (uri != null && uri.getScheme() != null && uri.getHost() != null) {
                                    if (uri.getScheme().equals("ixtelin")) {
                                        switch (uri.getHost()) {
                                            case "next":
                                                if (!clickMode.equals("tap") && hasAutoDismiss) {
                                                    return true;
                                                }
                                                dismissWithReason("cta-clicked");
                                                return true;
                                            case "prev":
                                                onCtaClicked("cta-clicked");
                                                break;
                                            case "skip":
                                                onSkipClicked("cta-clicked");
                                                return true;
                                            default:
                                                break;
                                        }
                                        return true;
                                    }
                                }
                            }
                            return true;
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            failed = true;
                        }
                    });
                    // Without auto-dismiss, any touch on the page closes the nudge as an outside
                    // touch and consumes the event.
                    if (!hasAutoDismiss) {
                        webView.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                dismissNudge(false, "outside_touch");
                                return true;
                            }
                        });
                    }

                    if (hasHtml) {
                        webView.loadUrl(url);
                    } else {
                        webView.loadData(htmlData, "text/html", "utf-8");
                    }
                    overlayPaint = createOverlayPaint();
                    int statusBarOffset = 0;
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // The status bar offset applies only in auto-dismiss mode. It is cleared when
                    // parentLayout does not start at the top of the screen, since then nothing
                    // needs to be pushed below the bar.
                    if (resourceId > 0 && hasAutoDismiss) {
                        statusBarOffset = getResources().getDimensionPixelOffset(resourceId);
                    }

                    if (statusBarOffset > 0) {
                        parentLayout.getHitRect(windowRect);
                        parentLayout.getLocationOnScreen(screenLocation);
                        windowRect.offsetTo(screenLocation[0], screenLocation[1]);
                        if (windowRect.top != 0) {
                            statusBarOffset = 0;
                        }
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );

                    // Height is the full display height in px, and the overlay is then moved down
                    // by the offset, if any.
                    params.height = getResources().getDisplayMetrics().heightPixels;
                    overlayView.setLayoutParams(params);
                    overlayView.setY(statusBarOffset);
                    overlayPaint = createOverlayPaint();
                    parentLayout.addView(overlayView);
                    return true;
                } catch (JSONException e) {
                    SDKController.getInstance().logException("hWL", e);
                    showError("Unknown error");
                }
            } else {
                showError("Invalid or null web config");
            }
            return false;
        }

        /**
         * Sizes the gesture track and gives it a pill-shaped background. up and down get twice the
         * measured height in width. left and right get 64x128 dp. The slide animation starts here.
         * "center" instead gets a screen-sized rectangle with backgroundOpacity applied as alpha.
         */
        private void layoutGestureView() {
            String mDirection = nudgeModel.getDirection();
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
            if (mDirection.equals("up") || mDirection.equals("down")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        gestureLayout.getMeasuredHeight() * 2,
                        gestureLayout.getHeight()
                );
                gestureLayout.setLayoutParams(params);
            } else if (mDirection.equals("left") || mDirection.equals("right")) {
                int size = dpToPx(64);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        size,
                        size * 2
                );
                gestureLayout.setLayoutParams(params);
            }

            if (!mDirection.equals("center")) {

                int cDiameter;
                // The corner radius is the larger measured side. GradientDrawable reads the radii
                // as pairs for top-left, top-right, bottom-right and bottom-left. So "up" rounds
                // the two top corners, "down" the bottom ones, "left" the left ones and "right"
                // the right ones.
                if (gestureLayout.getMeasuredWidth() > gestureLayout.getMeasuredHeight()) {
                    cDiameter = gestureLayout.getMeasuredWidth();
                } else {
                    cDiameter = gestureLayout.getMeasuredHeight();
                }
                backgroundDrawable.setSize(cDiameter, cDiameter);
                switch (mDirection) {
                    case "up":
                        backgroundDrawable.setCornerRadii(
                                new float[]{
                                        cDiameter, cDiameter, cDiameter,
                                        cDiameter, 0f, 0f, 0f, 0f
                                }
                        );
                        break;
                    case "down":
                        backgroundDrawable.setCornerRadii(
                                new float[]{
                                        0f, 0f, 0f, 0f,
                                        cDiameter, cDiameter, cDiameter, cDiameter
                                }
                        );
                        break;
                    case "left":
                        backgroundDrawable.setCornerRadii(
                                new float[]{cDiameter, cDiameter, 0f, 0f, 0f, 0f, cDiameter, cDiameter}
                        );
                        break;
                    case "right":
                        backgroundDrawable.setCornerRadii(
                                new float[]{0f, 0f, cDiameter, cDiameter, cDiameter, cDiameter, 0f, 0f}
                        );
                        break;
                }

                Animation anim = RealtimeUiHelper.createSlideAnimation(
                        gestureLayout,
                        mDirection
                );

                gestureLayout.setAnimation(anim);
                anim.start();

                backgroundDrawable.setColor(Color.parseColor(
                        backgroundColor
                ));
            } else {
                backgroundDrawable.setSize(
                        screenRect.width(), screenRect.height()
                );
                backgroundDrawable.setColor(Color.parseColor(
                        backgroundColor
                ));
                backgroundDrawable.setAlpha((int) (backgroundOpacity * 255));
            }
            gestureLayout.setBackground(backgroundDrawable);
        }

        /**
         * Marks the nudge as failed. IN_LINE is reported as not showing, the target as not
         * visible, and hasError makes onLayout, onMeasure, onTouchEvent and dispatchDraw return
         * early.
         */
        private void showError(String msg) {
            UIManager.getInstance().setTypeShowing("IN_LINE", false);
            isTargetVisible = false;
            Logger.e("layout", msg, null);
            hasError = true;
        }

        /**
         * Reads the config once into fields: animation, offsets and margins converted to px,
         * padding insets, background colour and opacity, image type and touch flags. Both
         * listeners created here call updatePosition, so any pre-draw or scroll in the view tree
         * re-checks where the target is.
         */
        public TooltipView(Context context, BaseConfig nudgeModel, String nudgeId) {
            super(context, nudgeModel, nudgeId);
            if (!isTargetVisible) {
                UIManager.getInstance().setTypeShowing("IN_LINE", false);
            }
            // A duration of zero or less falls back to 400 ms.
            int duration = nudgeModel.getAnimationDuration();
            if (duration <= 0) {
                duration = 400;
            }
            animDuration = duration;

            animated = nudgeModel.isAnimationEnabled();
            animationType = nudgeModel.getAnimationType();
            offsetX = RealtimeUiHelper.dpToPx(nudgeModel.getOffset().getX());
            offsetY = RealtimeUiHelper.dpToPx(nudgeModel.getOffset().getY());
            marginTop = RealtimeUiHelper.dpToPx(nudgeModel.getButtonsMargin());
            closeMargin = RealtimeUiHelper.dpToPx(nudgeModel.getIconMargin());
            bottomInset = RealtimeUiHelper.dpToPx(nudgeModel.getTitleBottomMargin());
            paddingInsets = nudgeModel.getPaddingConfig();
            backgroundColor = String.format("#%08X", nudgeModel.getBackgroundColor());
            backgroundOpacity = nudgeModel.getBackgroundOpacity();
            imageType = nudgeModel.getImageType();
            hasTransparentContentOutside = nudgeModel.hasTransparentContentOutside();
            useLocalBounds = nudgeModel.isUseLocalBounds();
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    updatePosition();
                    return true;
                }
            };

            scrollListener =
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            updatePosition();
                        }
                    };
        }

        /**
         * Keeps the overlay attached to a moving target. It is skipped until ready, and it does
         * nothing while the keyboard is open. A target that is not fully visible dismisses a
         * dimmed nudge or hides a plain one. Movement since lastPosition shifts the overlay by the
         * same delta and re-places it. Any exception is swallowed, so lastPosition is not updated
         * and the next call sees the same delta.
         */
        public void updatePosition() {
            try {
                if (!ready) {
                    unregisterListeners();
                    return;
                }
                if (isKeyboardOpen()) {
                    return;
                }
                if (targetView != null && overlayView != null) {

                    screenLocation[1] = screenLocation[0] = 0;
                    getLatestPositionOfTargetView();
                    if (!isTargetFullyVisible()) {
                        if (showOnOutsideTouch) {
                            dismiss(true);
                        } else {
                            overlayView.setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    if (lastPosition == null) {
                        lastPosition = new int[]{screenLocation[0], screenLocation[1]};
                    }
                    // Example: last (100,400) and now (100,350) shift the overlay up 50 px before
                    // placement recomputes its exact position on the kept side.
                    if (lastPosition[0] != screenLocation[0] || lastPosition[1] != screenLocation[1]) {
                        overlayView.setTranslationX(screenLocation[0] - lastPosition[0] + overlayView.getTranslationX());
                        overlayView.setTranslationY(screenLocation[1] - lastPosition[1] + overlayView.getTranslationY());
                        placed = false;
                        switch (nudgeKind) {
                            case "sticky_swipe":
                                positionStickySwipe();
                                break;
                            case "swipe_gesture":
                                positionSwipeGesture();
                                break;
                            default:
                                sidePriority.clear();
                                sidePriority.addAll(ALL_SIDES);
                                sidePriority.remove(position);
                                sidePriority.add(0, position);
                                placeTooltip(sidePriority);
                        }
                        // A dimmed nudge hides its overlay view after a move. updateVisibility
                        // then decides visibility from the status bar state.
                        if (showOnOutsideTouch) {
                            overlayView.setVisibility(View.INVISIBLE);
                        }
                    }
                    updateVisibility(hasStatusBar);
                    // The current location becomes the baseline for the next delta, and the
                    // Compose layout callback reads the same array.
                    lastPosition[0] = screenLocation[0];
                    lastPosition[1] = screenLocation[1];
                }
            } catch (Exception e) {
            }
        }


    }

}
