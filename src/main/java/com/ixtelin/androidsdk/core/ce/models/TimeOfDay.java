package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * Light Object to hold time information, Allows simple comparison with another time object.
 * Considers only hour and minutes.
 */
public class TimeOfDay implements Comparable<TimeOfDay> {
    public int hour;
    public int minute;

    public TimeOfDay(int h, int m) {
        hour = h;
        minute = m;
    }

    /**
     * Expects "H:M". On null or malformed input the error is logged and whatever parsed so far is
     * kept, so "9" gives 9:00.
     */
    public TimeOfDay(String time) {
        hour = 0;
        minute = 0;
        try {
            hour = Integer.parseInt(time.split(":")[0]);
            minute = Integer.parseInt(time.split(":")[1]);
        } catch (Exception ex) {
            Logger.e("", "Exception creating time object :" + ex.getMessage(), null);
        }
    }

    @Override
    public int compareTo(TimeOfDay that) {
        // Compares minutes since midnight. For example, 9:30 against 8:45 gives 570 - 525 = 45.
        return this.hour * 60 + this.minute - (that.hour * 60 + that.minute);
    }
}
