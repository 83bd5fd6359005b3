package com.ixtelin.androidsdk.plugins.realtimeui.inline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.badge.ShineLine;

import java.util.ArrayList;

/**
 * A badge's shine: its lines (each of its width, in the shine's color) side by side with a gap
 * between them, centred in the view; the badge rotates and slides it across.
 */
public class ApxShineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> lineWidths = new ArrayList<>();
    private int gapWidth;

    public ApxShineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }

    public void setLinesColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setLineWidths(ArrayList<ShineLine> lines) {
        lineWidths.clear();
        for (ShineLine line : lines)
            lineWidths.add(line.getWidth());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (int width : lineWidths)
            total += width + gapWidth;
        float x = (getWidth() - (total - gapWidth)) / 2f;
        for (int width : lineWidths) {
            canvas.drawRect(x, -getHeight(), x + width, 2 * getHeight(), paint);
            x += width + gapWidth;
        }
    }
}
