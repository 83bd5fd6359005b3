/*
 * Turns the LocationReceiver component on or off through the AlarmScheduler, using
 * isWakeupEnabled, which requires the options flag (or the constant override) and a stored
 * preference.
 */
package com.alvotia.core;

import com.alvotia.AlvotiaOptions;

public class BackgroundWakeupHelper
{
    private static final boolean enableOverride = false;

    public static void scheduleWakeup( AlarmScheduler alarmScheduler, AlvotiaOptions options,
                                       PreferenceStore preferenceStore )
    {
        boolean enabled = isWakeupEnabled( options, preferenceStore );
        alarmScheduler.setComponentEnabled( enabled, LocationReceiver.class );
    }

    @SuppressWarnings( { "PointlessBooleanExpression", "ConstantConditions" } )
    public static boolean isWakeupEnabled( AlvotiaOptions options, PreferenceStore preferenceStore )
    {
        // The preference lookup passes false as its default, so wakeups stay off until that
        // preference is stored as true.
        return ( enableOverride || options.isBackgroundWakeupEnabled() ) &&
               preferenceStore.getBoolean( StringConstants6.constant025, false );
    }
}
