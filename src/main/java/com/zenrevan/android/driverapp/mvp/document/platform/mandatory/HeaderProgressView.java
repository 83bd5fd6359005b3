/*
 * Draws a horizontal row of evenly spaced dots joined by lines as a step indicator. Steps before
 * the active index are completed, the active step is an enlarged completed dot with a smaller
 * pending dot over it, and later steps are pending. showProgress and onSizeChanged store their
 * inputs and call rebuildSegments, which turns width, height, count and active index into a list
 * of prebuilt path and paint pairs. onDraw only walks that list, and the paints and radii are
 * fixed once in the constructor.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;

public class HeaderProgressView extends View {

    /**
     * Size in pixels from onSizeChanged; it is zero until the first layout, so segments built
     * before then collapse to the origin.
     */
    private float width;
    private float height;
    // possible configurations
    private int segmentCount;
    /**
     * Empty means no active step, so every segment is completed; the field is null until
     * showProgress is first called.
     */
    private Optional<Integer> activeSegment;
    // derived values
    private List<Segment> segments;
    /**
     * Radii are converted from dp to pixels once: pending and completed dots are 5dp, and the
     * active dot is 6dp so its rim shows around the pending dot drawn over it.
     */
    private final float dotRadius;
    private final float completedDotRadius;
    private final float activeDotRadius;
    private final Paint completedStrokePaint;
    private final Paint pendingStrokePaint;
    private final Paint completedFillPaint;
    private final Paint pendingFillPaint;


    // we group elements that are rendered with same "style"
    private class SegmentStyle {
        /**
         * In createSegment, linePaint colors the left line and dotPaint colors the right line;
         * highlight is an optional dot drawn over the main one.
         */
        private final Paint linePaint;
        private final DotStyle dotStyle;
        private final Optional<DotStyle> highlight;
        private final Paint dotPaint;

        SegmentStyle(Paint linePaint, DotStyle dotStyle, Optional<DotStyle> highlight, Paint dotPaint) {
            this.linePaint = linePaint;
            this.dotStyle = dotStyle;
            this.highlight = highlight;
            this.dotPaint = dotPaint;
        }
    }

    private class DotStyle {
        private final float radius;
        private final Paint paint;

        DotStyle(float radius, Paint paint) {
            this.radius = radius;
            this.paint = paint;
        }
    }

    /**
     * Holds the paths for one step; onDraw draws the highlight after the right line.
     */
    private class Segment {
        private final SegmentPath leftLine;
        private final SegmentPath dot;
        private final Optional<SegmentPath> highlight;
        private final SegmentPath rightLine;

        Segment(SegmentPath leftLine, SegmentPath dot, Optional<SegmentPath> highlight, SegmentPath rightLine) {
            this.leftLine = leftLine;
            this.dot = dot;
            this.highlight = highlight;
            this.rightLine = rightLine;
        }
    }

    private class SegmentPath {

        private final Path path;
        private final Paint paint;

        private SegmentPath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public HeaderProgressView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public HeaderProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // pre-calculate paints
        final Resources resources = getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // Colors are looked up once by resource id: completed is used for done steps and the
        // active dot, pending for the rest.
        final int completed = resources.getColor(2131099765);
        final int pending = resources.getColor(2131099988);
        // pre-calculate sizesInPixels
        this.dotRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5.0f, metrics
        );
        this.completedDotRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5.0f, metrics
        );
        this.activeDotRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6.0f, metrics
        );
        // pre-calculate paints
        final float strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2.0f, metrics
        );
        // pre-calculate paints
        this.completedStrokePaint = createStrokePaint(completed, strokeWidth);
        this.pendingStrokePaint = createStrokePaint(pending, strokeWidth);
        this.completedFillPaint = createFillPaint(completed);
        this.pendingFillPaint = createFillPaint(pending);
        // start with an empty list of path elements
        this.segments = new ArrayList<>();
    }

    private Paint createFillPaint(int completed) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(completed);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private Paint createStrokePaint(int color, float strokeWidth) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private SegmentStyle resolveSegmentStyle(
            final int index,
            final Optional<Integer> active
    ) {
        // Without an active index, the count sits past the last index, so every segment compares
        // as completed. Example: count 4 with active 1 gives index 0 completed, index 1 active,
        // and indexes 2 and 3 pending.
        final int realActiveSegment = active.orElse(segmentCount);
        if (index < realActiveSegment) {
            return new SegmentStyle(
                    completedStrokePaint,
                    new DotStyle(completedDotRadius, completedFillPaint),
                    Optional.empty(),
                    completedStrokePaint
            );
        }

        if (index == realActiveSegment) {
            // The active step keeps a completed left line but a pending right line, so the pending
            // color starts at this dot.
            return new SegmentStyle(
                    completedStrokePaint,
                    new DotStyle(activeDotRadius, completedFillPaint),
                    // pending dot drawn over the active one
                    Optional.of(new DotStyle(dotRadius, pendingFillPaint)),
                    pendingStrokePaint
            );
        }

        return new SegmentStyle(
                pendingStrokePaint,
                new DotStyle(dotRadius, pendingFillPaint),
                Optional.empty(),
                pendingStrokePaint
        );
    }

    private void drawSegment(Canvas canvas, Segment segment) {
        drawSegmentPieces(canvas, segment);
    }

    private static Stream<SegmentPath> singletonStream(SegmentPath piece) {
        // Wraps the highlight as a one-element stream so it can be concatenated after the fixed
        // pieces.
        return Stream.of(new SegmentPath[]{piece});
    }

    private void drawPiece(Canvas canvas, SegmentPath piece) {
        drawPath(canvas, piece);
    }

    private SegmentPath createDot(float cx, float cy, DotStyle dotStyle) {
        final Path path = new Path();
        path.addCircle(cx, cy, dotStyle.radius, Path.Direction.CW);
        return new SegmentPath(path, dotStyle.paint);
    }

    /**
     * Each segment spans two segmentWidths with its dot in the middle, at index*2*segmentWidth +
     * segmentWidth. Example: width 300 and 3 segments give segmentWidth 50 and centers at 50, 150
     * and 250, so segment 1 covers x 100 to 200.
     */
    private Segment createSegment(
            float segmentWidth,
            Optional<Integer> active,
            float dotCy,
            Integer index
    ) {
        // to draw a segment we basically construct different paths and paints
        // 1) calculate geometry of the dot - especially center position
        final float dotCx = segmentWidth * 2 * index + segmentWidth;
        // 2) pre-calculate style for this "dot element"
        final SegmentStyle segmentStyle = resolveSegmentStyle(index, active);
        // build left line element
        final Path leftLinePath = new Path();
        // Lines end at the circle's edge, not its center, so they meet the dot without crossing
        // it.
        leftLinePath.moveTo(dotCx - segmentWidth, dotCy);
        leftLinePath.lineTo(dotCx - segmentStyle.dotStyle.radius, dotCy);
        // create left line piece
        final SegmentPath leftLine = new SegmentPath(leftLinePath, segmentStyle.linePaint);
        // build dot path
        final Path dotPath = new Path();
        dotPath.addCircle(dotCx, dotCy, segmentStyle.dotStyle.radius, Path.Direction.CW);
        // create path piece
        final SegmentPath dot = new SegmentPath(dotPath, segmentStyle.dotStyle.paint);
        // add highlight dot if necessary
        final Optional<SegmentPath> highlight = segmentStyle.highlight.map(
                dotStyle -> createDot(dotCx, dotCy, dotStyle)
        );
        final Path rightLinePath = new Path();
        rightLinePath.moveTo(dotCx + segmentStyle.dotStyle.radius, dotCy);
        rightLinePath.lineTo(dotCx + segmentWidth, dotCy);
        // Uses the style's fourth paint, which is pending for the active step, so only the line
        // after the active dot is pending.
        final SegmentPath rightLine = new SegmentPath(rightLinePath, segmentStyle.dotPaint);

        return new Segment(
                leftLine, dot, highlight, rightLine
        );
    }

    private void drawSegmentPieces(
            Canvas canvas,
            Segment segment) {
        // Order matters: left line, dot, right line, then the highlight last, so the smaller
        // pending dot lands on top of the larger active dot.
        Stream
                .concat(
                        Stream.of(
                                segment.leftLine,
                                segment.dot,
                                segment.rightLine
                        ),
                        segment.highlight.map(
                                HeaderProgressView::singletonStream
                        ).orElseGet(Stream::empty)
                )
                .forEach(
                        item -> drawPiece(canvas, item)
                );
    }

    private void drawPath(Canvas canvas, SegmentPath piece) {
        canvas.drawPath(piece.path, piece.paint);
    }


    // called from `onSizeChanged` and `showProgress` to rebuild
    // elements and their paint in a batch before we start render them
    private void rebuildSegments(int segments, Optional<Integer> active) {
        // With 0 segments the division gives a non-finite width, but the range below is empty, so
        // no segment is built and the unset active index is never read.
        final float segmentWidth = this.width / (segments * 2);
        final float dotCy = this.height / 2.0f;

        this.segments = Stream.range(0, segments)
                .map(
                        item -> createSegment(segmentWidth, active, dotCy, item)
                ).toList();

        // invalidate schedules a redraw with the new list; requestLayout also asks for a new
        // measure and layout pass.
        invalidate();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the prebuilt segments; no paths or paints are created per frame.
        Stream
                .of(this.segments)
                .forEach(
                        segment -> drawSegment(canvas, segment)
                );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        // Rebuilds with the stored count and active index because every position depends on width
        // and height.
        rebuildSegments(this.segmentCount, this.activeSegment);
    }

    /**
     * activeIndex is zero-based. An empty value, or one at or beyond segmentCount, draws every
     * segment completed, and a negative one draws every segment pending. The Optional itself must
     * not be null once segmentCount is positive.
     */
    public void showProgress(int segmentCount, Optional<Integer> activeIndex) {
        this.segmentCount = segmentCount;
        this.activeSegment = activeIndex;
        rebuildSegments(this.segmentCount, this.activeSegment);
    }


}
