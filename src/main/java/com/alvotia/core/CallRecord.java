/*
 * Converts between the TimedKey model and a record of rank, timestamp and label, and flattens
 * TimedKey values into string-keyed maps, either one at a time or as lists. JSON reading and
 * writing are handed to PccJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CallRecord implements JsonSerializable {
  public Integer rank;
  public Long timestamp;
  public String label;

  /**
   * A null model yields an empty map, not null.
   */
  public static Map<String, Serializable> toFieldMap(TimedKey model) {
    Map<String, Serializable> result = new HashMap<>();

    if (model != null) {
      result.put("", model.getCode());
      result.put("", model.getTimestamp());
      result.put("", model.getToken());
    }

    return result;
  }

  /**
   * Keys are the positions "1", "2" and "3" for code, timestamp and token. A null model gives an
   * empty map.
   */
  public static Map<String, Serializable> toNumberedMap(TimedKey model) {
    Map<String, Serializable> result = new HashMap<>();

    if (model != null) {
      result.put("1", model.getCode());
      result.put("2", model.getTimestamp());
      result.put("3", model.getToken());
    }

    return result;
  }

  @Override
  public JSONObject toJson() throws SerializationException2 {
    return PccJson.toJson(this);
  }

  /**
   * Returns null, not an empty list, when models is null. A null element becomes an empty map in
   * its slot, so the output keeps the input's size and order.
   */
  public static ArrayList<Map<String, Serializable>> toFieldMapList(List<TimedKey> models) {
    ArrayList<Map<String, Serializable>> resultList = null;

    if (models != null) {
      resultList = new ArrayList<>();

      for (TimedKey model : models) {
        resultList.add(toFieldMap(model));
      }
    }

    return resultList;
  }

  public static ArrayList<Map<String, Serializable>> toNumberedMapList(List<TimedKey> models) {
    ArrayList<Map<String, Serializable>> resultList = null;

    if (models != null) {
      resultList = new ArrayList<>();

      for (TimedKey model : models) {
        resultList.add(toNumberedMap(model));
      }
    }

    return resultList;
  }

  public CallRecord() {
  }

  /**
   * Runs the no-argument constructor first and then fills the fields from json. Serialization
   * errors reach the caller.
   */
  public CallRecord(JSONObject json) throws SerializationException2 {
    this();
    fromJson(json);
  }

  /**
   * model must not be null, since it is dereferenced directly, unlike in the static map helpers.
   */
  public CallRecord(TimedKey model) {
    this.rank = model.getCode();
    this.timestamp = model.getTimestamp();
    this.label = model.getToken();
  }

  public TimedKey toModel() {
    return new TimedKey(rank, timestamp, label);
  }

  @Override public void fromJson(JSONObject json) throws SerializationException2 {
    PccJson.fromJson(this, json);
  }
}
