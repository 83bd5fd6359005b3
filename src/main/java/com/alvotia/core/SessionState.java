/*
 * JSON-serializable mirror of a ScanConfig: two timeouts plus two sets of regions, each region
 * wrapped as an ActivityTransition2. One constructor copies from a ScanConfig, another parses JSON
 * through SnapshotJsonCodec, and toState rebuilds a ScanConfig. fromReader builds a ScanConfig
 * straight from a PreferenceStore, independent of any instance.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class SessionState implements JsonSerializable {
  public Set<ActivityTransition2> startSet;
  public Set<ActivityTransition2> endSet;
  public Long startTime;
  public Long endTime;

  public SessionState() {
  }

  /**
   * Short timeout maps to startTime, long timeout to endTime, regions to startSet and extra
   * regions to endSet; entries equal as ActivityTransition2 collapse into one.
   */
  public SessionState(ScanConfig transitionPolicy) {
    startTime = transitionPolicy.getShortTimeout();
    endTime = transitionPolicy.getLongTimeout();
    startSet = new HashSet<>();
    for (Entry entry : transitionPolicy.getRegions()) {
      startSet.add(new ActivityTransition2(entry));
    }
    endSet = new HashSet<>();
    for (Entry entry : transitionPolicy.getExtraRegions()) {
      endSet.add(new ActivityTransition2(entry));
    }
  }

  /**
   * Each stored value that is missing falls back to the matching ScanConfig default constant.
   */
  public static ScanConfig fromReader(PreferenceStore store) {
    return new ScanConfig.Builder()
      .setShortTimeout(store.getLong(StringConstants6.constant166, ScanConfig.SHORT_TIMEOUT_MILLIS))
      .setLongTimeout(store.getLong(StringConstants6.constant167, ScanConfig.LONG_TIMEOUT_MILLIS))
      .setRegions(store.getTypedSet(StringConstants6.constant178, ScanConfig.DEFAULT_REGIONS))
      .setExtraRegions(store.getTypedSet(StringConstants6.constant179, ScanConfig.EXTENDED_REGIONS))
      .build();
  }

  public SessionState(JSONObject json) throws SerializationException2 {
    // Starts with every field null and lets the codec fill them in.
    this();
    fromJson(json);
  }

  @Override
  public JSONObject toJson() throws SerializationException2 {
    return SnapshotJsonCodec.toJson(this);
  }

  @Override
  public void fromJson(JSONObject json) throws SerializationException2 {
    SnapshotJsonCodec.fromJson(this, json);
  }

  /**
   * After clear, toState passes nulls for all four values to the builder.
   */
  public void clear() {
    startTime = null;
    endTime = null;
    startSet = null;
    endSet = null;
  }

  public ScanConfig toState() {
    Set<Entry> startRegions = null;
    Set<Entry> endRegions = null;

    // A null set is passed on as null rather than as an empty set, so absent and empty stay
    // distinct.
    if (startSet != null) {
      startRegions = new HashSet<>();
      for (ActivityTransition2 transition : startSet) {
        startRegions.add(transition.toModel());
      }
    }

    if (endSet != null) {
      endRegions = new HashSet<>();
      for (ActivityTransition2 transition : endSet) {
        endRegions.add(transition.toModel());
      }
    }

    return new ScanConfig.Builder()
      .setShortTimeout(startTime)
      .setLongTimeout(endTime)
      .setRegions(startRegions)
      .setExtraRegions(endRegions)
      .build();
  }
}
