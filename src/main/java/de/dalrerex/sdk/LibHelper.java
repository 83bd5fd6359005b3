/*
 * Singleton Java binding to a native library. The static initializer loads the library and only
 * then creates INSTANCE, so the native methods are bound before any caller reaches them. Logger
 * and the UI call these methods through INSTANCE, and pageCount is the only static one.
 */
package de.dalrerex.sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LibHelper {
   @NotNull
   public static final LibHelper INSTANCE;

   /**
    * Private, so the INSTANCE built in the static initializer is the only instance this code
    * creates.
    */
   private LibHelper() {
   }

   @NotNull
   public final native String getLastError();

   public final native boolean libLoad(@NotNull byte[] data, @NotNull String name);

   public final native boolean libLoadFile(@NotNull String fileName);

   public final native void setLogLevel(int level);

   public final native void setClipingModelPath(@NotNull String path);

   public final native boolean initSDK(@NotNull String licenseKey, @NotNull String deviceId, @NotNull String workingPath, int flags);

   public final native int version();

   public static final native int pageCount();

   public final native boolean deleteTempFiles(boolean deleteAll);

   @NotNull
   public final native String loggerFilename();

   @Nullable
   public final native String writePDF(@NotNull String path, @NotNull String name, boolean overwrite, int pageFormat);

   public final native void writeTrace(int level, @NotNull String message);

   public final native boolean setLastError(int code, @NotNull String message);

   // Loads the native library that backs the methods above.
   static {
      // If loading fails, class initialization fails too and INSTANCE is never set, so every later
      // use of LibHelper throws.
      System.loadLibrary("DalrerexSDK.Android");
      INSTANCE = new LibHelper();
   }

   /**
    * The constants carry no explicit codes, so only their ordinals tell them apart, starting at 0
    * for NoError.
    */
   public static enum enError {
      NoError,
      FileIo,
      TechnicalOnly,
      BufferOverflow,
      DataNotFound,
      DataDuplicate,
      NullPointer,
      DataNotValid,
      ParameterError,
      NoChanges,
      NoMoreMemory,
      CryptoError,
      PasswordNotValid,
      ErrorLogin,
      DeviceNotFound,
      NoDeviceFound,
      VolltextDBNoData,
      PathNotFound,
      CreatePublicFolderNew,
      RepairAction,
      UserAbort,
      NewDBFormat,
      WarningToAppcenter,
      ConnectedData;
   }
}
