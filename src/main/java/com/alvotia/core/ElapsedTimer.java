package com.alvotia.core;

import android.os.SystemClock;

/**
 * Simple timer using {@link SystemClock#elapsedRealtime()}.
 */
@SuppressWarnings( "WeakerAccess" )
public class ElapsedTimer
{
    private final long startTime;

    public ElapsedTimer()
    {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns the number of milliseconds since this timer was created.
     */
    public long getElapsedMillis()
    {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
