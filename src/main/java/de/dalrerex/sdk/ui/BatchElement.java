/*
 * Mutable holder for one captured frame: a camera ImageProxy with its capture height and width,
 * plus a page index. The constructor sets the buffer and both sizes, and the page index stays 0
 * until its setter runs. The constructor and setter both reject a null buffer, while the int
 * fields accept any value.
 */
package de.dalrerex.sdk.ui;

import androidx.camera.core.ImageProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BatchElement {
   private int aktPage;
   @NotNull
   private ImageProxy cameraPixelBuffer;
   private int captureHeight;
   private int captureWidth;

   /**
    * Height comes before width in this parameter list, so check the argument order at call sites.
    */
   public BatchElement(@NotNull ImageProxy cameraPixelBuffer, int captureHeight, int captureWidth) {
      Intrinsics.checkNotNullParameter(cameraPixelBuffer, "cameraPixelBuffer");
      this.cameraPixelBuffer = cameraPixelBuffer;
      this.captureHeight = captureHeight;
      this.captureWidth = captureWidth;
   }

   public final int getAktPage$Dalrerex_SDK_UI_release() {
      return this.aktPage;
   }

   public final void setAktPage$Dalrerex_SDK_UI_release(int aktPage) {
      this.aktPage = aktPage;
   }

   @NotNull
   public final ImageProxy getCameraPixelBuffer$Dalrerex_SDK_UI_release() {
      return this.cameraPixelBuffer;
   }

   /**
    * Replacing the buffer does not close the previous ImageProxy; closing it is up to the caller.
    */
   public final void setCameraPixelBuffer$Dalrerex_SDK_UI_release(@NotNull ImageProxy cameraPixelBuffer) {
      Intrinsics.checkNotNullParameter(cameraPixelBuffer, "<set-?>");
      this.cameraPixelBuffer = cameraPixelBuffer;
   }

   public final int getCaptureHeight$Dalrerex_SDK_UI_release() {
      return this.captureHeight;
   }

   public final void setCaptureHeight$Dalrerex_SDK_UI_release(int captureHeight) {
      this.captureHeight = captureHeight;
   }

   public final int getCaptureWidth$Dalrerex_SDK_UI_release() {
      return this.captureWidth;
   }

   public final void setCaptureWidth$Dalrerex_SDK_UI_release(int captureWidth) {
      this.captureWidth = captureWidth;
   }
}
