package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * A swipe gesture's GIF, played again and again, scaled to the view.
 */
class GifView extends View {

    private Movie movie;
    private long start;

    GifView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    void setMovie(InputStream stream) throws IOException {
        try {
            movie = Movie.decodeStream(stream);
        } finally {
            stream.close();
        }
        if (movie == null)
            throw new IOException("Not a GIF");
        start = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0)
            return;
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((SystemClock.uptimeMillis() - start) % duration));
        canvas.save();
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restore();
        invalidate();
    }
}
