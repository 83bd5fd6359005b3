package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A sticky swipe's bar: the nudge's color at its opacity, rounded on the side facing the screen
 * (the left side when it is pinned to the right edge).
 */
class StickySwipeDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean left;

    StickySwipeDrawable(String color, double opacity, boolean left) {
        this.left = left;
        paint.setColor(Color.parseColor(color));
        if (opacity > 0 && opacity <= 1)
            paint.setAlpha((int) (opacity * 255));
    }

    void refresh() {
        path.reset();
        RectF rect = new RectF(getBounds());
        float r = rect.height() / 2;
        float[] radii = left ? new float[]{r, r, 0, 0, 0, 0, r, r} : new float[]{0, 0, r, r, r, r, 0, 0};
        path.addRoundRect(rect, radii, Path.Direction.CW);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
