package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Gradient;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.ArrayList;

/**
 * Keeps the arrow, glow and label settings itself and forwards the rest to NudgeView. The inner
 * view builds its arrow and glow paints from these fields when it attaches, so the setters must be
 * called before that.
 */
class NudgeController {

  private NudgeView view;
  private boolean arrowEnabled;
  private boolean glowEnabled;
  private int arrowStrokeWidth;
  private String arrowColor;
  private String label;

  NudgeController(Context context, BaseConfig data, String sessionId) {
    this.view = new NudgeView(context, data, sessionId);
  }

  String getUuid() {
    return view.getUuid();
  }

  public void remove() {
    view.removeNudge();
  }

  /**
   * Same as show(null), which calls dismissNudge(true, null).
   */
  void clear() {
    this.show(null);
  }

  void setArrowStrokeWidth(int arrowStrokeWidth) {
    this.arrowStrokeWidth = arrowStrokeWidth;
  }

  String getLabel() {
    return this.label;
  }

  void setArrowColor(String arrowColor) {
    this.arrowColor = arrowColor;
  }

  void setTitle(String title) {
    view.title = title;
  }

  void setShape(String shape) {
    view.shape = shape;
  }

  void show(String poped) {
    view.dismissNudge(true, poped);
  }

  void setPriority(int priority) {
    view.priority = priority;
  }

  void setLayoutEnabled(boolean layoutEnabled) {
    view.layoutEnabled = layoutEnabled;
  }

  void setArrowEnabled(boolean enable) {
    this.arrowEnabled = enable;
  }

  void setLabel(String label) {
    this.label = label;
  }

  /**
   * && binds tighter than ||, so isForceShown alone counts as showing, while isValid and
   * isOnScreen must both hold.
   */
  public boolean isShowing() {
    InlineNudgeView nudgeView = this.view;
    return nudgeView.isDisplayed && nudgeView.isOnScreen || nudgeView.isWaiting;
  }

  void setGlowEnabled(boolean enable) {
    this.glowEnabled = enable;
  }

  /**
   * Always returns true. bindConfig here ignores its argument and only calls
   * attachAndScheduleDismiss.
   */
  public boolean update() {
    if (view.isTargetVisible) {
      view.bindConfig(view.nudgeModel);
    }
    return true;
  }

  private class NudgeView extends InlineNudgeView {

    private Rect visibleFrame2;

    private String title;

    private final BaseConfig nudgeData;

    private static final int HEIGHT = 100;

    private static final int ARROW_HEIGHT = 100;
    private static final int ARROW_WIDTH = 100;

    private static final int OFFSET = 20;
    private static final int MARGIN = 10;

    private static final int SHADOW_RADIUS = 20;

    private int anchorLeft;
    private int anchorRight;
    private int anchorTop;
    private int anchorBottom;

    private int rectLeft;
    private int rectTop;
    private int rectBottom;
    private int rectRight;

    // bounds of the visible window
    private int windowLeft;
    private int windowTop;
    private int windowRight;
    private int windowBottom;

    private int arrowX; // initialized value for drawing arrow line
    private int arrowY;
    private int arrowEndX; // ending x value for arrow line
    private int arrowEndY;
    private int arrowTipX;
    private int arrowTipY; // coordinates for arrow tip
    private int arrowLeftX;
    private int arrowRightX;

    private int arrowUpperY;
    private int arrowLowerY;

    private Paint fillPaint; // paint for the dimmed overlay
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint glowPaint;
    private Paint arrowPaint; // paint to draw the arrow

    private RectF highlightRect; // rectangle shaped target view
    private RectF outlineRect;

    private int radius; // radius of the overlay circle that covers the target view and the tooltip

    private int centerX;
    private int centerY; // center x, y values for the target view

    private float circleRadius;

    private int maxGlowWidth = 30; // max width of glow around the shapes
    private float glowWidth; // changing width for the glow
    private int glowAlpha = 0; // to set the alpha of the glow

    private String shape = "rectangle";

    private int priority = -1;

    private boolean layoutEnabled = true;

    private Rect shaderBounds = new Rect(); // bounds used for the background gradient of the overlay

    private Rect viewHitRect = new Rect();

