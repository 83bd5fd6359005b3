/*
 * Pairs an activity's name with an integer id and bases equality and hashing on both, so records
 * work as set elements or map keys. There are no setters, so a record keeps the values its
 * constructor gave it.
 */
package com.alvotia.core;

import android.app.Activity;

public class ActivityRecord {
  private String activityName;
  private int activityId;

  public ActivityRecord(String activityName, int activityType) {
    this.activityName = activityName;
    this.activityId = activityType;
  }

  /**
   * Takes the class's simple name, so two instances of the same Activity class with the same id
   * are equal; a null activity leaves the name null.
   */
  public ActivityRecord(Activity activity, int activityType) {
    if (activity != null) {
      this.activityName = activity.getClass().getSimpleName();
    }
    this.activityId = activityType;
  }

  public String getActivityName() {
    return activityName;
  }

  public int getActivityId() {
    return activityId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ActivityRecord entry = (ActivityRecord) o;

    if (activityId != entry.activityId) return false;

    return activityName != null ? activityName.equals(entry.activityName) : entry.activityName == null;
  }

  @Override
  public int hashCode() {
    int result = activityName != null ? activityName.hashCode() : 0;
    result = 31 * result + activityId;
    return result;
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
