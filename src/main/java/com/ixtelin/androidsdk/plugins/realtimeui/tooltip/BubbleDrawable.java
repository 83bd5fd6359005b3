/*
 * Draws a tooltip bubble: a rounded rectangle with an optional arrow on one edge pointing at an
 * anchor. The constructor fixes the style from a BaseConfig. updateGeometry supplies the anchor,
 * content size and arrow size. buildPath turns these and the current bounds into a cached Path,
 * and draw fills and then strokes it. The path is built only after an anchor exists, either right
 * away in updateGeometry when bounds are set or later in onBoundsChange.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Gradient;
import com.ixtelin.androidsdk.plugins.realtimeui.model.PositionConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

public class BubbleDrawable extends Drawable {

    private static final String LOG_TAG = "n";
    /**
     * Converts dp to pixels with the display metrics of the SDK context, truncating to an int; it
     * needs SDKController to hold a context.
     */
    protected int dpToPx (float value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                SDKController.getInstance().getContext().getResources().getDisplayMetrics()
        );
    }
    /**
     * Rebuilds and redraws only when bounds already exist; otherwise onBoundsChange builds the
     * path later. A null anchor keeps the previous one, and a non-null anchor is copied, so later
     * changes to the caller's Point do not move the arrow.
     */
    void updateGeometry (Point anchor, int width, int height, int arrowSize, double realtimeScale) {
        this.arrowSize = arrowSize;
        // The half-width of the arrow base comes from the arrow size in dp (pixels divided by
        // density), rescaled by scaleByDensity with the realtime scale.
        arrowHalfWidth = RealtimeUiHelper.scaleByDensity(realtimeScale, arrowSize / density);
        if (anchor != null) {
            anchorPoint = new Point(anchor);
        }
        // innerBounds only sizes the gradient; the outline comes from the drawable's bounds.
        innerBounds = new Rect(0, 0, width, height);
        if (!getBounds().isEmpty()) {
            buildPath(getBounds());
            invalidateSelf();
        }
    }


    /**
     * Rebuilds the whole outline inside rect: an inset body, a clamped arrow position and one
     * clockwise path from the top-left corner. It reads anchorPoint, so updateGeometry must have
     * set an anchor first.
     */
    private void buildPath (Rect rect) {

        // Every edge is first inset by arrowSize, so an arrow tip drawn out to rect's edge stays
        // inside the bounds.
        int left = rect.left + arrowSize, right = rect.right - arrowSize;
        int top = rect.top + arrowSize, bottom = rect.bottom - arrowSize;

        try {
            // A gradient built for innerBounds replaces the flat color when it can be created; a
            // failure to parse the color is logged and the paint keeps its previous state.
            if (gradientConfig != null) {
                LinearGradient linearGradient = RealtimeUiHelper.createLinearGradient(gradientConfig, innerBounds);
                if (linearGradient != null) {
                    fillPaint.setShader(linearGradient);
                } else {
                    fillPaint.setColor(Color.parseColor(backgroundColor));
                }
            } else {
                fillPaint.setColor(Color.parseColor(backgroundColor));
            }
        } catch (Exception ex) {
            Logger.e(LOG_TAG, "Failed to set the bg_color", null);
        }

        // Move the bubble edge on the arrow's side
        switch (side) {
            // side names where the bubble sits relative to the anchor, so LEFT pulls in the right
            // edge, where the arrow is drawn. That edge is inset by 1.5 times arrowSize: with
            // rect.right 200 and arrowSize 10, right becomes 185 instead of 190.
            case LEFT:
                right = rect.right - (int) ((float) arrowSize * 1.5F);
                break;
            case RIGHT:
                left = rect.left + (int) ((float) arrowSize * 1.5F);
                break;
            case TOP:
                bottom = rect.bottom - (int) ((float) arrowSize * 1.5F);
                break;
            case BOTTOM:
                top = rect.top + (int) ((float) arrowSize * 1.5F);
                    break;
        }
        // These mark where the straight edges end and the rounded corners begin.
        float bottomNoAR = (float) bottom - cornerRadius;
        float rightNoAR = (float) right - cornerRadius;
        float topNoAR = (float) top + cornerRadius;
        float leftNoAR = (float) left + cornerRadius;
        arrowPoint.set(anchorPoint.x, anchorPoint.y);

        // Keep the arrow clear of the rounded corners
        if (side != NudgePosition.LEFT &&
                side != NudgePosition.RIGHT) {
            if (arrowPoint.x >= left && arrowPoint.x <= right) {
                if ((arrowPoint.x + left + arrowHalfWidth > rightNoAR)) {
                    arrowPoint.x = (int) (rightNoAR - arrowHalfWidth - (float) left);
                } else if ((arrowPoint.x + left - arrowHalfWidth) < leftNoAR) {
                    arrowPoint.x = (int) (leftNoAR + arrowHalfWidth - (float) left);
                }
            }
        } else {
            if (arrowPoint.y >= top && arrowPoint.y <= bottom) {
                if ((arrowPoint.y + top + arrowHalfWidth > bottomNoAR)) {
                    arrowPoint.y = (int) (bottomNoAR - arrowHalfWidth - (float) top);
                } else if ((arrowPoint.y + top - arrowHalfWidth) < topNoAR) {
                    arrowPoint.y = (int) (topNoAR + arrowHalfWidth - (float) top);
                }
            }
        }
        // Final clamp keeps the arrow point inside the inset body on both axes.
        if (arrowPoint.x < left) {
            arrowPoint.x = left;
        }
        if (arrowPoint.x > right) {
            arrowPoint.x = right;
        }
        if (arrowPoint.y < top) {
            arrowPoint.y = top;
        } else if (arrowPoint.y > bottom) {
            arrowPoint.y = bottom;
        }
        // Alignment 1 shifts the arrow left by the content's left padding and alignment 3 shifts
        // it right by alignOffset, both only when that padding is positive.
        path.reset();
        if (alignment == 1 && contentPadding.left > 0) {
            arrowPoint.x = arrowPoint.x - contentPadding.left;
        }

        if (alignment == 3 && contentPadding.left > 0) {
            arrowPoint.x = arrowPoint.x + alignOffset;
        }
        // The path starts just right of the top-left corner and runs clockwise.
        path.moveTo(cornerRadius + (float) left, (float) top);
        // Without a valid position config, the code "D" matches no case below, so the arrow keeps
        // its anchor-derived place and the offset stays 0.
        int offset = 0; String position = "D";
        if (positionConfig != null && positionConfig.isValid()) {
            offset = positionConfig.getOffset();
            position = positionConfig.getPosition();
        }

        // An arrow within 16dp of the left edge is pushed to 16dp from it, and one within 16dp of
        // the right edge is moved 16dp left. With left 10, right 190, 32px padding, arrowPoint.x 5
        // and half-width 8, distanceLeft is 3, giving arrowStart 42, arrowTip 47 and arrowEnd 55.
        int padding = dpToPx(16.0f);
        int distanceLeft = Math.abs(left - arrowPoint.x - arrowHalfWidth);
        int distanceRight = Math.abs(right - (arrowPoint.x + arrowHalfWidth));
        int paddingAspectLeft = (distanceRight < padding) ? -padding : 0;
        int centerPoint = (distanceLeft < padding) ? padding : arrowPoint.x - arrowHalfWidth + paddingAspectLeft;
        // Arrow base start, tip and base end along the horizontal edges
        int arrowStart = centerPoint + left;
        int arrowTip = arrowPoint.x + left + ((distanceLeft < padding) ? padding : paddingAspectLeft);
        int arrowEnd = ((distanceLeft < padding) ? arrowPoint.x + padding + arrowHalfWidth : arrowPoint.x + arrowHalfWidth + paddingAspectLeft) + left;
        // Fixed slots 16dp in from the left and right edges and at the centre, used by the L, R
        // and C codes.
        int leftTip = padding + left;
        int leftStart = leftTip - arrowHalfWidth;
        int leftEnd = leftTip + arrowHalfWidth;
        int rightTip = right - padding;
        int rightStart = rightTip - arrowHalfWidth;
        int rightEnd = rightTip + arrowHalfWidth;
        int center = left + (right - left) / 2;
        int centerStart = center - arrowHalfWidth;
        int centerEnd = center + arrowHalfWidth;
        // Arrow base start, tip and base end along the vertical edges
        int sideStart = top + arrowPoint.y - arrowHalfWidth;
        int sideTip = top + arrowPoint.y;
        int sideEnd = top + arrowPoint.y + arrowHalfWidth;
        // L, R and C choose a slot on the top or bottom edge; T and B choose a slot 16dp from the
        // top or bottom on a side edge.
        switch (position) {
            case "L":
                arrowStart = leftStart;
                arrowEnd = leftEnd;
                arrowTip = leftTip;
                break;
            case "R":
                arrowStart = rightStart;
                arrowTip = rightTip;
                arrowEnd = rightEnd;
                break;
            case "T":
                sideStart = top + padding - arrowHalfWidth;
                sideTip = top + padding;
                sideEnd = top + padding + arrowHalfWidth;
                break;
            case "B":
                sideStart = bottom - padding - arrowHalfWidth;
                sideTip = bottom - padding;
                sideEnd = bottom - padding + arrowHalfWidth;
                break;
            case "C":
                arrowStart = centerStart;
                arrowEnd = centerEnd;
                arrowTip = center;
                break;
        }
        // The configured offset, in dp, shifts both the horizontal and the vertical arrow
        // coordinates; a given side uses only one of the two sets.
        arrowStart += RealtimeUiHelper.dpToPx(offset);
        arrowTip += RealtimeUiHelper.dpToPx(offset);
        arrowEnd += RealtimeUiHelper.dpToPx(offset);
        sideStart += RealtimeUiHelper.dpToPx(offset);
        sideTip += RealtimeUiHelper.dpToPx(offset);
        sideEnd += RealtimeUiHelper.dpToPx(offset);
        // Clamp the arrow between its leftmost and rightmost positions; the result ends up in the right* values
        if (arrowStart < leftStart) {
            arrowTip = leftTip;
        } else {
            leftStart = arrowStart;
            leftEnd = arrowEnd;
        }
        // Continuing the example, arrowStart 42 is not below leftStart 34, so the left slot takes
        // 42 and 55; since 42 <= rightStart 150, the right values become 42, 47 and 55.
        if (leftStart <= rightStart) {
            rightStart = leftStart;
            rightTip = arrowTip;
            rightEnd = leftEnd;
        }
        // side BOTTOM puts the arrow on the top edge with its tip at rect.top; each arrow is drawn
        // only when showArrow is set.
        if (side == NudgePosition.BOTTOM && showArrow) {
            path.lineTo((float) rightStart, (float) top);
            path.lineTo((float) rightTip, (float) rect.top);
            path.lineTo((float) rightEnd, (float) top);
        }
        path.lineTo(right - cornerRadius, (float) top);
        // Each corner is a quadratic curve whose control point is the square corner; a
        // cornerRadius of 0 turns it into a sharp corner.
        path.quadTo((float) right, (float) top, (float) right, cornerRadius + (float) top);
        if (side == NudgePosition.LEFT && showArrow) {
            path.lineTo((float) right, sideStart);
            path.lineTo((float) rect.right, sideTip);
            path.lineTo((float) right, sideEnd);
        }
        path.lineTo((float) right, bottom - cornerRadius);
        path.quadTo((float) right, (float) bottom, right - cornerRadius, (float) bottom);
        // The bottom edge runs right to left, so the arrow visits its end point before its start
        // point.
        if (side == NudgePosition.TOP && showArrow) {
            path.lineTo((float) rightEnd, (float) bottom);
            path.lineTo((float) rightTip, (float) rect.bottom);
            path.lineTo((float) rightStart, (float) bottom);
        }
        path.lineTo(left + cornerRadius, (float) bottom);
        path.quadTo((float) left, (float) bottom, (float) left, bottom - cornerRadius);
        if (side == NudgePosition.RIGHT && showArrow) {
            path.lineTo((float) left, sideEnd);
            path.lineTo((float) rect.left, sideTip);
            path.lineTo((float) left, sideStart);
        }
        path.lineTo((float) left, top + cornerRadius);
        path.quadTo((float) left, (float) top, left + cornerRadius, (float) top);
    }

    /**
     * Fixes the style once: the position config only when the arrow is shown, a fill paint only
     * for a non-null color, and a stroke paint only when the stroke color parses and its width is
     * positive after conversion to whole pixels.
     */
    BubbleDrawable (
            int alignment,
            int alignOffset,
            float density,
            String color,
            NudgePosition side,
            BaseConfig config,
            Rect contentPadding
    ) {
        this.side = side;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
        this.alignOffset = alignOffset;
        this.density = density;
        this.backgroundColor = color;
        this.gradientConfig = config.getBackgroundGradient();
        this.showArrow = config.isShowArrow();
        if (showArrow) {
            this.positionConfig = config.getPositionConfig();
        }

        if (this.backgroundColor != null) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            fillPaint = new Paint(1);
            fillPaint.setStyle(Paint.Style.FILL);
        }

        if (config.getStrokeColor() != null) {
            try {
                int strokeWidth = dpToPx(config.getStrokeWidth());
                if (strokeWidth > 0) {
                    strokePaint = new Paint(1);
                    strokePaint.setColor(Color.parseColor(config.getStrokeColor()));
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth((float) strokeWidth);
                }
            } catch (Exception ex) {
                Logger.e(LOG_TAG, "Failed to set the bg_color", null);
            }
        }
        if (config.hasCornerRadius()) {
            // The corner radius is stored in pixels and stays 0 when the config has none.
            this.cornerRadius = dpToPx((float) config.getCornerRadius());
        }
        path = new Path();
    }

    /**
     * Fill is drawn before stroke, so the outline sits on top; either paint may be absent.
     */
    @Override
    public void draw (Canvas canvas) {
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }

        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha (int i) { }

    @Override
    public int getOpacity () {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    /**
     * A bounds change rebuilds the path only once an anchor exists, because buildPath reads
     * anchorPoint.
     */
    @Override
    public void onBoundsChange (Rect bounds) {
        super.onBoundsChange(bounds);
        if (anchorPoint != null) {
            buildPath(bounds);
        }
    }

    @Override
    public void setColorFilter (ColorFilter colorFilter) { }


    private final Rect contentPadding;
    private final int alignment;
    private final Gradient gradientConfig;
    private final int alignOffset;
    private final float density;
    private final NudgePosition side;
    private final String backgroundColor;
    /**
     * Cached outline: buildPath writes it and draw reads it.
     */
    private Path path = new Path();
    private Point anchorPoint;
    private Paint fillPaint;
    private Paint strokePaint;
    /**
     * Inset in pixels applied to every side of the bounds.
     */
    private int arrowSize;
    private int arrowHalfWidth;
    private float cornerRadius = 0;
    /**
     * Working copy of the anchor, adjusted in place on each rebuild so the stored anchor stays
     * unchanged.
     */
    private final Point arrowPoint = new Point();
    private Rect innerBounds;
    private PositionConfig positionConfig;
    private boolean showArrow = true;
}