    private int[] circleCenter = new int[2]; // stores the center point (x, y) of the extreme positions of the view, positions are left, top, right, bottom of the view (inclusive of tooltip)
    private int[] screenLocation2 = new int[2];

    /**
     * Sets hasNoTarget when the overlay bounds don't fit inside the visible window frame. An empty
     * frame clears the flag and returns false, while a fitting overlay leaves the previous value
     * in place.
     */
    private boolean checkOverflow() {

      if (overlayView != null) {
        if (visibleFrame2 == null) {
          visibleFrame2 = new Rect();
        }
        if (targetView != null && targetView.getRootView() != null) {
          targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame2);
        }
        if (visibleFrame2.isEmpty()) {
          hasNoTarget = false;
          return false;
        }
        int[] targetLocation = getViewBounds(overlayView);

        Rect targetBounds = new Rect(targetLocation[0], targetLocation[1], targetLocation[2], targetLocation[3]);
        if (!(visibleFrame2.contains(targetBounds))) {
          hasNoTarget = true;
        }
      }
      return hasNoTarget;
    }

    @Override
    protected void bindConfig(BaseConfig data) {
      attachAndScheduleDismiss();
    }

    /**
     * Maps 0.5..1 onto 0..1, and anything below 0.5 to 0.
     */
    private float getGlowFraction(float fraction) {
      return fraction < 0.5f ? 0f : (fraction - 0.5f) / 0.5f;
    }

    public NudgeView(Context context, BaseConfig nudgeData, String sessionId) {
      super(context, nudgeData, sessionId);
      this.nudgeData = nudgeData;
      // updating type showing based on target visibility
      if (!isTargetVisible) {
        UIManager.getInstance().setTypeShowing("IN_LINE", false);
      }

      // pulse animation for the glow
      this.pulseAnimator = new AnimationBuilder()
              .setStartDelay(100L)
              .setDuration(1500L)
              .setRepeatCount(-1)
              .setInterpolator(new AccelerateDecelerateInterpolator())
              .setUpdateListener(new AnimationBuilder.AnimationUpdateListener() {
                @Override
                public void onUpdate(float glowFraction) {
                  // Only the second half of each cycle changes the glow, so it holds its last
                  // values during the first half. At 0.75 the glow fraction is 0.5, giving a width
                  // of 45 and an alpha of 127.
                  if (glowFraction < 0.5f)
                    return;

                  glowFraction = getGlowFraction(glowFraction);
                  glowWidth = (glowFraction + 1.0f) * maxGlowWidth;
                  glowAlpha = (int) ((1.f - glowFraction) * 255);
                  invalidate();
                }
              }).build();
    }

