/*
 * Represents a quadrilateral as four corner points in ap, where a corner at (0,0) counts as unset;
 * instances can be cleared, scaled and copied.
 */
package de.dalrerex.sdk.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CutRaute {
    @NotNull
    public ImageDetectionPoint[] ap;

    public final void clear() {
        ap[0] = new ImageDetectionPoint(0, 0);
        ap[1] = new ImageDetectionPoint(0, 0);
        ap[2] = new ImageDetectionPoint(0, 0);
        ap[3] = new ImageDetectionPoint(0, 0);
    }

    /**
     * Replaces each corner with a new point and casts each product to int, which truncates, so
     * x=101 with scaleX 0.5 becomes 50.
     */
    public final void convert(float scaleX, float scaleY) {
        for(int i = 0; i < 4; ++i) {
            ap[i] = new ImageDetectionPoint((int)((float)ap[i].getX() * scaleX), (int)((float)ap[i].getY() * scaleY));
        }

    }

    /**
     * Only the first two corners are checked, so a shape is empty when both ap[0] and ap[1] sit at
     * (0,0), whatever ap[2] and ap[3] hold.
     */
    public final boolean isEmpty() {
        return ap[0].isEmpty() && ap[1].isEmpty();
    }

    public CutRaute() {
        super();
        ap = new ImageDetectionPoint[] {new ImageDetectionPoint(), new ImageDetectionPoint(), new ImageDetectionPoint(), new ImageDetectionPoint()};
        this.clear();
    }

    /**
     * Copies the four point references rather than their coordinates; a null argument is logged
     * and yields four empty corners.
     */
    public CutRaute(@Nullable CutRaute raute) {
        super();
        ap = new ImageDetectionPoint[] {new ImageDetectionPoint(), new ImageDetectionPoint(), new ImageDetectionPoint(), new ImageDetectionPoint()};
        if (raute == null) {
            Logger.INSTANCE.error$Dalrerex_SDK_UI_release("CutRaute Other == null");
            this.clear();
        } else {
            ap[0] = raute.ap[0];
            ap[1] = raute.ap[1];
            ap[2] = raute.ap[2];
            ap[3] = raute.ap[3];
        }

    }
}
