/*
 * Ranks notification priorities by a numeric level. Each priority also carries a limit, a raw
 * sound resource and an audible flag.
 */
package com.zenrevan.android.driverapp.usecase.communication;

import com.zenrevan.android.driverapp.R;

public enum Priority {
  ORDER(0, 30, R.raw.notification, true),
  ERROR(1, 1, R.raw.error, true),
  HIGH(2, 2, R.raw.notification, true),
  MEDIUM(3, 1, R.raw.notification, true),
  LOW(4, 1, R.raw.notification, false),
  DONT_DISTURB(5, 0, R.raw.notification, false);

  private final int level;
  private final int limit;
  private final int soundRes;
  private final boolean audible;

  Priority(int level, int limit, int soundRes, boolean audible) {
    this.level = level;
    this.limit = limit;
    this.soundRes = soundRes;
    this.audible = audible;
  }

  public int getLimit() {
    return limit;
  }

  public int getSoundRes() {
    return soundRes;
  }

  public int getLevel() {
    return level;
  }

  // A lower level value means a higher priority.
  public boolean isHigherThan(Priority priority) {
    // The comparison is strict, so equal priorities never count as higher. For example, ERROR
    // (level 1) is higher than HIGH (level 2).
    return level < priority.getLevel();
  }

  public boolean isAudible() {
    return audible;
  }
}
