/*
 * Sends log messages to the native trace writer. Each severity method maps to a fixed TraceLevel
 * number and passes it, with the text, to LibHelper.writeTrace. Level is a separate scale whose
 * ordinal sets the native log threshold, and getTraceFile wraps the native log file name in a
 * File. Every call goes through LibHelper.INSTANCE, so the first use of any method also loads the
 * native library.
 */
package de.dalrerex.sdk;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
   @NotNull
   public static final Logger INSTANCE = new Logger();

   private Logger() {
   }

   /**
    * Maps to TRACELEVEL_FATAL_ERROR, number 1; it only writes the trace and neither throws nor
    * stops anything.
    */
   public final void assert$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_FATAL_ERROR.getLevel(), message);
   }

   /**
    * Returns false after writing, so a caller can log the failure and return the result in one
    * statement.
    */
   public final boolean error$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_ERROR.getLevel(), message);
      return false;
   }

   public final void warning$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_WARNING.getLevel(), message);
   }

   public final void info$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Info, debug and verbose use the program levels 21, 31 and 41, respectively.
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_1.getLevel(), message);
   }

   public final void debug$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_2.getLevel(), message);
   }

   public final void verbose$Dalrerex_SDK_Core_release(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_MAX.getLevel(), message);
   }

   @NotNull
   public static final File getTraceFile() {
      // The File only wraps the returned name; nothing here checks that the file exists.
      return new File(LibHelper.INSTANCE.loggerFilename());
   }

   public static final void setLogLevel(@NotNull Logger.Level level) {
      Intrinsics.checkNotNullParameter(level, "level");
      // Sends the ordinal, so DISABLE sends 0 and VERBOSE sends 6; reordering the Level constants
      // changes the number the native side receives.
      LibHelper.INSTANCE.setLogLevel(level.ordinal());
   }

   public static enum Level {
      DISABLE,
      ASSERT,
      ERROR,
      WARNING,
      INFO,
      DEBUG,
      VERBOSE;
   }

   /**
    * writeTrace gets the explicit numbers, not the ordinals, and they are not in ascending order:
    * TWAINSCANNEN (1111) is declared before BUG_TRACE (100).
    */
   public static enum TraceLevel {
      TRACELEVEL_FATAL_ERROR(1),
      TRACELEVEL_EVENTLOG_ERROR(2),
      TRACELEVEL_ERROR(3),
      TRACELEVEL_ERROR_ERWARTET(4),
      TRACELEVEL_SEND_TO_APPCENTER(10),
      TRACELEVEL_WARNING(11),
      TRACELEVEL_WORKAROUND(12),
      TRACELEVEL_EVENTLOG_WARNING(13),
      TRACELEVEL_PROGRAMM_LEVEL_1(21),
      TRACELEVEL_PROGRAMM_LEVEL_2(31),
      TRACELEVEL_EVENTLOG_INFO(33),
      TRACELEVEL_PROGRAMM_LEVEL_MAX(41),
      TRACELEVEL_EVENTLOG_DEFAULT(47),
      TRACELEVEL_NO_TIMESTAMP(55),
      TRACELEVEL_ONLY_PERFORMANCE(77),
      TRACELEVEL_PERFORMANCE(88),
      TRACELEVEL_TWAINSCANNEN(1111),
      TRACELEVEL_BUG_TRACE(100),
      TRACELEVEL_DUMP_IMAGE_FILES(22222),
      TRACELEVEL_DUMP_OBJECTS(33333);

      private final int level;

      private TraceLevel(int level) {
         this.level = level;
      }

      public final int getLevel() {
         return this.level;
      }
   }
}
