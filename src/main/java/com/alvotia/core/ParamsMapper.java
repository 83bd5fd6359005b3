/*
 * Flattens a SignalSnapshot2 into a string-keyed map of its eight properties, each stored under a
 * CacheKeys constant through CollectionUtils.putIfNotNull. A null snapshot yields an empty,
 * mutable HashMap rather than null.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper {
  public static Map<String, Serializable> toMap(SignalSnapshot2 snapshot) {
    Map<String, Serializable> params = new HashMap<>();

    if (snapshot != null) {
      // The key names don't follow call order; the entries are matched by constant, and HashMap
      // order does not matter here.
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_ONE, snapshot.getLabel());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_EIGHT, snapshot.getHeight());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_TWO, snapshot.getCount());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_FIVE, snapshot.isFlagged());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_THREE, snapshot.getRatio());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_FOUR, snapshot.getLimit());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_SIX, snapshot.isEnabled());
      CollectionUtils.putIfNotNull(params, CacheKeys.KEY_SEVEN, snapshot.getWidth());
    }

    return params;
  }
}
