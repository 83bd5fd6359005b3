/*
 * Draws a dashed circular ring inside its bounds. The circle is cut into dashCount equal arcs: the
 * first firstColorDashCount arcs use the start colour and the rest use the end colour. Null or
 * unparsable colours fall back to red.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedRoundBorderView extends View {

    private Paint dashPaint;
    private int dashCount = 10;
    private float dashGap = 5f;

    /**
     * Zero by default, so every arc uses the end colour.
     */
    private int firstColorDashCount;
    private String startColor;
    private String endColor;

    private float strokeWidth = 2f;

    public DashedRoundBorderView(Context context) {
        super(context);
        initPaint();
    }

    public DashedRoundBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width and height are divided as integers, so a 101 px width gives 50.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // The radius is inset by half the stroke width so the stroke stays inside the view.
        float radius = Math.min(centerX, centerY) - strokeWidth / 2f;
        float circumference = (float) (2 * Math.PI * radius);
        // Example with the defaults: a 100×100 view with stroke 2 has radius 49, a circumference
        // of about 307.9, total gaps of 50, and dashes of about 25.8 each.
        float totalGap = dashGap * dashCount;
        float totalDash = circumference - totalGap;
        float dashLength = totalDash / dashCount;

        // Each arc sweeps 360/dashCount degrees clockwise from the top, and the dash effect draws
        // dashLength of it followed by dashGap. A dash count of 0 draws nothing.
        for (int i = 0; i < dashCount; i++) {
            // Set the dash pattern (on-phase, off-phase)
            float[] intervals = {dashLength, dashGap};
            dashPaint.setPathEffect(new DashPathEffect(intervals, 0));

            // Use the start color for the first firstColorDashCount dashes
            if (i < firstColorDashCount) {
                dashPaint.setColor(RealtimeUiHelper.parseColorOr(startColor, Color.RED));
            } else {
                dashPaint.setColor(RealtimeUiHelper.parseColorOr(this.endColor, Color.RED));
            }

            // Calculate start and end angle for current dash
            float angle = 360f / dashCount;
            float startAngle = i * angle - 90f; // Start at the top
            float endAngle = startAngle + angle;

            // Draw the arc representing the current dash
            canvas.drawArc(
                    centerX - radius,   // left
                    centerY - radius,   // top
                    centerX + radius,   // right
                    centerY + radius,   // bottom
                    startAngle,
                    endAngle - startAngle,  // sweep angle
                    false,  // useCenter
                    dashPaint
            );
        }
    }

    public void setDashCount(int dashCount) {
        this.dashCount = dashCount;
        invalidate();
    }

    public void setDashGap(float gap) {
        this.dashGap = gap;
        invalidate();
    }

    /**
     * The colour and count setters do not invalidate, so their changes show on the next redraw.
     */
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setFirstColorDashCount(int firstColorDashCount) {
        this.firstColorDashCount = firstColorDashCount;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        dashPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }
}
