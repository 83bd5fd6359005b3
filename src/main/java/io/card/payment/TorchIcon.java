/*
 * Draws an icon made of a translucent white rounded rectangle with a black outline and a bolt
 * shape centred inside. draw() expects the canvas origin at the icon's centre. It shifts to the
 * top-left corner for the rectangle, shifts back to the centre for the bolt, and restores the
 * caller's transform at the end. setOn only records the state, and the next draw() picks it up.
 */
package io.card.payment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

class TorchIcon {
    private float width;
    private float height;
    private boolean selected = false;

    public TorchIcon(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The bolt is traced in a 13 by 20 unit box and shifted by half of each side so its centre
     * sits at the origin. Scaling by 0.05 then makes it 0.65 by 1.0 units. draw() scales it by 0.8
     * of the icon height, so a 40-pixel-high icon gets a bolt 32 high and 20.8 wide.
     */
    private static Path createBoltPath() {
        Path icon = new Path();

        icon.moveTo(10,0);
        icon.lineTo(0,11);
        icon.lineTo(6,11);
        icon.lineTo(2,20);
        icon.lineTo(13,8);
        icon.lineTo(7,8);
        icon.lineTo(10,0);
        icon.setLastPoint(10,0);

        Matrix m = new Matrix();
        m.postTranslate(-6.5f, -10);
        m.postScale(0.05f, 0.05f);


        icon.transform(m);

        return icon;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(-(width / 2.0f), -(height / 2.0f));
        Paint lens = new Paint();
        lens.setColor(Color.BLACK);
        lens.setStyle(Paint.Style.STROKE);
        lens.setAntiAlias(true);
        lens.setStrokeWidth(1.5f);
        Paint fillInside = new Paint();
        fillInside.setStyle(Paint.Style.FILL);
        fillInside.setColor(Color.WHITE);
        // A selected icon gets a more opaque background, alpha 192 versus 96 out of 255.
        if (selected) {
            fillInside.setAlpha(192);
        } else {
            fillInside.setAlpha(96);
        }

        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii, 5.0f);

        RoundRectShape rr = new RoundRectShape(
           outerRadii,         // outer radii
           null,               // inner rect
           null                // inner radii
        );

        rr.resize(width, height);
        rr.draw(canvas, fillInside);

        // The same shape is drawn twice with the fill first, so the 1.5-pixel outline stays on
        // top.
        rr.draw(canvas, lens);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        if (selected) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(Color.BLACK);
        }

        Path bolt = createBoltPath();
        Matrix m = new Matrix();
        m.postScale(height * 0.8f, height * 0.8f);

        bolt.transform(m);
        canvas.translate(width / 2.0f, height / 2.0f);
        canvas.drawPath(bolt, paint);
        canvas.restore();
    }

    public void setOn(boolean on) {
        selected = on;
    }
}