    /**
     * Needs position, centerX/centerY, circleRadius and the anchors to be set first. For TOP with
     * a rectangle and anchorTop 500, this gives arrowY 480, arrowEndY 380, a hand length of 100,
     * arrowTipY 455 and barbs ending at arrowX ± 25. In every position the head sits at the end
     * nearest the target.
     */
    private void computeArrowPosition() {
      // according to the position value of the tooltip calculate x, y values for drawing the arrow
      int endPointX, endPointY;
      if (position.equals(NudgePosition.TOP) || position.equals(NudgePosition.BOTTOM)) {
        arrowX = centerX;
        // if position of the tooltip is top
        if (position.equals(NudgePosition.TOP)) {
          // centerY of the circle or rect of the target - circle radius or rect top position
          endPointY = shape.equals("circle") ? (int) (centerY - circleRadius) : anchorTop;
          // subtract offset from the endPoint to ensure that the arrow end doesn't intersect with the circle or the rectangle of the target
          arrowTipY = arrowY = endPointY - OFFSET;
          // calculate the end of arrow line
          endPointY = arrowTipY - ARROW_HEIGHT;

          // calculate the length of the arrow
          int arrowHandLength = Math.abs(endPointY - arrowTipY);
          // set the end point of the arrow line
          arrowEndY = endPointY;
          // set arrow tip position
          arrowTipY -= (arrowHandLength / 4);
          arrowLeftX = arrowX - (arrowHandLength / 4);
          arrowRightX = arrowX + (arrowHandLength / 4);
        } else {
          // if the position of the tooltip is bottom
          endPointY = shape.equals("circle") ? (int) (centerY + circleRadius) : anchorBottom;
          // add offset to the endPoint to ensure that the arrow end doesn't collide with the circle or the rectangle of the view
          arrowY = endPointY + OFFSET;
          endPointY = arrowY + ARROW_HEIGHT;

          int arrowHandLength = Math.abs(endPointY - arrowY);
          arrowEndY = endPointY;
          arrowLeftX = arrowX - (arrowHandLength / 4);
          arrowRightX = arrowX + (arrowHandLength / 4);
          arrowTipY = arrowY + (arrowHandLength / 4);
        }

      } else {
        // calculate arrow x value and arrow y value for drawing line
        arrowY = centerY;
        if (position.equals(NudgePosition.LEFT)) {

          endPointX = shape.equals("circle") ? (int) (centerX - circleRadius) : anchorLeft;
          arrowTipX = arrowX = endPointX - OFFSET;
          endPointX = arrowTipX - ARROW_WIDTH;

          int arrowHandLength = Math.abs(endPointX - arrowTipX);
          arrowEndX = endPointX;
          arrowUpperY = arrowY - (arrowHandLength / 4);
          arrowTipX -= (arrowHandLength / 4);
          arrowLowerY = arrowY + (arrowHandLength / 4);
        } else {
          endPointX = shape.equals("circle") ? (int) (centerX + circleRadius) : anchorRight;
          arrowX = endPointX + OFFSET;
          endPointX = arrowX + ARROW_WIDTH;

          int arrowHandLength = Math.abs(endPointX - arrowX);
          arrowEndX = endPointX;
          arrowUpperY = arrowY - (arrowHandLength / 4);
          arrowTipX = arrowX + (arrowHandLength / 4);
          arrowLowerY = arrowY + (arrowHandLength / 4);
        }
      }
    }

    private void drawArrow(Canvas canvas) {

      if (arrowEnabled && arrowPaint != null && !shape.equals("circle")) {
        if (position.equals(NudgePosition.TOP) || position.equals(NudgePosition.BOTTOM)) {

          canvas.drawLine(arrowX, arrowY, arrowX, arrowEndY, arrowPaint);

          canvas.drawLine((arrowX + 2.5f), arrowY, arrowLeftX, arrowTipY, arrowPaint);

          canvas.drawLine((arrowX - 2.5f), arrowY, arrowRightX, arrowTipY, arrowPaint);

        } else {
          canvas.drawLine(arrowX, arrowY, arrowEndX, arrowY, arrowPaint);

          canvas.drawLine(arrowX, (arrowY + 2.5f), arrowTipX, arrowUpperY, arrowPaint);

          canvas.drawLine(arrowX, (arrowY - 2.5f), arrowTipX, arrowLowerY, arrowPaint);
        }
      }
    }

