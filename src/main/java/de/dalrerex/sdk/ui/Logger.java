/*
 * A thin logging front end: each method forwards its text to LibHelper.writeTrace with one fixed
 * TraceLevel number, so messages go to native tracing. assert maps to 1, error to 3, warning to
 * 11, info to 21, debug to 31 and verbose to 41.
 */
package de.dalrerex.sdk.ui;

import org.jetbrains.annotations.NotNull;

public final class Logger {
   @NotNull
   public static final Logger INSTANCE = new Logger();

   public final void assert$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_FATAL_ERROR.getLevel(), text);
   }

   public final boolean error$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_ERROR.getLevel(), text);
      // Always returns false, so a caller can log and return a failure in one statement.
      return false;
   }

   public final void warning$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_WARNING.getLevel(), text);
   }

   public final void info$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_1.getLevel(), text);
   }

   public final void debug$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_2.getLevel(), text);
   }

   public final void verbose$Dalrerex_SDK_UI_release(@NotNull String text) {
      LibHelper.INSTANCE.writeTrace(Logger.TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_MAX.getLevel(), text);
   }

   private Logger() {
   }

   /**
    * Numeric codes for the native tracer; declaration order is not numeric order, since 1111 comes
    * before 100, so compare getLevel values rather than ordinal().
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

      /**
       * The value handed to native tracing.
       */
      private final int level;

      public final int getLevel() {
         return this.level;
      }

      private TraceLevel(int level) {
         this.level = level;
      }
   }
}
