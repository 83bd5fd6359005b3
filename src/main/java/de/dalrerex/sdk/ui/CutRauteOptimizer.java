/*
 * Smooths detected document outlines across camera frames and decides when the outline is steady
 * enough to capture. addRaute pushes each new outline into a five-slot history, answers ZEICHNEN
 * or AUSLOESEN and updates the rectangle status held by ImageManager. getOptimalRect and
 * getOptimalRectBatchScan pick the newest non-empty stored outline and pass it, with the fresh
 * outline, to compareRaute. compareRaute scales both and keeps the fresh one only if no corner
 * jumped too far. clear$ empties the history so that filling starts again at slot 0.
 */
package de.dalrerex.sdk.ui;

import android.util.Size;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class CutRauteOptimizer {
    @NotNull
    private CutRaute[] rauten;
    /**
     * Counts the filled slots, from 0 to 5; it stays at 5 once the history is full.
     */
    private int mEntrys;
    /**
     * Last corner deviations measured by addRaute, in pixels.
     */
    private int mXAbw;
    private int mYAbw;

    @NotNull
    public final CutRaute getOptimalRect$Dalrerex_SDK_UI_release(@NotNull CutRaute raute, float scaleX, float scaleY, @NotNull Size imageSize, boolean clearRequested, boolean clearForced) {
        CutRaute candidate;
        // Either flag skips the history and returns the caller's outline cleared, with four (0,0)
        // corners.
        if (!clearRequested && !clearForced) {
            // Slots are searched from newest to oldest; while slot 4 is empty the history is still
            // filling, so the highest filled slot is used.
            if (rauten[4].isEmpty()) {
                if (!rauten[3].isEmpty()) {
                    candidate = rauten[3];
                    // compareRaute scales a copy of the stored rectangle, so the history keeps
                    // its unscaled corners across repeated calls.
                    return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
                }

                if (!rauten[2].isEmpty()) {
                    candidate = rauten[2];
                    return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
                }

                if (!rauten[1].isEmpty()) {
                    candidate = rauten[1];
                    return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
                }

                if (!rauten[0].isEmpty()) {
                    candidate = rauten[0];
                    return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
                }

                // No stored outline exists yet, so the result is the caller's own object, emptied.
                raute.clear();
                return raute;
            }

            candidate = rauten[4];
            return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
        } else {
            raute.clear();
            return raute;
        }
    }

    @NotNull
    public final ImageManager.CaptureStatus addRaute$Dalrerex_SDK_UI_release(@NotNull CutRaute r) {
        try {
            int entries = mEntrys;
            // While the history fills, each outline goes into the next slot and no stability check
            // runs, so the first five calls after a clear always answer ZEICHNEN.
            if (entries < 5) {
                rauten[entries] = new CutRaute(r);
                ++mEntrys;
                return ImageManager.CaptureStatus.ZEICHNEN;
            }

            // With the history full, the window slides one step, dropping the oldest outline, and
            // a copy of r is stored as the newest.
            rauten[0] = rauten[1];
            rauten[1] = rauten[2];
            rauten[2] = rauten[3];
            rauten[3] = rauten[4];
            rauten[4] = new CutRaute(r);
            int count = rauten.length;

            for(int i = 0; i < count; ++i) {
                // An empty outline anywhere in the window means detection failed on some frame, so
                // capture is not offered.
                if (rauten[i].isEmpty()) {
                    return ImageManager.CaptureStatus.ZEICHNEN;
                }
            }

            // The oldest and newest rectangle may differ by at most 15 px per corner
            for(int i = 0; i < 4; ++i) {
                mXAbw = Math.abs(rauten[0].ap[i].getX() - rauten[4].ap[i].getX());
                mYAbw = Math.abs(rauten[0].ap[i].getY() - rauten[4].ap[i].getY());
                // Example: an oldest corner at x=100 and a newest at x=118 differ by 18, which is
                // above 15, so the status becomes WACKELT.
                if (mXAbw > 15 || mYAbw > 15) {
                    ImageManager.INSTANCE.setRectangleStatus$partnerApp_V5_134_3_productionRelease(ImageManager.RectangleStatus.WACKELT);
                    return ImageManager.CaptureStatus.ZEICHNEN;
                }
            }

            // A steady window first only sets PASST; capture can be offered on a later call whose
            // window is also steady. So if the status was not already PASST, the earliest
            // AUSLOESEN after a clear comes on the seventh call.
            if (ImageManager.INSTANCE.getRectangleStatus$partnerApp_V5_134_3_productionRelease() != ImageManager.RectangleStatus.PASST) {
                ImageManager.INSTANCE.setRectangleStatus$partnerApp_V5_134_3_productionRelease(ImageManager.RectangleStatus.PASST);
                return ImageManager.CaptureStatus.ZEICHNEN;
            }

            // The automatic-capture setting in DeviceConfig decides between capturing and only
            // drawing.
            return DeviceConfig.INSTANCE.getBAutomatischAusloesen() ? ImageManager.CaptureStatus.AUSLOESEN : ImageManager.CaptureStatus.ZEICHNEN;
        } catch (Exception e) {
            Logger.INSTANCE.error$Dalrerex_SDK_UI_release("AufnahmeAktPara.AufnahmeStatus addRaute() Exception: " + e.getMessage());
            return ImageManager.CaptureStatus.ZEICHNEN;
        }
    }

    public final void clear$Dalrerex_SDK_UI_release() {
        try {
            int count = rauten.length;

            for(int i = 0; i < count; ++i) {
                rauten[i].clear();
                rauten[i].ap[0] = new ImageDetectionPoint();
            }

            // Resetting the count makes addRaute refill the slots from index 0.
            mEntrys = 0;
        } catch (Exception e) {
            Logger.INSTANCE.error$Dalrerex_SDK_UI_release("CutRauteOptimizer clear failed Exception: " + e.getMessage());
        }

    }

    /**
     * Makes the same newest-first selection as getOptimalRect, but over an array the caller
     * supplies, which needs at least five entries because index 4 is read; there are no clear
     * flags.
     */
    @NotNull
    public final CutRaute getOptimalRectBatchScan$Dalrerex_SDK_UI_release(@NotNull CutRaute raute, @NotNull CutRaute[] batchPreviewRaute, float scaleX, float scaleY, @NotNull Size imageSize) {
        CutRaute candidate;
        if (batchPreviewRaute[4].isEmpty()) {
            if (!batchPreviewRaute[3].isEmpty()) {
                candidate = batchPreviewRaute[3];
                return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
            }

            if (!batchPreviewRaute[2].isEmpty()) {
                candidate = batchPreviewRaute[2];
                return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
            }

            if (!batchPreviewRaute[1].isEmpty()) {
                candidate = batchPreviewRaute[1];
                return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
            }

            if (!batchPreviewRaute[0].isEmpty()) {
                candidate = batchPreviewRaute[0];
                return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
            }

            raute.clear();
            return raute;
        } else {
            candidate = batchPreviewRaute[4];
            return this.compareRaute(scaleX, scaleY, imageSize, candidate, raute);
        }
    }

    // Keeps the current rectangle unless a corner moved more than 10 % of the image size
    private final CutRaute compareRaute(float scaleX, float scaleY, Size size, CutRaute previous, CutRaute current) {
        Objects.requireNonNull(previous);
        previous = new CutRaute(previous);
        previous.convert(scaleX, scaleY);
        // An empty fresh outline means nothing was detected, so the scaled stored outline is
        // returned.
        if (current.isEmpty()) {
            return previous;
        } else {
            // Unlike the stored outline, the caller's current outline is scaled in place, so its
            // corners are in scaled coordinates after the call, whichever object is returned.
            current.convert(scaleX, scaleY);
            int i = 0;

            while(true) {
                double dy;
                if (i < 4) {
                    // The deviation is a fraction of the image size: with width 1000, x values of
                    // 200 and 320 give 0.12, which is above 0.1, so the stored outline wins.
                    double dx = (double)Math.abs(previous.ap[i].getX() - current.ap[i].getX()) / (double)size.getWidth();
                    dy = (double)Math.abs(previous.ap[i].getY() - current.ap[i].getY()) / (double)size.getHeight();
                    if (dx > 0.1D) {
                        return previous;
                    }

                    if (dy > 0.1D) {
                        return previous;
                    }

                    ++i;
                    continue;
                }

                // All four corners stayed within 10 % on both axes.
                return current;
            }
        }
    }

    @NotNull
    public final CutRaute[] getRauten() {
        // Returns the live array, so changes made by the caller alter the history.
        return rauten;
    }

    public CutRauteOptimizer() {
        rauten = new CutRaute[]{new CutRaute(), new CutRaute(), new CutRaute(), new CutRaute(), new CutRaute()};
        mEntrys = 0;
    }
}
