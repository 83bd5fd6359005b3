/*
 * Settings for capturing a camera image: a freshness rule and a flag that selects the front
 * camera. The freshness rule is either the shared Unbounded instance or Ensure. Ensure carries a
 * threshold value that goes through DateTimeUtils for its default, printing, equality and hashing.
 * The no-argument constructor calls the default-arguments constructor with mask 3, which gives
 * Ensure with DEFAULT_THRESHOLD and frontCamera false. Equality and hashing cover both fields.
 */
package in.porter.driverapp.shared.instrumentation.camera;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import time.DateTimeUtils;

public final class CaptureCameraImageConfig {
  @NotNull
  public final CaptureCameraImageConfig.FreshnessConfig freshnessConfig;
  /**
   * True selects the front camera; the defaulting constructors set false.
   */
  public final boolean frontCamera;

  public CaptureCameraImageConfig(@NotNull CaptureCameraImageConfig.FreshnessConfig freshnessConfig, boolean frontCamera) {
    Intrinsics.checkNotNullParameter(freshnessConfig, "freshnessConfig");
    this.freshnessConfig = freshnessConfig;
    this.frontCamera = frontCamera;
  }

  @NotNull
  public final CaptureCameraImageConfig.FreshnessConfig getFreshnessConfig() {
    return this.freshnessConfig;
  }

  public final boolean getFrontCamera() {
    return this.frontCamera;
  }

  @Override
  @NotNull
  public String toString() {
    return "CaptureCameraImageConfig(freshnessConfig=" + this.freshnessConfig + ", frontCamera=" + this.frontCamera + ")";
  }

  @Override
  public int hashCode() {
    // The hash is freshnessConfig's hash times 31, plus 1 for the front camera or 0 otherwise. For
    // example, a freshness hash of 5 with frontCamera true gives 5 * 31 + 1 = 156.
    int result = this.freshnessConfig.hashCode();
    result = result * 31;
    boolean frontCamera = this.frontCamera;
    int frontCameraHash;
    if (frontCamera) {
      frontCameraHash = 1;
    } else {
      frontCameraHash = 0;
    }
    result += frontCameraHash;
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CaptureCameraImageConfig)) {
      return false;
    } else {
      CaptureCameraImageConfig config = (CaptureCameraImageConfig)other;
      // Freshness is compared first; the camera flag decides the result only when both freshness
      // configs are equal.
      if (!Intrinsics.areEqual(this.freshnessConfig, config.freshnessConfig)) {
        return false;
      } else {
        return this.frontCamera == config.frontCamera;
      }
    }
  }

  public CaptureCameraImageConfig(CaptureCameraImageConfig.FreshnessConfig freshnessConfig, boolean frontCamera, int mask, DefaultConstructorMarker marker) {
    // Bit 1 of mask replaces freshnessConfig with an Ensure built with its own default mask, which
    // gives DEFAULT_THRESHOLD. Bit 2 forces frontCamera to false, and mask 3 applies both.
    this((mask & 1) != 0 ? new CaptureCameraImageConfig.FreshnessConfig.Ensure(0.0D, 1, null) : freshnessConfig, (mask & 2) != 0 ? false : frontCamera);
  }

  public CaptureCameraImageConfig() {
    this(null, false, 3, null);
  }

  /**
   * Base type for the freshness rule; subclasses call the marker constructor.
   */
  public abstract static class FreshnessConfig {
    public FreshnessConfig() {
    }

    public FreshnessConfig(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Defines no equals or hashCode, so two Unbounded objects are equal only when they are the
     * same object; INSTANCE is the shared one.
     */
    public static final class Unbounded extends CaptureCameraImageConfig.FreshnessConfig {
      @NotNull
      public static final CaptureCameraImageConfig.FreshnessConfig.Unbounded INSTANCE = new CaptureCameraImageConfig.FreshnessConfig.Unbounded();

      public Unbounded() {
        super(null);
      }
    }

    public static final class Ensure extends CaptureCameraImageConfig.FreshnessConfig {
      /**
       * Raw value handled through DateTimeUtils helpers and read through getThreshold_v1w6yZw.
       */
      public final double threshold;
      // Threshold used when none is given: ten minutes.
      public static final double DEFAULT_THRESHOLD;

      static {
        new CaptureCameraImageConfig.FreshnessConfig.Ensure.Companion(null);
        // Computed once, when Ensure is first loaded.
        DEFAULT_THRESHOLD = DateTimeUtils.Companion.fromMinutes_gTbgIl8(10);
      }

      public Ensure(double threshold) {
        super(null);
        this.threshold = threshold;
      }

      public Ensure(double threshold, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask means no threshold was given, so DEFAULT_THRESHOLD is used.
        this((mask & 1) != 0 ? DEFAULT_THRESHOLD : threshold, null);
      }

      public Ensure(double threshold, DefaultConstructorMarker marker) {
        this(threshold);
      }

      public final double getThreshold_v1w6yZw() {
        return this.threshold;
      }

      @Override
      @NotNull
      public String toString() {
        // Formatted by DateTimeUtils rather than printed as a plain double.
        return "Ensure(threshold=" + DateTimeUtils.toString_impl(this.threshold) + ")";
      }

      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof CaptureCameraImageConfig.FreshnessConfig.Ensure)) {
          return false;
        } else {
          CaptureCameraImageConfig.FreshnessConfig.Ensure ensure = (CaptureCameraImageConfig.FreshnessConfig.Ensure)other;
          // Thresholds are compared through DateTimeUtils, and hashCode below uses the matching
          // DateTimeUtils helper.
          return DateTimeUtils.equals_impl0(this.threshold, ensure.threshold);
        }
      }

      @Override
      public int hashCode() {
        return DateTimeUtils.hashCode_impl(this.threshold);
      }

      public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
          this();
        }
      }
    }
  }
}