    @Override
    public void onAttachedToWindow() {
      super.onAttachedToWindow();

      // Setup is skipped while removed or already on screen; isOnScreen is set at the end so it
      // runs once per showing.
      if (!isRemoved && !isOnScreen) {
        if (isTargetVisible) {
          visibleFrame2 = new Rect();
          targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame2);
          int overlayColor;
          Rect rect = new Rect();
          targetView.getRootView().getWindowVisibleDisplayFrame(rect);
          // A non-zero top offset pins the window top to 0 and shrinks the bottom by the offset: a
          // 75..2000 frame with offset 75 becomes 0..1925.
          if (targetTopOffset != 0) {
            rect.top = 0;
            rect.bottom = rect.bottom - targetTopOffset;
          }
          windowTop = rect.top;
          windowLeft = rect.left;
          windowBottom = rect.bottom;
          windowRight = rect.right;
          // Flutter and Compose views with no top offset are shifted down by the status bar
          // height, and Compose adds it to the bottom twice. With a 60 px bar, a 0..2000 frame
          // becomes 60..2060, or 60..2120 for Compose. dispatchDraw repeats this adjustment for
          // its clip, so keep both in step.
          if (isFlutterApp || isComposeView) {

            if (targetTopOffset == 0) {
              if (statusBarHeight != 0) {
                windowTop = windowTop + statusBarHeight;
                windowBottom = windowBottom + statusBarHeight;

                if (isComposeView) {
                  windowBottom = windowBottom + statusBarHeight;
                }
              }
            }
          }

          ViewGroup.LayoutParams layoutParams;
          // pick the clear color based on the isLightTheme attribute
          if (resolveLightTheme(getContext()) != 0) {
            overlayColor = Color.BLACK;
          } else {
            overlayColor = Color.WHITE;

          }

          // get the position of the target view
          getLatestPositionOfTargetView();

          centerX = targetRect.centerX(); // get the exact x position for the center of the target view
          centerY = targetRect.centerY(); // get the exact y position for the center of the target view

          // according to the highest value between height and width of the target view assign the
          // radius for the circle shape
          int height = targetRect.height(), width = targetRect.width();
          int higher = width > height ? width : height;
          // The circle radius is the longer side divided by 1.8, so a 180x90 target gives 100.
          circleRadius = (float) (higher / 1.8);
          rectTop = anchorTop = targetRect.top;
          rectBottom = anchorBottom = targetRect.bottom;
          rectLeft = anchorLeft = targetRect.left;
          rectRight = anchorRight = targetRect.right;


          // On API 28+ with no display cutout, rotation 90 and a frame that starts right of 0, the
          // x values are shifted into window space. For example, a frame left of 126 moves a
          // target left of 300 to 174. targetRect and the y values are left as they are.
          if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets windowInsets = targetView.getRootWindowInsets();
            if (windowInsets != null
                    && windowInsets.getDisplayCutout() == null
                    && rect.left > 0
                    && rotation == Surface.ROTATION_90) {

              centerX = centerX - rect.left;
              anchorLeft = anchorLeft - rect.left;
              anchorRight = anchorRight - rect.left;

              rectLeft = rectLeft - rect.left;
              rectRight = rectRight - rect.left;

              windowLeft = windowLeft - rect.left;
            }
          }

          // for the rectangle shape update the highlightRect as per the target values
          if (shape.equals("rectangle")) {
            highlightRect = new RectF((anchorLeft - 2), (anchorTop - 2), (anchorRight + 2), (anchorBottom + 2));
          } else {
            // Arrows are drawn only for rectangles, so arrowPaint is never created for other
            // shapes.
            arrowEnabled = false;
          }

          // paint to fill the overlay
          fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          fillPaint.setStyle(
            Paint.Style.FILL_AND_STROKE);

          clearPaint = new Paint();
          clearPaint.setAntiAlias(true);
          clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // used clear
          // flag to clear the content that is being drawn
          clearPaint.setColor(overlayColor);

          if (glowEnabled) {
            glowPaint = new Paint();
            glowPaint.setAntiAlias(true);
            glowPaint.setColor(clearPaint.getColor());
          }

          if (arrowEnabled) {
            arrowPaint = new Paint();
            arrowPaint.setAntiAlias(true);
            // Color.parseColor throws on a string it cannot parse, so arrowColor must be a valid
            // color whenever the arrow is enabled.
            arrowPaint.setColor(Color.parseColor(arrowColor));
            arrowPaint.setStrokeWidth(arrowStrokeWidth);
          }

          pulseAnimator.start();

          if (layoutEnabled) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
            overlayView =
              LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, null, false);
            overlayView.setLayoutParams(layoutParams);
            overlayView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            overlayView.setPadding(MARGIN, MARGIN, MARGIN, MARGIN);
            TextView textView = (TextView) overlayView.findViewById(R.id.apx_helper_text);

            textView.setMaxWidth((int) Math.round(screenWidth * 0.9));
            // if the position of the tooltip is undetermined
            if (position == null) {
              // if the target view position is greater than the half of the height of the screen
              // set the tooltip position to top of the target view
              // else tooltip position will be at the bottom of the target view
              position =
                anchorBottom > (screenHeight / 2) ? NudgePosition.TOP : NudgePosition.BOTTOM;
            }

