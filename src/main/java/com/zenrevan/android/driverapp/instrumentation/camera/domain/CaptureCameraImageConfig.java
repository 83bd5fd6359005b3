/*
 * Describes how one camera capture is configured: whether to use the front camera and how fresh an
 * image must be. FreshnessConfig has two shown subclasses: the stateless Always, used through
 * INSTANCE, and Ensure, which holds a Duration threshold that defaults to ten minutes. The outer
 * class and Ensure are immutable values whose equals, hashCode and toString are built from their
 * fields. The no-argument constructor gives an Ensure with the ten-minute threshold and
 * frontCamera false.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.domain;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.Duration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureCameraImageConfig {

    /**
     * Callers tell configs apart by type; Always carries no data, while Ensure carries a
     * threshold.
     */
    public abstract static class FreshnessConfig {

        public FreshnessConfig() {
        }

        public FreshnessConfig(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always has no equals override, so it is compared by identity; use INSTANCE rather than a
         * new object.
         */
        public static final class Always extends FreshnessConfig {

            @NotNull public static final Always INSTANCE = new Always();

            public Always() {
            }
        }

        public static final class Ensure extends FreshnessConfig {
            /**
             * Set to ten minutes in the static block; every Ensure built without an explicit
             * threshold gets it.
             */
            public static final Duration defaultThreshold;

            static {
                new EnsureMarker(null);
                defaultThreshold = Duration.standardMinutes(10);
            }

            @NotNull public final Duration threshold;

            public Ensure(@NotNull Duration threshold) {
                Intrinsics.checkNotNullParameter(threshold, "threshold");

                this.threshold = threshold;
            }

            @NotNull
            public final Duration getThreshold() {
                return threshold;
            }

            /**
             * Passes mask 1, so the null threshold argument is never read and defaultThreshold is
             * used.
             */
            public Ensure() {
                this(null, 1, null);
            }

            // Default-argument constructor: bit 0 of the mask selects the default threshold
            public Ensure(Duration threshold, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? defaultThreshold : threshold);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Ensure)) {
                    return false;
                }

                Ensure otherEnsure = (Ensure) other;
                // Duration equality compares milliseconds, so Ensure(standardMinutes(10)) equals
                // Ensure(standardSeconds(600)) and both hash the same.
                return Intrinsics.areEqual(this.threshold, otherEnsure.threshold);
            }

            @Override
            public int hashCode() {
                return this.threshold.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "Ensure(threshold=" + this.threshold + ")";
            }

            public static final class EnsureMarker {
                public EnsureMarker() {
                }

                public EnsureMarker(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }
        }
    }

    @NotNull public final FreshnessConfig freshnessConfig;
    public final boolean frontCamera;

    @NotNull
    public final FreshnessConfig getFreshnessConfig() {
        return freshnessConfig;
    }

    public final boolean getFrontCamera() {
        return frontCamera;
    }

    public CaptureCameraImageConfig(@NotNull FreshnessConfig freshnessConfig,
                                    boolean frontCamera) {
        Intrinsics.checkNotNullParameter(freshnessConfig, "freshnessConfig");

        this.freshnessConfig = freshnessConfig;
        this.frontCamera = frontCamera;
    }

    // Default-argument constructor: bit 0 selects the default freshness config, bit 1 the default camera
    public CaptureCameraImageConfig(FreshnessConfig freshnessConfig, boolean frontCamera, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: the no-arg constructor passes mask 3, so both defaults apply, giving
        // freshnessConfig Ensure(threshold=PT600S) and frontCamera false. A new Ensure is built on
        // each call, which is harmless because Ensure compares by value.
        this((i & 1) != 0 ? new FreshnessConfig.Ensure(null, 1, null) : freshnessConfig,
                (i & 2) != 0 ? false : frontCamera);
    }

    public CaptureCameraImageConfig() {
        this(null, false, 3, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CaptureCameraImageConfig)) {
            return false;
        }

        CaptureCameraImageConfig otherConfig = (CaptureCameraImageConfig) other;
        // The constructor already rejects a null freshnessConfig, so this compares two non-null
        // configs.
        if (!Intrinsics.areEqual(this.freshnessConfig, otherConfig.freshnessConfig)) {
            return false;
        }

        return this.frontCamera == otherConfig.frontCamera;
    }

    @Override
    public int hashCode() {
        int result = this.freshnessConfig.hashCode();
        int frontCameraHash = this.frontCamera ? 1 : 0;

        // Example: a freshness hash of h with frontCamera true yields h*31+1; int overflow simply
        // wraps.
        return result * 31 + frontCameraHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CaptureCameraImageConfig(freshnessConfig=" + this.freshnessConfig + ", frontCamera=" + this.frontCamera + ')';
    }
}
