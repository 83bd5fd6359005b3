/*
 * Supplies a CaptureRawCameraImageImpl that is created lazily and then cached in a static field.
 * It also exposes the same object under the CaptureRawCameraImage type. build creates the instance
 * on its first call and returns the cached object after that. captureRawCameraImage returns its
 * argument unchanged, so wiring the two providers together hands out one shared implementation.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform.v2;

import rawcamera.CaptureRawCameraImage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureRawCameraImageModule {

    public static CaptureRawCameraImageImpl implInstance;
    @NotNull public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CaptureRawCameraImageImpl build() {
            if (implInstance == null) {
                implInstance = new CaptureRawCameraImageImpl();
            }

            // Re-reads the static field; after the assignment above it is non-null, so the
            // uninitialized-property exception is reached only if implInstance was cleared in
            // between.
            CaptureRawCameraImageImpl lateinit = implInstance;
            if (lateinit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("implInstance");
                lateinit = null;
            }

            return lateinit;
        }
    }

    @NotNull
    public final CaptureRawCameraImageImpl captureRawCameraImageImpl() {
        return Companion.build();
    }

    @NotNull
    public final CaptureRawCameraImage captureRawCameraImage(@NotNull CaptureRawCameraImageImpl captureRawCameraImageImpl) {
        Intrinsics.checkNotNullParameter(captureRawCameraImageImpl, "captureRawCameraImageImpl");

        // No wrapper is made: the implementation itself satisfies CaptureRawCameraImage.
        return captureRawCameraImageImpl;
    }
}
