/*
 * Image view that clips its drawing to a circle whose diameter is the shorter side of the view.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {
    private Path clipPath;
    private Paint paint;

    public CircularImageView(Context context) {
        super(context);
        initDrawingObjects();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawingObjects();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawingObjects();
    }

    private void initDrawingObjects() {
        clipPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The circle is centred at (radius, radius), so it touches the top-left corner: a 200×100
        // view gets radius 50 centred at (50, 50). Padding is not taken into account.
        int radius = Math.min(width, height) / 2;
        clipPath.reset();
        clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw limits the image the parent draws to the circle.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