            // if the position of the tooltip is top or bottom, shift the tooltip view horizontally
            // by a tenth of the screen width, else limit its width to the space beside the target
            if (position.equals(NudgePosition.TOP) || position.equals(NudgePosition.BOTTOM)) {
              int translatePos = (int) Math.round(screenWidth * 0.1);
              overlayView.setTranslationX(translatePos);
            } else {

              // The text width is the space beside the target minus room for the arrow, so a LEFT
              // tooltip with the arrow and anchorLeft 400 gets 220 px. A width of 0 or less also
              // caps the height at 0.
              int width1;
              if (position.equals(NudgePosition.LEFT)) {
                width1 =
                  arrowEnabled ? (anchorLeft - 180) : (anchorLeft - 60);
              } else {
                width1 =
                  arrowEnabled ? (screenWidth - anchorRight - 140)
                    : (screenWidth - anchorRight - 20);
              }
              textView.setMaxWidth(width1);
              if (width1 <= 0) {
                textView.setMaxHeight(0);
              }
            }
            // When this view has a parent, the overlay joins it and stays hidden until onLayout
            // places it. Otherwise it is added to this view further down.
            if (getParent() != null) {
              ((ViewGroup) getParent()).addView(overlayView);
              overlayView.setVisibility(INVISIBLE);
            }
            textView.setBackgroundColor(Color.TRANSPARENT);
            RealtimeUiHelper
              .applyTextStyle(textView, secondaryContent, localizedText);

            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // The density scales the style padding and margins below from dp to px.
            float screenDensity = displayMetrics.density;
            if (hasSecondaryStyle) {
              textView.setPadding(
                (int) (secondaryStyle.getLeft() * screenDensity),
                (int) (secondaryStyle.getTop() * screenDensity),
                (int) (secondaryStyle.getRight() * screenDensity),
                (int) (secondaryStyle.getBottom() * screenDensity)
              );
            }
            if (hasPrimaryStyle) {
              LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT);
              params.setMargins(
                      (int) (primaryStyle.getLeft() * screenDensity),
                      (int) (primaryStyle.getTop() * screenDensity),
                      (int) (primaryStyle.getRight() * screenDensity),
                      (int) (primaryStyle.getBottom() * screenDensity)
              );
              textView.setLayoutParams(params);
            }
            ButtonsLayout actionButtonLayout = (ButtonsLayout) overlayView.findViewById(R.id.apx_custom_buttons_layout);

            if (elements == null || elements.size() <= 0) {
              actionButtonLayout.setVisibility(GONE);
            } else {

              if (actionButtonLayout != null) {

                LinearLayout.LayoutParams layOutParams = (LinearLayout.LayoutParams) actionButtonLayout.getLayoutParams();

                if (layOutParams == null) {
                  layOutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }

                layOutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                float dp = 5.0f;
                int pixel = RealtimeUiHelper.dipToPx(displayMetrics, dp);
                layOutParams.setMargins(0, 0, pixel, 0);
                layOutParams.gravity = Gravity.END;

                actionButtonLayout.setLayoutParams(layOutParams);

                actionButtonLayout.populateButtons(elements, "separated", "right");

                actionButtonLayout.setButtonOnClickListener(this);
                actionButtonLayout.setVisibility(View.VISIBLE);
                // In portrait, top and bottom tooltips with buttons stretch the text to at least
                // the screen width.
                if (isPortrait && position != NudgePosition.LEFT && position != NudgePosition.RIGHT) {
                  textView.setMinWidth(screenWidth);
                }
              }
            }
            if (overlayView.getParent() == null) {
              addView(overlayView);
            }

            // animation that spreads from the center point of the target view
            float finalRadius = (float) Math.hypot(screenWidth, screenHeight);
            Animator anim =
              ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0f, finalRadius);
            anim.start();
          }

          incrementShowCount();

          UIManager.getInstance().setTypeShowing("IN_LINE", true);

          isOnScreen = true;


          registerGlobalLayoutTrigger();
        }
      }
    }

    private void drawHighlight(Canvas canvas) {

      if (canvas == null) {
        return;
      }

      // Nothing is drawn until onAttachedToWindow has created the paints, and with glow on
      // glowPaint is needed too.
      if (fillPaint == null || ((glowEnabled && glowPaint == null)) || clearPaint == null) {
        return;
      }

      // Any shape other than "rectangle" or "circle" hides this view.
      switch (shape) {
        case "rectangle":
          setLayerType(View.LAYER_TYPE_HARDWARE, fillPaint);

          // dim the whole visible window
          canvas.drawRect(windowLeft, windowTop, windowRight, windowBottom, fillPaint);
          if (glowEnabled && glowAlpha > 0) {
            glowPaint.setAlpha(glowAlpha);
            canvas.drawRect(rectLeft - glowWidth, rectTop - glowWidth, rectRight + glowWidth, rectBottom + glowWidth, glowPaint);
          }
          float shapeCornerRadiusX = 6f;
          float shapeCornerRadiusY = 6f;
          if (nudgeData != null) {
            DisplayMetrics displayMetrics =
                    getContext().getResources().getDisplayMetrics();
            shapeCornerRadiusX =
                    RealtimeUiHelper.dipToPx(
                            displayMetrics, nudgeData.getCornerRadiusX());
            shapeCornerRadiusY =
                    RealtimeUiHelper.dipToPx(
                            displayMetrics, nudgeData.getCornerRadiusY());
          }
          if (borderPaint != null && outlineRect != null)
            canvas.drawRoundRect(outlineRect, shapeCornerRadiusX, shapeCornerRadiusY, borderPaint);
          // The hole is cleared last, so it erases the dim and glow inside highlightRect and the
          // target shows through.
          canvas.drawRoundRect(highlightRect, shapeCornerRadiusX, shapeCornerRadiusY, clearPaint);
          break;
        case "circle":
          // contentKey is parsed as a color here and in onLayout, so it must be a valid color
          // string.
          fillPaint.setShadowLayer(SHADOW_RADIUS, 0, 0, Color.parseColor(contentKey));
          this.setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);
          canvas.drawCircle(
            (float) circleCenter[0],
            (float) circleCenter[1],
            radius,
            fillPaint);
          fillPaint.clearShadowLayer();

          // draw circle with the target view circle radius, center coordinates and clear paint
          if (borderPaint != null)
            canvas.drawCircle(centerX, centerY, (circleRadius + 2), borderPaint);
          if (glowEnabled && glowAlpha > 0) {
            glowPaint.setAlpha(glowAlpha);
            canvas.drawCircle(centerX, centerY, (circleRadius + glowWidth), glowPaint);
          }
          // Cleared last for the same reason, so the target circle shows through the dim, border
          // and glow.
          canvas.drawCircle(centerX, centerY, circleRadius, clearPaint);

          break;
        default:
          this.setVisibility(View.INVISIBLE);
          break;
      }
    }

    private int resolveLightTheme(Context context) {

      Resources.Theme theme = context.getTheme();
      if (theme == null) {
        return Color.WHITE;
      }
      final TypedValue data = new TypedValue();
      int id =
        context.getResources().getIdentifier("isLightTheme", "attr", context.getPackageName());
      if (id == 0) {
        return Color.WHITE;
      }
      theme.resolveAttribute(id, data, true);
      return data.data;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);

      if (overlayView == null || targetView == null) {
        return;
      }

      // layout the overlay view
      overlayView.layout(
        overlayView.getLeft(), overlayView.getTop(),
        overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight()
      );

      int overlayHeight = overlayView.getHeight();
      int overlayWidth = overlayView.getWidth();

      int halfHeight = overlayHeight / 2;
      int halfWidth = overlayWidth / 2;

      // Position, arrow and fill paint are recomputed only when the layout changed.
      if (changed) {
        // reset the arrow End Y
        arrowEndY = -1;

        // check if the position is top or positon is bottom
        if (position.equals(NudgePosition.TOP) || position.equals(NudgePosition.BOTTOM)) {
          // endPoint is different based on the shape
          // subtracted overlay view height and offset to ensure that the arrow end doesn't collide with the overlay view
          if (position.equals(NudgePosition.TOP)) {
            // This arrowEndY only places the tooltip, because computeArrowPosition below
            // overwrites it. For TOP with a rectangle, anchorTop 800 and overlayHeight 200 give a
            // translationY of 800 - 200 - 100 = 500.
            arrowEndY = (shape.equals("circle") ? (int) (centerY - circleRadius) : anchorTop) - overlayHeight - ARROW_HEIGHT;
          } else {
            // endPoint is different based on the shape
            arrowEndY = (shape.equals("circle") ? (int) (centerY + circleRadius) : anchorBottom) + ARROW_HEIGHT;
          }
          overlayView.setTranslationY(arrowEndY);
        } else {
          // if the anchorTop is not more than half of the overlay height, align the y position of the overlay view to the anchor top
          if (anchorTop <= halfHeight) {
            overlayView.setTranslationY(anchorTop);
          } else {
            // otherwise center the overlay view vertically on the target view
            overlayView.setTranslationY(centerY - halfHeight);
          }
        }
        // set overlay view to be visible
        overlayView.setVisibility(View.VISIBLE);
        isRemoved = false;

        // calculate arrow position
        computeArrowPosition();
        // update the target view position
        getLatestPositionOfTargetView();
        switch (position) {
          case TOP:
          case BOTTOM:
            // Example with screenWidth 1080, centerX and arrowX 800, target right 900 and
            // overlayWidth 400: viewOffset is 180, the test 280 <= 120 fails, so the tooltip is
            // centred on the arrow at 600. viewOffset equals screenWidth only when the target's
            // right edge is 0.
            if (centerX > (screenWidth / 2)) {
              // space between the target view and the end of the screen
              int viewOffset = screenWidth - targetRect.right;

              // align the overlay view towards the end of the screen
              // if it is wider than the space after the target view and
              // the space after the arrow is not more than the space the overlay view would take before it
              if ((overlayWidth > viewOffset) && ((screenWidth - arrowX) <= (arrowX - (screenWidth - overlayWidth)))) {
                overlayView.setTranslationX(screenWidth - overlayWidth);
              } else if (viewOffset != screenWidth) {
                // center the overlay view on the arrow position
                overlayView.setTranslationX(arrowX - halfWidth);
              } else {
                overlayView.setTranslationX(screenWidth - overlayWidth);
              }
            } else {
              // center the tooltip on the arrow position
              int viewOffset = arrowX - halfWidth;
              // if the tooltip would collide with the screen start, keep it at the margin
              if ((viewOffset > 0) && (overlayWidth <= screenLocation[0] || screenWidth - arrowX > halfWidth)) {
                overlayView.setTranslationX(viewOffset);
              } else {
                overlayView.setTranslationX(MARGIN);
              }
            }
            break;
          case LEFT:
            // offset the arrow position with the overlay view width
            int viewOffset = targetRect.left - overlayWidth;
            if (arrowEnabled) {
              viewOffset -= ARROW_HEIGHT;
            }
            overlayView.setTranslationX(viewOffset);
            break;
          case RIGHT:
            // set the x position of call out to the arrow position
            if (arrowEnabled) {
              // With the arrow, the tooltip starts at the arrow's far end, 100 px right of its
              // base.
              viewOffset = arrowX + ARROW_HEIGHT;
              overlayView.setTranslationX(viewOffset);
            } else {
              overlayView.setTranslationX(arrowX);
            }
            break;
          default:
            break;
        }

        // update shader bounds as per the visible window
        shaderBounds.left = windowLeft;
        shaderBounds.right = windowRight;
        shaderBounds.top = windowTop;
        shaderBounds.bottom = windowBottom;

        if (shape.equals("circle")) {
          int tagetViewWidth = targetView.getWidth();
          int overlayViewWidth = overlayView.getWidth();

          overlayView.getHitRect(viewHitRect);
          overlayView.getLocationOnScreen(screenLocation2);

          viewHitRect.offsetTo(screenLocation2[0], screenLocation2[1]);
          int minLeft = Math.min(targetRect.left, viewHitRect.left);
          int maxRight = Math.max(targetRect.right, viewHitRect.right);

          circleCenter[0] = (minLeft + maxRight) / 2;
          // The radius adds the target circle's diameter, half the wider of target and tooltip, 50
          // px and twice the max glow. For example, circleRadius 100 with widths 180 and 400 gives
          // 200 + 200 + 50 + 60 = 510.
          radius = (int) ((circleRadius * 2))
                  + (Math.max(tagetViewWidth, overlayViewWidth) / 2)
                  + 50
                  + (2 * maxGlowWidth);
          switch (position) {
            case TOP:
              // For TOP and BOTTOM the x centre spans both views, and the y centre sits halfway
              // between target and tooltip, pushed down by HEIGHT.
              circleCenter[1] = targetRect.bottom - (Math.abs(targetRect.bottom - viewHitRect.top) / 2) + HEIGHT;
              break;
            case BOTTOM:
              circleCenter[1] = targetRect.top + (Math.abs(targetRect.top - viewHitRect.bottom) / 2) + HEIGHT;
              break;
            default:
              break;
          }
          int minTop = Math.min(targetRect.top, viewHitRect.top);
          int maxBottom = Math.max(targetRect.bottom, viewHitRect.bottom);
          switch (position) {
            case LEFT:
              circleCenter[0] = (viewHitRect.left) + (Math.abs(targetRect.right - viewHitRect.left) / 2) + HEIGHT;
              circleCenter[1] = (minTop + maxBottom) / 2;
              break;
            case RIGHT:
              circleCenter[0] = (targetRect.left) + (Math.abs(targetRect.left - viewHitRect.right) / 2);
              circleCenter[1] = (minTop + maxBottom) / 2;
              break;
            default:
              break;
          }

          // For circles the gradient covers the square around the dim circle instead of the
          // visible window.
          shaderBounds.left = circleCenter[0] - radius;
          shaderBounds.right = circleCenter[0] + radius;
          shaderBounds.top = circleCenter[1] - radius;
          shaderBounds.bottom = circleCenter[1] + radius;
        }

        Gradient backgroundGradientConfig = nudgeData.getBackgroundGradient();
        // set the highlight color
        int color = Color.parseColor(contentKey);
        // widthPercent sets the overlay opacity, so 0.6 gives an alpha of 153. A usable gradient
        // replaces the flat color.
        int alpha = (int) (widthPercent * 255.0); // opacity of the overlaid background
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        if (backgroundGradientConfig != null) {

          LinearGradient linearGradient = RealtimeUiHelper.createLinearGradient(backgroundGradientConfig, shaderBounds);
          if (linearGradient != null) {
            fillPaint.setShader(linearGradient);
          } else {
            fillPaint.setARGB(alpha, red, green, blue);
          }
        } else {
          fillPaint.setARGB(alpha, red, green, blue);
        }
      }
      // Runs on every layout, not only when changed, and the toast appears only while
      // isReadyToDisplay() is true.
      checkOverflow();
      if (hasNoTarget && isReadyToDisplay()) {
        ApxToast.showErrorToast("This nudge will not be shown to the users as the content is overflowing.");
      }
      // bring the overlay view to the front
      parentLayout.bringChildToFront(this);
      // The tooltip is brought forward after this view so it stays above the dim layer.
      parentLayout.bringChildToFront(overlayView);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
      if (!hasAutoDismiss && !isAllowedToShow()) {
        return;
      }
      if (!isTargetVisible || !hasLocatedTarget) {
        return;
      }

      super.dispatchDraw(canvas);

      if (targetView == null) {
        return;
      }
      // targetRect is overwritten here with the visible window frame and used as the clip, so it
      // no longer holds the target bounds. onAttachedToWindow and onLayout call
      // getLatestPositionOfTargetView before reading it.
      targetView.getRootView().getWindowVisibleDisplayFrame(targetRect);

      // in landscape with rotation 90 leave out the navigation bar from the visible window
      if (!isPortrait &&
              rotation == Surface.ROTATION_90) {
        if (navBarWidth > 0 && targetRect.left > 0) {
          targetRect.right = targetRect.right - navBarWidth;
          targetRect.left = 0;
        }
      }
      if (targetTopOffset != 0) {
        targetRect.top = 0;
        targetRect.bottom = targetRect.bottom - targetTopOffset;
      }
      if (isFlutterApp || isComposeView) {
        if (targetTopOffset == 0) {
          if (statusBarHeight != 0) {
            targetRect.top = targetRect.top + statusBarHeight;
            targetRect.bottom = targetRect.bottom + statusBarHeight;

            if (isComposeView) {
              targetRect.bottom = targetRect.bottom + statusBarHeight;
            }
          }
        }
      }

      // Drawing is confined to the adjusted visible window frame.
      canvas.clipRect(
        targetRect.left, targetRect.top,
        targetRect.right, targetRect.bottom
      );

      drawHighlight(canvas);
      // The arrow is drawn after the highlight so it sits on top of the dim layer.
      drawArrow(canvas);

    }

  }

}
