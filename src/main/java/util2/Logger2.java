/*
 * Wraps android.util.Log behind one static threshold: each method forwards to the matching Log
 * call only when its priority is at or above the level set through setLevel. The level starts at
 * WARN, so by default only the w and e calls are written.
 */
package util2;

import android.util.Log;

public class Logger2{
    private static int level = Log.WARN;

    private static boolean isLoggable(int messageLevel)
    {
        // Log priorities rise from VERBOSE to ERROR, so with level WARN, DEBUG fails this check
        // and ERROR passes.
        return level <= messageLevel;
    }

    public static void d(String tag, String message)
    {
        if (isLoggable(Log.DEBUG))
            Log.d(tag, message);
    }
    public static void d(String tag, String message,Throwable throwable)
    {
        if (isLoggable(Log.DEBUG))
            Log.d(tag, message,throwable);
    }

    public static void e(String tag, String message)
    {
        if (isLoggable(Log.ERROR))
            Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable)
    {
        if (isLoggable(Log.ERROR))
            Log.e(tag, message,throwable);
    }

    public static void i(String tag, String message)
    {
        if (isLoggable(Log.INFO))
            Log.i(tag, message);
    }

    public static void i(String tag, String message,Throwable throwable)
    {
        if (isLoggable(Log.INFO))
            Log.i(tag, message,throwable);
    }

    /**
     * Any int is accepted; Log.ASSERT silences every method here, and Log.VERBOSE lets all
     * through.
     */
    public static void setLevel(int level)
    {
        Logger2.level = level;
    }

    public static void v(String tag, String message)
    {
        if (isLoggable(Log.VERBOSE))
            Log.v(tag, message);
    }

    public static void v(String tag, String message,Throwable throwable)
    {
        if (isLoggable(Log.VERBOSE))
            Log.v(tag, message,throwable);
    }



    public static void w(String tag, String message)
    {
        if (isLoggable(Log.WARN))
            Log.w(tag, message);
    }
}
