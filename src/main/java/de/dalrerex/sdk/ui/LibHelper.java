/*
 * A JNI bridge to the native imaging library covering tracing, page-stack handling, clipping
 * detection, cutting, rotation, color conversion, device configuration and page export. Any call
 * throws UnsatisfiedLinkError unless the matching native library has been loaded.
 */
package de.dalrerex.sdk.ui;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class LibHelper {
   @NotNull
   public static final LibHelper INSTANCE = new LibHelper();

   /**
    * Receives the output of every Logger method, each of which passes a numeric TraceLevel value.
    */
   public final native void writeTrace(int level, @NotNull String text);

   public final native boolean initScanStapel();

   public final native int imageNAktPage();

   public final native void imageCancelCalcCliping();

   public final native void imageFreeAllScannedPages();

   public final native boolean libLoadPreviewImage();

   @NotNull
   public final native String libGetFilterPreviewImage(int filter);

   /**
    * The four corners are passed as eight ints, in order p1 to p4, x before y.
    */
   public final native boolean imageCut(int p1x, int p1y, int p2x, int p2y, int p3x, int p3y, int p4x, int p4y);

   /**
    * Takes the frame in a ByteBuffer with its width and height; the four point objects are handed
    * to native code as references.
    */
   public final native boolean imageLoadAndCalcClipingColor(@NotNull ByteBuffer byteBuffer, int width, int height, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p1, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p2, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p3, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p4, boolean flag);

   public final native boolean imageLoadOrgJPEGCamera(@NotNull ByteBuffer byteBuffer, int width, int height, int rotation, boolean flag);

   public final native boolean imageCalcCliping(@NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p1, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p2, @NotNull de.dalrerex.sdk.ui.ImageDetectionPoint p3, @NotNull ImageDetectionPoint p4);

   public final native boolean imageGoToPage(int page);

   public final native boolean imageRotate(int direction);

   public final native boolean imageConvert(int mode);

   public final native boolean imageStoreAktToOrgCut();

   /**
    * Receives the ColorMode object itself rather than a copy of its values.
    */
   public final native boolean imageGetColorModeAktPage(@NotNull ColorMode colorMode);

   /**
    * Called from DeviceConfig's static initializer with the singleton instance.
    */
   public final native boolean readDeviceConfig(@NotNull DeviceConfig deviceConfig);

   public final native boolean writeDeviceConfig(boolean bAutomatischAusloesen);

   public final native boolean writeAktImagePageLocalFile(@NotNull String docid);

   public final native boolean imageRemovePage(int page);

   private LibHelper() {
   }
}
