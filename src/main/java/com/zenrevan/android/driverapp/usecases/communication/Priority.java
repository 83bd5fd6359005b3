/*
 * Defines fixed notification priority levels, each pairing an ordering rank with an audio
 * resource, a loop count and a flag for overriding the system setting; rank alone drives
 * isHigherThan.
 */
package com.zenrevan.android.driverapp.usecases.communication;

import com.zenrevan.android.driverapp.R;

public enum Priority {
    ORDER(0, 30, R.raw.long_order_tone, true),
    SCHEDULE_ORDER(0, 6, R.raw.long_order_tone, true),
    NEW_SCHEDULE_ORDER(0, 3, R.raw.new_long_order_tone, true),
    ERROR(1, 1, R.raw.error_tone, true),
    LOOP(2, 0, R.raw.long_order_tone, true),
    HIGH(3, 2, R.raw.long_order_tone, true),
    MEDIUM(4, 1, R.raw.long_order_tone, true),
    LOW(5, 1, R.raw.long_order_tone, false),
    DONT_DISTURB(6, 0, R.raw.long_order_tone, false);

    /**
     * Lower rank means more urgent; three constants share rank 0.
     */
    private final int rank;
    /**
     * Neither final nor set by the constructor, so it starts at 0, and a setDuration call changes
     * it for every user of that shared constant.
     */
    private long duration;
    private final int audioLoops;
    private final int audioResourceId;
    private final boolean overrideSystemSetting;

    Priority(int category, int audioLoops, int audioResourceId, boolean overrideSystemSetting) {
        this.rank = category;
        this.audioLoops = audioLoops;
        this.audioResourceId = audioResourceId;
        this.overrideSystemSetting = overrideSystemSetting;
    }


    public int getAudioLoops(){
        return audioLoops;
    }


    public int getAudioResourceId(){
        return audioResourceId;
    }


    public long getDuration(){
        return duration;
    }


    public int getRank(){
        return rank;
    }


    /**
     * Strict comparison: ERROR (1) is higher than HIGH (3), but ORDER is not higher than
     * NEW_SCHEDULE_ORDER, since both have rank 0.
     */
    public boolean isHigherThan(Priority priority){
        return this.rank < priority.getRank();
    }


    /**
     * The boxed Long is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setDuration(Long duration){
        this.duration = duration;
    }

    public boolean shouldOverrideSystemSetting(){
        return overrideSystemSetting;
    }

}
